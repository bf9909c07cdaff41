/*
 * Takes the message returned by the alternate social login call and stores it in
 * socialLoginAltResult. It then registers a SocialLoginObserver carrying the profile and account
 * callbacks, the tracker and the view model. Each call adds one more observer without removing
 * older ones, and the stored message is passed to the new observer once the owner is active.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.SocialLoginBean;
import com.melbelix.baselib.network.Message;

import bh.SocialLoginTracker;
import app.reward.ListResponseHandler;
import app.reward.ProfileUpdateHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SocialLoginHandler implements Function1<Object, Unit> {
    public final RegisterViewModel6 viewModel;
    public final LifecycleOwner owner;
    public final ListResponseHandler profileCallback;
    public final ProfileUpdateHandler accountCallback;
    public final SocialLoginTracker tracker;

    public SocialLoginHandler(RegisterViewModel6 viewModel, LifecycleOwner owner, ListResponseHandler profileCallback, ProfileUpdateHandler accountCallback, SocialLoginTracker tracker) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.profileCallback = profileCallback;
        this.accountCallback = accountCallback;
        this.tracker = tracker;
    }

    @Override
    public final Unit invoke(Object o) {
        Message message = (Message) o;
        RegisterViewModel6 registerViewModel = this.viewModel;
        MutableLiveData<Message<SocialLoginBean>> socialLoginAltResult = registerViewModel.socialLoginAltResult;
        socialLoginAltResult.setValue(message);
        // The three collaborators are handed to the observer unchanged, and this handler keeps
        // them only to build it.
        socialLoginAltResult.observe(this.owner, new SocialLoginObserver(this.profileCallback, this.accountCallback, this.tracker, registerViewModel));
        return Unit.INSTANCE;
    }
}
