/*
 * Takes a number picked as a string and writes it, zero-padded to two digits, into
 * RegisterThreeFragment's errorEmail view. It stores the number as birthMonth, then revalidates
 * the birthday from the two on-screen fields. MinuteSelectCallback does the same for the labelCode
 * field.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HourPickerCallback implements Function1<Object, Unit> {
    public final RegisterThreeFragment fragment;

    public HourPickerCallback(RegisterThreeFragment registerThreeFragment) {
        this.fragment = registerThreeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        RegisterThreeFragment registerThreeFragment = this.fragment;
        // Values below 10 get a leading zero: "7" shows as "07", while "12" stays "12". A
        // non-numeric string makes parseInt throw NumberFormatException.
        if (Integer.parseInt(it) < 10) {
            Intrinsics.checkNotNull(registerThreeFragment.binding);
            registerThreeFragment.binding.errorEmail.setText("0".concat(it));
        } else {
            Intrinsics.checkNotNull(registerThreeFragment.binding);
            registerThreeFragment.binding.errorEmail.setText(it);
        }
        registerThreeFragment.birthMonth = Integer.parseInt(it);
        Intrinsics.checkNotNull(registerThreeFragment.binding);
        // Both fields are read back after the update, labelCode as day and errorEmail as month, so
        // validateBirthday sees the padded text.
        String day = StringsKt.trim(registerThreeFragment.binding.labelCode.getText().toString()).toString();
        Intrinsics.checkNotNull(registerThreeFragment.binding);
        String month = StringsKt.trim(registerThreeFragment.binding.errorEmail.getText().toString()).toString();
        registerThreeFragment.validateBirthday(day, month);
        return Unit.INSTANCE;
    }
}
