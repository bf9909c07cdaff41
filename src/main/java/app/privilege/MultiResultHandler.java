/*
 * A one-argument Kotlin callback whose work is chosen by the index given at construction. The
 * target fragment and the result are cast to the types that index expects, so a mismatched pair
 * throws ClassCastException. Index 0 stores a referral code on a privileges fragment and refreshes
 * its adapter. Index 1 replaces a product list with a fresh first page, index 2 stores a merchant
 * list, and any other index renders terms content into a web view.
 */
package app.privilege;

import com.melbelix.baselib.bean.ReferralCodeBean;
import com.melbelix.baselib.bean.TucBean;
import com.melbelix.baselib.bean.product.ProdectItem;
import com.melbelix.baselib.bean.product.ProductListBean;

import app.base.BaseFragment;

import app.home.PrivilegesAdapter;

import app.concierge.StyleConciergeFragment;

import java.util.ArrayList;
import java.util.List;

import app.wallet.filter.ParticipatingMerchantsFragment;

import app.databinding.AgreementBinding2;
import app.databinding.RefreshListBinding;

import app.account.ui.TermsConditionsFragment;

import app.device.AppHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiResultHandler
implements Function1<Object, Unit> {
    public final int index;
    public final BaseFragment target;

    public MultiResultHandler(BaseFragment baseFragment, int index) {
        this.index = index;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        switch (this.index) {
            case 0: {
                PrivilegesFragment privilegesFragment = (PrivilegesFragment) this.target;
                ReferralCodeBean referralCodeBean = (ReferralCodeBean) object;
                privilegesFragment.referralCode = referralCodeBean;
                PrivilegesAdapter helper = privilegesFragment.helper;
                if (helper != null) {
                    // The adapter is refreshed only if it already exists; if not, the stored
                    // referral code is passed in when PointFormatCallback creates it.
                    helper.updateData(privilegesFragment.getViewModel().privilegeList, privilegesFragment.referralCode, privilegesFragment.selectedTier, privilegesFragment.region);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StyleConciergeFragment styleConciergeFragment = (StyleConciergeFragment) this.target;
                ProductListBean productListBean = (ProductListBean) object;
                // The page is reset to 1 for a fresh load, the items are replaced rather than
                // appended, and after the redraw the page is advanced to 2.
                styleConciergeFragment.pageNumber = 1;
                ArrayList<ProdectItem> products = styleConciergeFragment.products;
                products.clear();
                products.addAll(productListBean.getItems());
                StyleConciergeFragment.refreshList(styleConciergeFragment);
                styleConciergeFragment.pageNumber++;
                RefreshListBinding binding = styleConciergeFragment.binding;
                // Ends the pull-to-refresh animation only after the new items are shown.
                binding.refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            }
            case 2: {
                ParticipatingMerchantsFragment merchantsFragment = (ParticipatingMerchantsFragment) this.target;
                List list = (List) object;
                // The list is stored as given, without copying or checking its element type.
                merchantsFragment.merchants = list;
                return Unit.INSTANCE;
            }
            default: {
                TermsConditionsFragment termsFragment = (TermsConditionsFragment) this.target;
                TucBean tucBean = (TucBean) object;
                String html = AppHelpersKt.buildHtmlBody(tucBean.getTncContent());
                AgreementBinding2 binding = termsFragment.binding;
                // A null HTML body is loaded as an empty string, so the web view shows a blank
                // page rather than keeping its old content.
                binding.webView.loadDataWithBaseURL("about:blank", html == null ? "" : html, "text/html", "utf-8", null);
                return Unit.INSTANCE;
            }
        }
    }
}
