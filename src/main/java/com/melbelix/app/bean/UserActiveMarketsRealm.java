/*
 * Stores one active market entry for a user in Realm: a market, a name, a registration date and a
 * last-login date, all kept as strings. Each public getter and setter forwards to a realmGet$ or
 * realmSet$ accessor, and the constructor writes empty-string defaults through the same setters.
 * The Companion turns ActiveMarketsEntity beans into new unmanaged instances, either one at a time
 * or as a whole list gathered in a RealmList.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.ActiveMarketsEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_melbelix_app_bean_UserActiveMarketsRealmRealmProxyInterface;

import java.util.List;

public class UserActiveMarketsRealm extends RealmObject implements com_melbelix_app_bean_UserActiveMarketsRealmRealmProxyInterface {

    public static final Companion Companion = new Companion(null);

    private String market;
    private String name;
    private String registrationDate;
    private String lastLoginDate;

    /**
     * Every field starts as an empty string, written through realmSet$ so that a subclass
     * overriding those accessors also receives the defaults.
     */
    public UserActiveMarketsRealm(){
        // a managed proxy sets up its object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$market("");
        this.realmSet$name("");
        this.realmSet$registrationDate("");
        this.realmSet$lastLoginDate("");
    }

    /**
     * The public getters and setters below never touch the fields directly but go through the
     * realmGet$/realmSet$ pair, which is the point a proxy subclass can override.
     */
    public String getLastLoginDate() {
        return realmGet$lastLoginDate();
    }

    public String getMarket() {
        return realmGet$market();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getRegistrationDate() {
        return realmGet$registrationDate();
    }

    @Override
    public String realmGet$lastLoginDate() {
        return this.lastLoginDate;
    }

    @Override
    public String realmGet$market() {
        return this.market;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$registrationDate() {
        return this.registrationDate;
    }

    public void realmSet$lastLoginDate(String str) {
        this.lastLoginDate = str;
    }

    public void realmSet$market(String str) {
        this.market = str;
    }

    public void realmSet$name(String str) {
        this.name = str;
    }

    public void realmSet$registrationDate(String str) {
        this.registrationDate = str;
    }

    public void setLastLoginDate(String str) {
        realmSet$lastLoginDate(str);
    }

    public void setMarket(String str) {
        realmSet$market(str);
    }

    public void setName(String str) {
        realmSet$name(str);
    }

    public void setRegistrationDate(String str) {
        realmSet$registrationDate(str);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Null entries are skipped, so the result can be shorter than the input, and an empty list
         * gives an empty RealmList. The list itself must not be null, because size() is called on
         * it before anything else.
         */
        public final RealmList<UserActiveMarketsRealm> convertListOfActiveMarketsBeanToRealm(List<ActiveMarketsEntity> list) {

            RealmList<UserActiveMarketsRealm> realmList = new RealmList<>();

            if (list.size()>=1){
                for (ActiveMarketsEntity bean : list) {
                    if (bean!=null){
                        realmList.add(convertActiveMarketsBeanToRealm(bean));
                    }
                }
            }
            return realmList;
        }

        /**
         * Copies the four values as they are, with no null check, so a null field in the bean
         * replaces the empty-string default set by the constructor.
         */
        public final UserActiveMarketsRealm convertActiveMarketsBeanToRealm(ActiveMarketsEntity activeMarketBean) {

            UserActiveMarketsRealm realm = new UserActiveMarketsRealm();
            realm.setMarket(activeMarketBean.getMarket());
            realm.setName(activeMarketBean.getName());
            realm.setRegistrationDate(activeMarketBean.getRegistrationDate());
            realm.setLastLoginDate(activeMarketBean.getLastLoginDate());
            return realm;
        }

        /**
         * Builds the shared static Companion instance, and the marker argument is not read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
