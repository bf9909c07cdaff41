/*
 * Flips MarketingCloudManager's hasUnread LiveData on each tap, treating a null value as false, so
 * the first tap sets it to true. Observers of hasUnread receive the new value through setValue.
 */
package app.account.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.utils.MarketingCloudManager;

public final class ToggleFlagClickListener
implements
    android.view.View.OnClickListener
{
    public ToggleFlagClickListener() {
    }

    @Override
    public final void onClick(View view) {
        MainFragment.Companion companion = MainFragment.Companion;
        MarketingCloudManager.tracker.getClass();
        MutableLiveData<Boolean> mutableLiveData = MarketingCloudManager.hasUnread;
        Boolean value = mutableLiveData.getValue();
        mutableLiveData.setValue(!(value != null ? value.booleanValue() : false));
    }
}
