/*
 * Holds the affiliate screen's state as live data on an RvViewModel with a ProfileCodeRepository.
 * It keeps the wrapped request Message, the unwrapped bean, and two boolean flags that
 * AffiliateMemberObserver sets from the bean.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cache.RvViewModel;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.AffiliateMemberAndAuthorizeUserBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.ProfileCodeRepository;

public final class AffiliateViewModel extends RvViewModel<ProfileCodeRepository> {

    public final MutableLiveData<Message<AffiliateMemberAndAuthorizeUserBean>> affiliateMemberResult = new MutableLiveData<>();
    public final MutableLiveData<AffiliateMemberAndAuthorizeUserBean> affiliateAuthorizeResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAffiliateLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAuthorizeLoading = new MutableLiveData<>();
    /**
     * Assigned from outside, since nothing in this class sets it.
     */
    public MainActivity activity;
}
