/*
 * Carries the filter choices for a wallet privilege list: a type code, the category beans with the
 * names picked from them, and a start and end date held as plain strings. Values are stored as
 * given, without checks or copies, so lists returned by the getters are the caller's own objects.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.reward.RewardCategoryBean;

import java.util.List;

public final class WalletPrivilegeFilterListConfig {
    private List<String> categorySelectList;
    private List<RewardCategoryBean> rewardCategoryBeanList;
    private String privilegeEndDate;
    private String privilegeStartDate;
    /**
     * Boxed Integer, so it may be null.
     */
    private Integer type;

    /**
     * Argument order differs from field order: type, category beans, selected names, then start
     * before end. None of them is checked for null.
     */
    public WalletPrivilegeFilterListConfig(Integer type, List<RewardCategoryBean> rewardCategoryBeanList, List<String> categorySelectList, String privilegeStartDate, String privilegeEndDate) {
        this.type = type;
        this.rewardCategoryBeanList = rewardCategoryBeanList;
        this.categorySelectList = categorySelectList;
        this.privilegeStartDate = privilegeStartDate;
        this.privilegeEndDate = privilegeEndDate;
    }

    public final List<String> getCategorySelectList() {
        return this.categorySelectList;
    }

    public final String getPrivilegeEndDate() {
        return this.privilegeEndDate;
    }

    public final String getPrivilegeStartDate() {
        return this.privilegeStartDate;
    }

    public final List<RewardCategoryBean> getRewardCategoryBeanList() {
        return this.rewardCategoryBeanList;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setCategorySelectList(List<String> list) {
        this.categorySelectList = list;
    }

    public final void setPrivilegeEndDate(String str) {
        this.privilegeEndDate = str;
    }

    public final void setPrivilegeStartDate(String str) {
        this.privilegeStartDate = str;
    }

    public final void setRewardCategoryBeanList(List<RewardCategoryBean> list) {
        this.rewardCategoryBeanList = list;
    }

    public final void setType(Integer num) {
        this.type = num;
    }
}
