/*
 * A mutable holder for reward filter state: a type code, selected category strings, a list of
 * RewardCategoryBean objects, a point range and a date range. Every value is kept as given, with
 * no copy, parsing or null check.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.reward.RewardCategoryBean;

import java.util.List;

public final class RewardFilterListConfig {
    private Integer type;
    private List<String> categorySelectList;
    private List<RewardCategoryBean> rewardCategoryBeanList;
    /**
     * Point bounds are strings, not numbers, so nothing here checks that they are numeric or that
     * pointFrom is not above pointTo.
     */
    private String pointFrom;
    private String pointTo;
    /**
     * Kept as strings like the points, so any date format is accepted.
     */
    private String startDate;
    private String endDate;

    /**
     * Unlike the other filter configs, the selected strings come before the bean list here.
     */
    public RewardFilterListConfig(Integer type, List<String> categorySelectList, List<RewardCategoryBean> rewardCategoryBeanList, String pointFrom, String pointTo, String startDate, String endDate) {
        this.type = type;
        this.categorySelectList = categorySelectList;
        this.rewardCategoryBeanList = rewardCategoryBeanList;
        this.pointFrom = pointFrom;
        this.pointTo = pointTo;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final List<String> getCategorySelectList() {
        return categorySelectList;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getPointFrom() {
        return pointFrom;
    }

    public final String getPointTo() {
        return pointTo;
    }

    public final List<RewardCategoryBean> getRewardCategoryBeanList() {
        return rewardCategoryBeanList;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final Integer getType() {
        return type;
    }

    public final void setCategorySelectList(List<String> list) {
        categorySelectList = list;
    }

    public final void setEndDate(String str) {
        endDate = str;
    }

    public final void setPointFrom(String str) {
        pointFrom = str;
    }

    public final void setPointTo(String str) {
        pointTo = str;
    }

    public final void setRewardCategoryBeanList(List<RewardCategoryBean> list) {
        rewardCategoryBeanList = list;
    }

    public final void setStartDate(String str) {
        startDate = str;
    }

    public final void setType(Integer num) {
        type = num;
    }
}
