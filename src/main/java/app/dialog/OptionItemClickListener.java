/*
 * Serves two list kinds, chosen by type. With type 0, target is a DismissDialog and item a
 * CarPlatesBean; with any other type, target is a FaqListFragmentAdapter and item a FaqItemBean. A
 * mismatched pair throws ClassCastException on click.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.melbelix.baselib.bean.CarPlatesBean;
import com.melbelix.baselib.bean.FaqItemBean;

import java.util.Locale;

import app.faq.FaqDetailFragment;
import app.faq.FaqListFragment.FaqListFragmentAdapter;
import app.faq.FaqListFragment.ItemClickHandler;

import app.device.SelectionCallbacks;

import me.yokeyword.fragmentation.SupportFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public OptionItemClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    public final void onClick(View view) {
        DismissDialog dismissDialog;
        int type = this.type;
        Object item = this.item;
        Object target = this.target;
        String str2 = "";
        // Case 0 ends at the shared dismiss below, whether or not a presenter is set; the FAQ
        // branch returns early and dismisses nothing.
        switch (type) {
            case 0:
                dismissDialog = (DismissDialog) target;
                SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
                if (selectionCallbacks != null) {
                    CarPlatesBean carPlatesBean = (CarPlatesBean) item;
                    String displayCarPlate = carPlatesBean.getDisplayCarPlate();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the upper-casing independent of the device language, e.g.
                    // "ab12c" becomes "AB12C" on any device. A plate with no sfid is sent with an
                    // empty value.
                    String upperCase = displayCarPlate.toUpperCase(locale);
                    String sfid = carPlatesBean.getSfid();
                    if (sfid != null) {
                        str2 = sfid;
                    }
                    selectionCallbacks.dispatchSelection(upperCase, str2);
                    break;
                }
                break;
            default:
                FaqListFragmentAdapter faqListAdapter = (FaqListFragmentAdapter) target;
                FaqItemBean faqItemBean = (FaqItemBean) item;
                ItemClickHandler itemClickHandler = faqListAdapter.getClickHandler();
                // getClass() throws NullPointerException here if the adapter has no click handler.
                itemClickHandler.getClass();
                Intrinsics.checkNotNullParameter(faqItemBean, "faqItem");
                SupportFragment navigator = itemClickHandler.getFragment();
                int defaultValue = 0;
                // The detail screen receives the subject and description through its arguments and
                // is pushed from the handler's fragment.
                Bundle bundle = new Bundle();
                bundle.putString("subject", faqItemBean.getSubject());
                bundle.putString("description", faqItemBean.getDescription());
                FaqDetailFragment faqDetailFragment = new FaqDetailFragment();
                faqDetailFragment.setArguments(bundle);
                navigator.start(faqDetailFragment);
                return;
        }
        dismissDialog.dismiss();
    }
}
