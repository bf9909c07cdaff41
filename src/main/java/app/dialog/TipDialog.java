/*
 * Shows a full-screen dialog with a title, a message and a confirm label, bound by hand from the
 * dialog_base_tip layout. onCreate looks up three TextViews in turn, wraps them with the root in a
 * TextTripleBinding2, styles the window and fills in the texts. A missing view aborts with that
 * view's resource name. Tapping tv_confirm null-checks the listener and then dismisses.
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

import com.melbelix.app.R;
import androidx.viewbinding.ViewBindings;
import app.reward.RewardDetailFragment.RewardDetailClick.RedeemDismissCallback;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.TextTripleBinding2;

public final class TipDialog extends Dialog implements View.OnClickListener {
    public TextTripleBinding2 binding;
    public final String title;
    public final String content;
    /**
     * The listener's methods are never called here. It is only null-checked on confirm.
     */
    public final RedeemDismissCallback listener;

    public TipDialog(AppCompatActivity context, String title, String content, RedeemDismissCallback listener) {
        super(context, R.style.Dialog);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.tv_confirm) {
            RedeemDismissCallback listener = this.listener;
            // getClass() on a null listener throws NullPointerException, so a null listener fails
            // here before dismiss is reached.
            listener.getClass();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and not attached, so the root is handed to setContentView below.
        View view = getLayoutInflater().inflate(R.layout.dialog_base_tip, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_confirm;
        // Views are looked up in the order tv_confirm, tv_content, tv_title. missingId is updated
        // before each lookup, so the error names the first view not found. For example, if
        // tv_content is absent, the message names tv_content.
        TextView confirmView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
        if (confirmView != null) {
            missingId = R.id.tv_content;
            TextView contentView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
            if (contentView != null) {
                missingId = R.id.tv_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (titleView != null) {
                    // The layout's root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    RelativeLayout layout = (RelativeLayout) view;
                    // Argument order maps confirm to firstText, content to secondText and title to
                    // thirdText. The setup below relies on that mapping.
                    this.binding = new TextTripleBinding2(layout, confirmView, contentView, titleView);
                    setContentView(layout);
                    // Outside taps close the dialog without going through onClick.
                    setCanceledOnTouchOutside(true);
                    Window window = getWindow();
                    Intrinsics.checkNotNull(window);
                    View decorView = window.getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    // The window is centred and fills the screen,
                    // and the transparent background with 0.4 dim forms the backdrop.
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
                    TextTripleBinding2 titleBinding = this.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title goes into thirdText, which is the tv_title view.
                    titleBinding.thirdText.setText(this.title);
                    TextTripleBinding2 contentBinding = this.binding;
                    if (contentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The content goes into secondText, which is the tv_content view.
                    contentBinding.secondText.setText(this.content);
                    TextTripleBinding2 confirmBinding = this.binding;
                    if (confirmBinding != null) {
                        // firstText is the tv_confirm view, matching the id check in onClick.
                        confirmBinding.firstText.setOnClickListener(this);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the id of the view that
        // failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
