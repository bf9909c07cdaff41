/*
 * Stores one dining outlet as a Realm database record and provides queries and bulk saves over
 * those records. Getters and setters route through the realmGet$ and realmSet$ methods, so a proxy
 * subclass generated by Realm can redirect them to the database for managed objects, while plain
 * instances use the fields. Incoming DineListBean lists become these records through a JSON round
 * trip and are written one at a time. The Companion then finds them by building, by category, or
 * by both, and can delete them all.
 */
package com.melbelix.app.bean.dine;

import com.melbelix.app.bean.shop.BuildingRealmData;
import com.melbelix.app.bean.shop.CategoryRealmData;
import com.melbelix.baselib.bean.DineListBean;
import com.melbelix.baselib.utils.GsonFactory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.com_melbelix_app_bean_dine_DineListRealmDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

/**
 * Implements the generated proxy interface so Realm can treat it as a stored model. It is left
 * non-final because Realm's proxy subclasses it.
 */
public class DineListRealmData extends RealmObject implements com_melbelix_app_bean_dine_DineListRealmDataRealmProxyInterface {
    public static final Companion Companion = new Companion();

    // Kotlin callers reach the Companion queries through these.
    public static RealmResults<DineListRealmData> queryBuilding(String building, Realm realm) {
        return Companion.queryBuilding(building, realm);
    }

    public static RealmResults<DineListRealmData> queryCategoryName(String categoryName, Realm realm) {
        return Companion.queryCategoryName(categoryName, realm);
    }
    /**
     * Each building and category is a linked record, and the queries below match on its value
     * field.
     */
    private RealmList<BuildingRealmData> building;
    private RealmList<CategoryRealmData> category;
    private String dineId;
    private String dineName;
    private String entityType;
    private String imgUrl;
    /**
     * The four flags start as false, since the constructor does not set them.
     */
    private boolean isFavorite;
    private boolean isNewShop;
    private boolean isShoppedRecently;
    private boolean isYouMayAlsoLike;
    private String location;
    private String searchableName;

    /**
     * When Realm builds a proxy, its object context must be injected before the setters below run,
     * because on a proxy those setters go through the realmSet$ methods it overrides. Strings
     * start empty and lists start as empty RealmLists, so a new unmanaged object returns no nulls
     * from these getters until a setter stores one.
     */
    public DineListRealmData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDineId("");
        setEntityType("");
        setDineName("");
        setLocation("");
        setImgUrl("");
        setSearchableName("");
        setCategory(new RealmList<>());
        setBuilding(new RealmList<>());
    }

    public RealmList<BuildingRealmData> getBuilding() {
        return realmGet$building();
    }

    public RealmList<CategoryRealmData> getCategory() {
        return realmGet$category();
    }

    public String getDineId() {
        return realmGet$dineId();
    }

    public String getDineName() {
        return realmGet$dineName();
    }

    public String getEntityType() {
        return realmGet$entityType();
    }

    public String getImgUrl() {
        return realmGet$imgUrl();
    }

    public String getLocation() {
        return realmGet$location();
    }

    public String getSearchableName() {
        return realmGet$searchableName();
    }

    public boolean isFavorite() {
        return realmGet$isFavorite();
    }

    public boolean isNewShop() {
        return realmGet$isNewShop();
    }

    public boolean isShoppedRecently() {
        return realmGet$isShoppedRecently();
    }

    public boolean isYouMayAlsoLike() {
        return realmGet$isYouMayAlsoLike();
    }

    /**
     * Plain field read, used only while the object is unmanaged. Realm's proxy overrides each
     * realmGet$ and realmSet$ method to read or write the database.
     */
    @Override
    public RealmList realmGet$building() {
        return this.building;
    }

    @Override
    public RealmList realmGet$category() {
        return this.category;
    }

    @Override
    public String realmGet$dineId() {
        return this.dineId;
    }

    @Override
    public String realmGet$dineName() {
        return this.dineName;
    }

    @Override
    public String realmGet$entityType() {
        return this.entityType;
    }

    @Override
    public String realmGet$imgUrl() {
        return this.imgUrl;
    }

    @Override
    public boolean realmGet$isFavorite() {
        return this.isFavorite;
    }

    @Override
    public boolean realmGet$isNewShop() {
        return this.isNewShop;
    }

    @Override
    public boolean realmGet$isShoppedRecently() {
        return this.isShoppedRecently;
    }

    @Override
    public boolean realmGet$isYouMayAlsoLike() {
        return this.isYouMayAlsoLike;
    }

    @Override
    public String realmGet$location() {
        return this.location;
    }

    @Override
    public String realmGet$searchableName() {
        return this.searchableName;
    }

    public void realmSet$building(RealmList realmList) {
        this.building = realmList;
    }

    public void realmSet$category(RealmList realmList) {
        this.category = realmList;
    }

    public void realmSet$dineId(String str) {
        this.dineId = str;
    }

    public void realmSet$dineName(String str) {
        this.dineName = str;
    }

    public void realmSet$entityType(String str) {
        this.entityType = str;
    }

    public void realmSet$imgUrl(String str) {
        this.imgUrl = str;
    }

    public void realmSet$isFavorite(boolean z) {
        this.isFavorite = z;
    }

    public void realmSet$isNewShop(boolean z) {
        this.isNewShop = z;
    }

    public void realmSet$isShoppedRecently(boolean z) {
        this.isShoppedRecently = z;
    }

    public void realmSet$isYouMayAlsoLike(boolean z) {
        this.isYouMayAlsoLike = z;
    }

    public void realmSet$location(String str) {
        this.location = str;
    }

    public void realmSet$searchableName(String str) {
        this.searchableName = str;
    }

    /**
     * Opens a transaction, inserts or updates this record and commits. Each call is therefore its
     * own committed write, and saving many items this way costs one transaction each.
     */
    public final void saveToRealm(Realm realm) {
        realm.beginTransaction();
        realm.insertOrUpdate(this);
        realm.commitTransaction();
    }

    public void setBuilding(RealmList<BuildingRealmData> building) {
        realmSet$building(building);
    }

    public void setCategory(RealmList<CategoryRealmData> category) {
        realmSet$category(category);
    }

    public void setDineId(String str) {
        realmSet$dineId(str);
    }

    public void setDineName(String str) {
        realmSet$dineName(str);
    }

    public void setEntityType(String str) {
        realmSet$entityType(str);
    }

    public void setFavorite(boolean z) {
        realmSet$isFavorite(z);
    }

    public void setImgUrl(String str) {
        realmSet$imgUrl(str);
    }

    public void setLocation(String str) {
        realmSet$location(str);
    }

    public void setNewShop(boolean z) {
        realmSet$isNewShop(z);
    }

    public void setSearchableName(String str) {
        realmSet$searchableName(str);
    }

    public void setShoppedRecently(boolean z) {
        realmSet$isShoppedRecently(z);
    }

    public void setYouMayAlsoLike(boolean z) {
        realmSet$isYouMayAlsoLike(z);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The matching results are fetched before the transaction opens. deleteAllFromRealm runs
         * inside it because Realm allows deletes only during a write.
         */
        public final void clearAllData(Realm realm) {
            RealmResults<DineListRealmData> results = realm.where(DineListRealmData.class).findAll();
            realm.executeTransaction(transactionRealm -> {
                results.deleteAllFromRealm();
            });
        }

        public final RealmResults<DineListRealmData> queryBuilding(String building, Realm realm) {
            RealmQuery query = realm.where(DineListRealmData.class);
            // The key path reaches into the linked building list, so a record matches when any one
            // of its buildings has this value. For buildings [A, B], the value "B" matches.
            query.equalTo("building.value", building);
            return query.findAll();
        }

        public final RealmResults<DineListRealmData> queryCategoryName(String categoryName, Realm realm) {
            RealmQuery query = realm.where(DineListRealmData.class);
            // Same any-element match, applied to the linked category list.
            query.equalTo("category.value", categoryName);
            return query.findAll();
        }

        /**
         * A record must pass both checks, but each check may be met by a different element.
         * Categories [Cafe, Bar] with buildings [A, B] match the pair ("Bar", "A").
         */
        public final RealmResults<DineListRealmData> queryFilter(String building, String subCategoryName, Realm realm) {
            RealmQuery query = realm.where(DineListRealmData.class);
            query.equalTo("category.value", subCategoryName);
            // and() states the join explicitly; Realm also applies it between conditions by
            // default.
            query.and();
            query.equalTo("building.value", building);
            return query.findAll();
        }

        /**
         * Does nothing for an empty list. Otherwise each bean becomes a DineListRealmData through
         * Gson and is saved in its own transaction, so if a save fails partway, the earlier items
         * stay committed.
         */
        public final void saveFromBean(List<DineListBean> list, Realm realm) {
            if (!list.isEmpty()) {
                // round-trip the beans through JSON to turn them into realm objects
                String str;
                try {
                    str = GsonFactory.gson.toJson(list);
                } catch (Exception unused) {
                    // A failed serialization continues with an empty string in place of the JSON.
                    str = "";
                }
                Gson gson = GsonFactory.gson;
                // The parse target type is built from DineListRealmData, so Gson fills these
                // records from the bean JSON by matching field names. Bean fields with no matching
                // name here are not carried over.
                GsonFactory.ArrayListParameterizedType arrayListParameterizedType = new GsonFactory.ArrayListParameterizedType(DineListRealmData.class);
                Object parsed = gson.fromJson(str, TypeToken.get(arrayListParameterizedType));
                List<DineListRealmData> realmDataList = (List) parsed;
                if (!realmDataList.isEmpty()) {
                    for (DineListRealmData dineListRealmData : realmDataList) {
                        dineListRealmData.saveToRealm(realm);
                    }
                }
            }
        }
    }
}
