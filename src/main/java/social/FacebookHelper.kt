package social

import android.app.Activity
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest

/**
 * Facebook profile of the member who signed in with Facebook.
 */
object FacebookHelper {
    /** Asks Facebook for the profile of the current access token; callback gets it as JSON. */
    fun getProfile(activity: Activity, callback: GraphRequest.GraphJSONObjectCallback) {
        val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), callback)
        request.parameters = Bundle().apply { putString("fields", "first_name,last_name,email") }
        request.executeAsync()
    }
}
