/*
 * Handles a String result: it stores the Message in ProfileCodeViewModel.stringResult, observes
 * that LiveData with a new VerificationResultObserver that wraps the dispatcher, and closes the
 * loading dialog.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.callback.ActionDispatcher;

import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentHandler implements Function1<Object, Unit> {
    public final ProfileCodeViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final ActionDispatcher observer;

    public ContentHandler(ProfileCodeViewModel profileCodeViewModel, LifecycleOwner lifecycleOwner, ActionDispatcher callback) {
        this.viewModel = profileCodeViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = callback;
    }

    @Override // hg.Function1
    public Unit invoke(Object obj) {
        ProfileCodeViewModel profileCodeViewModel = this.viewModel;
        MutableLiveData<Message<String>> mutableLiveData = profileCodeViewModel.stringResult;
        mutableLiveData.setValue((Message) obj);
        VerificationResultObserver observer = new VerificationResultObserver(profileCodeViewModel, this.observer);
        // A LiveData that already holds a value gives it to a newly added observer once the owner
        // is started, so the stored message reaches this one. Earlier observers are not removed,
        // so each call adds one more.
        mutableLiveData.observe(this.lifecycleOwner, observer);
        profileCodeViewModel.getUiHelper().dismiss();
        return Unit.INSTANCE;
    }
}
