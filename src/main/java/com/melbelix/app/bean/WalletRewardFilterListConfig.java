/*
 * Holds the filter choices for a wallet reward list: a type code, the selected category names with
 * the full category beans, a points range and a date range. Every value is kept exactly as passed,
 * with no parsing or checks. A range such as pointFrom "500" with pointTo "100" is stored
 * unchanged, so any ordering rule belongs to the code that reads it.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.reward.RewardCategoryBean;

import java.util.List;

public final class WalletRewardFilterListConfig {
    private List<String> categorySelectList;
    private String endDate;
    /**
     * Points bounds are strings, not numbers, so callers can compare them only after parsing. Null
     * or empty is accepted here.
     */
    private String pointFrom;
    private String pointTo;
    private List<RewardCategoryBean> rewardCategoryBeanList;
    private String startDate;
    private Integer type;

    /**
     * The argument order is type, names, beans, points from and to, then the dates.
     */
    public WalletRewardFilterListConfig(Integer type, List<String> categorySelectList, List<RewardCategoryBean> rewardCategoryBeanList, String pointFrom, String pointTo, String startDate, String endDate) {
        this.type = type;
        this.categorySelectList = categorySelectList;
        this.rewardCategoryBeanList = rewardCategoryBeanList;
        this.pointFrom = pointFrom;
        this.pointTo = pointTo;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final List<String> getCategorySelectList() {
        return this.categorySelectList;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getPointFrom() {
        return this.pointFrom;
    }

    public final String getPointTo() {
        return this.pointTo;
    }

    public final List<RewardCategoryBean> getRewardCategoryBeanList() {
        return this.rewardCategoryBeanList;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setCategorySelectList(List<String> list) {
        this.categorySelectList = list;
    }

    public final void setEndDate(String str) {
        this.endDate = str;
    }

    public final void setPointFrom(String str) {
        this.pointFrom = str;
    }

    public final void setPointTo(String str) {
        this.pointTo = str;
    }

    public final void setRewardCategoryBeanList(List<RewardCategoryBean> list) {
        this.rewardCategoryBeanList = list;
    }

    public final void setStartDate(String str) {
        this.startDate = str;
    }

    public final void setType(Integer num) {
        this.type = num;
    }
}
