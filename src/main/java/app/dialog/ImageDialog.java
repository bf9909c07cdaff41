/*
 * Shows one remote image full screen in a dialog with a close button. The view is inflated and
 * bound by hand in onCreate. The window is then stretched edge to edge, with transparent bars and
 * full dimming. The image is loaded into the binding's second image view, and tapping the bound
 * close view dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.melbelix.app.R;

import app.databinding.TwoImageBinding;
import app.image.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class ImageDialog extends Dialog implements View.OnClickListener {

    public final String imageUrl;
    public TwoImageBinding binding;

    public ImageDialog(AppCompatActivity activity, String imageUrl) {
        super(activity, R.style.Dialog);
        this.imageUrl = imageUrl;
    }

    /**
     * The dialog is dismissed only for the iv_close id; clicks on any other view are ignored.
     */
    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = this.getLayoutInflater().inflate(R.layout.dialog_image, null, false);
        // id always holds the view currently being looked up, so if either lookup fails, the
        // exception below names the missing one.
        int id = R.id.iv_close;
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (closeImage != null) {
            id = R.id.iv_pic;
            ImageView picImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_pic);
            if (picImage != null) {
                // The layout's root is assumed to be a RelativeLayout; the cast fails otherwise.
                RelativeLayout root = (RelativeLayout) view;
                this.binding = new TwoImageBinding(root, closeImage, picImage);

                this.setContentView(root);
                Window window = this.getWindow();
                Intrinsics.checkNotNull(window);
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                // Window attributes are set to centered, full width and full height. Each change
                // is skipped if the attributes object is null.
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    lp.gravity = Gravity.CENTER;
                }

                if (lp != null) {
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                }

                if (lp != null) {
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                }

                window.setAttributes(lp);
                window.setBackgroundDrawableResource(R.color.color_transparent);
                // These layout flags let content draw behind the status and navigation bars, which
                // are then made transparent. A dim amount of 1.0 fully darkens whatever lies
                // behind the dialog.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setDimAmount(1.0f);
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.firstImage.setOnClickListener(this);
                // The image URL passed to the constructor is loaded here, once the binding exists.
                ImageLoader.loadImage(this.getContext(), this.imageUrl, true, true, 0, binding.secondImage);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
