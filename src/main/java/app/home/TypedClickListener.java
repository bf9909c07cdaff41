/*
 * Kind 0 toggles the category section of the dine filter, hiding the view in second while the
 * section is expanded. Any other kind handles a marital status picked in a dialog. It passes the
 * status's label and value to the dialog's selection callbacks, if any are set, and then dismisses
 * the dialog.
 */
package app.home;

import android.view.View;

import com.melbelix.app.adapter.DineFilterAnimationAdapter;
import com.melbelix.baselib.bean.MaritalStatus;
import app.dialog.DismissDialog;
import app.device.SelectionCallbacks;

public final class TypedClickListener implements View.OnClickListener {
    /**
     * 0 selects the filter toggle, and every other value selects the dialog choice.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TypedClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DineFilterAnimationAdapter.CategoryViewHolder holder = (DineFilterAnimationAdapter.CategoryViewHolder) this.first;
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
                    MaritalStatus maritalStatus = (MaritalStatus) this.second;
                    selectionCallbacks.dispatchSelection(maritalStatus.getLabel(), maritalStatus.getValue());
                }
                ((DismissDialog) this.first).dismiss();
                return;
        }
    }
}
