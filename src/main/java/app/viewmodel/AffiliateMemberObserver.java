/*
 * Handles the affiliate-member and authorized-user lookup. On success it publishes the bean to
 * AffiliateViewModel's live data, sets two boolean flags from whether each name is present, and
 * passes the bean to a ProfileUpdateHandler. It dismisses the view model's loading UI after both
 * success and failure.
 */
package app.viewmodel;

import app.account.ui.ProfileUpdateHandler;
import extensions.ObjectUtils;
import com.melbelix.baselib.bean.AffiliateMemberAndAuthorizeUserBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class AffiliateMemberObserver implements SimpleObserver {
    public final AffiliateViewModel viewModel;
    public final ProfileUpdateHandler onLoadedCallback;

    public AffiliateMemberObserver(AffiliateViewModel viewModel, ProfileUpdateHandler onLoadedCallback) {
        this.viewModel = viewModel;
        this.onLoadedCallback = onLoadedCallback;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String error) {
        this.viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object result) {
        AffiliateMemberAndAuthorizeUserBean bean = (AffiliateMemberAndAuthorizeUserBean) result;
        AffiliateViewModel viewModel = this.viewModel;
        if (bean != null) {
            viewModel.affiliateAuthorizeResult.setValue(bean);
            // Each flag comes from ObjectUtils.isNotNull on the matching name. For example, a bean
            // with only an affiliate member name sets isAffiliateLoading to true and
            // isAuthorizeLoading to false.
            viewModel.isAffiliateLoading.setValue(Boolean.valueOf(ObjectUtils.isNotNull(bean.getAffiliateMemberName())));
            viewModel.isAuthorizeLoading.setValue(Boolean.valueOf(ObjectUtils.isNotNull(bean.getAuthorizedUserName())));
            onLoadedCallback.invoke(bean);
        }
        // This is reached for a null bean too, so the loading UI closes on every success callback.
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onChanged(Object value) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) value);
    }
}
