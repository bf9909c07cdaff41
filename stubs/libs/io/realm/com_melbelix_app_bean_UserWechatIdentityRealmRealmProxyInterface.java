// Stand-in for the interface Realm's annotation processor generates for com.melbelix.app.bean.UserWechatIdentityRealm (the processor does not run in this build).
package io.realm;

public interface com_melbelix_app_bean_UserWechatIdentityRealmRealmProxyInterface {
    String realmGet$appName();
    String realmGet$lastLoginDate();
    String realmGet$openId();
    String realmGet$phoneCountry();
    String realmGet$phoneNumber();
    String realmGet$registrationDate();
    String realmGet$unionId();
    void realmSet$appName(String value);
    void realmSet$lastLoginDate(String value);
    void realmSet$openId(String value);
    void realmSet$phoneCountry(String value);
    void realmSet$phoneNumber(String value);
    void realmSet$registrationDate(String value);
    void realmSet$unionId(String value);
}
