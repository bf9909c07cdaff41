// Stand-in for the interface Realm's annotation processor generates for com.melbelix.app.bean.UserRewardProfileRealm (the processor does not run in this build).
package io.realm;

public interface com_melbelix_app_bean_UserRewardProfileRealmRealmProxyInterface {
    String realmGet$memberId();
    String realmGet$points();
    String realmGet$tier();
    String realmGet$tierLastUpdateDate();
    int realmGet$ytdSpending();
    void realmSet$memberId(String value);
    void realmSet$points(String value);
    void realmSet$tier(String value);
    void realmSet$tierLastUpdateDate(String value);
    void realmSet$ytdSpending(int value);
}
