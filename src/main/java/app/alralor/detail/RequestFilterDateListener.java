/*
 * Handles a date picked in the request filter's date dialog. It stores year, month and day on the
 * fragment, reads them back and formats them as text. It then writes that text to one of two
 * labels, chosen by the fragment's initialized flag, and marks the filter as active.
 */
package app.alralor.detail;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.AccountEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RequestFilterDateListener implements DatePickerDialog.OnDateSetListener {
    public final RequestFilterFragment fragment;

    public RequestFilterDateListener(RequestFilterFragment requestFilterFragment) {
        fragment = requestFilterFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        RequestFilterFragment.Companion companion = RequestFilterFragment.Companion;
        RequestFilterFragment requestFilterFragment = fragment;
        // DatePicker months are zero-based, so the month is stored as given and one is added only
        // when formatting.
        requestFilterFragment.setMYear(year);
        requestFilterFragment.setMMonth(month);
        requestFilterFragment.setMDay(dayOfMonth);
        // Picked date as dd/MM/yyyy, zero-padding day and month below 10
        String dateText;
        // Four branches cover month below 10 or not, crossed with day below 10 or not. Example:
        // day 5, month index 2 and year Y give 05/03/Y. Day 15, month index 10 and year Y give
        // 15/11/Y.
        if (RequestFilterFragment.getMonth(requestFilterFragment) + 1 < 10) {
            if (RequestFilterFragment.getDay(requestFilterFragment) >= 10) {
                // Values are read back through the fragment getters after the setters, so the text
                // reflects what the fragment stored.
                StringBuffer append = new StringBuffer().append(RequestFilterFragment.getDay(requestFilterFragment));
                // The /0 separator pads a single-digit month.
                String stringBuffer = append.append("/0").append(RequestFilterFragment.getMonth(requestFilterFragment) + 1).append("/").append(RequestFilterFragment.getYear(requestFilterFragment)).toString();
                Intrinsics.checkNotNull(stringBuffer);
                dateText = stringBuffer;
            } else {
                // Starting the buffer with 0 pads a single-digit day.
                StringBuffer append2 = new StringBuffer("0").append(RequestFilterFragment.getDay(requestFilterFragment));
                String stringBuffer2 = append2.append("/0").append(RequestFilterFragment.getMonth(requestFilterFragment) + 1).append("/").append(RequestFilterFragment.getYear(requestFilterFragment)).toString();
                Intrinsics.checkNotNull(stringBuffer2);
                dateText = stringBuffer2;
            }
        } else if (RequestFilterFragment.getDay(requestFilterFragment) >= 10) {
            StringBuffer append3 = new StringBuffer().append(RequestFilterFragment.getDay(requestFilterFragment));
            String stringBuffer3 = append3.append("/").append(RequestFilterFragment.getMonth(requestFilterFragment) + 1).append("/").append(RequestFilterFragment.getYear(requestFilterFragment)).toString();
            Intrinsics.checkNotNull(stringBuffer3);
            dateText = stringBuffer3;
        } else {
            StringBuffer append4 = new StringBuffer("0").append(RequestFilterFragment.getDay(requestFilterFragment));
            String stringBuffer4 = append4.append("/").append(RequestFilterFragment.getMonth(requestFilterFragment) + 1).append("/").append(RequestFilterFragment.getYear(requestFilterFragment)).toString();
            Intrinsics.checkNotNull(stringBuffer4);
            dateText = stringBuffer4;
        }
        if (requestFilterFragment.initialized) {
            AccountEditBinding accountEditBinding = requestFilterFragment.binding;
            Intrinsics.checkNotNull(accountEditBinding);
            accountEditBinding.helperLabel.setText(dateText);
        } else {
            AccountEditBinding accountEditBinding2 = requestFilterFragment.binding;
            Intrinsics.checkNotNull(accountEditBinding2);
            accountEditBinding2.passwordError.setText(dateText);
        }
        // hasFilter is set to true on every pick, even when the same date is chosen again.
        requestFilterFragment.getViewModel().hasFilter.setValue(Boolean.TRUE);
    }
}
