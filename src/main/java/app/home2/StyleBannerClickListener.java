package app.home2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelix.baselib.bean.HomepageBean;
import com.melbelix.baselib.bean.StyleBean;

/**
 * A tap on a Style item of the home section opens its web page, as the View all list does: only an
 * item whose linked source is "webpage_url" opens anything.
 */
public final class StyleBannerClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HomepageBean homepage;
    public final HomeSectionFragment fragment;

    public StyleBannerClickListener(HomepageBean homepage, HomeSectionFragment fragment) {
        this.homepage = homepage;
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StyleBean item = (StyleBean) adapter.getData().get(position);
        if ("webpage_url".equals(item.getLinkedContentSource())) {
            SectionItemOpener.openLink(fragment, "web_style", item.getLinkedContentUrl());
        }
    }
}
