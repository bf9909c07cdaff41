/*
 * Takes a string result, reads OrderFragment.DEFAULT_FLAG and returns Unit without changing state;
 * non-strings fail the cast.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringNoOpCallback implements Function1<Object, Unit> {
    @Override
    public final Unit invoke(Object object) {
        String value = (String)object;
        int n = OrderFragment.DEFAULT_FLAG;
        return Unit.INSTANCE;
    }
}
