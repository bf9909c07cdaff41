/*
 * Runs one of three no-argument actions chosen by kind, and each branch casts the stored fragment
 * to the type it expects, so a kind paired with the wrong fragment fails with a
 * ClassCastException. Kind 0 restarts an upload for the payment screen. Kind 1 dims the shop list
 * and blocks clicks on its content. Every other kind signs the user out by blanking the stored
 * profile, ID and token entries and relaunching the main activity.
 */
package app.pointhistory;

import android.content.Intent;
import android.graphics.Color;

import app.account.CheckSureAccountFragment;
import app.base.BaseFragment;
import app.databinding.TabLayoutBinding;
import hc.ShopListFragment;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment;
import com.melbelix.app.utils.OssUploader;
import com.melbelix.app.utils.SharedPrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function0<Unit> {
    public final int kind;
    public final BaseFragment target;

    public ActionHandler(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        BaseFragment target = this.target;
        // Only 0 and 1 are matched; 2 or any other value falls through to the sign-out branch.
        switch (kind) {
            case 0: {
                BaseFragment paymentFragment = (AlraLorPaymentFragment) target;
                OssUploader ossUploader = OssUploader.instance;
                if (ossUploader != null) {
                    // An absent token is read as an empty string rather than null.
                    String token = SharedPrefsHelper.prefs.getString("user_account_token", "");
                    Intrinsics.checkNotNullExpressionValue(token, "getString(...)");
                    // PaymentRefreshAction with kind 0 is passed as the second callback of the
                    // upload.
                    ossUploader.launchUpload(
                            token,
                            paymentFragment.getHostActivity(),
                            new app.alralor.detail.NoOpAction(0),
                            new PaymentRefreshAction(paymentFragment, 0)
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ShopListFragment shopListFragment = (ShopListFragment) target;
                // The binding exists only between view creation and destruction, so running this
                // action after the view is gone throws here.
                TabLayoutBinding binding = shopListFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.maskLayout.setBackgroundColor(Color.parseColor("#12000000"));
                TabLayoutBinding binding0 = shopListFragment.binding;
                Intrinsics.checkNotNull(binding0);
                // Making the content layout non-clickable stops taps from reaching it while the
                // mask is shown.
                binding0.contentLayout.setClickable(false);
                return Unit.INSTANCE;
            }
            default: {
                CheckSureAccountFragment accountFragment = (CheckSureAccountFragment) target;
                // This flag is set to true while the identity and token entries below are blanked,
                // so it is kept through the sign-out.
                SharedPrefsHelper.saveValue(true, "show_have_withdraw_account");
                SharedPrefsHelper.saveValue("", "user_lastName");
                SharedPrefsHelper.saveValue("", "user_first_name");
                SharedPrefsHelper.saveValue("", "user_refresh_token_to_refresh");
                SharedPrefsHelper.saveValue("", "user_facebook_id");
                SharedPrefsHelper.saveValue("", "user_open_id");
                SharedPrefsHelper.saveValue("", "user_union_id");
                SharedPrefsHelper.saveValue("", "user_instagram_id");
                // The stored account and rate entries are cleared with null rather than an empty
                // string.
                SharedPrefsHelper.saveValue(null, "user_info");
                SharedPrefsHelper.saveValue("", "user_account_token");
                SharedPrefsHelper.saveValue(null, "userRate");
                // The current host activity is finished before the main activity is started from
                // the fragment.
                accountFragment.getHostActivity().finish();
                accountFragment.startActivity(
                        new Intent(
                                accountFragment.getHostActivity(),
                                MainActivity.class
                        )
                );
                return Unit.INSTANCE;
            }
        }
    }
}
