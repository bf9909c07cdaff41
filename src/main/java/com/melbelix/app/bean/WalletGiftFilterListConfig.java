/*
 * Holds the filter choices for a wallet gift list: a type code, the full brand list beside the
 * selected brands, a date range kept as text, and the selected category names beside the full
 * category beans. It only stores and returns values. Nothing is validated, parsed or copied, so
 * each getter returns the same list object that was passed in or set, and changes made through it
 * are seen by every holder.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.reward.RewardCategoryBean;
import com.melbelix.baselib.bean.wallet.StoresItemBean;

import java.util.List;

public final class WalletGiftFilterListConfig {
    /**
     * Boxed, so it may be null, and callers that unbox it must check first.
     */
    private Integer type;
    private List<StoresItemBean> giftBrandList;
    private List<StoresItemBean> brandSelectList;
    private String giftStartDate;
    private String giftEndDate;
    private List<String> categorySelectList;
    private List<RewardCategoryBean> rewardCategoryBeanList;


    /**
     * The startDate parameter fills giftStartDate. Arguments come in the order type, all brands,
     * selected brands, start, end, selected categories, category beans, and any of them may be
     * null.
     */
    public WalletGiftFilterListConfig(Integer type, List<StoresItemBean> giftBrandList, List<StoresItemBean> brandSelectList, String startDate, String giftEndDate, List<String> categorySelectList, List<RewardCategoryBean> rewardCategoryBeanList) {
        this.type = type;
        this.giftBrandList = giftBrandList;
        this.brandSelectList = brandSelectList;
        this.giftStartDate = startDate;
        this.giftEndDate = giftEndDate;
        this.categorySelectList = categorySelectList;
        this.rewardCategoryBeanList = rewardCategoryBeanList;
    }

    public final List<StoresItemBean> getBrandSelectList() {
        return this.brandSelectList;
    }

    public final List<String> getCategorySelectList() {
        return this.categorySelectList;
    }

    public final List<StoresItemBean> getGiftBrandList() {
        return this.giftBrandList;
    }

    public final String getGiftEndDate() {
        return this.giftEndDate;
    }

    public final String getGiftStartDate() {
        return this.giftStartDate;
    }

    public final List<RewardCategoryBean> getRewardCategoryBeanList() {
        return this.rewardCategoryBeanList;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setBrandSelectList(List<StoresItemBean> list) {
        this.brandSelectList = list;
    }

    public final void setCategorySelectList(List<String> list) {
        this.categorySelectList = list;
    }

    public final void setGiftBrandList(List<StoresItemBean> list) {
        this.giftBrandList = list;
    }

    public final void setGiftEndDate(String str) {
        this.giftEndDate = str;
    }

    public final void setGiftStartDate(String str) {
        this.giftStartDate = str;
    }

    public final void setRewardCategoryBeanList(List<RewardCategoryBean> list) {
        this.rewardCategoryBeanList = list;
    }

    public final void setType(Integer num) {
        this.type = num;
    }
}
