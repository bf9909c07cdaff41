/*
 * Kind 0 toggles the building section of the dine filter, hiding the view in second while the
 * section is expanded. Any other kind handles an occupation picked in a dialog. It passes the
 * occupation's label and value to the dialog's selection callbacks, if any are set, and then
 * dismisses the dialog.
 */
package app.home;

import android.view.View;

import com.melbelix.app.adapter.DineFilterAnimationAdapter;
import com.melbelix.baselib.bean.Occupation;
import app.dialog.DismissDialog;
import app.device.SelectionCallbacks;

public final class OccupationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public OccupationClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DineFilterAnimationAdapter.BuildingViewHolder holder = (DineFilterAnimationAdapter.BuildingViewHolder) this.first;
                holder.expandableLayout.toggle();
                if (holder.expandableLayout.expanded) {
                    ((View) this.second).setVisibility(View.GONE);
                    return;
                } else {
                    ((View) this.second).setVisibility(View.VISIBLE);
                    return;
                }
            default:
                SelectionCallbacks selectionCallbacks = ((DismissDialog) this.first).presenter;
                // With no presenter set, the choice is not passed on. The dialog is still
                // dismissed, because dismiss() sits outside this check.
                if (selectionCallbacks != null) {
                    Occupation occupation = (Occupation) this.second;
                    selectionCallbacks.dispatchSelection(occupation.getLabel(), occupation.getValue());
                }
                ((DismissDialog) this.first).dismiss();
                return;
        }
    }
}
