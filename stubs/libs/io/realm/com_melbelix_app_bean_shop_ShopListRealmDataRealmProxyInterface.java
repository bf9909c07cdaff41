// Stand-in for the interface Realm's annotation processor generates for com.melbelix.app.bean.shop.ShopListRealmData (the processor does not run in this build).
package io.realm;

public interface com_melbelix_app_bean_shop_ShopListRealmDataRealmProxyInterface {
    String realmGet$entityType();
    /**
     * RealmList is declared raw in this stub, while the interface Realm generates gives the list's
     * element type.
     */
    RealmList realmGet$building();
    RealmList realmGet$category();
    boolean realmGet$isFavorite();
    boolean realmGet$isNewShop();
    boolean realmGet$isYouMayAlsoLike();
    String realmGet$imgUrl();
    String realmGet$searchableName();
    String realmGet$shopId();
    String realmGet$shopName();
    boolean realmGet$isShoppedRecently();
    String realmGet$location();
    void realmSet$entityType(String value);
    void realmSet$building(RealmList value);
    void realmSet$category(RealmList value);
    void realmSet$isFavorite(boolean value);
    void realmSet$isNewShop(boolean value);
    void realmSet$isShoppedRecently(boolean value);
    void realmSet$isYouMayAlsoLike(boolean value);
    void realmSet$imgUrl(String value);
    void realmSet$searchableName(String value);
    void realmSet$shopId(String value);
    void realmSet$shopName(String value);
    void realmSet$location(String value);
}
