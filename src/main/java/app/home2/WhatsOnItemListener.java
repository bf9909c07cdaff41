package app.home2;

/**
 * What the What's on list's rows reach their screen through (WhatsOnAdapter, ProductClickListener).
 */
public final class WhatsOnItemListener {
    public final WhatsOnListFragment fragment;

    public WhatsOnItemListener(WhatsOnListFragment fragment) {
        this.fragment = fragment;
    }
}
