/*
 * Keeps a points-redemption dialog consistent as the user types an amount. onTextChanged caps the
 * typed value at the host's maxAmount by rewriting the field. afterTextChanged then stores the
 * amount on the host, shows its cost in points and the balance left, and enables or disables the
 * redeem, add and subtract controls.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PointsRedeemBinding;
import app.device.AppHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PointsTextWatcher implements TextWatcher {

    public final RedeemRewardDialog host;
    public final String pointsTotal;

    public PointsTextWatcher(RedeemRewardDialog host, String pointsTotal) {
        this.host = host;
        this.pointsTotal = pointsTotal;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        RedeemRewardDialog host = this.host;
        PointsRedeemBinding binding = host.binding;

        Boolean notEmpty;
        if (s != null) {
            notEmpty = s.length() > 0;
        } else {
            notEmpty = null;
        }
        // A null Editable throws here, while empty text skips every update below.
        Intrinsics.checkNotNull(notEmpty);

        if (notEmpty) {
            // Text longer than seven characters shrinks the font to 20 so that long numbers fit.
            if (binding.etAmount.getText().toString().length() > 7) {
                binding.etAmount.setTextSize(20.0f);
            }

            // The field must hold a plain integer once trimmed. Any value above maxAmount is
            // clamped to it.
            long amount = Long.parseLong(StringsKt.trim(binding.etAmount.getText().toString()).toString());
            if (amount > this.host.maxAmount) {
                amount = host.maxAmount;
            }

            host.inputAmount = amount;
            binding.tvRedeem.setEnabled(this.host.inputAmount != 0);
            if (this.host.inputAmount != 0) {
                binding.tvRedeem.setAlpha(1f);
            } else {
                binding.tvRedeem.setAlpha(0.18f);
            }

            // Example: with pointUnit 50 and inputAmount 3, pendingPoints is 150. With pointsTotal
            // "1,000", the commas are stripped and 1000 - 150 = 850 is shown as available.
            long pendingPoints = host.pointUnit * host.inputAmount;
            binding.tvPoint.setText(AppHelpersKt.formatAmount(String.valueOf(pendingPoints)));

            long total = Long.parseLong(StringsKt.replace(pointsTotal, ",", "", false)) - pendingPoints;
            binding.tvQuantityAvailable.setText(AppHelpersKt.formatAmount(String.valueOf(total)));
            binding.ivSubtract.setEnabled(!Intrinsics.areEqual(s.toString(), "0"));
            binding.ivSubtract.setAlpha(binding.ivSubtract.isEnabled() ? 1f : 0.18f);   // faded as the dialog opens at 0
            // Add stays enabled only while the typed value is below maxAmount.
            binding.ivAdd.setEnabled(Long.parseLong(s.toString()) < host.maxAmount);

            // The total may carry thousands separators, so they are stripped before comparing.
            binding.tvRedeem.setEnabled(this.host.inputAmount != 0 && pendingPoints <= Long.parseLong(StringsKt.replace(this.pointsTotal, ",", "", false)));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringsKt.trim(String.valueOf(s)).toString().length() > 0) {
            if (Long.parseLong(StringsKt.trim(String.valueOf(s)).toString()) > host.maxAmount) {
                // Rewriting the text to maxAmount fires this watcher again, this time with a value
                // that is no longer over the limit.
                this.host.binding.etAmount.setText(String.valueOf(host.maxAmount));
                host.inputAmount = host.maxAmount;
                this.host.binding.ivSubtract.setEnabled(true);
                this.host.binding.ivAdd.setEnabled(false);
            } else {
                // When the value is within range, the cursor is moved to the end of the text.
                this.host.binding.etAmount.setSelection(s.length());
            }
        }
    }
}
