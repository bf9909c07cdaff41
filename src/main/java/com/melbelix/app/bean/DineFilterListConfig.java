/*
 * A mutable holder for one set of dining filter choices: a type code, selected category and
 * building strings, lists of Category and Building objects, and two boolean flags. Every list is
 * stored and returned by reference with no copy and no null check, so edits a caller makes through
 * a getter change this config too.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.Building;
import com.melbelix.baselib.bean.Category;

import java.util.List;

public final class DineFilterListConfig {
    /**
     * Boxed, so it may be null; unboxing a null return of getType into an int throws
     * NullPointerException.
     */
    private Integer type;
    private List<String> categoryList;
    private List<String> buildingList;
    private List<Category> categoryChangeList;
    private List<Building> buileChangeList;
    private boolean isCheckPoints;
    private boolean isCheckDollars;

    /**
     * Arguments are stored in the order given, with the two string lists before the two object
     * lists and points before dollars.
     */
    public DineFilterListConfig(Integer type, List<String> categoryList, List<String> buildingList, List<Category> categoryChangeList, List<Building> buileChangeList, boolean isCheckPoints, boolean isCheckDollars) {
        this.type = type;
        this.categoryList = categoryList;
        this.buildingList = buildingList;
        this.categoryChangeList = categoryChangeList;
        this.buileChangeList = buileChangeList;
        this.isCheckPoints = isCheckPoints;
        this.isCheckDollars = isCheckDollars;
    }

    public final List<String> getBuildingList() {
        return buildingList;
    }

    public final List<Building> getBuileChangeList() {
        return buileChangeList;
    }

    public final List<Category> getCategoryChangeList() {
        return categoryChangeList;
    }

    public final List<String> getCategoryList() {
        return categoryList;
    }

    public final Integer getType() {
        return type;
    }

    public final boolean isCheckDollars() {
        return isCheckDollars;
    }

    public final boolean isCheckPoints() {
        return isCheckPoints;
    }

    public final void setBuildingList(List<String> list) {
        buildingList = list;
    }

    public final void setBuileChangeList(List<Building> list) {
        buileChangeList = list;
    }

    public final void setCategoryChangeList(List<Category> list) {
        categoryChangeList = list;
    }

    public final void setCategoryList(List<String> list) {
        categoryList = list;
    }

    public final void setCheckDollars(boolean checkDollars) {
        isCheckDollars = checkDollars;
    }

    public final void setCheckPoints(boolean checkPoints) {
        isCheckPoints = checkPoints;
    }

    public final void setType(Integer num) {
        type = num;
    }
}
