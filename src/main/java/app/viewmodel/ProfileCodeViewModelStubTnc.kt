package app.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import com.melbelix.baselib.bean.TucBean

/**
 * getTnc in the form WebFragment calls it: the terms of type unionKey in locale, observed on the
 * fragment's view; call receives the type asked for and the terms.
 */
fun ProfileCodeViewModelStub.getTnc(
    fragment: Fragment, activity: Context, locale: String, unionKey: String,
    failCall: () -> Unit, call: (String, TucBean?) -> Unit
) = getTnc(fragment.viewLifecycleOwner, activity, locale, unionKey, failCall) { call(unionKey, it) }
