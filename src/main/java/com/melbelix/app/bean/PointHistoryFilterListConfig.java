/*
 * A mutable holder for a point history filter: a type code, the PointHistoryTypeBean and
 * ShoppingMalls option lists, the selected type and location strings, and a start and end date.
 * Lists are kept by reference and nothing is validated or copied.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.ShoppingMalls;

import java.util.List;

public final class PointHistoryFilterListConfig {
    private Integer type;
    private List<PointHistoryTypeBean> typeFilterList;
    private List<ShoppingMalls> shoppingMalls;
    private List<String> typeSelectList;
    private List<String> locationSelectList;
    /**
     * Dates stay as strings with no parsing, so their format and whether startDate comes before
     * endDate are left to the code that reads them.
     */
    private String startDate;
    private String endDate;

    /**
     * Arguments follow the field order, with the two option lists before the two selection lists
     * and the start date before the end date.
     */
    public PointHistoryFilterListConfig(Integer type, List<PointHistoryTypeBean> typeFilterList, List<ShoppingMalls> shoppingMalls, List<String> typeSelectList, List<String> locationSelectList, String startDate, String endDate) {
        this.type = type;
        this.typeFilterList = typeFilterList;
        this.shoppingMalls = shoppingMalls;
        this.typeSelectList = typeSelectList;
        this.locationSelectList = locationSelectList;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final List<String> getLocationSelectList() {
        return locationSelectList;
    }

    public final List<ShoppingMalls> getShoppingMalls() {
        return shoppingMalls;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final Integer getType() {
        return type;
    }

    public final List<PointHistoryTypeBean> getTypeFilterList() {
        return typeFilterList;
    }

    public final List<String> getTypeSelectList() {
        return typeSelectList;
    }

    public final void setEndDate(String str) {
        endDate = str;
    }

    public final void setLocationSelectList(List<String> list) {
        locationSelectList = list;
    }

    public final void setShoppingMalls(List<ShoppingMalls> list) {
        shoppingMalls = list;
    }

    public final void setStartDate(String str) {
        startDate = str;
    }

    public final void setType(Integer num) {
        type = num;
    }

    public final void setTypeFilterList(List<PointHistoryTypeBean> list) {
        typeFilterList = list;
    }

    public final void setTypeSelectList(List<String> list) {
        typeSelectList = list;
    }
}
