/*
 * Applies a loaded result to one of two fragments, chosen by the kind code given at construction.
 * Kind 0 treats the result as a product list and resets the style concierge fragment's items and
 * paging. Any other kind treats it as event details and fills the RSVP detail screen, including
 * the points needed to redeem and whether the member has enough. The receiver must be the fragment
 * type that matches the kind, since each branch casts it. The fragment's binding must still exist,
 * or the non-null checks throw.
 */
package app.concierge;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.databinding.HomeBinding2;
import app.databinding.RefreshListBinding;
import app.device.AppHelpersKt;
import app.event.RsvpDetailFragment;

import com.melbelix.app.R;
import com.melbelix.app.bean.UserProfileRealm;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.bean.UserRewardProfileRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.event.EventDetailData;
import com.melbelix.baselib.bean.product.ProdectItem;
import com.melbelix.baselib.bean.product.ProductListBean;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.math.MathKt;

public final class ResultConsumer implements Function1<Object, Unit> {
    /**
     * 0 selects the product list branch; every other value selects the event detail branch.
     */
    public final int kind;
    public final BaseFragment receiver;

    public ResultConsumer(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.receiver = baseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Starts true and is only lowered in the points check below; it matters only when that
        // branch runs.
        boolean enabled = true;
        switch (this.kind) {
            case 0:
                // Product list loaded: replace the items and finish the refresh
                ProductListBean productListBean = (ProductListBean) obj;
                Intrinsics.checkNotNullParameter(productListBean, "it");
                StyleConciergeFragment styleConciergeFragment = (StyleConciergeFragment) this.receiver;
                // The page counter is reset to 1 before the list is redrawn and then incremented,
                // so after a refresh it reads 2, one past the page just loaded.
                styleConciergeFragment.pageNumber = 1;
                ArrayList<ProdectItem> arrayList = styleConciergeFragment.products;
                // The old items are dropped rather than appended to, so a refresh replaces the
                // list with exactly the returned items.
                arrayList.clear();
                arrayList.addAll(productListBean.getItems());
                StyleConciergeFragment.refreshList(styleConciergeFragment);
                styleConciergeFragment.pageNumber++;
                RefreshListBinding refreshListBinding = styleConciergeFragment.binding;
                Intrinsics.checkNotNull(refreshListBinding);
                // Ends the pull-to-refresh animation once the new items are on screen.
                refreshListBinding.refreshLayout.finishRefresh();
                return Unit.INSTANCE;
            default:
                // Event detail loaded: fill in the detail views
                EventDetailData eventDetailData = (EventDetailData) obj;
                int defaultIndex = RsvpDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(eventDetailData, "it");
                // The cast throws ClassCastException if a non-zero kind was paired with a fragment
                // of another type.
                RsvpDetailFragment rsvpDetailFragment = (RsvpDetailFragment) this.receiver;
                List<String> img = eventDetailData.getImg();
                // Without images the banner keeps whatever it showed before.
                if (img != null) {
                    HomeBinding2 binding2 = rsvpDetailFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.bannerView.setBanners(rsvpDetailFragment.getHostActivity(), img);
                }
                HomeBinding2 binding22 = rsvpDetailFragment.binding;
                Intrinsics.checkNotNull(binding22);
                CommonTopBarView commonTopBarView = binding22.topBar;
                String subject = eventDetailData.getSubject();
                if (subject == null) {
                    subject = "";
                }
                int defaultValue = CommonTopBarView.DEFAULT_VALUE;
                // A missing subject gives an empty title rather than null.
                commonTopBarView.setTitleText("", subject, false);
                HomeBinding2 binding23 = rsvpDetailFragment.binding;
                Intrinsics.checkNotNull(binding23);
                TextView textView = binding23.infoText3;
                String eventDate = eventDetailData.getEventDate();
                if (eventDate == null) {
                    eventDate = "";
                }
                String eventTime = eventDetailData.getEventTime();
                // Date and time are joined by a space even when one is missing, so a null date
                // with time "7 PM" shows " 7 PM".
                textView.setText(eventDate + " " + (eventTime != null ? eventTime : ""));
                String contactNumber = eventDetailData.getContactNumber();
                // The contact number and email are shown with a trailing " >" marker, and when
                // either is absent its view is left untouched.
                if (contactNumber != null) {
                    HomeBinding2 binding24 = rsvpDetailFragment.binding;
                    Intrinsics.checkNotNull(binding24);
                    binding24.infoText2.setText(contactNumber.concat(" >"));
                }
                String emailAddress = eventDetailData.getEmailAddress();
                if (emailAddress != null) {
                    HomeBinding2 binding25 = rsvpDetailFragment.binding;
                    Intrinsics.checkNotNull(binding25);
                    binding25.infoText1.setText(emailAddress.concat(" >"));
                }
                String description = eventDetailData.getDescription();
                if (description != null) {
                    HomeBinding2 binding26 = rsvpDetailFragment.binding;
                    Intrinsics.checkNotNull(binding26);
                    // The description is HTML and is rendered in legacy mode rather than shown as
                    // raw markup.
                    binding26.infoText4.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
                }
                String pointRequired = eventDetailData.getPointRequired();
                // A null or empty points value hides the points row and its header; a non-numeric
                // value would throw NumberFormatException from parseFloat.
                if (pointRequired != null && pointRequired.length() != 0) {
                    // The value is rounded before the sign test, so "0.4" becomes 0 and hides the
                    // row, while "0.5" becomes 1 and shows it.
                    if (MathKt.roundToInt(Float.parseFloat(eventDetailData.getPointRequired())) > 0) {
                        HomeBinding2 binding27 = rsvpDetailFragment.binding;
                        Intrinsics.checkNotNull(binding27);
                        binding27.infoText6.setVisibility(View.VISIBLE);
                        HomeBinding2 binding28 = rsvpDetailFragment.binding;
                        Intrinsics.checkNotNull(binding28);
                        binding28.headerLayout.setVisibility(View.VISIBLE);
                        HomeBinding2 binding29 = rsvpDetailFragment.binding;
                        Intrinsics.checkNotNull(binding29);
                        TextView textView2 = binding29.infoText6;
                        String string = rsvpDetailFragment.getHostActivity().getBaseContext().getString(R.string.event_redeem_details_points);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Object[] objArr = new Object[1];
                        String pointRequired2 = eventDetailData.getPointRequired();
                        Intrinsics.checkNotNull(pointRequired2);
                        // The number shown is the result of roundToInt, not the raw pointRequired
                        // text.
                        objArr[0] = AppHelpersKt.formatAmount(String.valueOf(MathKt.roundToInt(Float.parseFloat(pointRequired2))));
                        // The localized template gets the rounded and formatted points as its one
                        // argument.
                        textView2.setText(String.format(string, Arrays.copyOf(objArr, 1)));
                        String rsvpStatus = eventDetailData.getRsvpStatus();
                        if (rsvpStatus != null) {
                            Locale locale = Locale.ROOT;
                            String lowerStatus = rsvpStatus.toLowerCase(locale);
                            // Status is lower-cased with the root locale and, for the second test,
                            // stripped of spaces, so "Targeted", "Not Attending" and
                            // "NOTATTENDING" all match; any other status leaves the button's
                            // enabled state as it was.
                            if (Intrinsics.areEqual(lowerStatus, "targeted") || Intrinsics.areEqual(StringsKt.replace(lowerStatus, " ", "", false), "notattending")) {
                                // The member id comes from the account saved under "user_info";
                                // with no saved account it becomes an empty string for the Realm
                                // lookup.
                                AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
                                ProfileBean profileBean = accountBean != null ? accountBean.getProfile() : null;
                                String memberId = profileBean != null ? profileBean.getMemberId() : null;
                                if (memberId == null) {
                                    memberId = "";
                                }
                                UserRealm queryByMemberId = UserRealm.Companion.queryByMemberId(memberId, Realm.getDefaultInstance());
                                UserProfileRealm profile;
                                UserRewardProfileRealm rewardProfile;
                                String points;
                                // Points stay null if the user, the profile or the reward profile
                                // is missing at any link of the chain.
                                if (queryByMemberId == null || (profile = queryByMemberId.getProfile()) == null || (rewardProfile = profile.getRewardProfile()) == null) {
                                    points = null;
                                } else {
                                    points = rewardProfile.getPoints();
                                }
                                HomeBinding2 binding210 = rsvpDetailFragment.binding;
                                Intrinsics.checkNotNull(binding210);
                                TextView textView3 = binding210.infoText7;
                                String pointRequired3 = eventDetailData.getPointRequired();
                                // Required points are compared unrounded, and a missing balance
                                // counts as 0, so required "500" against balance "300" disables
                                // the button while "300" against "300" leaves it enabled.
                                float parseFloat = pointRequired3 != null ? Float.parseFloat(pointRequired3) : 0.0f;
                                // Redeeming is only possible when the member has enough points
                                if (!(parseFloat <= (points != null ? Float.parseFloat(points) : 0.0f))) {
                                    enabled = false;
                                }
                                textView3.setEnabled(enabled);
                            }
                        }
                    } else {
                        // Zero or negative rounded points hide the points row and its header.
                        HomeBinding2 binding211 = rsvpDetailFragment.binding;
                        Intrinsics.checkNotNull(binding211);
                        binding211.infoText6.setVisibility(View.GONE);
                        HomeBinding2 binding212 = rsvpDetailFragment.binding;
                        Intrinsics.checkNotNull(binding212);
                        binding212.headerLayout.setVisibility(View.GONE);
                    }
                } else {
                    HomeBinding2 binding213 = rsvpDetailFragment.binding;
                    Intrinsics.checkNotNull(binding213);
                    binding213.infoText6.setVisibility(View.GONE);
                    HomeBinding2 binding214 = rsvpDetailFragment.binding;
                    Intrinsics.checkNotNull(binding214);
                    binding214.headerLayout.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
