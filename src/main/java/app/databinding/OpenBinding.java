package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melbelix.app.bean.OpenBean;

/**
 * Title and content views for an OpenBean; subclasses supply setOpenBean.
 */
public abstract class OpenBinding extends q2.j_2 {

    public final TextView tvContent;
    public final TextView tvTitle;
    public OpenBean openBean;

    public abstract void setOpenBean(OpenBean openBean);

    public OpenBinding(q2.f_2 bindingComponent, View root, TextView tvTitle, TextView tvContent) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }
}
