/*
 * Abstract holder for a title TextView, a content TextView and the OpenBean they display. Concrete
 * bindings implement setOpenBean, and the 0 passed to super reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.bean.OpenBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OpenBinding extends ViewDataBinding {

    public final TextView tvContent;
    public final TextView tvTitle;
    public OpenBean openBean;

    public abstract void setOpenBean(OpenBean openBean);

    public OpenBinding(DataBindingComponent bindingComponent, View root, TextView tvTitle, TextView tvContent) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }
}
