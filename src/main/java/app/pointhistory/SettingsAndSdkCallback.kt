/*
 * Bundles three callbacks in one class, each reading the single constructor argument as a
 * different type. One is a Realm transaction that deletes a query result, one is a
 * permission-denied action that opens this app's system settings page and shows a toast, and one
 * is a Marketing Cloud SDK ready listener that sets the profile id. Only the callback that matches
 * the stored target's type can run.
 */
package app.pointhistory

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.yanzhenjie.permission.Action

import com.melbelix.app.R
import com.melbelix.app.bean.shop.ShopListRealmData
import com.melbelix.app.fragment.alralor.AlraLorPaymentFragment
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

import io.realm.Realm
import io.realm.RealmResults

import org.json.JSONException

/**
 * target must match the callback in use: c1_2 for execute, AlraLorPaymentFragment for the
 * permission error, String for ready. Any other type throws ClassCastException.
 */
class SettingsAndSdkCallback(val target: Any):Action<List<String>>, Realm.Transaction, SFMCSdkReadyListener {
    /**
     * Runs inside the transaction that Realm passes in, so every row in the result is removed in
     * one commit.
     */
    override fun execute(realm: Realm) {
        (target as RealmResults<*>).deleteAllFromRealm()
    }

    override fun onAction(data: List<String>) {
        // The package URI opens the system details page for this app, where the user can grant the
        // denied permission.
        var intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + (target as AlraLorPaymentFragment).hostActivity().packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        target.startActivity(intent)
        // The message template's placeholder is filled with the app name.
        Toast.makeText(
            target.hostActivity(),
            String.format(
                target.hostActivity().baseContext.getString(R.string.error_camera_access),
                target.hostActivity().baseContext.getString(R.string.app_name)
            ),
            Toast.LENGTH_LONG
        ).show()
    }

    @Throws(JSONException::class)
    override fun ready(sdk: SFMCSdk) {
        sdk.identity.setProfileId((target as String))
        sdk.mp {
        }
    }
}
