package app.scroll;

import android.annotation.SuppressLint;
import android.view.View;

import ue.d_2;

import ye.b_2;

@SuppressLint({"ViewConstructor"})
public final class ChildHeaderLayout extends b_2 implements d_2 {
    public ChildHeaderLayout(View view) {
        super(view);
    }

    // Returns false unless f implements d_2; if it does, f's answer is returned.
    @Override
    public final boolean b(boolean z) {
        return (this.f instanceof d_2) && ((d_2) this.f).b(z);
    }
}
