package app.home2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelix.baselib.bean.HomepageBean;
import com.melbelix.baselib.bean.TasteBean;

/**
 * A tap on a Taste item of the home section opens its web page, as the View all list does: only an
 * item whose linked source is "webpage_url" opens anything.
 */
public final class TasteBannerClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HomepageBean homepage;
    public final HomeSectionFragment fragment;

    public TasteBannerClickListener(HomepageBean homepage, HomeSectionFragment fragment) {
        this.homepage = homepage;
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TasteBean item = (TasteBean) adapter.getData().get(position);
        if ("webpage_url".equals(item.getLinkedContentSource())) {
            SectionItemOpener.openLink(fragment, "web_taste", item.getLinkedContentUrl());
        }
    }
}
