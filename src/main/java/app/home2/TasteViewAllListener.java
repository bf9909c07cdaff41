package app.home2;

/**
 * The "view all" of the home's Taste section.
 */
public final class TasteViewAllListener extends SectionViewAllListener {
    public TasteViewAllListener(HomeSectionFragment fragment) {
        super(fragment, "view_all_taste");
    }
}
