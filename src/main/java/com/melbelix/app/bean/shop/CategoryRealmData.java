/*
 * A Realm-stored category with a label, a value and a list of sub-categories. Shop records hold a
 * list of these, and shop queries match on its value or on the value of a nested sub-category.
 * Access goes through the realmGet$ and realmSet$ accessors, and the constructor injects the proxy
 * context before it sets the defaults.
 */
package com.melbelix.app.bean.shop;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CategoryRealmData extends RealmObject {
    private String label;
    private String value;
    private RealmList<SubCategoryRealmData> subCategory;

    public CategoryRealmData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$label("");
        realmSet$value("");
        // A new category starts with an empty sub-category list rather than null, so callers can
        // add to getSubCategory() straight away.
        realmSet$subCategory(new RealmList<>());
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public RealmList<SubCategoryRealmData> getSubCategory() {
        return realmGet$subCategory();
    }

    public void setSubCategory(RealmList<SubCategoryRealmData> subCategory) {
        realmSet$subCategory(subCategory);
    }

    public String realmGet$label() {
        return label;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public RealmList realmGet$subCategory() {
        return subCategory;
    }

    public void realmSet$subCategory(RealmList subCategory) {
        this.subCategory = subCategory;
    }
}
