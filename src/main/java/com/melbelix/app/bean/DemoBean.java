/*
 * A Realm model with one string field that starts as the empty string; the public getter and
 * setter go through the realmGet$ and realmSet$ accessors rather than touching the field directly.
 */
package com.melbelix.app.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DemoBean extends RealmObject {
    private String mmstring;

    public DemoBean(){
        if (this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$mmstring("");
    }

    public String getMmstring() {
        return realmGet$mmstring();
    }

    public String realmGet$mmstring() {
        return mmstring;
    }

    public void realmSet$mmstring(String mmstring) {
        this.mmstring = mmstring;
    }

    public void setMmstring(String mmstring) {
        realmSet$mmstring(mmstring);
    }
}
