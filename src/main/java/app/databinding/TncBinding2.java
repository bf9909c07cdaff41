package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import q2.f_2;
import q2.j_2;

// Binding for a layout with a top bar and a web view; it binds no expressions.
public final class TncBinding2 extends TopBarWebBinding {

    /**
     * Maps layout ids to slots 1–3 of the four-slot view array. Slot 0 is the root layout and is
     * read by position.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cb_bespokeDollarsTnc, 1);
        sViewIds.put(R.id.tv_tncContent, 2);
        sViewIds.put(R.id.webView, 3);
    }

    public long mDirtyFlags = -1L;

    public TncBinding2(f_2 bindingComponent, View root) {
        Object[] views = j_2.g(root, 4, sViewIds);
        CommonTopBarView topBar = (CommonTopBarView) views[1];
        TextView content = (TextView) views[2];
        super(bindingComponent, root, topBar, (WebView) views[3]);
        ((RelativeLayout) views[0]).setTag(null);
        m(root);
        synchronized (this) {
            // Any nonzero value works here: e() reports pending work until c() sets the flags back
            // to 0.
            this.mDirtyFlags = 1L;
        }
        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean h(Object observable, int fieldId, int state) {
        // Nothing is observed, so change notifications are never accepted.
        return false;
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        // Every variable id counts as handled, though nothing is stored.
        return true;
    }
}
