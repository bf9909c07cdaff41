/*
 * Stores the received non-null string in RegisterThreeFragment's title field. It then revalidates
 * the form, but skips validation while the fragment is loading.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetBoundEmailCallback
implements
    Function1<Object, Unit>
{
    public final RegisterThreeFragment owner;

    public SetBoundEmailCallback(RegisterThreeFragment registerThreeFragment) {
        this.owner = registerThreeFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        String string = (String)obj;
        Intrinsics.checkNotNullParameter(string, "it");
        owner.title = string;
        if (!owner.isLoading()) {
            owner.validateForm();
        }
        return Unit.INSTANCE;
    }
}
