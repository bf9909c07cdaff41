/*
 * Stores one WeChat identity of a user in Realm as seven strings: phone number, union id, open id,
 * app name, registration date, last-login date and phone country. Every getter and setter forwards
 * to a realmGet$ or realmSet$ accessor, and the constructor starts all seven as empty strings. The
 * Companion turns WechatIdentityBean objects into new unmanaged instances, either singly or as a
 * list gathered in a RealmList.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.WechatIdentityBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_melbelix_app_bean_UserWechatIdentityRealmRealmProxyInterface;

import java.util.List;

public class UserWechatIdentityRealm extends RealmObject implements com_melbelix_app_bean_UserWechatIdentityRealmRealmProxyInterface {

    public static final Companion Companion = new Companion(null);

    private String phoneNumber;
    private String unionId;
    private String openId;
    private String appName;
    private String registrationDate;
    private String lastLoginDate;
    private String phoneCountry;

  /**
   * Defaults are written through realmSet$ so that a subclass overriding those accessors receives
   * them. The three fields the converter skips depend on these empty strings.
   */
  public UserWechatIdentityRealm() {
        // a managed proxy sets up its object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$phoneNumber("");
        this.realmSet$unionId("");
        this.realmSet$openId("");
        this.realmSet$appName("");
        this.realmSet$registrationDate("");
        this.realmSet$lastLoginDate("");
        this.realmSet$phoneCountry("");
    }

    /**
     * Each public getter below reads through its realmGet$ accessor and each setter writes through
     * realmSet$, never through the field directly.
     */
    public String getAppName() {
        return realmGet$appName();
    }

    public String getLastLoginDate() {
        return realmGet$lastLoginDate();
    }

    public String getOpenId() {
        return realmGet$openId();
    }

    public String getPhoneCountry() {
        return realmGet$phoneCountry();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public String getRegistrationDate() {
        return realmGet$registrationDate();
    }

    public String getUnionId() {
        return realmGet$unionId();
    }

    @Override
    public String realmGet$appName() {
        return this.appName;
    }

    @Override
    public String realmGet$lastLoginDate() {
        return this.lastLoginDate;
    }

    @Override
    public String realmGet$openId() {
        return this.openId;
    }

    @Override
    public String realmGet$phoneCountry() {
        return this.phoneCountry;
    }

    @Override
    public String realmGet$phoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public String realmGet$registrationDate() {
        return this.registrationDate;
    }

    @Override
    public String realmGet$unionId() {
        return this.unionId;
    }

    public void realmSet$appName(String str) {
        this.appName = str;
    }

    public void realmSet$lastLoginDate(String str) {
        this.lastLoginDate = str;
    }

    public void realmSet$openId(String str) {
        this.openId = str;
    }

    public void realmSet$phoneCountry(String str) {
        this.phoneCountry = str;
    }

    public void realmSet$phoneNumber(String str) {
        this.phoneNumber = str;
    }

    public void realmSet$registrationDate(String str) {
        this.registrationDate = str;
    }

    public void realmSet$unionId(String str) {
        this.unionId = str;
    }

    public void setAppName(String str) {
        realmSet$appName(str);
    }

    public void setLastLoginDate(String str) {
        realmSet$lastLoginDate(str);
    }

    public void setOpenId(String str) {
        realmSet$openId(str);
    }

    public void setPhoneCountry(String str) {
        realmSet$phoneCountry(str);
    }

    public void setPhoneNumber(String str) {
        realmSet$phoneNumber(str);
    }

    public void setRegistrationDate(String str) {
        realmSet$registrationDate(str);
    }

    public void setUnionId(String str) {
        realmSet$unionId(str);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * A null list is accepted and returns an empty RealmList, the same result as an empty
         * list. Null elements are dropped, so three entries with a null in the middle give a list
         * of two.
         */
        public final RealmList<UserWechatIdentityRealm> convertListOfWechatIdentityBeanToRealm(List<WechatIdentityBean> list) {
            RealmList<UserWechatIdentityRealm> realmList = new RealmList<>();

            if (list != null){
                if (list.size()>=1){
                    for (WechatIdentityBean bean : list) {
                        if (bean!=null){
                            realmList.add(convertWechatIdentityBeanToRealm(bean));
                        }
                    }
                }
            }
            return realmList;
        }

        /**
         * Copies only phone number, union id, open id and app name, with no null check, so a null
         * in the bean replaces the empty default. Registration date, last-login date and phone
         * country are not copied and stay empty strings.
         */
        public final  UserWechatIdentityRealm convertWechatIdentityBeanToRealm(WechatIdentityBean wechatIdentityBean) {

            UserWechatIdentityRealm realm = new UserWechatIdentityRealm();
            realm.setPhoneNumber(wechatIdentityBean.getPhoneNumber());
            realm.setUnionId(wechatIdentityBean.getUnionId());
            realm.setOpenId(wechatIdentityBean.getOpenId());
            realm.setAppName(wechatIdentityBean.getAppName());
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
