/*
 * A Realm-stored label and value pair held in a category's sub-category list. querySubCategoryName
 * and queryFilter on ShopListRealmData match on its value. Getters and setters go through the
 * realmGet$ and realmSet$ accessors.
 */
package com.melbelix.app.bean.shop;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class SubCategoryRealmData extends RealmObject {
    private String label;
    private String value;

    public SubCategoryRealmData() {
        // A proxy gets its Realm context before the empty-string defaults are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$label("");
        realmSet$value("");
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
}
