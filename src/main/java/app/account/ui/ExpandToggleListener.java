package app.account.ui;

import android.view.View;

/**
 * Opens or closes the stamp card's expandable section when its header is tapped.
 */
public final class ExpandToggleListener implements View.OnClickListener {
    public final StampCardFragment fragment;

    public ExpandToggleListener(StampCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.binding.expandableLayout.toggle();
    }
}
