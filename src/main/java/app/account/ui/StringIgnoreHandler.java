/*
 * Discards a string result; its only effect is a check that throws when the value is null.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores a string value.
 */
public final class StringIgnoreHandler implements Function1<Object, Unit> {
    @Override // Function1
    public final Unit invoke(Object p0) {
        Intrinsics.checkNotNullParameter((String) p0, "it");
        return Unit.INSTANCE;
    }
}
