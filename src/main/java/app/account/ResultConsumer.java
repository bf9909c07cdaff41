/*
 * Function1 result callback shared by three screens and selected by kind. Kind 0 fills
 * WithdrawAccountFragment's terms title and web view from a TucBean. Kind 1 replaces
 * BookingFormFragment's date list and selects the first date. Any other kind reloads HomeFragment
 * data once an AccountBean arrives. Both the stored fragment and the argument are cast to the
 * types their kind expects, so a mismatch throws ClassCastException.
 */
package app.account;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.databinding.WebContentBinding2;
import app.device.AppHelpersKt;
import kotlin.jvm.functions.Function1;
import app.home2.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;
import app.parking.BookingFormFragment;

import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.TucBean;

import java.util.List;

public final class ResultConsumer implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment fragment;

    public ResultConsumer(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // app.functions.UnaryCallback
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int i = WithdrawAccountFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter((TucBean) obj, "it");
                WebContentBinding2 webContentBinding2 = ((WithdrawAccountFragment) this.fragment).binding;
                Intrinsics.checkNotNull(webContentBinding2);
                webContentBinding2.textSecond.setText(((TucBean) obj).getTncTitle());
                WebContentBinding2 webContentBinding22 = ((WithdrawAccountFragment) this.fragment).binding;
                Intrinsics.checkNotNull(webContentBinding22);
                WebView webView = webContentBinding22.webView;
                // A null HTML body is loaded as an empty string, giving a blank page; the base URL
                // is about:blank.
                String html = AppHelpersKt.buildHtmlBody(((TucBean) obj).getTncContent());
                webView.loadDataWithBaseURL("about:blank", html == null ? "" : html, "text/html", "utf-8", null);
                break;
            case 1:
                int i2 = BookingFormFragment.INITIAL_VALUE;
                BookingFormFragment bookingFormFragment = (BookingFormFragment) this.fragment;
                Intrinsics.checkNotNullParameter((List) obj, "it");
                // This empties the previous list object, which the adapter may still reference
                // until it is reassigned below.
                bookingFormFragment.dates.clear();
                List list = TypeIntrinsics.asMutableList((List) obj);
                // The fragment and the adapter end up sharing this same list instance.
                bookingFormFragment.dates = list;
                BookingFormFragment.DateAdapter dateAdapter = bookingFormFragment.dateAdapter;
                // An unset dateAdapter throws the lateinit error here instead of a plain
                // NullPointerException.
                if (dateAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(list, "dateList");
                dateAdapter.dateList = list;
                // Resetting the adapter to position 0 keeps it consistent with selectedDate being
                // set to dates[0] below.
                dateAdapter.selectedPosition = 0;
                RecyclerView.Adapter adapter = bookingFormFragment.dateAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                // On an empty list selectedDate keeps its previous value, but updateSelectedDate
                // still runs.
                if (bookingFormFragment.dates.size() > 0) {
                    bookingFormFragment.selectedDate = bookingFormFragment.dates.get(0);
                }
                bookingFormFragment.updateSelectedDate();
                break;
            default:
                HomeFragment.Companion companion = HomeFragment.Companion;
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Intrinsics.checkNotNullParameter((AccountBean) obj, "it");
                // The AccountBean's contents are not read; its arrival only triggers a homepage
                // reload.
                homeFragment.loadHomepageData(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
