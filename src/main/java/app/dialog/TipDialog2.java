/*
 * Shows a full-width tip banner anchored to the top of the screen, with a message and an optional
 * close label. It starts an auto-dismiss timer as soon as it is constructed. All window setup and
 * view binding happen in the constructor, and dismiss stops the timer and clears two stored
 * preference flags.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;

import app.device.AppHelpersKt.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class TipDialog2 extends Dialog {

    public final AutoDismissTimer timer;
    public final Callback callback;

    public TipDialog2(Activity activity, String message, boolean showClose, Callback callback2) {
        super(activity, R.style.ActionSheetDialogStyle);

        callback = callback2;
        // Window padding is removed and the window spans the full width at the top with no
        // dimming, so the banner does not darken the screen.
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        Intrinsics.checkNotNullExpressionValue(lp, "getAttributes(...)");
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0f;
        window.setGravity(Gravity.TOP);
        window.setAttributes(lp);
        View view = getLayoutInflater().inflate(R.layout.dialog_global_tip, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // id follows the view being looked up, so the exception at the end names whichever one is
        // missing.
        int id = R.id.tv_tip;
        TextView tipText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip);
        if (tipText != null) {
            id = R.id.tvView;
            TextView closeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvView);
            if (closeText != null) {
                setContentView(root);
                tipText.setText(message);

                if (showClose) {
                    closeText.setVisibility(View.VISIBLE);
                } else {
                    closeText.setVisibility(View.GONE);
                }

                // A tap anywhere on the banner goes to a listener that is given this dialog and
                // the value 0.
                root.setOnClickListener(new PasswordToggleListener(this, 0));
                timer = new AutoDismissTimer(this);
                timer.start();
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The timer is cancelled after the dialog is dismissed. Both flags are reset to false on every
     * dismissal, whatever triggered it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
        }

        SharedPrefsHelper.saveValue(false, "show_greeting_bespoke");
        SharedPrefsHelper.saveValue(false, "show_have_withdraw_account");
    }
}
