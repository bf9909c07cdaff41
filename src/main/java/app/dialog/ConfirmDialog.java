/*
 * Shows a full-screen dialog on a transparent, dimmed window with a message and one confirm label.
 * Tapping that label calls the ConfirmListener and then dismisses the dialog. All view and window
 * setup happens in onCreate, so the constructor fields are read only when the dialog is first
 * shown. The cancelable flag decides whether back presses and outside taps can close it, which
 * skips the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melbelix.app.R;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.DialogTipBinding;
import extensions.ObjectUtils;

public final class ConfirmDialog extends Dialog implements View.OnClickListener {
    public final String title;
    public final String content;
    public final ConfirmListener listener;
    public DialogTipBinding binding;
    /**
     * Only Boolean.FALSE makes the dialog non-cancelable. TRUE or null both leave it cancelable.
     */
    public final Boolean cancelable;

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog(AppCompatActivity context, String title, String content, ConfirmListener listener) {
        // The four-argument form always builds a cancelable dialog.
        this(context, title, content, listener, Boolean.TRUE);
    }

    public ConfirmDialog(AppCompatActivity context, String title, String content, ConfirmListener listener, Boolean cancelable) {
        super(context, R.style.Dialog);
        this.title = title;
        this.content = content;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only clicks from the view with id tv_confirm run the listener. Clicks from any other id
        // leave the dialog open.
        if (v.getId() == R.id.tv_confirm) {
            this.listener.onConfirm();
            // The listener runs before dismiss, so it still sees the dialog on screen.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature is requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.binding = DialogTipBinding.inflate(getLayoutInflater());
        setContentView(this.binding.rootView);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // The window is centred and sized to the full screen, and the layout itself places the
        // visible card over the dimmed backdrop.
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        // The content is laid out behind the status and navigation bars, and those bars are made
        // transparent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setDimAmount(0.4f);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // areEqual compares by value and accepts null, so a null flag falls to the cancelable
        // branch.
        if (Intrinsics.areEqual(this.cancelable, Boolean.FALSE)) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
        DialogTipBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title string goes into the contentText view.
        titleBinding.contentText.setText(this.title);
        // An empty content string falls back to the action_cancel resource formatted with the
        // title. A null content would throw on length().
        if (this.content.length() > 0) {
            DialogTipBinding confirmBinding = this.binding;
            if (confirmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            confirmBinding.confirmText.setText(this.content);
        } else {
            DialogTipBinding confirmBinding = this.binding;
            if (confirmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            confirmBinding.confirmText.setText(ObjectUtils.getString(R.string.action_cancel, this.title));
        }
        DialogTipBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // confirmText is the only view given this click listener.
        clickBinding.confirmText.setOnClickListener(this);
    }
}
