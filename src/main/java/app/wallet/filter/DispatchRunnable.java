/*
 * Runnable whose kind selects the job and whose two untyped fields carry its inputs. For kind 0,
 * first is a rate string and second is the BespokeDollarsFragment whose amount text is rewritten
 * from its points. Any other kind falls through the switch, so run does nothing.
 */
package app.wallet.filter;


import app.databinding.ProfileBindingBase;
import app.device.AppHelpersKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recomputes the amount text of the bespoke dollars screen (kind 0). The CameraX jobs R8 merged
 * into this class are left to CameraX's own classes.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final BespokeDollarsFragment bespokeDollarsFragment = (BespokeDollarsFragment) second;
                final String text = (String) first;
                BespokeDollarsFragment.Companion companion = BespokeDollarsFragment.Companion;
                double rate = Double.parseDouble(text);
                // Example: points "2500" and rate text "4" give 2500 × 4 × 0.01 = 100.0, which
                // floors to 100 and is shown as "$" followed by formatAmount("100"). Non-numeric
                // points or rate text throws NumberFormatException here.
                long amount = (long) Math.floor(Long.parseLong(bespokeDollarsFragment.points) * rate * 0.01);
                ProfileBindingBase binding = bespokeDollarsFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                binding.amountText.setText("$" + AppHelpersKt.formatAmount(String.valueOf(amount)));
                return;
            }
        }
    }
}
