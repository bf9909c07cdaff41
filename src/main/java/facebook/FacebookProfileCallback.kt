package facebook

import app.account.ui.RegisterThreeFragment
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject

/**
 * Fills the registration form's names and email from the Facebook profile, while the form is shown.
 */
class FacebookProfileCallback(private val fragment: RegisterThreeFragment) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(profile: JSONObject?, response: GraphResponse?) {
        val binding = fragment.binding ?: return
        if (profile == null) return
        binding.inputEmail.setText(profile.optString("first_name"))
        binding.inputCode.setText(profile.optString("last_name"))
        binding.inputPhone.setText(profile.optString("email"))
    }
}
