/*
 * Lets an arbitrary view be passed where a RefreshHeader is expected, with its behaviour coming
 * from InternalAbstract wrapping that view. It is only built in code, which is why the
 * ViewConstructor lint is suppressed.
 */
package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Adds only the RefreshHeader type to InternalAbstract.
 */
@SuppressLint({"ViewConstructor"})
public final class ChildFooterLayout extends InternalAbstract implements RefreshHeader {
    public ChildFooterLayout(View view) {
        super(view);
    }
}
