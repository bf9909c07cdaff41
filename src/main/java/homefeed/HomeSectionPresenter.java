package homefeed;

/**
 * What a home section's "view all" asks its host for: the list named by key.
 */
public interface HomeSectionPresenter {
    void openSection(String key);
}
