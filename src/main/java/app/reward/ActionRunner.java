/*
 * Runs one of four fragment actions chosen by kind, with the target cast to the fragment that kind
 * expects. The actions are: toggle a reward's favorite, refresh a shop list, go back from phone
 * verification, or recolor a booking form's divider. A target that does not match its kind fails
 * the cast with ClassCastException.
 */
package app.reward;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.bean.WalletQrCodeGroupBean;

import app.databinding.HistoryBinding;
import app.parking.BookingFormFragment;
import hc.ShopListFragment;
import app.base.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.account.ui.VerifyPhoneFragment;

public final class ActionRunner implements Function0<Unit> {
    public final int kind;
    public final BaseFragment target;

    public ActionRunner(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        BaseFragment f;
        int kind1 = kind;

        switch (kind1) {
            // Each call creates a new RewardDetailClick bound to this fragment and calls its
            // onFavoriteClick.
            case 0:
                f = target;
                WalletQrCodeGroupBean walletQrCodeGroup = RewardDetailFragment.walletQrCodeGroup;
                ((RewardDetailFragment) f).new RewardDetailClick().onFavoriteClick();
                return Unit.INSTANCE;

            case 1: {
                ShopListFragment frag = (ShopListFragment) this.target;
                // A favorite list is reloaded through loadData, while any other list only redraws
                // its current adapter. trackSearch(null) runs in both cases.
                if (frag.favorite) {
                    frag.loadData();
                } else {
                    RecyclerView.Adapter adapter = frag.rAdapter;
                    // An unset rAdapter throws UninitializedPropertyAccessException, the same
                    // failure Kotlin raises for an unset lateinit property.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rAdapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                }
                frag.trackSearch(null);
                return Unit.INSTANCE;
            }

            case 2:
                f = target;
                int defaultValue = VerifyPhoneFragment.defaultValue;
                ((VerifyPhoneFragment) f).getHostActivity().onBackPressed();
                return Unit.INSTANCE;

            default: {
                BookingFormFragment frag = (BookingFormFragment) this.target;
                HistoryBinding binding = frag.binding;
                Intrinsics.checkNotNull(binding);
                // Color.parseColor turns the ARGB hex string into an int color; it throws
                // IllegalArgumentException for a malformed string.
                int color = Color.parseColor("#66000000");
                binding.divider.setBackgroundColor(color);
                return Unit.INSTANCE;
            }
        }
    }
}
