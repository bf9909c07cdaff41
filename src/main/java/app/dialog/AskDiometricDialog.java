/*
 * Shows a centred yes/no dialog with a caller-supplied title and message, and tells the callback
 * which button was pressed. The constructor only stores values; all views are built in onCreate,
 * so binding stays null until the dialog is first shown. Cancel and confirm each call their
 * callback method and then dismiss. The callback is never null-checked here, so it must be
 * supplied.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.melbelix.app.R;

import app.databinding.TextViewGroup;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AskDiometricDialog extends Dialog implements View.OnClickListener {
    public TextViewGroup binding;
    /**
     * Receives one call per button press: cancel or confirm.
     */
    public final AskDiometricCallback callback;
    public final String content;
    public final String title;

    public interface AskDiometricCallback {
        void cancel();

        void confirm();
    }

    public AskDiometricDialog(AppCompatActivity hostActivity, String str, String str2, AskDiometricCallback askDiometricCallback) {
        super(hostActivity, R.style.Dialog);
        this.title = str;
        this.content = str2;
        this.callback = askDiometricCallback;
    }

    /**
     * Routes by view id rather than by binding field, so only views with id tv_cancel or
     * tv_confirm trigger anything. The callback runs before dismiss, while the dialog is still
     * showing.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        AskDiometricCallback askDiometricCallback = this.callback;
        if (id == R.id.tv_cancel) {
            askDiometricCallback.cancel();
            dismiss();
        } else if (id == R.id.tv_confirm) {
            askDiometricCallback.confirm();
            dismiss();
        }
    }

    /**
     * Leaving by back press or outside touch, both enabled below, dismisses without passing
     * through onClick, so neither callback method is called by this class.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; the MATCH_PARENT window size set below decides the final size.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_ask_use_diometric, null, false);
        // viewId always holds the id just looked up, so the exception after the nested ifs names
        // the first missing view.
        int viewId = R.id.Gline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, viewId);
        if (guideline != null) {
            viewId = R.id.tv_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
            if (textView != null) {
                viewId = R.id.tv_confirm;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (textView2 != null) {
                    viewId = R.id.tv_content;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (textView3 != null) {
                        viewId = R.id.tv_title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (textView4 != null) {
                            viewId = R.id.vLine;
                            // Gline and vLine are required to exist but are not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById(inflate, viewId) != null) {
                                this.binding = new TextViewGroup((RelativeLayout) inflate, textView, textView2, textView3, textView4);
                                setContentView(inflate);
                                Window window = getWindow();
                                Intrinsics.checkNotNull(window);
                                View decorView = window.getDecorView();
                                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                if (attributes != null) {
                                    // Centred, with width and height MATCH_PARENT, so
                                    // the window covers the screen and the layout positions its
                                    // own card.
                                    attributes.gravity = Gravity.CENTER;
                                }
                                if (attributes != null) {
                                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                                }
                                if (attributes != null) {
                                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                                }
                                window.setAttributes(attributes);
                                // A transparent window background leaves only the layout's own
                                // drawing visible, and the 0.4 dim set below darkens the screen
                                // behind it.
                                window.setBackgroundDrawableResource(R.color.color_transparent);
                                // Layout-fullscreen with layout-stable lets the window extend
                                // under the status bar while its insets stay fixed as the bars
                                // show and hide.
                                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed, without
                                // which the bar colours below have no effect.
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                // Transparent bars let the dimmed content behind show through the
                                // status and navigation bars.
                                window.setStatusBarColor(Color.TRANSPARENT);
                                window.setNavigationBarColor(Color.TRANSPARENT);
                                window.setDimAmount(0.4f);
                                // Panel type places the window above its host application window.
                                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
                                setCanceledOnTouchOutside(true);
                                setCancelable(true);
                                // binding was assigned just above, so on this path each of these
                                // null checks passes and the throw branches are not reached.
                                TextViewGroup textViewGroup = this.binding;
                                if (textViewGroup != null) {
                                    // The title goes into fourthText and the message into
                                    // thirdText; both button views then get this dialog as their
                                    // click listener.
                                    textViewGroup.fourthText.setText(this.title);
                                    TextViewGroup textViewGroup2 = this.binding;
                                    if (textViewGroup2 != null) {
                                        textViewGroup2.thirdText.setText(this.content);
                                        TextViewGroup textViewGroup3 = this.binding;
                                        if (textViewGroup3 != null) {
                                            textViewGroup3.firstText.setOnClickListener(this);
                                            TextViewGroup textViewGroup4 = this.binding;
                                            if (textViewGroup4 != null) {
                                                textViewGroup4.secondText.setOnClickListener(this);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
