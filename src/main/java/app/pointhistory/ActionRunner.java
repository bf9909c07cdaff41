/*
 * Puts six no-argument actions behind one class, picked by type and applied to the attached
 * object. They cover a back press, a repository call, collection-icon updates on two detail
 * screens, clearing stored user data before restarting MainActivity, and a plain restart of
 * MainActivity. Only type 1 can return something other than Unit.INSTANCE: it returns whatever
 * BaseRepository.execute returns.
 */
package app.pointhistory;

import android.content.Intent;

import com.melbelix.app.R;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.network.BaseRepository;
import com.melbelix.app.utils.SharedPrefsHelper;

import app.account.ui.RegionalConsentFragment;
import app.account.ui.VerifyPhoneFragment;
import app.databinding.RewardDetailBinding;
import app.databinding.ProductDetailBinding;
import app.reward.RewardDetailFragment;
import app.shop.filter.StyleConciergeDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Shared no-argument action. attached must be a AlraLorFragment for type 0, a Function0 for 1, a
 * RewardDetailFragment for 2, a StyleConciergeDetailFragment for 3, a RegionalConsentFragment for
 * 4, and a VerifyPhoneFragment otherwise.
 */
public final class ActionRunner implements Function0 {
    public final int type;
    public final Object attached;

    /**
     * caller is kept untyped and cast per type in invoke, so a mismatch shows up only when invoke
     * runs, as a ClassCastException.
     */
    public ActionRunner(Object caller, int type) {
        this.type = type;
        this.attached = caller;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // point registration back press
                AlraLorFragment prf = (AlraLorFragment) this.attached;
                int i4 = AlraLorFragment.ZERO_INDEX;
                prf.getActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                // The attached object is handed on as a Function0, and the result of
                // BaseRepository.execute is returned unchanged.
                return BaseRepository.execute((Function0) this.attached);
            case 2:
                // update collect icon and state
                RewardDetailFragment rdf = (RewardDetailFragment) this.attached;
                app.databinding.RewardDetailFullBinding b = rdf.binding;
                Intrinsics.checkNotNull(b);
                // hasChanged is set on every run, whatever isCollection held before.
                b.ivIconOne.setImageResource(R.drawable.icon_coll_yellow);
                rdf.isCollection = false;
                rdf.hasChanged = true;
                return Unit.INSTANCE;
            case 3:
                StyleConciergeDetailFragment scdf = (StyleConciergeDetailFragment) this.attached;
                // Unlike type 2, this branch sets isCollection to true. It sets
                // shouldNotifyCollection before touching the binding, so that flag stays set even
                // if the binding check throws.
                scdf.shouldNotifyCollection = true;
                ProductDetailBinding b2 = scdf.binding;
                Intrinsics.checkNotNull(b2);
                b2.imageView.setImageResource(R.drawable.icon_coll_yellow_all);
                scdf.isCollection = true;
                return Unit.INSTANCE;
            case 4:
                RegionalConsentFragment clearer = (RegionalConsentFragment) this.attached;
                // Empty strings overwrite the name, token and social id entries, while user_info
                // and userRate are saved as null. All of this happens before the activity is
                // finished.
                SharedPrefsHelper.saveValue("", "user_lastName");
                SharedPrefsHelper.saveValue("", "user_first_name");
                SharedPrefsHelper.saveValue("", "user_refresh_token_to_refresh");
                SharedPrefsHelper.saveValue("", "user_facebook_id");
                SharedPrefsHelper.saveValue("", "user_open_id");
                SharedPrefsHelper.saveValue("", "user_union_id");
                SharedPrefsHelper.saveValue("", "user_instagram_id");
                SharedPrefsHelper.saveValue(null, "user_info");
                SharedPrefsHelper.saveValue("", "user_account_token");
                SharedPrefsHelper.saveValue(null, "userRate");
                // Finishes the host activity and then starts MainActivity through the fragment;
                // the default branch does the same without clearing any stored values.
                clearer.getActivity().finish();
                clearer.startActivity(new Intent(clearer.getActivity(), MainActivity.class));
                return Unit.INSTANCE;
            default:
                VerifyPhoneFragment launcher = (VerifyPhoneFragment) this.attached;
                launcher.getActivity().finish();
                launcher.startActivity(new Intent(launcher.getActivity(), MainActivity.class));
                return Unit.INSTANCE;
        }
    }
}
