/*
 * A mutable holder for merchant filter state: a type code, a map from string keys to string lists,
 * selected building and dine category strings, and lists of shop Category, Building and dine
 * Category objects. Nothing is copied or null-checked; each getter returns the same map or list
 * that was passed in or last set.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.Building;
import com.melbelix.baselib.bean.Category;

import java.util.List;
import java.util.Map;

public final class ParticipatMerchantFilterListConfig {
    private Integer type;
    /**
     * Each key maps to its own list; setFilterMap swaps in a whole new map rather than merging
     * entries.
     */
    private Map<String, List<String>> filterMap;

    private List<String> buildingList;
    private List<String> dineCategoryList;
    private List<Category> shopCategoryChangeList;
    private List<Building> buileChangeList;
    private List<Category> dineCategoryChangeList;

    /**
     * Shop categories arrive only as Category objects, while dine categories arrive both as
     * strings and as Category objects, so the two category kinds are not symmetric in this
     * constructor.
     */
    public ParticipatMerchantFilterListConfig(Integer type, Map<String, List<String>> filterMap, List<String> buildingList, List<String> dineCategoryList, List<Category> shopCategoryChangeList, List<Building> buileChangeList, List<Category> dineCategoryChangeList) {
        this.type = type;
        this.filterMap = filterMap;
        this.buildingList = buildingList;
        this.dineCategoryList = dineCategoryList;
        this.shopCategoryChangeList = shopCategoryChangeList;
        this.buileChangeList = buileChangeList;
        this.dineCategoryChangeList = dineCategoryChangeList;
    }

    public final List<String> getBuildingList() {
        return buildingList;
    }

    public final List<Building> getBuileChangeList() {
        return buileChangeList;
    }

    public final List<Category> getDineCategoryChangeList() {
        return dineCategoryChangeList;
    }

    public final List<String> getDineCategoryList() {
        return dineCategoryList;
    }

    public final Map<String, List<String>> getFilterMap() {
        return filterMap;
    }

    public final List<Category> getShopCategoryChangeList() {
        return shopCategoryChangeList;
    }

    /**
     * May return null, since type is boxed and never given a default.
     */
    public final Integer getType() {
        return type;
    }

    public final void setBuildingList(List<String> list) {
        buildingList = list;
    }

    public final void setBuileChangeList(List<Building> list) {
        buileChangeList = list;
    }

    public final void setDineCategoryChangeList(List<Category> list) {
        dineCategoryChangeList = list;
    }

    public final void setDineCategoryList(List<String> list) {
        dineCategoryList = list;
    }

    public final void setFilterMap(Map<String, List<String>> map) {
        filterMap = map;
    }

    public final void setShopCategoryChangeList(List<Category> list) {
        shopCategoryChangeList = list;
    }

    public final void setType(Integer num) {
        type = num;
    }
}
