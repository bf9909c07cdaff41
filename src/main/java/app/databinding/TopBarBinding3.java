/*
 * Holds a single top bar view, reachable under two field names, for a layout with no observed
 * data.
 */
package app.databinding;

import android.view.View;

import com.melbelix.app.weiget.CommonTopBarView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding3 extends ViewDataBinding {
    /**
     * Set once to 0 in the static block.
     */
    public static final int FIELD_COUNT;
    public final CommonTopBarView mTopBar;
    /** The top bar, as the inbox detail names it. */
    public final CommonTopBarView topBar;

    static {
        FIELD_COUNT = 0;
    }

    public TopBarBinding3(DataBindingComponent _bindingComponent, View _root, CommonTopBarView topBar) {
        // No observable slots; both fields then refer to the same CommonTopBarView.
        super(_bindingComponent, _root, 0);
        this.mTopBar = topBar;
        this.topBar = topBar;
    }
}
