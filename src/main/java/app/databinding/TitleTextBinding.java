package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import q2.f_2;
import q2.j_2;
import r2.a_2;

/**
 * Binding with one text variable, id 3, shown in titleView.
 */
public final class TitleTextBinding extends j_2 {

    public String mText;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public long dirtyFlags;

    public TitleTextBinding(f_2 component, View root) {
        super(component, root, 0);
        // No idMap: only bindings[0] and [1] are read, both within the count of 2.
        Object[] bindings = g(root, 2, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.dirtyFlags = -1L;
        this.titleView = (TextView) bindings[1];
        titleView.setTag(null);
        rootLayout.setTag(null);
        m(root);
        synchronized (this) {
            // Bit 2 marks the first pass. Mask 3 in c() makes that pass write mText before it is
            // ever set, so null goes out first.
            this.dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public final void c() {
        String title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        title = mText;
        if ((dirtyFlags & 3L) != 0L) {
            a_2.a(titleView, title);
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean h(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    @Override
    public final boolean n(int variableId, Object variableObject) {
        boolean variableSet = true;
        // Id 3 stores the string and sets bit 1; other ids return false.
        if (3 == variableId) {
            mText = (String) variableObject;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            b(3);
            j();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
