package app.home2;

import android.view.View;

import homefeed.HomeSectionPresenter;

/**
 * A home section's "view all": asks the section's presenter for the list named by key.
 */
public class SectionViewAllListener implements View.OnClickListener {
    public final HomeSectionFragment fragment;
    public final String key;

    public SectionViewAllListener(HomeSectionFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        HomeSectionPresenter presenter = fragment.presenter;
        // With no presenter the click is ignored.
        if (presenter != null) {
            presenter.openSection(key);
        }
    }
}
