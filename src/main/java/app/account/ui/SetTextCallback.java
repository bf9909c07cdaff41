/*
 * Writes the received non-null string into the save text view of RegisterThreeFragment's form. A
 * null argument or a null binding makes the Kotlin null checks throw, so this must run while the
 * view binding is set.
 */
package app.account.ui;

import app.databinding.FormBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetTextCallback
implements
    Function1<Object, Unit>
{
    public final RegisterThreeFragment owner;

    public SetTextCallback(RegisterThreeFragment registerThreeFragment) {
        this.owner = registerThreeFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        String s = (String)obj;
        Intrinsics.checkNotNullParameter(s, "it");
        FormBinding2 formBinding2 = owner.binding;
        Intrinsics.checkNotNull(formBinding2);
        formBinding2.saveText.setText(s);
        return Unit.INSTANCE;
    }
}
