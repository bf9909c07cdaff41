/*
 * Holds display settings and the about-us request result for a screen, and starts that request.
 * The constructor seeds the LiveData fields. loadAboutUs shows the loading dialog, then gives the
 * inherited sendBaseResponseRequest a coroutine object plus a lambda object that gets the fragment
 * and callback to handle the reply.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import base.HostActivity;
import app.cache.RvViewModel;
import app.base.BaseFragment;
import com.melbelix.baselib.bean.AboutUsBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ProfileCodeRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import kotlin.jvm.functions.Function1;

public final class AboutUsViewModel extends RvViewModel <ProfileCodeRepository> {

    public final MutableLiveData<String> language = new MutableLiveData<>();
    public final MutableLiveData<String> backgroundColor = new MutableLiveData<>();
    public final MutableLiveData<String> textColor = new MutableLiveData<>();
    public final MutableLiveData<String> borderColor = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final MutableLiveData<Message<AboutUsBean>> aboutUsResult = new MutableLiveData<>();

    public AboutUsViewModel() {
        language.setValue("English");
        // All three color fields start from the same value, so the background, text and border
        // share one color until something sets them apart.
        backgroundColor.setValue("#d7d7d7");
        textColor.setValue("#d7d7d7");
        borderColor.setValue("#d7d7d7");
        isLoading.setValue(false);
    }

    public final void loadAboutUs(BaseFragment fragment, HostActivity activity, Function1 callback){
        // The dialog is shown before the request is sent, and nothing in this method dismisses it,
        // so closing it is left to the reply handling.
        LoadingDialogHelper.show(getUiHelper(), activity);
        sendBaseResponseRequest(new AboutUsCoroutine(this,null),
                new AboutUsAttachLambda(this, fragment, callback));
    }
}
