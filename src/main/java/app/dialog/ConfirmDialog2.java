/*
 * Builds a small confirmation dialog in code, with no layout file: a centered message above a row
 * of one or two text buttons on a white rounded panel. The constructors only record the message,
 * texts, callback and flags; onCreate makes the views, sizes the window and applies cancelability.
 * A tap on either button goes through onClick, which dismisses first and then reports the choice
 * to the callback, if there is one.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with a message and a cancel and a confirm button. Each button dismisses the dialog and
 * then calls the callback's cancel() or onConfirm(). With no button text given, the platform's
 * "Cancel" and "OK" are shown.
 */
public final class ConfirmDialog2 extends Dialog implements View.OnClickListener {

    public interface DialogCallback {
        void onConfirm();

        void cancel();
    }

    public final String message;
    public final DialogCallback callback;
    /**
     * Boxed so it can be null; onCreate treats null the same as TRUE.
     */
    public final Boolean cancelable;
    public final String cancelText;
    public final String confirmText;
    /** False for the one-button form: only the confirm button shows. */
    public final boolean showCancel;
    /**
     * Created in onCreate and null before it; onClick tells the two buttons apart by comparing the
     * tapped view against these fields.
     */
    private TextView cancelView;
    private TextView confirmView;

    public ConfirmDialog2(Context context, String message, DialogCallback callback) {
        this(context, message, callback, Boolean.TRUE, null, null);
    }

    public ConfirmDialog2(Context context, String message, DialogCallback callback, Boolean cancelable,
                          String cancelText, String confirmText) {
        this(context, message, callback, cancelable, cancelText, confirmText, true);
    }

    /**
     * The form the Java callers use: defaults holds the bits of the parameters left at their
     * default (8 cancelable, 16 cancelText, 32 confirmText).
     */
    public ConfirmDialog2(Context context, String message, DialogCallback callback, String cancelText,
                          String confirmText, int defaults) {
        // This form always passes Boolean.TRUE for cancelable. For example, defaults 48 (16 + 32)
        // drops both texts and shows the platform Cancel and OK, while defaults 16 drops only
        // cancelText.
        this(context, message, callback, Boolean.TRUE, (defaults & 16) != 0 ? null : cancelText,
                (defaults & 32) != 0 ? null : confirmText, true);
    }

    /** One button, labelled okLabel. */
    public ConfirmDialog2(Context context, String message, String okLabel, DialogCallback callback, Boolean cancelable) {
        // cancelText is null and showCancel is false, so onCreate still builds the cancel button
        // but never adds it to the window.
        this(context, message, callback, cancelable, null, okLabel, false);
    }

    private ConfirmDialog2(Context context, String message, DialogCallback callback, Boolean cancelable,
                           String cancelText, String confirmText, boolean showCancel) {
        super(context);
        this.message = message;
        this.callback = callback;
        this.cancelable = cancelable;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, because the platform rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(24);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        content.setBackground(background);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.BLACK);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        messageView.setGravity(Gravity.CENTER);
        content.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        cancelView = button(context, cancelText != null ? cancelText : context.getString(android.R.string.cancel));
        confirmView = button(context, confirmText != null ? confirmText : context.getString(android.R.string.ok));
        // Adding cancel first places it to the left of confirm, and gravity END keeps the pair at
        // the right edge.
        if (showCancel) {
            buttons.addView(cancelView);
        }
        buttons.addView(confirmView);
        content.addView(buttons);
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The panel takes four fifths of the screen width: on a display 1080 px wide, 1080 * 4
            // / 5 = 864 px, and integer division drops any remainder.
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }
        // Only Boolean.FALSE keeps the dialog open on back and outside taps.
        boolean canCancel = !Boolean.FALSE.equals(cancelable);
        // Closing by the back key or an outside tap does not go through onClick, so in that case
        // the callback is never told.
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#D3A961"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        view.setPadding(dp(16), dp(10), dp(16), dp(10));
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Because dismiss comes first, the callback runs while the dialog is already closing, and
        // with a null callback a tap only closes it.
        dismiss();
        if (callback == null) {
            return;
        }
        if (v == confirmView) {
            callback.onConfirm();
        } else if (v == cancelView) {
            callback.cancel();
        }
    }

    private int dp(int value) {
        // Converts dp to pixels using the screen density, then truncates: at density 2.75, dp(24)
        // is 66 and dp(12) is 33.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
