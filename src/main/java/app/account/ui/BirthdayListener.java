/*
 * Handles a day and month picked in the birthday dialog for a PersonalInfoFragment. It pads the
 * day to two digits, finds the month's display label in the fragment's pick list, shows
 * "day-label" in the birthday field and stores both numbers on the fragment. Nothing is shown or
 * stored when the pick list or its month list is null.
 */
package app.account.ui;

import android.annotation.SuppressLint;

import com.melbelix.app.weiget.dialog.SelectBirthdayDialog;
import com.melbelix.baselib.bean.BirthMonthBean;
import com.melbelix.baselib.bean.PickList;

import app.databinding.FormBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BirthdayListener implements SelectBirthdayDialog.OnBirthdaySelectListener {
    public final PersonalInfoFragment screen;

    public BirthdayListener(PersonalInfoFragment personalInfoFragment) {
        this.screen = personalInfoFragment;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBirthdaySelected(String day, String month) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(month, "month");
        // Both strings must be numeric, or parseInt throws NumberFormatException. For example, "7"
        // becomes "07", while "12" is left as is.
        if (Integer.parseInt(day) < 10) {
            day = "0".concat(day);
        }
        PersonalInfoFragment personalInfoFragment = this.screen;
        PickList pickList = personalInfoFragment.pickList;
        if (pickList != null) {
            List<BirthMonthBean> birthMonth = pickList.getBirthMonth();
            if (birthMonth != null) {
                String birthMonthStr = "";
                // Every entry is scanned, and the last one whose value equals month wins. With no
                // match the label stays empty, so the field shows "07-".
                for (BirthMonthBean next : birthMonth) {
                    if (month.equals(next.getValue())) {
                        birthMonthStr = next.getLabel();
                    }
                }
                FormBinding formBinding = personalInfoFragment.binding;
                Intrinsics.checkNotNull(formBinding);
                formBinding.tvBirthday.setText(day + "-" + birthMonthStr);
                // parseInt("07") gives 7, so the stored day drops the display padding.
                personalInfoFragment.birthDay = Integer.parseInt(day);
                personalInfoFragment.birthMonth = Integer.parseInt(month);
            }
        }
    }
}
