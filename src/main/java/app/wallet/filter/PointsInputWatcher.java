/*
 * Reacts to each change of the typed amount on the redeem screen. It enables or dims the footer
 * button according to the allowed range and converts the amount with pointsRate into
 * redeemablePoints, stored on the fragment. It also shows an over-limit error, updates the
 * remaining-balance text and shrinks the input font for long entries. All the state it reads and
 * writes lives on BespokeDollarUseFragment.
 */
package app.wallet.filter;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.device.AppHelpersKt;
import app.text.EditTextLength;
import extensions.ObjectUtils;
import app.widget.AmountTextWatcher;

import com.melbelix.app.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class PointsInputWatcher implements AmountTextWatcher.OnValueChangedListener {
    public final BespokeDollarUseFragment fragment;
    /**
     * Upper bound for the typed amount, compared against the raw input before conversion.
     */
    public final long maxPoints;
    /**
     * Divisor in the conversion redeemablePoints = input / pointsRate * 100, and multiplier in the
     * reverse conversion used for the limit message.
     */
    public final double pointsRate;

    public PointsInputWatcher(BespokeDollarUseFragment bespokeDollarUseFragment, long j, double d) {
        this.fragment = bespokeDollarUseFragment;
        this.maxPoints = j;
        this.pointsRate = d;
    }

    @Override
    public final void onValueChanged(Double d, Editable editable) {
        try {
            // When the value is judged empty, nothing is updated and the previous button state and
            // texts stay as they were.
            if (ObjectUtils.isNotEmpty(d)) {
                float parseFloat = Float.parseFloat(String.valueOf(d));
                BespokeDollarUseFragment bespokeDollarUseFragment = this.fragment;
                // Button state by range: below minRedeemAmount or above maxPoints the footer is
                // disabled and dimmed to 0.18 alpha; otherwise it is enabled at full alpha. For
                // example, with min 100 and max 5000, an input of 50 disables it.
                if (parseFloat < bespokeDollarUseFragment.minRedeemAmount) {
                    bespokeDollarUseFragment.getBinding().footerView.setEnabled(false);
                    bespokeDollarUseFragment.getBinding().footerView.setAlpha(0.18f);
                } else if (Float.parseFloat(String.valueOf(d)) > this.maxPoints) {
                    bespokeDollarUseFragment.getBinding().footerView.setEnabled(false);
                    bespokeDollarUseFragment.getBinding().footerView.setAlpha(0.18f);
                } else {
                    bespokeDollarUseFragment.getBinding().footerView.setEnabled(true);
                    bespokeDollarUseFragment.getBinding().footerView.setAlpha(1.0f);
                }
                // Only the integer part is converted, and the division is done in double. For
                // example, input 250.7 with pointsRate 50 gives 250 / 50 * 100 = 500.0 before
                // roundUpIfFraction.
                int intValue = d.intValue();
                double d2 = this.pointsRate;
                bespokeDollarUseFragment.redeemablePoints = BespokeDollarUseFragment.roundUpIfFraction((intValue / d2) * 100.0d);
                bespokeDollarUseFragment.getBinding().priceView.setText(AppHelpersKt.formatAmount(String.valueOf(bespokeDollarUseFragment.redeemablePoints)));
                // This check runs after the range check, so it can override an enabled button. The
                // limit shown uses the reverse conversion: maxRedeemAmount 1000 with pointsRate 50
                // gives 1000 * 50 / 100 = 500 in input units.
                if (bespokeDollarUseFragment.redeemablePoints > bespokeDollarUseFragment.maxRedeemAmount) {
                    Object[] limitArgs = new Object[1];
                    int maxAmount = BespokeDollarUseFragment.roundUpIfFraction((bespokeDollarUseFragment.maxRedeemAmount * d2) / 100.0d);
                    TextView errorView = bespokeDollarUseFragment.getBinding().contentView;
                    String string = bespokeDollarUseFragment.getHostActivity().getBaseContext()
                            .getString(R.string.mywallet_bespokedollars_points_exceeded_limit_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    limitArgs[0] = AppHelpersKt.formatAmount(String.valueOf(maxAmount));
                    errorView.setText(String.format(string, Arrays.copyOf(limitArgs, 1)));
                    bespokeDollarUseFragment.getBinding().contentView.setVisibility(View.VISIBLE);
                    bespokeDollarUseFragment.getBinding().footerView.setEnabled(false);
                    bespokeDollarUseFragment.getBinding().footerView.setAlpha(0.18f);
                } else {
                    bespokeDollarUseFragment.getBinding().contentView.setVisibility(View.GONE);
                }
                Object[] remainingArgs = new Object[1];
                // The remaining balance is pointsBalance minus redeemablePoints and can go
                // negative; for example, 300 - 500 = -200 before formatAmount.
                BigDecimal remaining = new BigDecimal(bespokeDollarUseFragment.pointsBalance)
                        .subtract(new BigDecimal(bespokeDollarUseFragment.redeemablePoints));
                Intrinsics.checkNotNullExpressionValue(remaining, "subtract(...)");
                TextView textView = bespokeDollarUseFragment.getBinding().subtitleView;
                String string = bespokeDollarUseFragment.getString(R.string.mywallet_bespokedollars_use_remaining);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                remainingArgs[0] = AppHelpersKt.formatAmount(remaining.toString());
                textView.setText(String.format(string, Arrays.copyOf(remainingArgs, 1)));
                // Inputs of up to five characters use 34sp text; longer ones drop to 23sp.
                if (EditTextLength.lengthOf(bespokeDollarUseFragment.getBinding().editText) <= 5) {
                    bespokeDollarUseFragment.getBinding().editText.setTextSize(34.0f);
                } else {
                    bespokeDollarUseFragment.getBinding().editText.setTextSize(23.0f);
                }
            }
        } catch (Throwable throwable) {
            // Every throwable is rethrown as-is rather than wrapped, so callers see the original
            // exception type.
            throw rethrow(throwable);
        }
    }

    // Passes the checked parse exception on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
