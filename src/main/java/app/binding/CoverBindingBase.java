/*
 * Abstract binding that exposes an arrow image and two frames handed in by the subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CoverBindingBase extends ViewDataBinding {
    public static final int layoutId = 0;
    public final AppCompatImageView arrowView;
    public final FrameLayout coverFrame;
    public final FrameLayout footerFrame;

    public CoverBindingBase(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, FrameLayout frameLayout, FrameLayout frameLayout2) {
        // The trailing 0 is the local field count, meaning no observable fields are tracked.
        super(dataBindingComponent, view, 0);
        this.arrowView = appCompatImageView;
        this.coverFrame = frameLayout;
        this.footerFrame = frameLayout2;
    }
}
