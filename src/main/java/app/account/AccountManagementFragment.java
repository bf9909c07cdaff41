/*
 * Shows the account management screen: a top bar with a back action and a two-part title, plus two
 * setting rows. One row pushes an affiliate-member screen and the other pushes a withdraw-account
 * screen. onCreateView inflates the layout and builds the binding, initView wires the listeners
 * and the title, and onDestroyView drops the binding, so initView must run between view creation
 * and destruction. initView also reads a deep link saved in shared preferences. If its path is the
 * auth-user route, the affiliate-member screen opens at once, and any non-empty stored link is
 * then cleared so it acts only once.
 */
package app.account;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melbelix.app.R;
import com.melbelix.app.utils.DeeplinkHandler;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.SettingItemView;

import app.account.ui.AffiliateMemberFragment;
import app.base.BaseFragment;
import extensions.ObjectUtils;
import app.databinding.TopBarSettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class AccountManagementFragment extends BaseFragment {
    public static final int KEY_CODE;
    /**
     * Non-null only from a successful onCreateView until onDestroyView; initView asserts it is
     * non-null before each use, so using it outside that window throws.
     */
    public TopBarSettingsBinding binding;

    static {
        KEY_CODE = 0;
    }

    @Override // app.base.BaseFragment
    public final int getLayoutId() {
        return R.layout.fragment_account_management;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, so the binding is released here to stop it
        // holding the destroyed view hierarchy.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the parent is passed only so its layout params apply.
        View inflate = layoutInflater.inflate(R.layout.fragment_account_management, viewGroup, false);
        // i always holds the id of the view currently being looked up, so the exception at the end
        // names the first missing one; for example, if si_aaMember is absent, i is still that id
        // when the lookups stop.
        int i = R.id.ctb_accountManagement;
        CommonTopBarView commonTopBarView = (CommonTopBarView) ViewBindings.findChildViewById(inflate, R.id.ctb_accountManagement);
        if (commonTopBarView != null) {
            i = R.id.si_aaMember;
            SettingItemView settingItemView = (SettingItemView) ViewBindings.findChildViewById(inflate, R.id.si_aaMember);
            if (settingItemView != null) {
                i = R.id.si_withdrawAccount;
                SettingItemView settingItemView2 = (SettingItemView) ViewBindings.findChildViewById(inflate, R.id.si_withdrawAccount);
                if (settingItemView2 != null) {
                    // vTop must exist even though the binding does not keep a reference to it.
                    if (ViewBindings.findChildViewById(inflate, R.id.vTop) != null) {
                        // The root view is cast to RelativeLayout, so the layout's root must be
                        // one.
                        this.binding = new TopBarSettingsBinding((RelativeLayout) inflate, commonTopBarView, settingItemView, settingItemView2);
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                        return relativeLayout;
                    }
                    i = R.id.vTop;
                }
            }
        }
        // Reached only when a required child is missing; getResourceName gives the full
        // "package:type/name" form for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.base.BaseFragment
    public final void initView(View view) {
        TopBarSettingsBinding topBarSettingsBinding = this.binding;
        Intrinsics.checkNotNull(topBarSettingsBinding);
        topBarSettingsBinding.topBar.setBackClickHandler(new BackPressAction(this, 0));
        TopBarSettingsBinding topBarSettingsBinding2 = this.binding;
        Intrinsics.checkNotNull(topBarSettingsBinding2);
        topBarSettingsBinding2.topBar.setTitleVisible(true);
        TopBarSettingsBinding topBarSettingsBinding3 = this.binding;
        Intrinsics.checkNotNull(topBarSettingsBinding3);
        CommonTopBarView commonTopBarView = topBarSettingsBinding3.topBar;
        String string = getHostActivity().getBaseContext().getString(R.string.accountmanagement_title1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The second title string is fetched without the null check applied to the first.
        commonTopBarView.setTitleText(string, getHostActivity().getBaseContext().getString(R.string.accountmanagement_title2), false);
        TopBarSettingsBinding topBarSettingsBinding4 = this.binding;
        Intrinsics.checkNotNull(topBarSettingsBinding4);
        topBarSettingsBinding4.firstSetting.setOnClickListener(new AuthUserClickListener(this));
        TopBarSettingsBinding topBarSettingsBinding5 = this.binding;
        Intrinsics.checkNotNull(topBarSettingsBinding5);
        topBarSettingsBinding5.secondSetting.setOnClickListener(new WithdrawClickListener(this));
        List<String> list = DeeplinkHandler.mainTabPaths;
        // An empty default means no stored link; both null and empty skip Uri.parse, so uri stays
        // null and nothing below runs.
        String deepLink = SharedPrefsHelper.prefs.getString("deep_link_string", "");
        Uri uri = (deepLink == null || deepLink.length() == 0) ? null : Uri.parse(deepLink);
        if (ObjectUtils.isNotNull(uri)) {
            String path = uri != null ? uri.getPath() : null;
            // Only the path is compared, so scheme, host and query of the link do not affect the
            // match, and the match must be exact.
            if ("/bespoke/setting/accountmanagement/auth_user".equals(path)) {
                AffiliateMemberFragment affiliateMemberFragment = new AffiliateMemberFragment();
                start(affiliateMemberFragment);
            }
            // The stored deep link is consumed once it has been checked
            SharedPrefsHelper.save("", "deep_link_string");
        }
    }
}
