/*
 * Builds a fixed-width dialog in code when it is created: a rounded white card with a title, a
 * grey description, and an end-aligned row with an exit button and a settings button. The exit
 * button is labelled with the platform's cancel text. The constructor only stores the texts and
 * the listener; onCreate reads them, and the two click handlers pass control to the listener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells that a permission is missing: a title, a description, a button to the settings and one to
 * leave. The settings button leaves closing to the listener; the exit button closes the dialog
 * and then tells the listener.
 */
public final class PermissionDialog extends Dialog {

    public interface OnPermissionDialogClickListener {
        void onSettingClick(PermissionDialog dialog);

        void onExitClick(PermissionDialog dialog);
    }

    public final String title;
    public final String description;
    public final String settingText;
    public final OnPermissionDialogClickListener listener;

    public PermissionDialog(Context context, String title, String description, String settingText,
                            OnPermissionDialogClickListener listener) {
        super(context);
        this.title = title;
        this.description = description;
        this.settingText = settingText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView below, because requesting a window feature
        // after content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(24);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is only 12 dp, and the buttons carry 10 dp of vertical padding of
        // their own.
        content.setPadding(padding, padding, padding, dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        content.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        content.addView(titleView);

        TextView descriptionView = new TextView(context);
        descriptionView.setText(description);
        descriptionView.setTextColor(Color.parseColor("#616161"));
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        descriptionView.setPadding(0, dp(12), 0, 0);
        content.addView(descriptionView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        TextView exitView = button(context, context.getString(android.R.string.cancel));
        // The dialog is dismissed before the listener is told, so the listener always sees it
        // closed. With a null listener, the button just closes the dialog.
        exitView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExitClick(this);
            }
        });
        TextView settingView = button(context, settingText);
        // The dialog stays open for the listener to close. Only when there is no listener does
        // this button dismiss it. The exit button closes the dialog in every case.
        settingView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSettingClick(this);
            } else {
                dismiss();
            }
        });
        // Exit is added first, so with END gravity the settings button sits at the far end of the
        // row.
        buttons.addView(exitView);
        buttons.addView(settingView);
        content.addView(buttons);
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            // Clears the default window background, so only the rounded white card shows at the
            // corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Sets the width to four fifths of the screen width in pixels, which is 864 on a
            // display 1080 pixels wide.
            attributes.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
            window.setAttributes(attributes);
        }
        // Neither the back key nor a tap outside closes the dialog, so the two buttons are the
        // only ways to leave it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#D3A961"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        view.setPadding(dp(16), dp(10), dp(16), dp(10));
        return view;
    }

    private int dp(int value) {
        // applyDimension returns a float and the cast truncates it. At density 2.625, dp(24) is
        // exactly 63, while dp(10) is 26.25 and becomes 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
