package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import ue.e_2;

import ye.b_2;

/**
 * Adds only the e_2 type to b_2.
 */
@SuppressLint({"ViewConstructor"})
public final class ChildFooterLayout extends b_2 implements e_2 {
    public ChildFooterLayout(View view) {
        super(view);
    }
}
