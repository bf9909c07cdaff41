package com.melbelix.app.bean;

import com.melbelix.baselib.bean.AccountBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_melbelix_app_bean_UserRealmRealmProxyInterface;

public class UserRealm extends RealmObject implements com_melbelix_app_bean_UserRealmRealmProxyInterface {

    public static final Companion Companion = new Companion(null);

    /** Kotlin callers reach the companion's conversion here. */
    public static UserRealm convertAccountBeanToRealm(AccountBean bean) {
        return Companion.convertAccountBeanToRealm(bean);
    }

    @PrimaryKey
    private String memberId;
    private UserProfileRealm profile;

    public UserRealm(){
        // a managed proxy sets up its object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$memberId("");
        // Each new UserRealm gets its own fresh UserProfileRealm, so getProfile() is non-null
        // until setProfile is given null.
        this.realmSet$profile(new UserProfileRealm());
    }

    public String getMemberId() {
        return realmGet$memberId();
    }

    public UserProfileRealm getProfile() {
        return realmGet$profile();
    }

    @Override
    public String realmGet$memberId() {
        return this.memberId;
    }

    @Override
    public UserProfileRealm realmGet$profile() {
        return this.profile;
    }

    public void realmSet$memberId(String memberId) {
        this.memberId = memberId;
    }

    public void realmSet$profile(UserProfileRealm profile) {
        this.profile = profile;
    }

    public final void saveToRealm(Realm realm) {
        // The call to insertOrUpdate runs inside a write transaction opened and committed here. Realm rejects
        // beginTransaction while one is already open, so callers must not be inside a transaction.
        realm.beginTransaction();
        realm.insertOrUpdate(this);
        realm.commitTransaction();
    }

    public void setMemberId(String memberId) {
        realmSet$memberId(memberId);
    }

    public void setProfile(UserProfileRealm profile) {
        realmSet$profile(profile);
    }

    /** The stored user with the member id, or null (for Kotlin callers; the same as Companion's). */
    public static UserRealm queryByMemberId(String memberId, Realm realm) {
        return Companion.queryByMemberId(memberId, realm);
    }


    public static final class Companion {

        private Companion() {
        }


        public final   UserRealm convertAccountBeanToRealm(AccountBean bean) {

            UserRealm realm = new UserRealm();
            // Neither bean nor its profile may be null. getProfile() is read twice, once for the
            // id and once for the profile copy.
            String memberId = bean.getProfile().getMemberId();
            if (memberId == null) {
                memberId = "";
            }
            realm.setMemberId(memberId);
            realm.setProfile(UserProfileRealm.Companion.convertProfileBeanToRealm(bean.getProfile()));
            return realm;
        }

        public final UserRealm queryByMemberId(String memberId, Realm realm) {
            RealmQuery<UserRealm> query = realm.where(UserRealm.class);
            // narrows the query to the given member id
            query.equalTo("memberId", memberId);
            // findFirst returns null when no row matches.
            return query.findFirst();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
