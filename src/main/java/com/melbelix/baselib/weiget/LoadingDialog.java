/*
 * Builds a spinner-and-text panel in code and uses it as the dialog's content. Callers write the
 * tip into mTipView and close the dialog through hideLoading or dismissLoading, which behave the
 * same.
 */
package com.melbelix.baselib.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small dialog with a spinner and a line of text (mTipView) under it, shown while a request runs.
 */
public class LoadingDialog extends BaseDialog {
    public final TextView mTipView;

    public LoadingDialog(Context context) {
        super(context);
        int padding = dp(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // A translucent black fill with rounded corners, so the white tip text reads over any
        // screen.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        mTipView = new TextView(context);
        mTipView.setTextColor(Color.WHITE);
        mTipView.setGravity(Gravity.CENTER);
        mTipView.setPadding(0, dp(context, 10), 0, 0);
        content.addView(mTipView);
        setContentView(content);
        // A tap outside does not close the dialog, so it stays until the caller hides it.
        setCanceledOnTouchOutside(false);
    }

    public final void hideLoading() {
        // The isShowing guard makes hiding a dialog that is not on screen a no-op.
        if (isShowing()) {
            dismiss();
        }
    }

    public final void dismissLoading() {
        hideLoading();
    }

    /**
     * Converts dp to pixels with the screen density and truncates the result: 20 dp at density
     * 2.75 gives 55 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
