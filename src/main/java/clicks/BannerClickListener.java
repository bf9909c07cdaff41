/*
 * Handles child taps on a What's on list: reads the tapped item, then opens a web page, an event
 * page or a promotion page through SectionItemOpener on the home section fragment.
 */
package clicks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelix.baselib.bean.HomepageBean;
import com.melbelix.baselib.bean.WhatsonBean;

import app.event.EventDetailFragment;
import app.home2.HomeSectionFragment;
import app.home2.SectionItemOpener;
import promotion.PromotionDetailFragment;

/**
 * A tap on a What's on item of the home section: an event or a promotion opens its page, a web
 * link its web page.
 */
public final class BannerClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final HomepageBean homepage;
    public final HomeSectionFragment fragment;

    public BannerClickListener(HomepageBean homepage, HomeSectionFragment fragment) {
        this.homepage = homepage;
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WhatsonBean item = (WhatsonBean) adapter.getData().get(position);
        // A null id is passed on as an empty string.
        String id = item.getId() == null ? "" : item.getId();
        // The link source is checked before the type, so an item of type "event" whose source is
        // "webpage_url" opens the web page; items matching no branch do nothing.
        if ("webpage_url".equals(item.getLinkedContentSource())) {
            SectionItemOpener.openLink(fragment, "web_whats_on", item.getLinkedContentUrl());
        } else if ("event".equals(item.getType())) {
            SectionItemOpener.start(fragment, EventDetailFragment.Factory.newInstance(id));
        } else if ("promotion".equals(item.getType())) {
            SectionItemOpener.start(fragment, PromotionDetailFragment.Factory.newInstance(id));
        }
    }
}
