/*
 * Runs a one-minute countdown for the bespoke dollar QR code dialog and rewrites its expiry label
 * on each tick. When time runs out it closes the dialog and shows a ConfirmDialog saying the code
 * expired. That dialog's confirm action is a DollarQrDismissHandler built from the listener's
 * holder and fragment.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.melbelix.app.R;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.wallet.filter.BespokeDollarContext;
import app.wallet.filter.BespokeDollarUseFragment;
import app.wallet.filter.DollarQrDismissHandler;
import app.databinding.ItemRowBinding;
import java.util.Arrays;

public final class CodeExpiryTimer extends CountDownTimer {
    public final BespokeDollarQrCodeDialog owner;

    public CodeExpiryTimer(BespokeDollarQrCodeDialog qrCodeDialog) {
        // 60000 ms total with a 1 ms interval asks for ticks as often as the timer can deliver
        // them, so the label keeps up with each second.
        super(60000L, 1L);
        this.owner = qrCodeDialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // seconds left within the current minute
        long seconds = millisUntilFinished / 1000 % 60;
        BespokeDollarQrCodeDialog owner = this.owner;
        ItemRowBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView expireText = binding.expireText;
        String format = owner.getContext().getString(R.string.mywallet_bespokedollars_scan_expire);
        // For example, 42750 ms left gives 42750 / 1000 = 42 and 42 % 60 = 42. The value is passed
        // as a string into the resource's format placeholder.
        expireText.setText(String.format(format, Arrays.copyOf(new Object[]{String.valueOf(seconds)}, 1)));
    }

    @Override
    public void onFinish() {
        BespokeDollarQrCodeDialog owner = this.owner;
        // The QR dialog closes first, and the expired notice is shown after it.
        owner.dismiss();
        BespokeDollarContext dollarContext = owner.listener;
        dollarContext.getClass();
        BespokeDollarUseFragment fragment = dollarContext.fragment;
        AppCompatActivity activity = fragment.getHostActivity();
        String expiredText = fragment.getHostActivity().getString(R.string.mywallet_bespokedollars_code_expired);
        Intrinsics.checkNotNullExpressionValue(expiredText, "getString(...)");
        String okText = fragment.getHostActivity().getString(R.string.mywallet_bespokedollars_code_OK);
        Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
        BespokeDollarUseFragment.RedeemAction item = dollarContext.holder;
        DollarQrDismissHandler handler = new DollarQrDismissHandler(item, fragment);
        // The expired text becomes the ConfirmDialog title and the OK text becomes its confirm
        // label.
        new ConfirmDialog(activity, expiredText, okText, handler).show();
    }
}
