/*
 * Holds the settings of one filtered shop list: a boxed integer type, a map from string keys to
 * string lists, a list of building strings, lists of Category and Building objects, and two
 * boolean flags. The constructor sets everything at once, and the setters can later replace any
 * field. There is no validation, copying or derived state, so the object is only a mutable carrier
 * between the code that builds a filter and the code that reads it.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.Building;
import com.melbelix.baselib.bean.Category;

import java.util.List;
import java.util.Map;

public final class ShopFilterListConfig {

    /**
     * Boxed, so it can hold null, unlike the two flags below, which always hold whatever the
     * constructor or setters were given.
     */
    private Integer type;
    private Map<String, List<String>> filterMap;

    private List<String> buildingList;
    private List<Category> categoryChangeList;
    private List<Building> buileChangeList;

    private boolean isCheckPoints;
    private boolean isCheckDollars;


    /**
     * Stores each argument reference as given, with no copy, so later changes to a passed map or
     * list show through the matching getter.
     */
    public ShopFilterListConfig(Integer type, Map<String, List<String>> filterMap, List<String> buildingList, List<Category> categoryChangeList, List<Building> buileChangeList, boolean isCheckPoints, boolean isCheckDollars) {
        this.type = type;
        this.filterMap = filterMap;
        this.buildingList = buildingList;
        this.categoryChangeList = categoryChangeList;
        this.buileChangeList = buileChangeList;
        this.isCheckPoints = isCheckPoints;
        this.isCheckDollars = isCheckDollars;
    }

    public final List<String> getBuildingList() {
        return this.buildingList;
    }

    public final List<Building> getBuileChangeList() {
        return this.buileChangeList;
    }

    public final List<Category> getCategoryChangeList() {
        return this.categoryChangeList;
    }

    public final Map<String, List<String>> getFilterMap() {
        return this.filterMap;
    }

    public final Integer getType() {
        return this.type;
    }

    public final boolean isCheckDollars() {
        return this.isCheckDollars;
    }

    public final boolean isCheckPoints() {
        return this.isCheckPoints;
    }

    public final void setBuildingList(List<String> buildingList) {
        this.buildingList = buildingList;
    }

    public final void setBuileChangeList(List<Building> buileChangeList) {
        this.buileChangeList = buileChangeList;
    }

    public final void setCategoryChangeList(List<Category> categoryChangeList) {
        this.categoryChangeList = categoryChangeList;
    }

    public final void setCheckDollars(boolean isCheckDollars) {
        this.isCheckDollars = isCheckDollars;
    }

    public final void setCheckPoints(boolean isCheckPoints) {
        this.isCheckPoints = isCheckPoints;
    }

    public final void setFilterMap(Map<String, List<String>> filterMap) {
        this.filterMap = filterMap;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

}
