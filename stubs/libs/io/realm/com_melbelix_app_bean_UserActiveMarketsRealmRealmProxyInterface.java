// Stand-in for the interface Realm's annotation processor generates for com.melbelix.app.bean.UserActiveMarketsRealm (the processor does not run in this build).
package io.realm;

public interface com_melbelix_app_bean_UserActiveMarketsRealmRealmProxyInterface {
    String realmGet$lastLoginDate();
    String realmGet$market();
    String realmGet$name();
    String realmGet$registrationDate();
    void realmSet$lastLoginDate(String value);
    void realmSet$market(String value);
    void realmSet$name(String value);
    void realmSet$registrationDate(String value);
}
