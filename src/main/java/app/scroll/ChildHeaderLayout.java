package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

@SuppressLint({"ViewConstructor"})
public final class ChildHeaderLayout extends InternalAbstract implements RefreshFooter {
    public ChildHeaderLayout(View view) {
        super(view);
    }

    // Returns false unless the wrapped view is a RefreshFooter; if it is, its answer is returned.
    @Override
    public final boolean setNoMoreData(boolean z) {
        return (this.mWrappedView instanceof RefreshFooter) && ((RefreshFooter) this.mWrappedView).setNoMoreData(z);
    }
}
