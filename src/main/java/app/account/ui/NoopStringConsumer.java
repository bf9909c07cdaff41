/*
 * Accepts a string, rejects null through the Kotlin parameter check, and otherwise does nothing; a
 * non-String argument fails at the cast.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoopStringConsumer implements Function1<Object, Unit> {
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
