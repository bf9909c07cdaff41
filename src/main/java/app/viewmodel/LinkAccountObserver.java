/*
 * One-shot observer of linkResult on the profile view model. A non-null bean has its Facebook id
 * passed to the home-data handler. On success or failure the loading indicator is hidden and the
 * observer removes itself from linkResult.
 */
package app.viewmodel;

import com.melbelix.baselib.bean.LinkAccountBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import promotion.HomeDataHandler;

public final class LinkAccountObserver implements SimpleObserver<LinkAccountBean> {

    public final ProfileCodeViewModel2 viewModel;
    public final HomeDataHandler callback;

    public LinkAccountObserver(ProfileCodeViewModel2 viewModel, HomeDataHandler callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSuccess(LinkAccountBean data) {
        if (data != null) {
            // The id is passed as returned, so the handler may receive null or an empty string;
            // only a null bean is filtered out.
            callback.invoke(data.getFacebookId());
        }
        ProfileCodeViewModel2 profileCodeViewModel2 = this.viewModel;
        profileCodeViewModel2.getUiHelper().hideLoading();
        profileCodeViewModel2.linkResult.removeObserver(this);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        ProfileCodeViewModel2 profileCodeViewModel2 = this.viewModel;
        profileCodeViewModel2.getUiHelper().hideLoading();
        profileCodeViewModel2.linkResult.removeObserver(this);
    }

    @Override
    public void onChanged(Message<LinkAccountBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
