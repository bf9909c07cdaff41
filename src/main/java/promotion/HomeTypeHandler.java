/*
 * A one-argument callback whose behaviour depends on mode. Mode 0 stores the received object as
 * the article list of a PromotionListFragment; any other mode reads a HomeTypeBean and shows the
 * StyleListFragment's empty view only when its result list is empty.
 */
package promotion;

import android.view.View;
import com.melbelix.baselib.bean.HomeTypeBean;

import java.util.List;

import app.databinding.BaseListBinding2;
import app.home2.StyleListFragment;

import app.base.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HomeTypeHandler implements Function1<Object, Unit> {
    public final int mode;
    public final BaseFragment fragment;

    public HomeTypeHandler(BaseFragment item, int mode) {
        this.mode = mode;
        this.fragment = item;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.mode) {
            case 0:
                PromotionListFragment item = (PromotionListFragment) this.fragment;
                // Unchecked raw cast: a non-List argument throws ClassCastException, and null is
                // stored as is.
                item.articleList = (List) obj;
                return Unit.INSTANCE;
            default:
                StyleListFragment styleList = (StyleListFragment) this.fragment;
                HomeTypeBean bean = (HomeTypeBean) obj;
                if (bean.getResult().size() == 0) {
                    BaseListBinding2 binding = styleList.binding;
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    BaseListBinding2 binding = styleList.binding;
                    binding.emptyView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
