// Stand-in for the interface Realm's annotation processor generates for com.melbelix.app.bean.dine.DineListRealmData (the processor does not run in this build).
package io.realm;

public interface com_melbelix_app_bean_dine_DineListRealmDataRealmProxyInterface {
    /**
     * RealmList is declared raw in this stub, while the interface Realm generates gives the list's
     * element type.
     */
    RealmList realmGet$building();
    RealmList realmGet$category();
    String realmGet$dineId();
    String realmGet$dineName();
    String realmGet$entityType();
    String realmGet$imgUrl();
    boolean realmGet$isFavorite();
    boolean realmGet$isNewShop();
    boolean realmGet$isShoppedRecently();
    boolean realmGet$isYouMayAlsoLike();
    String realmGet$location();
    String realmGet$searchableName();
    void realmSet$building(RealmList value);
    void realmSet$category(RealmList value);
    void realmSet$dineId(String value);
    void realmSet$dineName(String value);
    void realmSet$entityType(String value);
    void realmSet$imgUrl(String value);
    void realmSet$isFavorite(boolean value);
    void realmSet$isNewShop(boolean value);
    void realmSet$isShoppedRecently(boolean value);
    void realmSet$isYouMayAlsoLike(boolean value);
    void realmSet$location(String value);
    void realmSet$searchableName(String value);
}
