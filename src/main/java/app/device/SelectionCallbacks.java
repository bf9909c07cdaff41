/*
 * Holds the two callbacks passed to the country-code selection dialog and forwards each selection
 * to both, the item callback first and then the value callback.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionCallbacks {

    public final Function1<String, Unit> onItemSelected;

    public final Function1<String, Unit> onValueSelected;

    public SelectionCallbacks(Function1<? super String, Unit> onItemSelected, Function1<? super String, Unit> onValueSelected) {
        this.onItemSelected = (Function1<String, Unit>) onItemSelected;
        this.onValueSelected = (Function1<String, Unit>) onValueSelected;
    }

    /** The same as dispatchSelection. */
    public final void onSelected(String item, String value) {
        dispatchSelection(item, value);
    }

    /**
     * Both arguments must be non-null. An exception thrown by the item callback stops the value
     * callback from running.
     */
    public final void dispatchSelection(String item, String value) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(value, "value");
        this.onItemSelected.invoke(item);
        this.onValueSelected.invoke(value);
    }
}
