/*
 * A mutable holder for product filter state: a type code, lists of ProduceCategory and
 * ProduceBuilding objects, and the selected category and building strings. All five values are
 * stored and returned by reference without copies or null checks.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.product.ProduceBuilding;
import com.melbelix.baselib.bean.product.ProduceCategory;

import java.util.List;

public final class ProductFilterListConfig {
    private Integer type;
    private List<ProduceCategory> productCategoryBeanList;
    private List<ProduceBuilding> productBuildingBeanList;
    /**
     * These selections are separate lists from the bean lists above, so changing one does not
     * update the other.
     */
    private List<String> categorySelectList;
    private List<String> buildingSelectList;

    /**
     * The object lists come before the selection lists, with category before building in each
     * pair.
     */
    public ProductFilterListConfig(Integer type, List<ProduceCategory> productCategoryBeanList, List<ProduceBuilding> productBuildingBeanList, List<String> categorySelectList, List<String> buildingSelectList) {
        this.type = type;
        this.productCategoryBeanList = productCategoryBeanList;
        this.productBuildingBeanList = productBuildingBeanList;
        this.categorySelectList = categorySelectList;
        this.buildingSelectList = buildingSelectList;
    }

    public final List<String> getBuildingSelectList() {
        return buildingSelectList;
    }

    public final List<String> getCategorySelectList() {
        return categorySelectList;
    }

    public final List<ProduceBuilding> getProductBuildingBeanList() {
        return productBuildingBeanList;
    }

    public final List<ProduceCategory> getProductCategoryBeanList() {
        return productCategoryBeanList;
    }

    /**
     * Boxed, so null is a possible return value.
     */
    public final Integer getType() {
        return type;
    }

    public final void setBuildingSelectList(List<String> list) {
        buildingSelectList = list;
    }

    public final void setCategorySelectList(List<String> list) {
        categorySelectList = list;
    }

    public final void setProductBuildingBeanList(List<ProduceBuilding> list) {
        productBuildingBeanList = list;
    }

    public final void setProductCategoryBeanList(List<ProduceCategory> list) {
        productCategoryBeanList = list;
    }

    public final void setType(Integer num) {
        type = num;
    }
}
