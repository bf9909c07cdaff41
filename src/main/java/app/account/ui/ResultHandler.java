/*
 * Shared result callback in which type selects one of three fragment updates for the incoming
 * value. Type 0 writes a salutation into a PersonalInfoFragment form. Type 1 shows a login-failure
 * dialog on a LoginFragment and sends an analytics event. Any other type fills an
 * EventDetailFragment's report binding from EventDetailData. The owner must match the type,
 * because each branch casts it to its fragment class and throws ClassCastException otherwise.
 */
package app.account.ui;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.bean.UserProfileRealm;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.bean.UserRewardProfileRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.event.EventDetailData;
import com.melbelix.baselib.utils.ScreenUtils;

import base.HostActivity;
import analytics.Analytics2;
import app.base.BaseFragment;
import app.databinding.FormBinding;
import app.databinding.ReportBinding;
import app.device.AppHelpersKt;
import app.dialog.ConfirmDialog;
import app.event.EventDetailFragment;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;
import kotlin.math.MathKt;

public final class ResultHandler implements Function1<Object, Unit> {
    /**
     * Chooses the branch in invoke: 0, 1, or anything else for event details.
     */
    public final int type;
    /**
     * Held as BaseFragment and narrowed at each call to the class the type implies.
     */
    public final BaseFragment owner;

    public ResultHandler(BaseFragment baseFragment, int i) {
        this.type = i;
        this.owner = baseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.type;
        BaseFragment baseFragment = this.owner;
        boolean enoughPoints = false;
        switch (i) {
            case 0:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) baseFragment;
                // The value is the salutation key. checkNotNullParameter throws on null, and the
                // form binding must also be set.
                String salutation = (String) obj;
                Intrinsics.checkNotNullParameter(salutation, "key");
                FormBinding formBinding = personalInfoFragment.binding;
                Intrinsics.checkNotNull(formBinding);
                formBinding.tvSalutation.setText(salutation);
                return Unit.INSTANCE;
            case 1:
                LoginFragment passwordFragment = (LoginFragment) baseFragment;
                String loginError = (String) obj;
                HostActivity activity = passwordFragment.getHostActivity();
                // Both dialog strings are resolved from the host activity's base context.
                // checkNotNullExpressionValue throws if a lookup yields null.
                String failedMessage = passwordFragment.getHostActivity().getBaseContext().getString(R.string.account_settings_login_failed_message);
                Intrinsics.checkNotNullExpressionValue(failedMessage, "getString(...)");
                String confirmText = passwordFragment.getHostActivity().getBaseContext().getString(R.string.action_confirm);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                EmptyCallback emptyCallback = new EmptyCallback();
                // Confirming the dialog is routed to an EmptyCallback. The analytics event below
                // is tracked right after show, without waiting for the user.
                new ConfirmDialog(activity, failedMessage, confirmText, emptyCallback).show();
                HashMap hashMap = new HashMap();
                hashMap.put("s.goal", "login|login_success");
                hashMap.put("s.login_method", "mobile");
                // A null error is logged as "error", so the s.login_error entry always has a
                // value.
                if (loginError == null) {
                    loginError = "error";
                }
                hashMap.put("s.login_error", loginError);
                Analytics2.AnalyticsTracker analyticsTracker = Analytics2.AnalyticsTracker;
                Analytics2.AnalyticsPage analyticsPage = LoginFragment.loginEvent;
                analyticsTracker.getClass();
                // The map carries exactly three keys and is sent against the
                // LoginFragment.loginEvent page.
                Analytics2.AnalyticsTracker.track(analyticsPage, hashMap);
                return Unit.INSTANCE;
            default:
                double d;
                EventDetailFragment eventDetailFragment = (EventDetailFragment) baseFragment;
                EventDetailData eventDetailData = (EventDetailData) obj;
                int i3 = EventDetailFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(eventDetailData, "it");
                List<String> img = eventDetailData.getImg();
                // The banner is refreshed only for a non-null image list. An empty list is still
                // passed on.
                if (img != null) {
                    ReportBinding reportBinding = eventDetailFragment.binding;
                    Intrinsics.checkNotNull(reportBinding);
                    reportBinding.imageBanner.setBanners(eventDetailFragment.getHostActivity(), img);
                }
                ReportBinding reportBinding2 = eventDetailFragment.binding;
                Intrinsics.checkNotNull(reportBinding2);
                CommonTopBarView commonTopBarView = reportBinding2.topBar;
                String subject = eventDetailData.getSubject();
                if (subject == null) {
                    subject = "";
                }
                // The subject is the second title argument, and a null subject gives an empty
                // title.
                commonTopBarView.setTitleText("", subject, false);
                ReportBinding reportBinding3 = eventDetailFragment.binding;
                Intrinsics.checkNotNull(reportBinding3);
                TextView textView = reportBinding3.dateText;
                String eventDate = eventDetailData.getEventDate();
                if (eventDate == null) {
                    eventDate = "";
                }
                String eventTime = eventDetailData.getEventTime();
                // A null date or time becomes "", but the joining space stays. A date "D" with no
                // time shows as "D ".
                textView.setText(eventDate + " " + (eventTime == null ? "" : eventTime));
                String contactNumber = eventDetailData.getContactNumber();
                // Contact, email and description rows are left untouched when their value is null,
                // so any earlier text remains.
                if (contactNumber != null) {
                    ReportBinding reportBinding4 = eventDetailFragment.binding;
                    Intrinsics.checkNotNull(reportBinding4);
                    // The suffix is appended to the raw value: "12345" shows as "12345 >".
                    reportBinding4.contactText.setText(contactNumber.concat(" >"));
                }
                String emailAddress = eventDetailData.getEmailAddress();
                if (emailAddress != null) {
                    ReportBinding reportBinding5 = eventDetailFragment.binding;
                    Intrinsics.checkNotNull(reportBinding5);
                    reportBinding5.emailText.setText(emailAddress.concat(" >"));
                }
                String description = eventDetailData.getDescription();
                if (description != null) {
                    ReportBinding reportBinding6 = eventDetailFragment.binding;
                    Intrinsics.checkNotNull(reportBinding6);
                    // The description is rendered as HTML in legacy mode rather than as plain
                    // text.
                    reportBinding6.descriptionText.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
                }
                String pointRequired = eventDetailData.getPointRequired();
                // Three layouts follow. With no points value, or with a parsed value that does not
                // pass the roundToInt check, the points row is hidden, the RSVP
                // button is always enabled and it gets 70dp side padding. Only the points branch
                // shows the row and uses 45dp padding.
                if (pointRequired == null || pointRequired.length() == 0) {
                    ReportBinding reportBinding7 = eventDetailFragment.binding;
                    Intrinsics.checkNotNull(reportBinding7);
                    reportBinding7.pointsText.setVisibility(View.GONE);
                    ReportBinding reportBinding8 = eventDetailFragment.binding;
                    Intrinsics.checkNotNull(reportBinding8);
                    reportBinding8.pointsDivider.setVisibility(View.GONE);
                    ReportBinding reportBinding9 = eventDetailFragment.binding;
                    Intrinsics.checkNotNull(reportBinding9);
                    reportBinding9.rsvpButton.setEnabled(true);
                    ReportBinding reportBinding10 = eventDetailFragment.binding;
                    Intrinsics.checkNotNull(reportBinding10);
                    reportBinding10.rsvpButton.setText(eventDetailFragment.getHostActivity().getBaseContext().getString(R.string.event_redeem_details_rsvp_btn_2));
                    ReportBinding reportBinding11 = eventDetailFragment.binding;
                    Intrinsics.checkNotNull(reportBinding11);
                    reportBinding11.rsvpButton.setPadding(ScreenUtils.dpToPx(eventDetailFragment.getHostActivity(), 70.0f), 0, ScreenUtils.dpToPx(eventDetailFragment.getHostActivity(), 70.0f), ScreenUtils.dpToPx(eventDetailFragment.getHostActivity(), 5.0f));
                    // Only the positive-points branch sets firstLoad to true. Both no-points
                    // layouts set it to false.
                    eventDetailFragment.firstLoad = false;
                } else {
                    String pointRequired2 = eventDetailData.getPointRequired();
                    Intrinsics.checkNotNull(pointRequired2);
                    // Non-numeric text such as "abc" makes parseFloat throw NumberFormatException,
                    // which is not caught here.
                    float parseFloat = Float.parseFloat(pointRequired2);
                    // Rounding decides the branch. "0.4" rounds to 0 and "-3" to -3, so both take
                    // the no-points layout, while "0.5" rounds to 1 and comes here. A parsed NaN
                    // makes roundToInt throw.
                    if (MathKt.roundToInt(parseFloat) > 0) {
                        ReportBinding reportBinding12 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding12);
                        reportBinding12.pointsText.setVisibility(View.VISIBLE);
                        ReportBinding reportBinding13 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding13);
                        reportBinding13.pointsDivider.setVisibility(View.VISIBLE);
                        ReportBinding reportBinding14 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding14);
                        TextView textView2 = reportBinding14.pointsText;
                        String pointsFormat = eventDetailFragment.getHostActivity().getBaseContext().getString(R.string.event_redeem_details_points);
                        Intrinsics.checkNotNullExpressionValue(pointsFormat, "getString(...)");
                        String pointRequired3 = eventDetailData.getPointRequired();
                        Intrinsics.checkNotNull(pointRequired3);
                        // The label shows the rounded amount, so "99.6" is displayed through
                        // formatAmount("100").
                        textView2.setText(String.format(pointsFormat, Arrays.copyOf(new Object[]{AppHelpersKt.formatAmount(String.valueOf(MathKt.roundToInt(Float.parseFloat(pointRequired3))))}, 1)));
                        ReportBinding reportBinding15 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding15);
                        reportBinding15.rsvpButton.setText(eventDetailFragment.getHostActivity().getBaseContext().getString(R.string.event_redeem_details_rsvp_btn));
                        ReportBinding reportBinding16 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding16);
                        reportBinding16.rsvpButton.setPadding(ScreenUtils.dpToPx(eventDetailFragment.getHostActivity(), 45.0f), 0, ScreenUtils.dpToPx(eventDetailFragment.getHostActivity(), 45.0f), ScreenUtils.dpToPx(eventDetailFragment.getHostActivity(), 5.0f));
                        eventDetailFragment.firstLoad = true;
                        // The member id comes from the saved account and is empty when missing. It
                        // keys a lookup of the user's reward points in the default Realm.
                        AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
                        ProfileBean profile = accountBean != null ? accountBean.getProfile() : null;
                        UserProfileRealm userProfileRealm = null;
                        String memberId = profile != null ? profile.getMemberId() : null;
                        UserRealm.Companion companion = UserRealm.Companion;
                        if (memberId == null) {
                            memberId = "";
                        }
                        // The points string is read before realm.close(), so the value is already
                        // in hand once the instance is closed.
                        Realm realm = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                        UserRealm queryByMemberId = companion.queryByMemberId(memberId, realm);
                        if (queryByMemberId != null) {
                            userProfileRealm = queryByMemberId.getProfile();
                        }
                        UserRewardProfileRealm rewardProfile = userProfileRealm != null ? userProfileRealm.getRewardProfile() : null;
                        String points = rewardProfile != null ? rewardProfile.getPoints() : null;
                        realm.close();
                        ReportBinding reportBinding17 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding17);
                        TextView textView3 = reportBinding17.rsvpButton;
                        String pointRequired4 = eventDetailData.getPointRequired();
                        Intrinsics.checkNotNull(pointRequired4);
                        // The enable check uses the unrounded requirement, unlike the label.
                        // Missing points count as 0, so any positive requirement then disables the
                        // button.
                        double parseFloat2 = (double) Float.parseFloat(pointRequired4);
                        if (points != null) {
                            d = (double) Float.parseFloat(points);
                        } else {
                            d = 0.0d;
                        }
                        // A requirement equal to the balance still enables the button: 500 against
                        // "500" gives true, and against "499.5" gives false.
                        if (parseFloat2 <= d) {
                            enoughPoints = true;
                        }
                        textView3.setEnabled(enoughPoints);
                    } else {
                        // Same hidden-row, always-enabled, 70dp layout as the empty-value case
                        // above.
                        ReportBinding reportBinding18 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding18);
                        reportBinding18.pointsText.setVisibility(View.GONE);
                        ReportBinding reportBinding19 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding19);
                        reportBinding19.pointsDivider.setVisibility(View.GONE);
                        ReportBinding reportBinding20 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding20);
                        reportBinding20.rsvpButton.setEnabled(true);
                        ReportBinding reportBinding21 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding21);
                        reportBinding21.rsvpButton.setText(eventDetailFragment.getHostActivity().getBaseContext().getString(R.string.event_redeem_details_rsvp_btn_2));
                        ReportBinding reportBinding22 = eventDetailFragment.binding;
                        Intrinsics.checkNotNull(reportBinding22);
                        reportBinding22.rsvpButton.setPadding(ScreenUtils.dpToPx(eventDetailFragment.getHostActivity(), 70.0f), 0, ScreenUtils.dpToPx(eventDetailFragment.getHostActivity(), 70.0f), ScreenUtils.dpToPx(eventDetailFragment.getHostActivity(), 5.0f));
                        eventDetailFragment.firstLoad = false;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
