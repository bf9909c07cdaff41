/*
 * LiveData observer that casts each value to Boolean and otherwise ignores it.
 */
package app.alralor.detail;

import androidx.lifecycle.Observer;

public final class NoOpBooleanObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
