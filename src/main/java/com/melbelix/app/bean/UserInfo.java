/*
 * Keeps a user record in Realm: an id, a nickname, an avatar string, a login flag and a token
 * string. Every getter and setter forwards to a realmGet$ or realmSet$ accessor, and the
 * constructor starts the strings as empty and the flag as false. The class declares no generated
 * proxy interface, so its realmGet$ methods carry no @Override, and it has no conversion or query
 * helpers.
 */
package com.melbelix.app.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserInfo extends RealmObject {

    private String user_Id;
    private String nickname;
    private String avatar;
    /**
     * A boxed Boolean that starts as false. setLogin accepts null, in which case isLogin() returns
     * null, and unboxing that result in a condition throws a NullPointerException.
     */
    private Boolean isLogin;
    private String fakeToken;


    /**
     * Defaults go through realmSet$ so that a subclass overriding those accessors sees them as
     * well.
     */
    public UserInfo() {
      // a managed proxy sets up its object context before the defaults are written
      if (this instanceof RealmObjectProxy) {
          ((RealmObjectProxy) this).realm$injectObjectContext();
      }
      this.realmSet$user_Id("");
      this.realmSet$nickname("");
      this.realmSet$avatar("");
      this.realmSet$isLogin(false);
      this.realmSet$fakeToken("");
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getFakeToken() {
        return realmGet$fakeToken();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getUser_Id() {
        return realmGet$user_Id();
    }

    public Boolean isLogin() {
        return realmGet$isLogin();
    }

    public String realmGet$avatar() {
        return this.avatar;
    }

    public String realmGet$fakeToken() {
        return this.fakeToken;
    }

    public Boolean realmGet$isLogin() {
        return this.isLogin;
    }

    public String realmGet$nickname() {
        return this.nickname;
    }

    public String realmGet$user_Id() {
        return this.user_Id;
    }

    public void realmSet$avatar(String str) {
        this.avatar = str;
    }

    public void realmSet$fakeToken(String str) {
        this.fakeToken = str;
    }

    public void realmSet$isLogin(Boolean bool) {
        this.isLogin = bool;
    }

    public void realmSet$nickname(String str) {
        this.nickname = str;
    }

    public void realmSet$user_Id(String str) {
        this.user_Id = str;
    }

    public void setAvatar(String str) {
        realmSet$avatar(str);
    }

    public void setFakeToken(String str) {
        realmSet$fakeToken(str);
    }

    public void setLogin(Boolean bool) {
        realmSet$isLogin(bool);
    }

    public void setNickname(String str) {
        realmSet$nickname(str);
    }

    public void setUser_Id(String str) {
        realmSet$user_Id(str);
    }
}
