/*
 * Extends the platform PopupWindow so a popup can be placed around an anchor view by alignment
 * codes instead of raw pixel offsets. Callers fill the public fields, Builder.build copies size,
 * content and touch handling onto the window, and then showAsDropDown or showAtLocation displays
 * it. showAsDropDown measures the content first and turns its horizontal code and a fixed
 * below-anchor vertical code into offsets through computeX and computeY. Both show methods
 * register the shared globalLayoutListener, which records the laid-out size, moves drop-downs
 * again with the same math and then unregisters; dismiss also unregisters it.
 */
package com.melbelix.app.weiget.popupwindows;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import app.popup.DismissKeyListener;
import app.popup.OutsideTouchListener;
import app.popup.WindowAlphaAnimator;
import app.popup.WindowAlphaAnimatorUpdater;

public class SmartPopupWindow extends PopupWindow {
    public Context context;
    /**
     * Defaults give full parent width and wrapped height; build() passes them to setWidth and
     * setHeight, and the layout listener later overwrites both with the content view's laid-out
     * pixel size.
     */
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public View anchorView;
    public View contentView;
    public final int animationStyle = -1;
    /**
     * Alpha target: below 1.0 (NaN too, since the test is !(scale >= 1.0)) showAsDropDown animates
     * from 1.0 to it over 360 ms and dismiss animates back; 1.0 or more skips both.
     */
    public float animationScale = 1.0f;
    public int horizontalMode = 1;
    public int verticalMode = 2;
    /**
     * Read only by build(): true enables outside touch with a transparent background, false
     * disables it, clears the background and installs a key listener and a touch interceptor.
     */
    public boolean outsideTouchable = true;
    /**
     * Tells globalLayoutListener whether to only unregister (true, set by showAtLocation) or to
     * re-position first (false, set by showAsDropDown).
     */
    public boolean showingAtLocation = true;
    public int offsetX;
    public int offsetY;

    /**
     * The popupWindow field must be assigned and its contentView set before build(), because the
     * non-outside-touch branch dereferences getContentView().
     */
    public final static class Builder {
        public SmartPopupWindow popupWindow;

        public final SmartPopupWindow build() {
            this.popupWindow.setContentView(this.popupWindow.contentView);
            this.popupWindow.setHeight(this.popupWindow.height);
            this.popupWindow.setWidth(this.popupWindow.width);
            // The content view is made focusable in touch mode so it can receive keys for the
            // DismissKeyListener; both listeners are handed this window.
            if (!this.popupWindow.outsideTouchable) {
                this.popupWindow.setFocusable(true);
                this.popupWindow.setOutsideTouchable(false);
                this.popupWindow.setBackgroundDrawable(null);
                this.popupWindow.getContentView().setFocusable(true);
                this.popupWindow.getContentView().setFocusableInTouchMode(true);
                this.popupWindow.getContentView().setOnKeyListener(new DismissKeyListener(this.popupWindow));
                this.popupWindow.setTouchInterceptor(new OutsideTouchListener(this.popupWindow));
            } else {
                this.popupWindow.setFocusable(true);
                this.popupWindow.setOutsideTouchable(true);
                // ColorDrawable(0) is a fully transparent color, so the window gets a background
                // that draws nothing.
                this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            }

            if (this.popupWindow.animationStyle != -1) {
                this.popupWindow.setAnimationStyle(this.popupWindow.animationStyle);
            }

            return this.popupWindow;
        }
    }


    public SmartPopupWindow(Context context) {
        super(context, null, 0);
        this.context = context;
    }

    // Horizontal offset of the popup relative to the anchor for the given alignment mode.
    public static int computeX(View anchorView, int horizontalMode, int width, int offset) {
        // For popup width w and anchor width a: 0 centers (w=200, a=100 gives -50), 1 ends at the
        // anchor's left edge (-w), 2 starts at its right edge (a), 4 aligns right edges (a-w), and
        // 3 or any unknown code aligns left edges; offset is added last.
        int xPos = 0;
        switch (horizontalMode) {
            case 0:
                xPos = -width / 2 + anchorView.getWidth() / 2;
                break;
            case 1:
                xPos = -width;
                break;
            case 2:
                xPos = anchorView.getWidth();
                break;
            case 3:
            default:
                break;
            case 4:
                xPos = -width + anchorView.getWidth();
        }

        return xPos + offset;
    }

    // Vertical offset of the popup relative to the anchor for the given alignment mode.
    public static int computeY(View anchorView, int verticalMode, int height, int offset) {
        // Measured from the spot just below the anchor, for popup height h and anchor height a: 0
        // centers on the anchor (h=100, a=40 gives -70), 1 sits fully above (-(h+a)), 3 aligns
        // tops (-a), 4 aligns bottoms (-h), and 2 or unknown stays below.
        int yPos = 0;
        switch (verticalMode) {
            case 0:
                yPos = -(height / 2 + anchorView.getHeight() / 2);
                break;
            case 1:
                yPos = -(height + anchorView.getHeight());
                break;
            case 2:
            default:
                break;
            case 3:
                yPos = -anchorView.getHeight();
                break;
            case 4:
                yPos = -height;
        }

        return yPos + offset;
    }


    /**
     * Vertical code is forced to 2 and offsets zeroed so the listener's later re-position
     * reproduces the same placement.
     */
    public final void showAsDropDown(View anchorView, int horizontalMode) {
        this.showingAtLocation = false;
        this.anchorView = anchorView;
        this.offsetX = 0;
        this.offsetY = 0;
        this.verticalMode = 2;
        this.horizontalMode = horizontalMode;
        float scale = this.animationScale;
        if (!(scale >= 1.0F)) {
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(new float[]{1.0F, scale});
            alphaAnimator.addUpdateListener(new WindowAlphaAnimator(this));
            alphaAnimator.setDuration(360L);
            alphaAnimator.start();
        }

        View contentView = this.getContentView();
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(this.globalLayoutListener);
        this.setClippingEnabled(true);
        int width = this.getWidth();
        // A WRAP_CONTENT dimension is measured unconstrained; any other value is measured EXACTLY
        // using its size bits.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width), width == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
        int heightSpec = this.getHeight();
        int heightSpecNew = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightSpec), heightSpec == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
        contentView.measure(widthSpec, heightSpecNew);
        int xCalculated = SmartPopupWindow.computeX(anchorView, horizontalMode, contentView.getMeasuredWidth(), 0);
        int yCalculated = SmartPopupWindow.computeY(anchorView, 2, contentView.getMeasuredHeight(), 0);
        PopupWindowCompat.showAsDropDown(this, anchorView, xCalculated, yCalculated, 0);
    }

    /**
     * Runs the reverse alpha animation only when animationScale is below 1.0, then unregisters the
     * listener in case no layout pass fired while shown.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        float scale = this.animationScale;
        if (!(scale >= 1.0F)) {
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(new float[]{scale, 1.0F});
            alphaAnimator.addUpdateListener(new WindowAlphaAnimatorUpdater(this));
            alphaAnimator.setDuration(360L);
            alphaAnimator.start();
        }
        this.removeLayoutListener();
    }


    /**
     * showingAtLocation set here makes the layout listener only capture the size and unregister,
     * without moving the window.
     */
    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        this.showingAtLocation = true;
        this.anchorView = parent;
        this.offsetX = x;
        this.offsetY = y;
        ViewTreeObserver observer = this.getContentView().getViewTreeObserver();
        observer.addOnGlobalLayoutListener(this.globalLayoutListener);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Removes the same listener instance the show methods added; does nothing when no content view
     * is set.
     */
    public final void removeLayoutListener() {
        if (this.getContentView() != null) {
            ViewTreeObserver observer = this.getContentView().getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(this.globalLayoutListener);
        }

    }

    // Re-positions a drop-down popup once its real size is known, then stops listening.
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> {
        // As a field the lambda is one instance per window, so add and remove match; unregistering
        // on both paths makes it run once per show.
        this.width = this.getContentView().getWidth();
        this.height = this.getContentView().getHeight();
        if (this.showingAtLocation) {
            this.removeLayoutListener();
        } else {
            this.update(this.anchorView, SmartPopupWindow.computeX(this.anchorView, this.horizontalMode, this.width, this.offsetX), SmartPopupWindow.computeY(this.anchorView, this.verticalMode, this.height, this.offsetY), this.width, this.height);
            this.removeLayoutListener();
        }

    };
}
