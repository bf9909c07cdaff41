/*
 * A one-argument callback that applies loaded data to the fragment it wraps, chosen by mode. Mode
 * 0 fills a PromotionDetailFragment from a PromotionDetailBean: banner images, title, date range
 * and HTML description in both a text view and the web view, then an analytics event. Mode 1 marks
 * a LinkedAccountFragment as Facebook-linked and refreshes its UI, ignoring the argument. Any
 * other mode replaces an OrderFragment's e-ticket list with the single received EticketBean, sets
 * the parking-id flags and binds or refreshes the list adapter.
 */
package promotion;

import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.EticketCallback;

import analytics.Analytics2;

import app.databinding.DineFilterBinding4;
import app.databinding.WebDetailBinding;
import app.device.AppHelpersKt;
import app.home.EticketAdapter;

import app.base.BaseFragment;

import kotlin.collections.MapsKt;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.parking.EticketBean;
import com.melbelix.baselib.bean.promotion.PromotionDetailBean;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import app.account.ui.LinkedAccountFragment;
import app.account.ui.OrderFragment;

public final class HomeDataHandler implements Function1<Object, Unit> {
    public final int mode;
    public final BaseFragment fragment;

    public HomeDataHandler(BaseFragment item, int mode) {
        this.mode = mode;
        this.fragment = item;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    PromotionDetailFragment detail = (PromotionDetailFragment) this.fragment;
                    PromotionDetailBean bean = (PromotionDetailBean) obj;
                    List<String> contentImage = bean.getContentImage();
                    // The banner is left untouched when the bean has no content images.
                    if (contentImage != null) {
                        WebDetailBinding bannerBinding = detail.binding;
                        bannerBinding.bannerView.setBanners(detail.getHostActivity(), contentImage);
                    }
                    WebDetailBinding binding = detail.binding;
                    CommonTopBarView topBar = binding.topBar;
                    String subject = bean.getSubject();
                    // Null subjects become empty strings for both the top bar title and the title
                    // view.
                    topBar.setTitleText("", subject == null ? "" : subject, false);
                    TextView titleView = detail.binding.titleView;
                    String subject1 = bean.getSubject();
                    titleView.setText(subject1 == null ? "" : subject1);
                    TextView dateView = detail.binding.subtitleView;
                    String startDate = bean.getStartDate();
                    String start = startDate == null ? "" : startDate;
                    String endDate = bean.getEndDate();
                    // Missing dates become empty strings, so a missing end date leaves the text
                    // ending in " ~ ".
                    dateView.setText(start + " ~ " + (endDate == null ? "" : endDate));
                    String description = bean.getDescription();
                    // Without a description both the footer text and the web view keep their
                    // previous content.
                    if (description != null) {
                        detail.binding.footerView.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
                        String html = AppHelpersKt.buildHtmlBody(description);
                        // The wrapped HTML body is loaded as text/html in UTF-8; a null result
                        // loads an empty page.
                        detail.binding.webView.loadDataWithBaseURL("about:blank", html == null ? "" : html, "text/html", "utf-8", null);
                    }
                    Pair[] params = new Pair[3];
                    params[0] = new Pair<>("s.goal", "recommend|article_display");
                    // String.valueOf turns a null subject into the text "null" rather than
                    // failing.
                    params[1] = new Pair<>("s.article_name", String.valueOf(bean.getSubject()));
                    params[2] = new Pair<>("s.article_id", String.valueOf(bean.getId()));
                    HashMap map = MapsKt.hashMapOf(params);
                    Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.ARTICLE_DETAILS, map);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LinkedAccountFragment account = (LinkedAccountFragment) this.fragment;
                    // The flag is set before updateFacebookUi so the refresh sees the linked
                    // state.
                    account.facebookLinked = true;
                    account.updateFacebookUi();
                    return Unit.INSTANCE;
                }
            default:
                {
                    OrderFragment order = (OrderFragment) this.fragment;
                    EticketBean bean = (EticketBean) obj;
                    ArrayList list = order.eticketList;
                    // The list is cleared first, so it holds exactly one ticket after each call.
                    list.clear();
                    String parkingId = bean.getParkingId();
                    // A null or empty parking id counts as missing; the two flags are always set
                    // as opposites.
                    if (parkingId != null && parkingId.length() != 0) {
                        order.getViewModel().noParkingId.setValue(Boolean.FALSE);
                        order.getViewModel().hasParkingId.setValue(Boolean.TRUE);
                    } else {
                        order.getViewModel().noParkingId.setValue(Boolean.TRUE);
                        order.getViewModel().hasParkingId.setValue(Boolean.FALSE);
                    }
                    list.add(bean);
                    EticketAdapter adapter = order.adapter;
                    // The first call creates the adapter over the shared list and attaches it to
                    // categoryList; later calls pass the list to setData and redraw every row.
                    if (adapter == null) {
                        order.adapter = new EticketAdapter(order.getHostActivity(), list, new EticketCallback(order));
                        DineFilterBinding4 binding = order.binding;
                        binding.categoryList.setAdapter(order.adapter);
                    } else {
                        adapter.setData(list);
                        RecyclerView.Adapter current = order.adapter;
                        if (current != null) {
                            current.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
