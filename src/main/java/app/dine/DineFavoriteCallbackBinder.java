package app.dine;

/**
 * Holds only the list fragment and the updater.
 */
public final class DineFavoriteCallbackBinder implements hg.r_2 {

    public final DineListFragment fragment;

    public final ig.s_2 updater;

    public DineFavoriteCallbackBinder(DineListFragment fragment, ig.s_2 updater) {
        this.fragment = fragment;
        this.updater = updater;
    }
}
