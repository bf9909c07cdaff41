/*
 * Holds the views of a screen rooted in a RelativeLayout: a common top bar and two setting rows.
 * The constructor takes the root but keeps only these three references and does nothing else with
 * them.
 */
package app.databinding;

import android.widget.RelativeLayout;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.SettingItemView;

public final class TopBarSettingsBinding {
    
    
    public final CommonTopBarView topBar;
    public final SettingItemView firstSetting;
    public final SettingItemView secondSetting;
    
    public TopBarSettingsBinding(final RelativeLayout relativeLayout, final CommonTopBarView topBar, final SettingItemView firstSetting, final SettingItemView secondSetting) {
        this.topBar = topBar;
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
    }
}
