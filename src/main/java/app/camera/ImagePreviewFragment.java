/*
 * Shows one captured or picked image full-screen, with a title, an index label and buttons to
 * retake, go back, check and add. The constructor fixes everything the screen shows. onCreateView
 * binds the layout's views into binding, onViewCreated fills them from type and mode and attaches
 * the click listeners, and onResume takes focus so the root view's key listener gets key events.
 * binding exists only from onCreateView until onDestroyView, so listeners that read it must run
 * while the view exists. The "paymentSlip" type allows three images and every other type allows
 * five.
 */
package app.camera;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.callback.LauncherClickListener;
import app.callback.LauncherGuideClickListener;
import app.databinding.ImagePreviewBinding;
import com.melbelix.app.R;

public final class ImagePreviewFragment extends Fragment {
    /**
     * Set in onCreateView and set to null in onDestroyView. SaveClickListener reads it to clear
     * the preview before recycling the bitmap.
     */
    public ImagePreviewBinding binding;
    /**
     * Receives the outcome; SaveClickListener calls onConfirm with a content URI and this
     * fragment's mode.
     */
    public final PreviewCallback callback;
    /**
     * Drawn in previewImageImage and recycled by SaveClickListener after confirming, so the caller
     * must not draw it again after a save.
     */
    public final Bitmap image;
    /**
     * When true, SaveClickListener reloads the image from uri, rotates it by EXIF and stores a new
     * copy; when false, uri is confirmed as given.
     */
    public final boolean isFileUri;
    public final int limit = 1000;
    /**
     * Slot number of this image: 1 to 3 picks the index label for payment slips and 1 to 5 for
     * other types. It also decides whether adding more is offered, and is passed back unchanged
     * through the callback.
     */
    public final int mode;
    public final String title;
    /**
     * Only "paymentSlip" is tested; any other value, null included, takes the five-image branch.
     */
    public final String type;
    public final Uri uri;
    /**
     * When true, the add button and its label are hidden whatever the mode.
     */
    public final boolean hideActions;
    public long timestamp;

    /**
     * Only stores the arguments; the bitmap reference is shared with the caller, not copied.
     */
    public ImagePreviewFragment(PreviewCallback callback, Bitmap image, Uri uri, String titleText, boolean isFileUri, String type, int mode, boolean hideActions) {
        this.callback = callback;
        this.image = image;
        this.uri = uri;
        this.title = titleText;
        this.isFileUri = isFileUri;
        this.type = type;
        this.mode = mode;
        this.hideActions = hideActions;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the container attaches the view itself after this returns.
        View inflate = layoutInflater.inflate(R.layout.fragment_image_preview, viewGroup, false);
        // i always holds the ID being looked up, so the exception after the checks names the first
        // view that is missing; for example, if only tvImageIndex is absent, every earlier check
        // passes and i ends as R.id.tvImageIndex.
        int i = R.id.previewAdd;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.previewAdd);
        if (imageView != null) {
            // The layout's root must be a ConstraintLayout; it becomes the binding root and the
            // returned view.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.previewCheck;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.previewCheck);
            if (imageView2 != null) {
                i = R.id.previewImageBack;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.previewImageBack);
                if (imageView3 != null) {
                    i = R.id.previewImageImage;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.previewImageImage);
                    if (imageView4 != null) {
                        i = R.id.previewImageSign;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.previewImageSign);
                        if (textView != null) {
                            i = R.id.previewImageTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.previewImageTitle);
                            if (textView2 != null) {
                                i = R.id.previewRetake;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.previewRetake);
                                if (imageView5 != null) {
                                    i = R.id.previewTitleBar;
                                    // The title bar and toolbar are only checked for presence;
                                    // they are not stored in the binding.
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.previewTitleBar)) != null) {
                                        i = R.id.previewToolBar;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.previewToolBar)) != null) {
                                            i = R.id.tvAddType;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAddType);
                                            if (textView3 != null) {
                                                i = R.id.tvImageIndex;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvImageIndex);
                                                if (textView4 != null) {
                                                    this.binding = new ImagePreviewBinding(constraintLayout, imageView, imageView2, imageView3, imageView4, textView, textView2, imageView5, textView3, textView4);
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:id/name" form, so the message shows the full name
        // of the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment stops holding views from the destroyed hierarchy; a
        // later view is bound again by onCreateView.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A view gets OnKeyListener events only while it is focused, and in touch mode it can be
        // focused only if focusable in touch mode. Redoing this on each resume takes focus back
        // after the user returns to the fragment.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new PreviewBackKeyListener(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImagePreviewBinding imagePreviewBinding = this.binding;
        imagePreviewBinding.previewImageImage.setImageBitmap(this.image);
        ImagePreviewBinding imagePreviewBinding2 = this.binding;
        imagePreviewBinding2.previewImageTitle.setText(this.title);
        // The literal comes first, so a null type is simply not a payment slip.
        if ("paymentSlip".equals(this.type)) {
            // A mode outside 1 to 3 sets no index text, so tvImageIndex keeps whatever the layout
            // gives it.
            int i = this.mode;
            if (i == 1) {
                ImagePreviewBinding imagePreviewBinding3 = this.binding;
                imagePreviewBinding3.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_1));
            } else if (i == 2) {
                ImagePreviewBinding imagePreviewBinding4 = this.binding;
                imagePreviewBinding4.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_2));
            } else if (i == 3) {
                ImagePreviewBinding imagePreviewBinding5 = this.binding;
                imagePreviewBinding5.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_3));
            }
            // The add label and the limit sign are set for every mode, even when hidden below.
            ImagePreviewBinding imagePreviewBinding6 = this.binding;
            imagePreviewBinding6.tvAddType.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_add_more_payment_receipt));
            ImagePreviewBinding imagePreviewBinding7 = this.binding;
            imagePreviewBinding7.previewImageSign.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_max3));
            // hideActions always hides the add button and its label. Otherwise they are hidden
            // only on the third, last slip.
            if (this.hideActions) {
                ImagePreviewBinding imagePreviewBinding8 = this.binding;
                imagePreviewBinding8.previewAdd.setVisibility(View.GONE);
                ImagePreviewBinding imagePreviewBinding9 = this.binding;
                imagePreviewBinding9.tvAddType.setVisibility(View.GONE);
            } else if (i == 3) {
                ImagePreviewBinding imagePreviewBinding10 = this.binding;
                imagePreviewBinding10.previewAdd.setVisibility(View.GONE);
                ImagePreviewBinding imagePreviewBinding11 = this.binding;
                imagePreviewBinding11.tvAddType.setVisibility(View.GONE);
            } else {
                ImagePreviewBinding imagePreviewBinding12 = this.binding;
                imagePreviewBinding12.previewAdd.setVisibility(View.VISIBLE);
                ImagePreviewBinding imagePreviewBinding13 = this.binding;
                imagePreviewBinding13.tvAddType.setVisibility(View.VISIBLE);
            }
        } else {
            // Same labelling as above but over slots 1 to 5; mode 0 or 6 sets no index text.
            int i2 = this.mode;
            if (i2 == 1) {
                ImagePreviewBinding imagePreviewBinding14 = this.binding;
                imagePreviewBinding14.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_1));
            } else if (i2 == 2) {
                ImagePreviewBinding imagePreviewBinding15 = this.binding;
                imagePreviewBinding15.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_2));
            } else if (i2 == 3) {
                ImagePreviewBinding imagePreviewBinding16 = this.binding;
                imagePreviewBinding16.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_3));
            } else if (i2 == 4) {
                ImagePreviewBinding imagePreviewBinding17 = this.binding;
                imagePreviewBinding17.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_4));
            } else if (i2 == 5) {
                ImagePreviewBinding imagePreviewBinding18 = this.binding;
                imagePreviewBinding18.tvImageIndex.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_image_5));
            }
            ImagePreviewBinding imagePreviewBinding19 = this.binding;
            imagePreviewBinding19.tvAddType.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_add_more_merchant_receipt));
            ImagePreviewBinding imagePreviewBinding20 = this.binding;
            imagePreviewBinding20.previewImageSign.setText(requireActivity().getBaseContext().getString(R.string.pointregistration_max_5));
            // Same rule as for payment slips with five as the last slot: mode 4 shows the add
            // button, mode 5 hides it.
            if (this.hideActions) {
                ImagePreviewBinding imagePreviewBinding21 = this.binding;
                imagePreviewBinding21.previewAdd.setVisibility(View.GONE);
                ImagePreviewBinding imagePreviewBinding22 = this.binding;
                imagePreviewBinding22.tvAddType.setVisibility(View.GONE);
            } else if (i2 == 5) {
                ImagePreviewBinding imagePreviewBinding23 = this.binding;
                imagePreviewBinding23.previewAdd.setVisibility(View.GONE);
                ImagePreviewBinding imagePreviewBinding24 = this.binding;
                imagePreviewBinding24.tvAddType.setVisibility(View.GONE);
            } else {
                ImagePreviewBinding imagePreviewBinding25 = this.binding;
                imagePreviewBinding25.previewAdd.setVisibility(View.VISIBLE);
                ImagePreviewBinding imagePreviewBinding26 = this.binding;
                imagePreviewBinding26.tvAddType.setVisibility(View.VISIBLE);
            }
        }
        ImagePreviewBinding imagePreviewBinding27 = this.binding;
        // Retake and back get listeners built on this fragment with the argument 1.
        imagePreviewBinding27.previewRetake.setOnClickListener(new LauncherClickListener(this, 1));
        ImagePreviewBinding imagePreviewBinding28 = this.binding;
        imagePreviewBinding28.previewImageBack.setOnClickListener(new LauncherGuideClickListener(this, 1));
        ImagePreviewBinding imagePreviewBinding29 = this.binding;
        imagePreviewBinding29.previewCheck.setOnClickListener(new ShutterClickListener(this));
        ImagePreviewBinding imagePreviewBinding30 = this.binding;
        // Tapping add confirms the current image through callback.onConfirm and then recycles
        // image, so this preview shows nothing afterwards.
        imagePreviewBinding30.previewAdd.setOnClickListener(new SaveClickListener(this));
    }
}
