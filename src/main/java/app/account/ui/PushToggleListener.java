/*
 * Switch listener that turns marketing cloud push messages on when checked and off when unchecked,
 * using the static PushMessageManager held by MarketingCloudManager.
 */
package app.account.ui;

import android.widget.CompoundButton;

import com.melbelix.app.utils.MarketingCloudManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            PushMessageManager pushMessageManager = MarketingCloudManager.pushMessageManager;
            // When that static manager is null, the toggle changes nothing in either direction and
            // raises no error.
            if (pushMessageManager != null) {
                pushMessageManager.enablePush();
            }
            return;
        }
        PushMessageManager pushMessageManager2 = MarketingCloudManager.pushMessageManager;
        if (pushMessageManager2 != null) {
            pushMessageManager2.disablePush();
        }
    }
}
