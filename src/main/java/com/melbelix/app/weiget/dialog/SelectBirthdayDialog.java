/*
 * Builds a full-width dialog in code, anchored to the bottom of the screen, with an OK text above
 * two wheels, one for the day and one for the month. setBirthMonths must run first: it fills both
 * wheels and keeps a month list in the same order as the month wheel. On OK, onClick closes the
 * dialog. When a listener and months exist, it reads both wheels' selected indexes and passes the
 * day text and that month's value to the listener.
 */
package com.melbelix.app.weiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.bean.BirthMonthBean;
import com.melbelix.baselib.weiget.loopview.LoopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.LoopPairHolder;
import app.dialog.BaseEventItemBinding;

/**
 * Bottom dialog to pick a birthday as day and month (no year): a day wheel (loopViewFirst) and a
 * month wheel (loopViewSecond) whose choice sets the number of days. The OK text hands the day
 * ("1".."31") and the month's value to the listener.
 */
public final class SelectBirthdayDialog extends Dialog implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    public interface OnBirthdaySelectListener {
        void onBirthdaySelected(String day, String month);
    }

    /**
     * Holds the views in the order they are built below; onClick reads loopViewFirst as the day
     * wheel and loopViewSecond as the month wheel.
     */
    public LoopPairHolder binding;
    /**
     * While this is null, OK only closes the dialog.
     */
    public OnBirthdaySelectListener listener;
    /**
     * Same order as the month wheel's labels, so a wheel index picks the month here; it stays
     * empty until setBirthMonths receives a non-empty list.
     */
    private List<BirthMonthBean> birthMonths = new ArrayList<>();

    public SelectBirthdayDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(16);
        ConstraintLayout root = new ConstraintLayout(context);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvBirthYear = new TextView(context);
        tvBirthYear.setTextColor(Color.BLACK);
        tvBirthYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        // Zero width with weight 1 lets the left text take the spare room, which pushes the OK
        // text to the end of the row.
        header.addView(tvBirthYear, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        TextView tvTtl = new TextView(context);
        tvTtl.setText(android.R.string.ok);
        tvTtl.setTextColor(Color.parseColor("#D3A961"));
        tvTtl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        tvTtl.setOnClickListener(this);
        header.addView(tvTtl);
        column.addView(header);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        LoopView dayLoopView = new LoopView(context);
        LoopView monthLoopView = new LoopView(context);
        wheels.addView(dayLoopView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(monthLoopView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        column.addView(wheels);

        root.addView(column, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        binding = new LoopPairHolder(root, tvBirthYear, tvTtl, dayLoopView, monthLoopView);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // Replaces the dialog's default background so only the white root shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The size is written back through setAttributes so the dialog spans the screen width.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    /** Fills the wheels: the months' labels, and the days of the first month. */
    public final void setBirthMonths(Context context, List<BirthMonthBean> months) {
        // A null list becomes empty, which makes onClick return right after closing.
        birthMonths = months == null ? new ArrayList<>() : months;
        List<String> labels = new ArrayList<>();
        for (BirthMonthBean month : birthMonths) {
            labels.add(month.getLabel());
        }
        ArrayList<String> longMonthDays = days(31);
        ArrayList<String> shortMonthDays = days(30);
        ArrayList<String> februaryDays = days(29);
        // The day wheel starts with "1".."31", whatever the first month is.
        binding.loopViewFirst.setItems(longMonthDays);
        binding.loopViewSecond.setItems(labels);
        // The month wheel's listener gets the month values with 31 days and with 30 days, plus the
        // three day lists.
        binding.loopViewSecond.setListener(new BaseEventItemBinding(this,
                Arrays.asList("1", "3", "5", "7", "8", "10", "12"),
                Arrays.asList("4", "6", "9", "11"),
                longMonthDays, shortMonthDays, februaryDays));
    }

    /**
     * days(3) gives ["1", "2", "3"]; a count below 1 gives an empty list.
     */
    private static ArrayList<String> days(int count) {
        ArrayList<String> days = new ArrayList<>();
        for (int day = 1; day <= count; day++) {
            days.add(String.valueOf(day));
        }
        return days;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, so OK always closes the dialog even when nothing is reported.
        dismiss();
        if (listener == null || birthMonths.isEmpty()) {
            return;
        }
        // The day is the text at the wheel's selected index, e.g. index 4 of "1".."31" gives "5".
        String day = binding.loopViewFirst.items.get(binding.loopViewFirst.getSelectedItem());
        // Month wheel index 2 over months [A, B, C] reads C's value, not its label.
        String month = birthMonths.get(binding.loopViewSecond.getSelectedItem()).getValue();
        listener.onBirthdaySelected(day, month);
    }

    private int dp(int value) {
        // The cast truncates: 16 dp gives 24 px at density 1.5 and 21 px (from 21.28) at 1.33.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
