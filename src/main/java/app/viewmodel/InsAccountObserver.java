/*
 * One-shot observer of the profile view model's linkInsAccountResult. On success it runs the
 * resume action only when the returned Instagram id is non-empty. On success or failure it hides
 * the loading indicator and removes itself, so a later value does not fire it again.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.LinkInsAccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.account.ui.ResumeAction;

public final class InsAccountObserver implements SimpleObserver<LinkInsAccountBean> {

    public final ProfileCodeViewModel2 viewModel;
    public final ResumeAction callback;

    public InsAccountObserver(ProfileCodeViewModel2 viewModel, ResumeAction resumeAction) {
        this.viewModel = viewModel;
        this.callback = resumeAction;
    }

    @Override
    public void onSuccess(LinkInsAccountBean data) {
        if (data != null) {
            String instagramId = data.getInstagramId();
            // A null bean, a null id or an empty id all skip the action but still reach the
            // cleanup below.
            if (instagramId != null && instagramId.length() != 0) {
                this.callback.invoke();
            }
        }
        ProfileCodeViewModel2 profileCodeViewModel2 = this.viewModel;
        profileCodeViewModel2.getUiHelper().hideLoading();
        profileCodeViewModel2.linkInsAccountResult.removeObserver(this);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        ProfileCodeViewModel2 profileCodeViewModel2 = this.viewModel;
        profileCodeViewModel2.getUiHelper().hideLoading();
        profileCodeViewModel2.linkInsAccountResult.removeObserver(this);
    }

    @Override
    public void onChanged(Message<LinkInsAccountBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
