package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PointsRedeemBinding;
import app.device.AppHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Recomputes the amount, the spent and remaining points, and the button states whenever the amount
 * field of RedeemRewardDialog changes.
 */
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
        // A null Editable fails here instead of being treated as empty input.
        Intrinsics.checkNotNull(notEmpty);

        if (notEmpty) {
            if (binding.amountEdit.getText().toString().length() > 7) {
                binding.amountEdit.setTextSize(20.0f);
            }

            long amount = Long.parseLong(StringsKt.trim(binding.amountEdit.getText().toString()).toString());
            // The amount is clamped to maxAmount. Confirm starts enabled only for a non-zero
            // amount and is drawn at alpha 0.18 otherwise.
            if (amount > this.host.maxAmount) {
                amount = host.maxAmount;
            }

            host.amount = amount;
            binding.confirmButton.setEnabled(this.host.amount != 0);
            if (this.host.amount != 0) {
                binding.confirmButton.setAlpha(1f);
            } else {
                binding.confirmButton.setAlpha(0.18f);
            }

            // For example, a pendingFlag of 500 and an amount of 3 give 1500 pending points, which
            // are then subtracted from pointsTotal.
            long pendingPoints = host.pendingFlag * host.amount;
            binding.totalText.setText(AppHelpersKt.formatAmount(String.valueOf(pendingPoints)));

            long total = Long.parseLong(pointsTotal) - pendingPoints;
            binding.remainingText.setText(AppHelpersKt.formatAmount(String.valueOf(total)));
            // Decrease is disabled only when the text is exactly "0". Increase stays enabled while
            // the typed value is below maxAmount.
            binding.decreaseButton.setEnabled(!Intrinsics.areEqual(s.toString(), "0"));
            binding.increaseButton.setEnabled(Long.parseLong(s.toString()) < host.maxAmount);

            // The total may carry thousands separators, so they are stripped before comparing.
            binding.confirmButton.setEnabled(pendingPoints <= Long.parseLong(StringsKt.replace(this.pointsTotal, ",", "", false)));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Input above maxAmount is replaced with maxAmount. Otherwise the cursor is moved to the
        // end of the text.
        if (StringsKt.trim(String.valueOf(s)).toString().length() > 0) {
            if (Long.parseLong(StringsKt.trim(String.valueOf(s)).toString()) > host.maxAmount) {
                // setText fires this watcher again with the clamped value, and that second pass
                // takes the else branch.
                this.host.binding.amountEdit.setText(String.valueOf(host.maxAmount));
                host.amount = host.maxAmount;
                this.host.binding.decreaseButton.setEnabled(true);
                this.host.binding.increaseButton.setEnabled(false);
            } else {
                this.host.binding.amountEdit.setSelection(s.length());
            }
        }
    }
}
