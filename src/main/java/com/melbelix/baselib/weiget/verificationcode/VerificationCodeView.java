/*
 * Lays a row of CODE_LENGTH digit boxes under a transparent, cursorless WiseEditText of the same
 * height, so taps and typing go to the hidden field. A TextWatcher copies each typed character
 * into its box. It picks the listener call by comparing the length before and after the edit.
 * getContent and isComplete read the hidden field, not the boxes.
 */
package com.melbelix.baselib.weiget.verificationcode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry of an SMS code: one box per digit over a transparent input that takes the typing. The
 * listener hears when the last box is filled and when a full code loses a digit.
 */
public class VerificationCodeView extends FrameLayout {
    /**
     * Sets both the number of boxes and the input's length limit.
     */
    public static final int CODE_LENGTH = 6;

    public abstract static class InputListener {
        public abstract void onCodeComplete();

        public abstract void onCodeIncomplete();
    }

    private final WiseEditText input;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private InputListener inputListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 44 dp is the height of each box and also of the hidden field over them.
        int size = dp(44);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.parseColor("#9E9E9E"));
            box.setBackground(border);
            // Width 0 with weight 1 gives every box an equal share of the row, less its 4 dp
            // margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1f);
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new WiseEditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Holds the hidden field to CODE_LENGTH characters, so every character typed has a box.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.setBackground(null);
        // With the text and cursor hidden, only the boxes show the digits.
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            private boolean wasComplete;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Read before the edit, so afterTextChanged can tell when a full code has just
                // lost a digit.
                wasComplete = s.length() == CODE_LENGTH;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Box i mirrors character i, and boxes past the end are cleared, so deleting
                    // empties the last filled box.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputListener == null) {
                    return;
                }
                // Any edit that leaves six digits reports complete, including a replaced digit.
                // Going from six to fewer reports incomplete. Edits below six, such as four to
                // three, report nothing.
                if (s.length() == CODE_LENGTH) {
                    inputListener.onCodeComplete();
                } else if (wasComplete) {
                    inputListener.onCodeIncomplete();
                }
            }
        });
        // Added after the row, so the field is drawn over the boxes and takes their touches.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, size));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /** The digits entered so far. */
    public String getContent() {
        return input.getContent();
    }

    /** True once every box holds a digit. */
    public boolean isComplete() {
        return getContent().length() == CODE_LENGTH;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
