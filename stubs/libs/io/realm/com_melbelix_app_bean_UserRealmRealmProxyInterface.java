// Stand-in for the interface Realm's annotation processor generates for com.melbelix.app.bean.UserRealm (the processor does not run in this build).
package io.realm;

public interface com_melbelix_app_bean_UserRealmRealmProxyInterface {
    String realmGet$memberId();
    RealmModel realmGet$profile();
    void realmSet$memberId(String value);
}
