/*
 * Handles a new points value by writing it into the stored account, so the order screen shows it.
 * onChanged parses the string and updates the account bean cached in shared preferences. It then
 * copies that account into Realm and asks the fragment to rebind its user data.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import io.realm.Realm;

public final class PointsObserver implements Observer {
    public final OrderFragment fragment;

    public PointsObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String value = (String) o;
        // parseInt throws NumberFormatException on an empty or non-numeric value, before anything
        // is saved.
        int points = Integer.parseInt(value);
        AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        // With no stored account, nothing is written and the fragment is not rebound.
        if (accountBean != null) {
            // The parsed int is turned back into a string, so a value such as "007" is stored as
            // "7".
            accountBean.getProfile().getRewardProfile().setPoints(String.valueOf(points));
            SharedPrefsHelper.saveValue(accountBean, "user_info");
            Realm realm = Realm.getDefaultInstance();
            try {
                UserRealm userRealm = UserRealm.Companion.convertAccountBeanToRealm(accountBean);
                userRealm.saveToRealm(realm);
            } finally {
                realm.close();
            }
            fragment.bindUserDta();
        }
    }
}
