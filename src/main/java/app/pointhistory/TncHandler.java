/*
 * Serves as a one-argument callback for two flows chosen by type. Type 0 fills an
 * AlraLorFragment's title and web view from terms data and then logs the terms page. Any other
 * type stores a verification Message in a VerificationViewModel and refreshes its UI helper.
 * dataHandler is untyped, so the object given to the constructor must match the branch that type
 * selects.
 */
package app.pointhistory;

import com.melbelix.baselib.bean.TucBean;
import com.melbelix.baselib.network.Message;

import java.util.HashMap;

import app.databinding.WebPageHolder;
import app.device.AppHelpersKt;
import app.viewmodel.VerificationViewModel;
import analytics.Analytics2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import extensions.ObjectUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TncHandler implements Function1<Object, Unit> {
    public final int type;
    public final Object dataHandler;

    public TncHandler(Object fragmentOrModel, int type) {
        this.type = type;
        this.dataHandler = fragmentOrModel;
    }

    @Override
    public final Unit invoke(Object data) {
        switch (this.type) {
            case 0:
                // point reg tnc flow
                AlraLorFragment pr = (AlraLorFragment) this.dataHandler;
                TucBean it = (TucBean) data;
                int i = AlraLorFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(it, "it");
                // Title and content are checked separately. An empty title leaves the current
                // title text in place while the content can still load, and the reverse also
                // holds.
                if (ObjectUtils.isNotEmpty(it.getTncTitle())) {
                    WebPageHolder b = pr.binding;
                    Intrinsics.checkNotNull(b);
                    b.titleView.setText(it.getTncTitle());
                }
                if (ObjectUtils.isNotEmpty(it.getTncContent())) {
                    String webContentStr = AppHelpersKt.buildHtmlBody(it.getTncContent());
                    WebPageHolder b2 = pr.binding;
                    Intrinsics.checkNotNull(b2);
                    String a_param = webContentStr;
                    // A null result from buildHtmlBody is loaded as an empty page instead of being
                    // passed on as null.
                    if (webContentStr == null) {
                        a_param = "";
                    }
                    b2.webView.loadDataWithBaseURL("about:blank", a_param, "text/html", "utf-8", null);
                }
                // This analytics event is sent on every type-0 call, even when both title and
                // content are empty.
                HashMap ctx = MapsKt.hashMapOf(new Pair("s.goal", "point_registration|tnc"));
                Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.POINT_REGISTRATION_TNC, ctx);
                return Unit.INSTANCE;
            default:
                // verification flow
                VerificationViewModel vm = (VerificationViewModel) this.dataHandler;
                Message resp = (Message) data;
                // The message is stored before the refresh call, so anything the refresh reads
                // from verificationResult already holds this message.
                vm.verificationResult.setValue(resp);
                vm.getUiHelper().refresh();
                return Unit.INSTANCE;
        }
    }

}
