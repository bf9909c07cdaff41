/*
 * Shows a full-screen two-choice dialog bound by hand from the dialog_base_two_btn layout.
 * onCreate checks for the Gline guideline, then finds the cancel, confirm and title TextViews in
 * that order and wraps them in a TextViewTriple. It then styles the window, fills in the texts and
 * registers clicks. A missing view aborts with its resource name. onClick routes by view id:
 * tv_cancel only dismisses, while tv_confirm calls onConfirm and then dismisses.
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
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.TextViewTriple;

public final class TwoButtonDialog extends Dialog implements View.OnClickListener {
    /**
     * Only confirmation is reported. Cancel, back presses and outside taps close the dialog
     * without any callback.
     */
    public interface TwoButtonListener {
        void onConfirm();
    }

    public TextViewTriple binding;
    public final String title;
    public final String content;
    public final TwoButtonListener listener;

    public TwoButtonDialog(AppCompatActivity context, String title, String content, TwoButtonListener listener) {
        super(context, R.style.Dialog);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        // The listener is read once and used by both branches. Ids other than tv_cancel and
        // tv_confirm do nothing.
        TwoButtonListener listener = this.listener;
        if (id == R.id.tv_cancel) {
            // getClass() only makes a null listener throw NullPointerException before dismiss.
            listener.getClass();
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // onConfirm runs before dismiss, so it still sees the dialog on screen.
            listener.onConfirm();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and not attached, so the root is handed to setContentView below.
        View view = getLayoutInflater().inflate(R.layout.dialog_base_two_btn, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.Gline;
        // The guideline is only checked for presence. It is not kept in the binding.
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.Gline) != null) {
            missingId = R.id.tv_cancel;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (cancelView != null) {
                // missingId is set before each lookup, so the error names the first absent view.
                // For example, if tv_confirm is missing, the message names tv_confirm.
                missingId = R.id.tv_confirm;
                TextView confirmView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                if (confirmView != null) {
                    missingId = R.id.tv_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (titleView != null) {
                        // The layout's root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout layout = (RelativeLayout) view;
                        // Argument order maps cancel to first, confirm to second and title to
                        // third. The setup below relies on that mapping.
                        this.binding = new TextViewTriple(layout, cancelView, confirmView, titleView);
                        setContentView(layout);
                        Window window = getWindow();
                        Intrinsics.checkNotNull(window);
                        View decorView = window.getDecorView();
                        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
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
                        // Content is drawn behind the status and navigation bars, which are made
                        // transparent below.
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.TRANSPARENT);
                        window.setNavigationBarColor(Color.TRANSPARENT);
                        window.setDimAmount(0.4f);
                        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
                        // Back presses and outside taps both close the dialog, and neither calls
                        // the listener.
                        setCanceledOnTouchOutside(true);
                        setCancelable(true);
                        TextViewTriple titleBinding = this.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The title goes into third, which is the tv_title view.
                        titleBinding.third.setText(this.title);
                        TextViewTriple contentBinding = this.binding;
                        if (contentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // second is the tv_confirm view, so the content string becomes the confirm
                        // view's text.
                        contentBinding.second.setText(this.content);
                        TextViewTriple cancelBinding = this.binding;
                        if (cancelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // first is tv_cancel, so its clicks reach the cancel branch of onClick.
                        cancelBinding.first.setOnClickListener(this);
                        TextViewTriple confirmBinding = this.binding;
                        if (confirmBinding != null) {
                            // second is tv_confirm, so its clicks reach the onConfirm branch.
                            confirmBinding.second.setOnClickListener(this);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId holds the id that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
