/*
 * Expands or collapses the "other" section of the DineFilterFragment.
 */
package app.dine;

import android.view.View;

import com.melbelix.app.R;
import com.melbelix.app.fragment.dine.DineFilterFragment;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;

public final class ExpandOtherClickListener implements View.OnClickListener {

    public final DineFilterFragment fragment;

    public ExpandOtherClickListener(DineFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ((ExpandableLayout) this.fragment.binding.getRoot().findViewById(R.id.expandable_other)).toggle();
        // First the expandable_other layout found under the binding root is toggled, then the
        // fragment's matching section state is updated through a new DineFilterActions instance.
        this.fragment.new DineFilterActions().toggleOtherSection();
    }

}
