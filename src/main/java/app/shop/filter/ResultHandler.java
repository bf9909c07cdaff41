/*
 * Applies a freshly loaded result object to one of three fragments, picking the branch from a
 * fixed mode and writing into that fragment's view binding, view model and fields. invoke casts
 * owner and obj to the pair its branch expects before it touches any view, so a mismatched pair
 * throws ClassCastException with nothing changed. The shop-detail branch also sets the static
 * ShopDetailFragment.analyticsStyle and sends an analytics event. The inspection branch renders
 * report sections only for three language codes read from shared preferences. Every branch returns
 * Unit.INSTANCE, so the object can serve as a Kotlin one-argument callback.
 */
package app.shop.filter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.AboutUsBean;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.Category;
import com.melbelix.baselib.bean.ShopDetail;
import com.melbelix.baselib.bean.ShopDetailBean;
import com.melbelix.baselib.bean.parking.InsReportBean;
import com.melbelix.baselib.weiget.BannerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.databinding.HomePageBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ParkingReportBinding;

import app.account.ui.LoginRegisterFragment;
import app.account.ui.OpenWebPageClickListener;
import analytics.Analytics2;
import app.base.BaseFragment;
import app.parking.InspectionReportFragment;
import extensions.ObjectUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Result callback shared by several screens; {@code mode} selects the screen:
 * 0 = shop detail, 1 = about-us links, anything else = inspection report.
 */
public final class ResultHandler implements Function1<Object, Unit> {
    /**
     * Branch selector read on every invoke. 0 and 1 pick the shop-detail and about-us branches;
     * every other value, negatives included, falls through to the inspection-report branch.
     */
    public final int mode;
    /**
     * Fragment the result is written into. Its runtime class must match mode, because invoke casts
     * it to ShopDetailFragment, LoginRegisterFragment or InspectionReportFragment without checking
     * first.
     */
    public final BaseFragment owner;

    /**
     * Both fields are final and set only here, so one instance always drives the same fragment
     * through the same branch.
     */
    public ResultHandler(BaseFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Casts obj to the bean type of the chosen branch, pushes its data into owner's views and view
     * model, and returns Unit.INSTANCE. A null obj throws NullPointerException at the first getter
     * call in any branch, before any view is written.
     */
    @Override
    public final Unit invoke(Object obj) {
        String contactText;
        String emailText;
        // owner is read once into a local and cast inside each branch, so the cast decides which
        // fragment type the branch can reach.
        BaseFragment baseFragment = this.owner;
        switch (this.mode) {
            case 0:
                // Owner is cast before the result, and nothing is written until both casts
                // succeed.
                ShopDetailFragment shopDetailFragment = (ShopDetailFragment) baseFragment;
                ShopDetail shopDetail = (ShopDetail) obj;
                Analytics2.AnalyticsPage analyticsPage = ShopDetailFragment.analyticsStyle;
                // getShopDetail() must not return null, because later lines call its getters
                // directly. Reads of the stored copy in shopDetailFragment.shopDetail are
                // null-checked instead.
                shopDetailFragment.shopDetail = shopDetail.getShopDetail();
                // This local refers to the fragment's own items field, so labels added below go
                // straight into that field. The list is not cleared here and keeps whatever it
                // already held before this call.
                List arrayList = shopDetailFragment.items;
                HomePageBinding homePageBinding = shopDetailFragment.binding;
                CommonTopBarView commonTopBarView = homePageBinding.topBar;
                ShopDetailBean shopDetailBean = shopDetailFragment.shopDetail;
                // With no stored bean the name argument is null. The title is still written on
                // every call, with "" as the first argument.
                commonTopBarView.setTitleText("", shopDetailBean == null ? null : shopDetailBean.getName(), false);
                List<String> imgUrl = shopDetail.getShopDetail().getImgUrl();
                // A null or empty image list leaves the banner as it was; it is neither cleared
                // nor hidden.
                if (!(imgUrl == null || imgUrl.isEmpty())) {
                    HomePageBinding homePageBinding2 = shopDetailFragment.binding;
                    BannerView banner = homePageBinding2.bannerView;
                    List<String> imgUrl2 = shopDetail.getShopDetail().getImgUrl();
                    // The banner needs the host activity as well as the URL list, so it is called
                    // through the fragment rather than with the list alone.
                    banner.setBanners(shopDetailFragment.hostActivity(), imgUrl2);
                }
                ShopDetailBean shopDetailBean2 = shopDetailFragment.shopDetail;
                if (shopDetailBean2 != null) {
                    List<Category> category = shopDetailBean2.getCategory();
                    if (category != null) {
                        // index tracks the current position so a "|" separator goes only between
                        // labels. For categories [A, B, C] the list receives A, |, B, |, C; at the
                        // last index, 2 < 3 - 1 fails, so no separator trails. One category adds
                        // just its label, and an empty list adds nothing.
                        int index = 0;
                        for (Object item : category) {
                            int nextIndex = index + 1;
                            arrayList.add(((Category) item).getLabel());
                            ShopDetailBean shopDetailBean3 = shopDetailFragment.shopDetail;
                            if (shopDetailBean3 != null) {
                                // The category list is fetched again from the stored bean on every
                                // pass, and its size at that moment decides whether a separator
                                // follows.
                                List<Category> category2 = shopDetailBean3.getCategory();
                                if (category2 != null && index < category2.size() - 1) {
                                    arrayList.add("|");
                                }
                            }
                            index = nextIndex;
                        }
                    }
                }
                HomePageBinding homePageBinding3 = shopDetailFragment.binding;
                // Both checkboxes mirror the two accept flags of the inner bean; the view model
                // receives the same two flags further down.
                homePageBinding3.checkBoxFirst.setChecked(shopDetail.getShopDetail().getAcceptBespokeDollar());
                HomePageBinding homePageBinding4 = shopDetailFragment.binding;
                homePageBinding4.checkBoxSecond.setChecked(shopDetail.getShopDetail().getAcceptPointRegistration());
                HomePageBinding homePageBinding5 = shopDetailFragment.binding;
                // Tags are set only after the loop, so the container receives the full label list
                // with its separators in place.
                homePageBinding5.tagContainer.setTags(arrayList);
                // The flag is stored on the fragment and also picks the icons. Both favorite icons
                // always get the same drawable: the yellow pair when true, the black pair when
                // false.
                boolean isFavorite = shopDetail.getShopDetail().isFavorite();
                shopDetailFragment.isFavorite = isFavorite;
                if (isFavorite) {
                    HomePageBinding homePageBinding6 = shopDetailFragment.binding;
                    homePageBinding6.iconThird.setImageResource(R.drawable.icon_coll_yellow_all);
                    HomePageBinding homePageBinding7 = shopDetailFragment.binding;
                    homePageBinding7.iconFourth.setImageResource(R.drawable.icon_coll_yellow_all);
                } else {
                    HomePageBinding homePageBinding8 = shopDetailFragment.binding;
                    homePageBinding8.iconThird.setImageResource(R.drawable.icon_shop_conllection_black);
                    HomePageBinding homePageBinding9 = shopDetailFragment.binding;
                    homePageBinding9.iconFourth.setImageResource(R.drawable.icon_shop_conllection_black);
                }
                // The view model gets the same two accept flags as the checkboxes, boxed as
                // Boolean for setValue, so both sources agree after this call.
                shopDetailFragment.getViewModel().acceptBespokeDollar.setValue(Boolean.valueOf(shopDetail.getShopDetail().getAcceptBespokeDollar()));
                shopDetailFragment.getViewModel().acceptPointRegistration.setValue(Boolean.valueOf(shopDetail.getShopDetail().getAcceptPointRegistration()));
                HomePageBinding homePageBinding10 = shopDetailFragment.binding;
                // textThird is looked up here but written only after the contact text is chosen
                // below.
                TextView textView = homePageBinding10.textThird;
                // The contact text view is always written, so a null or empty contact clears it.
                // Otherwise the text comes from the concatenation of the contact and " >".
                if (!(shopDetail.getShopDetail().getContact() == null || shopDetail.getShopDetail().getContact().length() == 0)) {
                    contactText = shopDetail.getShopDetail().getContact() + " >";
                } else {
                    contactText = "";
                }
                textView.setText(contactText);
                // The email row is hidden when the email is null or empty and shown otherwise. Its
                // text is still written just below, as an empty string in the hidden case; for an
                // email e the row reads e followed by " >".
                if (shopDetail.getShopDetail().getContactEmail() == null || shopDetail.getShopDetail().getContactEmail().length() == 0) {
                    HomePageBinding homePageBinding11 = shopDetailFragment.binding;
                    homePageBinding11.textSecond.setVisibility(View.GONE);
                } else {
                    HomePageBinding homePageBinding12 = shopDetailFragment.binding;
                    homePageBinding12.textSecond.setVisibility(View.VISIBLE);
                }
                HomePageBinding homePageBinding13 = shopDetailFragment.binding;
                TextView textView2 = homePageBinding13.textSecond;
                if (!(shopDetail.getShopDetail().getContactEmail() == null || shopDetail.getShopDetail().getContactEmail().length() == 0)) {
                    emailText = shopDetail.getShopDetail().getContactEmail() + " >";
                } else {
                    emailText = "";
                }
                textView2.setText(emailText);
                // detailPage serves both as the static analytics page stored on the fragment and
                // as the page the event below is tracked under.
                Analytics2.AnalyticsPage detailPage;
                // A non-empty AccountBean stored under "user_info" gives SHOP_MEMBER_DETAIL; an
                // absent or empty one gives SHOP_GENERAL_DETAIL.
                if (ObjectUtils.isNotEmpty(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
                    detailPage = Analytics2.AnalyticsPage.SHOP_MEMBER_DETAIL;
                } else {
                    detailPage = Analytics2.AnalyticsPage.SHOP_GENERAL_DETAIL;
                }
                // analyticsStyle is static, so this choice is shared by every ShopDetailFragment
                // and holds until the next shop result overwrites it.
                ShopDetailFragment.analyticsStyle = detailPage;
                // The event carries three keys: s.goal fixed to "shop|detail", plus this shop's id
                // and location added next. It is sent under the page chosen above.
                HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "shop|detail"));
                map.put("s.shop_id", shopDetail.getShopDetail().getShopId());
                map.put("s.building", shopDetail.getShopDetail().getLocation());
                Analytics2.AnalyticsTracker.track(detailPage, map);
                // Every branch returns the same Unit.INSTANCE value.
                return Unit.INSTANCE;
            case 1:
                // Owner and result are cast first, so a wrong owner or a result that is not an
                // AboutUsBean throws before any listener is attached.
                LoginRegisterFragment loginRegisterFragment = (LoginRegisterFragment) baseFragment;
                AboutUsBean aboutUsBean = (AboutUsBean) obj;
                LoginRegisterFragment.Factory factory = LoginRegisterFragment.Factory;
                // A listener is attached only when the result list is non-empty. Otherwise
                // textFirst keeps whatever click listener it already had.
                if (ObjectUtils.isNotEmpty(aboutUsBean.getResult()) && !((Collection) aboutUsBean.getResult()).isEmpty()) {
                    // Only the first entry's webpage URL is used; any later entries are ignored.
                    String url = CollectionsKt.first(aboutUsBean.getResult()).getWebpageUrl();
                    ImageTextItemBinding imageTextItemBinding = loginRegisterFragment.binding;
                    // The listener gets the fragment and the URL, so a tap on textFirst opens that
                    // one page.
                    imageTextItemBinding.textFirst.setOnClickListener(new OpenWebPageClickListener(loginRegisterFragment, url));
                }
                return Unit.INSTANCE;
            default:
                // Every mode other than 0 or 1 reaches this branch, so owner must be an
                // InspectionReportFragment and obj an InsReportBean.
                InspectionReportFragment inspectionReportFragment = (InspectionReportFragment) baseFragment;
                InsReportBean insReportBean = (InsReportBean) obj;
                InspectionReportFragment.Factory factory2 = InspectionReportFragment.Factory;
                // A null or empty parking id shows emptyView and hides dataView.
                // The section rendering below runs either way.
                if (!(insReportBean.getParkingId() == null || insReportBean.getParkingId().length() == 0)) {
                    ParkingReportBinding binding2 = inspectionReportFragment.binding;
                    binding2.emptyView.setVisibility(View.GONE);
                    ParkingReportBinding binding3 = inspectionReportFragment.binding;
                    binding3.dataView.setVisibility(View.VISIBLE);
                } else {
                    ParkingReportBinding binding4 = inspectionReportFragment.binding;
                    binding4.emptyView.setVisibility(View.VISIBLE);
                    ParkingReportBinding binding5 = inspectionReportFragment.binding;
                    binding5.dataView.setVisibility(View.GONE);
                }
                // The language is read from shared preferences with "" as the default. Only "en",
                // "tw" and "zh" render the six sections; any other value, the default included,
                // skips them, so issue flags, icons and section texts keep their earlier values.
                String language = SharedPrefsHelper.prefs.getString("language", "");
                if (language != null) {
                    // Each case value is paired with an equals check inside it, so a hash match
                    // alone never selects a branch. A different string with the same hash skips
                    // the equals block, reaches break and renders nothing.
                    switch (language.hashCode()) {
                        case 3241:
                            if (language.equals("en")) {
                                // All six sections follow one rule. Non-empty text sets its issue
                                // flag TRUE, shows the text parsed as HTML and sets the error
                                // icon. Null or empty text sets the flag FALSE and the ok icon but
                                // leaves the text view untouched, so text from an earlier report
                                // stays in it.
                                if (!(insReportBean.getTopSection() == null || insReportBean.getTopSection().length() == 0)) {
                                    // The view model flag is set before the views, so observers of
                                    // topIssue and the icon both reflect this report once the
                                    // block ends.
                                    inspectionReportFragment.getViewModel().topIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding6 = inspectionReportFragment.binding;
                                    // The two-argument form needs API level 24 or later.
                                    binding6.topText.setText(Html.fromHtml(insReportBean.getTopSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding7 = inspectionReportFragment.binding;
                                    binding7.topIcon.setImageResource(R.drawable.icon_car_top_error_en);
                                } else {
                                    inspectionReportFragment.getViewModel().topIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding8 = inspectionReportFragment.binding;
                                    binding8.topIcon.setImageResource(R.drawable.icon_car_top_ok_en);
                                }
                                // Left follows the same rule as top, with its own flag, text view
                                // and icon pair.
                                if (!(insReportBean.getLeftSection() == null || insReportBean.getLeftSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().leftIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding9 = inspectionReportFragment.binding;
                                    binding9.leftText.setText(Html.fromHtml(insReportBean.getLeftSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding10 = inspectionReportFragment.binding;
                                    binding10.leftIcon.setImageResource(R.drawable.icon_car_left_error_en);
                                } else {
                                    inspectionReportFragment.getViewModel().leftIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding11 = inspectionReportFragment.binding;
                                    binding11.leftIcon.setImageResource(R.drawable.icon_car_left_ok_en);
                                }
                                // Right follows the same rule, setting rightIssue and the right
                                // icon pair.
                                if (!(insReportBean.getRightSection() == null || insReportBean.getRightSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().rightIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding12 = inspectionReportFragment.binding;
                                    binding12.rightText.setText(Html.fromHtml(insReportBean.getRightSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding13 = inspectionReportFragment.binding;
                                    binding13.rightIcon.setImageResource(R.drawable.icon_car_right_error_en);
                                } else {
                                    inspectionReportFragment.getViewModel().rightIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding14 = inspectionReportFragment.binding;
                                    binding14.rightIcon.setImageResource(R.drawable.icon_car_right_ok_en);
                                }
                                // Front follows the same rule, setting frontIssue and the front
                                // icon pair.
                                if (!(insReportBean.getFrontSection() == null || insReportBean.getFrontSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().frontIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding15 = inspectionReportFragment.binding;
                                    binding15.frontText.setText(Html.fromHtml(insReportBean.getFrontSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding16 = inspectionReportFragment.binding;
                                    binding16.frontIcon.setImageResource(R.drawable.icon_car_front_error_en);
                                } else {
                                    inspectionReportFragment.getViewModel().frontIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding17 = inspectionReportFragment.binding;
                                    binding17.frontIcon.setImageResource(R.drawable.icon_car_front_ok_en);
                                }
                                // Other follows the same rule, setting otherIssue and the other
                                // icon pair.
                                if (!(insReportBean.getOtherSection() == null || insReportBean.getOtherSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().otherIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding18 = inspectionReportFragment.binding;
                                    binding18.otherText.setText(Html.fromHtml(insReportBean.getOtherSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding19 = inspectionReportFragment.binding;
                                    binding19.otherIcon.setImageResource(R.drawable.icon_car_other_error_en);
                                } else {
                                    inspectionReportFragment.getViewModel().otherIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding20 = inspectionReportFragment.binding;
                                    binding20.otherIcon.setImageResource(R.drawable.icon_car_other_ok_en);
                                }
                                // Rear is the last of the six sections; after it the en branch
                                // breaks out of the language switch.
                                if (!(insReportBean.getRearSection() == null || insReportBean.getRearSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().rearIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding21 = inspectionReportFragment.binding;
                                    binding21.rearText.setText(Html.fromHtml(insReportBean.getRearSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding22 = inspectionReportFragment.binding;
                                    binding22.rearIcon.setImageResource(R.drawable.icon_car_rear_error_en);
                                } else {
                                    inspectionReportFragment.getViewModel().rearIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding23 = inspectionReportFragment.binding;
                                    binding23.rearIcon.setImageResource(R.drawable.icon_car_real_ok_en);
                                }
                            }
                            break;
                        // The tw branch repeats the six-section rule with the _tc icon pair for
                        // every section, so only the drawables differ from the en branch.
                        case 3715:
                            if (language.equals("tw")) {
                                // As in en, an empty top section sets the ok icon and leaves
                                // topText as it was.
                                if (!(insReportBean.getTopSection() == null || insReportBean.getTopSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().topIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding24 = inspectionReportFragment.binding;
                                    binding24.topText.setText(Html.fromHtml(insReportBean.getTopSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding25 = inspectionReportFragment.binding;
                                    binding25.topIcon.setImageResource(R.drawable.icon_car_top_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().topIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding26 = inspectionReportFragment.binding;
                                    binding26.topIcon.setImageResource(R.drawable.icon_car_top_ok_tc);
                                }
                                if (!(insReportBean.getLeftSection() == null || insReportBean.getLeftSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().leftIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding27 = inspectionReportFragment.binding;
                                    binding27.leftText.setText(Html.fromHtml(insReportBean.getLeftSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding28 = inspectionReportFragment.binding;
                                    binding28.leftIcon.setImageResource(R.drawable.icon_car_left_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().leftIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding29 = inspectionReportFragment.binding;
                                    binding29.leftIcon.setImageResource(R.drawable.icon_car_left_ok_tc);
                                }
                                if (!(insReportBean.getRightSection() == null || insReportBean.getRightSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().rightIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding30 = inspectionReportFragment.binding;
                                    binding30.rightText.setText(Html.fromHtml(insReportBean.getRightSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding31 = inspectionReportFragment.binding;
                                    binding31.rightIcon.setImageResource(R.drawable.icon_car_right_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().rightIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding32 = inspectionReportFragment.binding;
                                    binding32.rightIcon.setImageResource(R.drawable.icon_car_right_ok_tc);
                                }
                                if (!(insReportBean.getFrontSection() == null || insReportBean.getFrontSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().frontIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding33 = inspectionReportFragment.binding;
                                    binding33.frontText.setText(Html.fromHtml(insReportBean.getFrontSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding34 = inspectionReportFragment.binding;
                                    binding34.frontIcon.setImageResource(R.drawable.icon_car_front_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().frontIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding35 = inspectionReportFragment.binding;
                                    binding35.frontIcon.setImageResource(R.drawable.icon_car_front_ok_tc);
                                }
                                if (!(insReportBean.getOtherSection() == null || insReportBean.getOtherSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().otherIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding36 = inspectionReportFragment.binding;
                                    binding36.otherText.setText(Html.fromHtml(insReportBean.getOtherSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding37 = inspectionReportFragment.binding;
                                    binding37.otherIcon.setImageResource(R.drawable.icon_car_other_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().otherIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding38 = inspectionReportFragment.binding;
                                    binding38.otherIcon.setImageResource(R.drawable.icon_car_other_ok_tc);
                                }
                                // Rear in tw uses the _tc pair like the other five sections.
                                if (!(insReportBean.getRearSection() == null || insReportBean.getRearSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().rearIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding39 = inspectionReportFragment.binding;
                                    binding39.rearText.setText(Html.fromHtml(insReportBean.getRearSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding40 = inspectionReportFragment.binding;
                                    binding40.rearIcon.setImageResource(R.drawable.icon_car_rear_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().rearIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding41 = inspectionReportFragment.binding;
                                    binding41.rearIcon.setImageResource(R.drawable.icon_car_rear_ok_tc);
                                }
                            }
                            break;
                        case 3886:
                            // The zh branch matches tw for top, left, right, front and other,
                            // using the same _tc icons, so those five render identically under
                            // either code.
                            if (language.equals("zh")) {
                                if (!(insReportBean.getTopSection() == null || insReportBean.getTopSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().topIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding42 = inspectionReportFragment.binding;
                                    binding42.topText.setText(Html.fromHtml(insReportBean.getTopSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding43 = inspectionReportFragment.binding;
                                    binding43.topIcon.setImageResource(R.drawable.icon_car_top_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().topIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding44 = inspectionReportFragment.binding;
                                    binding44.topIcon.setImageResource(R.drawable.icon_car_top_ok_tc);
                                }
                                if (!(insReportBean.getLeftSection() == null || insReportBean.getLeftSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().leftIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding45 = inspectionReportFragment.binding;
                                    binding45.leftText.setText(Html.fromHtml(insReportBean.getLeftSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding46 = inspectionReportFragment.binding;
                                    binding46.leftIcon.setImageResource(R.drawable.icon_car_left_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().leftIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding47 = inspectionReportFragment.binding;
                                    binding47.leftIcon.setImageResource(R.drawable.icon_car_left_ok_tc);
                                }
                                if (!(insReportBean.getRightSection() == null || insReportBean.getRightSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().rightIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding48 = inspectionReportFragment.binding;
                                    binding48.rightText.setText(Html.fromHtml(insReportBean.getRightSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding49 = inspectionReportFragment.binding;
                                    binding49.rightIcon.setImageResource(R.drawable.icon_car_right_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().rightIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding50 = inspectionReportFragment.binding;
                                    binding50.rightIcon.setImageResource(R.drawable.icon_car_right_ok_tc);
                                }
                                if (!(insReportBean.getFrontSection() == null || insReportBean.getFrontSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().frontIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding51 = inspectionReportFragment.binding;
                                    binding51.frontText.setText(Html.fromHtml(insReportBean.getFrontSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding52 = inspectionReportFragment.binding;
                                    binding52.frontIcon.setImageResource(R.drawable.icon_car_front_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().frontIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding53 = inspectionReportFragment.binding;
                                    binding53.frontIcon.setImageResource(R.drawable.icon_car_front_ok_tc);
                                }
                                if (!(insReportBean.getOtherSection() == null || insReportBean.getOtherSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().otherIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding54 = inspectionReportFragment.binding;
                                    binding54.otherText.setText(Html.fromHtml(insReportBean.getOtherSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding55 = inspectionReportFragment.binding;
                                    binding55.otherIcon.setImageResource(R.drawable.icon_car_other_error_tc);
                                } else {
                                    inspectionReportFragment.getViewModel().otherIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding56 = inspectionReportFragment.binding;
                                    binding56.otherIcon.setImageResource(R.drawable.icon_car_other_ok_tc);
                                }
                                // Rear is the one section where zh differs from tw: its error and
                                // ok icons come from the _sc pair instead of _tc.
                                if (!(insReportBean.getRearSection() == null || insReportBean.getRearSection().length() == 0)) {
                                    inspectionReportFragment.getViewModel().rearIssue.setValue(Boolean.TRUE);
                                    ParkingReportBinding binding57 = inspectionReportFragment.binding;
                                    binding57.rearText.setText(Html.fromHtml(insReportBean.getRearSection(), Html.FROM_HTML_MODE_LEGACY));
                                    ParkingReportBinding binding58 = inspectionReportFragment.binding;
                                    binding58.rearIcon.setImageResource(R.drawable.icon_car_rear_error_sc);
                                } else {
                                    inspectionReportFragment.getViewModel().rearIssue.setValue(Boolean.FALSE);
                                    ParkingReportBinding binding59 = inspectionReportFragment.binding;
                                    binding59.rearIcon.setImageResource(R.drawable.icon_car_rear_ok_sc);
                                }
                            }
                            break;
                    }
                }
                // Reached after any language branch, or directly when the language matched none of
                // the three codes.
                return Unit.INSTANCE;
        }
    }
}
