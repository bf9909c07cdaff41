/*
 * Turns a loaded account into three linked-account flags on the given LinkedAccountFragment, then
 * asks it to redraw each section. Facebook and Instagram count as linked when their profile id is
 * non-empty. WeChat counts as linked only when some identity entry's app name equals "HKL_APP".
 * All three flags are assigned before any of the three update calls runs.
 */
package app.account.ui;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.WechatIdentityBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class AccountFlagsHandler implements Function1<Object, Unit> {
    public final LinkedAccountFragment viewModel;

    public AccountFlagsHandler(LinkedAccountFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = LinkedAccountFragment.RESERVED_CODE;
        AccountBean accountBean = (AccountBean) obj;
        Intrinsics.checkNotNullParameter(accountBean, "it");

        String facebookId = accountBean.getProfile().getFacebookId();
        // Null and empty ids both give false: "" is unlinked, while "123" is linked.
        this.viewModel.facebookLinked = !(facebookId == null || facebookId.length() == 0);

        String instagramId = accountBean.getProfile().getInstagramId();
        this.viewModel.instagramLinked = !(instagramId == null || instagramId.length() == 0);

        LinkedAccountFragment linkedAccountFragment = this.viewModel;
        Collection collection = (Collection) accountBean.getProfile().getWechatIdentity();
        boolean z = false;
        // A null or empty identity list leaves z false, so WeChat is shown as unlinked.
        if (!(collection == null || collection.isEmpty())) {
            List<WechatIdentityBean> wechatIdentity = accountBean.getProfile().getWechatIdentity();
            ArrayList arrayList = null;
            if (wechatIdentity != null) {
                // The list is pre-sized to the identity count. The default of 10 applies only to
                // iterables that are not collections.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wechatIdentity, 10));
                for (WechatIdentityBean appName : wechatIdentity) {
                    arrayList.add(appName.getAppName());
                }
            }
            // The match uses equals and is case-sensitive. A null app name in the list never
            // matches.
            if (arrayList != null && arrayList.contains("HKL_APP")) {
                z = true;
            }
        }
        linkedAccountFragment.wechatLinked = z;

        this.viewModel.updateFacebookUi();

        this.viewModel.updateInstagramUi();


        this.viewModel.updateWechatUi();


        return Unit.INSTANCE;
    }
}
