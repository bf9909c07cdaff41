package widget;

/**
 * Told the index of the tab the user selects.
 */
public interface OnTabIndexSelectListener {
    void onTabIndexSelected(int index);
}
