/*
 * Stores one shop per Realm object, with its flags, its strings and linked lists of building and
 * category entries, and provides queries, a bulk save and a bulk delete over them. saveFromBean
 * turns incoming ShopListBean lists into ShopListRealmData by a Gson round trip, and each item
 * then writes itself with saveToRealm. Queries follow the links by field path, so a shop is found
 * through the value of any of its buildings, categories or sub-categories. Public getters and
 * setters go through the realmGet$ and realmSet$ accessors. Querying, saving and deleting all use
 * the Realm instance the caller passes in.
 */
package com.melbelix.app.bean.shop;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melbelix.baselib.bean.ShopListBean;
import com.melbelix.baselib.utils.GsonFactory;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.com_melbelix_app_bean_shop_ShopListRealmDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Implementing the proxy interface ties the realmGet$ and realmSet$ overrides below to Realm's
 * generated proxy for this class.
 */
public class ShopListRealmData extends RealmObject implements com_melbelix_app_bean_shop_ShopListRealmDataRealmProxyInterface {
    /**
     * The private Companion constructor makes this field the only instance, so all the query and
     * save helpers are reached through it.
     */
    public static final Companion Companion = new Companion();

    // Kotlin callers reach the Companion queries through these.
    public static RealmResults<ShopListRealmData> queryBuilding(String building, Realm realm) {
        return Companion.queryBuilding(building, realm);
    }

    /**
     * Only queryBuilding and queryCategoryName have static forwarders; the sub-category, filter,
     * clear and save helpers must be called through Companion.
     */
    public static RealmResults<ShopListRealmData> queryCategoryName(String categoryName, Realm realm) {
        return Companion.queryCategoryName(categoryName, realm);
    }
    /**
     * A shop can list several buildings; queryBuilding and queryFilter match against the value of
     * these entries.
     */
    private RealmList<BuildingRealmData> building;
    /**
     * Categories hold their own sub-category lists, which gives the two-level path used by
     * querySubCategoryName.
     */
    private RealmList<CategoryRealmData> category;
    private String entityType;
    private String imgUrl;
    private boolean isFavorite;
    private boolean isNewShop;
    private boolean isShoppedRecently;
    private boolean isYouMayAlsoLike;
    private String location;
    private String searchableName;
    private String shopId;
    private String shopName;

    /**
     * String fields default to empty and both lists to empty RealmLists, while the four flags keep
     * Java's false, so a fresh object has no null fields.
     */
    public ShopListRealmData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$shopId("");
        realmSet$entityType("");
        realmSet$shopName("");
        realmSet$location("");
        realmSet$imgUrl("");
        realmSet$searchableName("");
        realmSet$category(new RealmList<>());
        realmSet$building(new RealmList<>());
    }

    public RealmList<BuildingRealmData> getBuilding() {
        return realmGet$building();
    }

    public void setBuilding(RealmList<BuildingRealmData> building) {
        realmSet$building(building);
    }

    public RealmList<CategoryRealmData> getCategory() {
        return realmGet$category();
    }

    public void setCategory(RealmList<CategoryRealmData> category) {
        realmSet$category(category);
    }

    public String getEntityType() {
        return realmGet$entityType();
    }

    public void setEntityType(String entityType) {
        realmSet$entityType(entityType);
    }

    public String getImgUrl() {
        return realmGet$imgUrl();
    }

    public void setImgUrl(String imgUrl) {
        realmSet$imgUrl(imgUrl);
    }

    public String getSearchableName() {
        return realmGet$searchableName();
    }

    public void setSearchableName(String searchableName) {
        realmSet$searchableName(searchableName);
    }

    public String getShopId() {
        return realmGet$shopId();
    }

    public void setShopId(String shopId) {
        realmSet$shopId(shopId);
    }

    public String getShopName() {
        return realmGet$shopName();
    }

    public void setShopName(String shopName) {
        realmSet$shopName(shopName);
    }

    public boolean isFavorite() {
        return realmGet$isFavorite();
    }

    public void setFavorite(boolean favorite) {
        realmSet$isFavorite(favorite);
    }

    public boolean isNewShop() {
        return realmGet$isNewShop();
    }

    public void setNewShop(boolean newShop) {
        realmSet$isNewShop(newShop);
    }

    public boolean isShoppedRecently() {
        return realmGet$isShoppedRecently();
    }

    public void setShoppedRecently(boolean shoppedRecently) {
        realmSet$isShoppedRecently(shoppedRecently);
    }

    public boolean isYouMayAlsoLike() {
        return realmGet$isYouMayAlsoLike();
    }

    public void setYouMayAlsoLike(boolean youMayAlsoLike) {
        realmSet$isYouMayAlsoLike(youMayAlsoLike);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public static final class Companion {
        public final RealmResults<ShopListRealmData> querySubCategoryName(String subCategoryName, Realm realm) {
            // A link path over lists matches a shop when any one element matches, so a shop whose
            // categories hold sub-categories x and y is found for either name.
            RealmQuery query = realm.where(ShopListRealmData.class);
            query.equalTo("category.subCategory.value", subCategoryName);
            return query.findAll();
        }

        public final RealmResults<ShopListRealmData> queryCategoryName(String categoryName, Realm realm) {
            RealmQuery query = realm.where(ShopListRealmData.class);
            query.equalTo("category.value", categoryName);
            return query.findAll();
        }

        public final RealmResults<ShopListRealmData> queryBuilding(String building, Realm realm) {
            RealmQuery query = realm.where(ShopListRealmData.class);
            query.equalTo("building.value", building);
            return query.findAll();
        }

        /**
         * Each equalTo is tested on its own across the lists, so the sub-category and the building
         * may come from different entries. A shop is returned only when both values appear
         * somewhere in it.
         */
        public final RealmResults<ShopListRealmData> queryFilter(String building, String subCategoryName, Realm realm) {
            RealmQuery query = realm.where(ShopListRealmData.class);
            query.equalTo("category.subCategory.value", subCategoryName);
            query.and();
            query.equalTo("building.value", building);
            return query.findAll();
        }

        private Companion() {
        }

        /**
         * The results are fetched before the transaction starts and are deleted inside it.
         * executeTransaction commits when the lambda returns and cancels if it throws.
         */
        public final void clearAllData(Realm realm) {
            RealmResults results = realm.where(ShopListRealmData.class).findAll();
            realm.executeTransaction(transactionRealm -> clearResults(results, transactionRealm));
        }

        // Deletes every stored result inside the running transaction
        private static void clearResults(RealmResults<?> results, Realm realm) {
            results.deleteAllFromRealm();
        }

        /**
         * An empty input list returns without touching the Realm. Otherwise the beans are
         * serialized to JSON and read back as ShopListRealmData, so only fields whose JSON names
         * match carry over.
         */
        public final void saveFromBean(List<ShopListBean> listOfShopListBean, Realm realm) {
            if (!listOfShopListBean.isEmpty()) {
                List<ShopListRealmData> dataList = null;
                String jsonData = "";
                try {
                    jsonData = GsonFactory.gson.toJson(listOfShopListBean);
                    Objects.requireNonNull(jsonData);
                } catch (Exception unused) {
                    jsonData = "";
                }
                Gson gson = GsonFactory.gson;
                // Gson needs the element type at run time, and this type names ShopListRealmData
                // as the list element so the parse yields those objects.
                GsonFactory.ArrayListParameterizedType type = new GsonFactory.ArrayListParameterizedType(ShopListRealmData.class);
                Object parsed = gson.fromJson(jsonData, TypeToken.get(type));
                dataList = (List) parsed;
                // Each item opens and commits its own transaction, so three shops give three
                // commits, and items saved before a failing one stay stored.
                if (!dataList.isEmpty()) {
                    Iterator<ShopListRealmData> it = dataList.iterator();
                    while (it.hasNext()) {
                        it.next().saveToRealm(realm);
                    }
                }
            }
        }
    }

    /**
     * These overrides back every public getter and setter; the fields are read or written only
     * here.
     */
    @Override
    public String realmGet$entityType() {
        return entityType;
    }

    @Override
    public void realmSet$entityType(String entityType) {
        this.entityType = entityType;
    }

    @Override
    public RealmList realmGet$building() {
        return building;
    }

    @Override
    public void realmSet$building(RealmList building) {
        this.building = building;
    }

    @Override
    public RealmList realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(RealmList category) {
        this.category = category;
    }

    @Override
    public boolean realmGet$isFavorite() {
        return isFavorite;
    }

    @Override
    public void realmSet$isFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean realmGet$isNewShop() {
        return isNewShop;
    }

    @Override
    public void realmSet$isNewShop(boolean isNewShop) {
        this.isNewShop = isNewShop;
    }

    @Override
    public void realmSet$isShoppedRecently(boolean isShoppedRecently) {
        this.isShoppedRecently = isShoppedRecently;
    }

    @Override
    public boolean realmGet$isYouMayAlsoLike() {
        return isYouMayAlsoLike;
    }

    @Override
    public void realmSet$isYouMayAlsoLike(boolean isYouMayAlsoLike) {
        this.isYouMayAlsoLike = isYouMayAlsoLike;
    }

    @Override
    public String realmGet$imgUrl() {
        return imgUrl;
    }

    @Override
    public void realmSet$imgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String realmGet$searchableName() {
        return searchableName;
    }

    @Override
    public void realmSet$searchableName(String searchableName) {
        this.searchableName = searchableName;
    }

    @Override
    public String realmGet$shopId() {
        return shopId;
    }

    @Override
    public void realmSet$shopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String realmGet$shopName() {
        return shopName;
    }

    @Override
    public void realmSet$shopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public boolean realmGet$isShoppedRecently() {
        return isShoppedRecently;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    /**
     * insertOrUpdate copies this unmanaged object's data into the Realm without making the
     * instance managed. It runs in a transaction of its own, so it must not be called while the
     * Realm is already in a transaction, because Realm rejects nested ones.
     */
    public final void saveToRealm(Realm realm) {
        realm.beginTransaction();
        realm.insertOrUpdate(this);
        realm.commitTransaction();
    }
}
