/*
 * Resolves a root view of one of this module's layouts to the ViewDataBinding object for it, using
 * two keys: the layout's R.layout value and the string tag the root view carries.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout value into a local number from 1 to 124.
 * getDataBinder splits those numbers into groups of 50, hands group 0 to getFirstGroupDataBinder
 * and switches inline on groups 1 and 2. Every case accepts exactly one tag string and either
 * returns a new binding or throws IllegalArgumentException; the binding comes from a two-argument
 * constructor or is built by hand from a mapBindings array. getLayoutId goes the other way, from a
 * tag to the R.layout value, through the lazily filled InnerLayoutIdLookup map, and
 * collectDependencies supplies the mappers from other packages. This class fills its lookup tables
 * only in static initialisers.
 */
package com.melbelix.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.EnhanceTabLayout;
import com.melbelix.baselib.weiget.AutoScaleTextView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AboutUsBinding;
import app.databinding.AboutUsBindingImpl;
import app.databinding.AddAuthorBinding;
import app.databinding.AffiliateMemberBindingImpl;
import app.databinding.AppealFormBinding;
import app.databinding.BespokeDollarBinding;
import app.databinding.BespokeDollarsFilterBinding;
import app.databinding.CarPlateBinding;
import app.databinding.CarPlateListBinding;
import app.databinding.ConciergeItemBinding;
import app.databinding.DateFilterBinding;
import app.databinding.DateRangeFilterBinding;
import app.databinding.DineFilterBinding;
import app.databinding.DineFilterBinding3;
import app.databinding.DineFilterBinding5;
import app.databinding.DineItemBinding;
import app.databinding.DineItemBinding3;
import app.databinding.DiningPassBinding;
import app.databinding.EventItemBinding;
import app.databinding.EventListBinding;
import app.databinding.FaqBinding;
import app.databinding.FaqBinding2;
import app.databinding.FavouriteItemBinding;
import app.databinding.FilterDateRangeBinding;
import app.databinding.ForgetPhoneBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentDineDetailsBinding;
import app.databinding.FragmentEventDetailBinding;
import app.databinding.FragmentEventDetailBinding2;
import app.databinding.FragmentRewardFilterBinding;
import app.databinding.FragmentWalletBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeTypeItemBinding;
import app.databinding.InboxFragmentBinding;
import app.databinding.InboxWebBinding;
import app.databinding.InsReportBinding;
import app.databinding.ItemRewardBinding;
import app.databinding.LinkedAccountsBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainHeaderBinding;
import app.databinding.MainTabBinding;
import app.databinding.MemberCardBinding;
import app.databinding.MemberTabBinding;
import app.databinding.MerchantItemBinding2;
import app.databinding.MerchantSearchBinding;
import app.databinding.OpenItemBinding;
import app.databinding.ParkingBinding;
import app.databinding.ParkingFragmentBinding;
import app.databinding.ParkingHistoryBinding;
import app.databinding.ParkingHistoryItemBindingImpl;
import app.databinding.ParkingReservationBinding;
import app.databinding.ParkingReservationBinding2;
import app.databinding.ParkingVoucherBinding;
import app.databinding.ParticipatMerchantFilterBinding;
import app.databinding.PaymentRegisterBinding;
import app.databinding.PaymentSubmitBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.PhoneVerifyBinding;
import app.databinding.PointHistoryFilterBinding;
import app.databinding.PointHistoryItemBinding;
import app.databinding.AlraLorPaymentBinding;
import app.databinding.PointsBinding;
import app.databinding.PointsInfoBinding;
import app.databinding.PrivilegeFilterBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductFilterBinding;
import app.databinding.ProfileBinding;
import app.databinding.PromoCodeBinding;
import app.databinding.PromotionArticleBinding;
import app.databinding.PromotionDetailBinding;
import app.databinding.PromotionListBinding;
import app.databinding.RegisterOneBinding;
import app.databinding.RegisterStepTwoBinding;
import app.databinding.RegistrationCompleteBinding;
import app.databinding.RegistrationStep3Binding;
import app.databinding.RegistrationStep3Binding2;
import app.databinding.RequestListBinding;
import app.databinding.ResetPasswordStep2Binding;
import app.databinding.RewardBinding;
import app.databinding.RewardDetailBinding;
import app.databinding.RewardDetailBinding2;
import app.databinding.RewardDetailFullBinding;
import app.databinding.RewardFilterBinding;
import app.databinding.RewardItemBinding2;
import app.databinding.ServerLocationBindingImpl;
import app.databinding.SettingsBinding2;
import app.databinding.ShopDetailBinding;
import app.databinding.ShopFilterBinding;
import app.databinding.ShopFilterBinding3;
import app.databinding.ShopItemBinding2;
import app.databinding.ShopListBinding;
import app.databinding.ShopSearchBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SplashBinding;
import app.databinding.StampCardBinding2;
import app.databinding.StyleListBinding;
import app.databinding.TasteListBinding;
import app.databinding.TasteListBinding2;
import app.databinding.TermsAndConditionsBinding;
import app.databinding.TermsBinding;
import app.databinding.TextItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TncBinding;
import app.databinding.TncBinding2;
import app.databinding.TncBinding3;
import app.databinding.TopBarBinding;
import app.databinding.TransactionDetailBinding2;
import app.databinding.TransactionHistoryItemBinding;
import app.databinding.TransactionRequestDetailBindingImpl;
import app.databinding.UpdatePasswordBinding;
import app.databinding.UpdatePhoneBinding;
import app.databinding.UserQrBinding;
import app.databinding.VoucherPrivilegeBinding;
import app.databinding.VouchersBinding;
import app.databinding.WalletGiftBinding;
import app.databinding.WalletGiftBinding2;
import app.databinding.WalletGiftFilterBinding;
import app.databinding.WalletGiftItemBinding;
import app.databinding.WalletGiftsBinding;
import app.databinding.WalletPrivilegesBinding;
import app.databinding.WalletTabsBinding;
import app.databinding.WithdrawAccountBinding;
import app.databinding.WithdrawPasswordBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Extends DataBinderMapper, so the overridden methods are the entry points, and the static tables
 * and getFirstGroupDataBinder are helpers they share. Adding a layout means changing four places
 * together: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a put into
 * InnerLayoutIdLookup.sKeys with the exact tag string, and a case in the group that (constant - 1)
 * / 50 selects. Without the first two, getDataBinder returns null for the layout. A case placed in
 * the wrong group is never reached, because dispatch goes by the group index before any switch
 * runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run consecutively from 1 to 124, with no gaps or repeats, and are used
   * only inside this class. Zero must stay unused: INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an
   * R.layout value it does not hold, and getDataBinder treats anything not above 0 as a layout
   * this mapper does not handle. The number also picks the dispatch group: 1 to 50 go to
   * getFirstGroupDataBinder, 51 to 100 to the first inline switch, and 101 to 124 to the second.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DINEDETAILOPENITEM = 3;

  private static final int LAYOUT_DINELISTITEM = 4;

  /**
   * Layout 5 is one of the few whose binding is assembled by hand in getFirstGroupDataBinder.
   * mapBindings fills a six-slot array, and the binding is built from the extracted views instead
   * of through a two-argument constructor.
   */
  private static final int LAYOUT_EVENTLISTITEM = 5;

  private static final int LAYOUT_FASTBINDINGLISTITEM = 6;

  private static final int LAYOUT_FASTLISTEXANPLEITEM = 7;

  private static final int LAYOUT_FAVOURITELISTITEM = 8;

  private static final int LAYOUT_FRAGMENTABOUTBESPOKE = 9;

  private static final int LAYOUT_FRAGMENTABOUTUS = 10;

  private static final int LAYOUT_FRAGMENTADDAUTHORISEDUSER = 11;

  private static final int LAYOUT_FRAGMENTAFMEMBER = 12;

  private static final int LAYOUT_FRAGMENTBESPOKEDOLLARS = 13;

  private static final int LAYOUT_FRAGMENTBESPOKEDOLLARSFILTER = 14;

  private static final int LAYOUT_FRAGMENTBESPOKEDOLLARSMOREINFO = 15;

  private static final int LAYOUT_FRAGMENTBESPOKEDOLLARSTNC = 16;

  private static final int LAYOUT_FRAGMENTCARPARKING = 17;

  private static final int LAYOUT_FRAGMENTCARPLATES = 18;

  private static final int LAYOUT_FRAGMENTCHECKSUREACCOUNT = 19;

  private static final int LAYOUT_FRAGMENTDINE = 20;

  private static final int LAYOUT_FRAGMENTDINEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTDINEFILTER = 22;

  private static final int LAYOUT_FRAGMENTDINEFILTERANIMATION = 23;

  private static final int LAYOUT_FRAGMENTDINEFILTERNEW = 24;

  private static final int LAYOUT_FRAGMENTDININGPASS = 25;

  private static final int LAYOUT_FRAGMENTEDITPARKINGRESERVATION = 26;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 27;

  private static final int LAYOUT_FRAGMENTEVENTFILTER = 28;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 29;

  private static final int LAYOUT_FRAGMENTFAQDETAIL = 30;

  private static final int LAYOUT_FRAGMENTFAQLIST = 31;

  private static final int LAYOUT_FRAGMENTFAVOURITELIST = 32;

  private static final int LAYOUT_FRAGMENTFORGETPWD = 33;

  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTHOMENEW = 35;

  private static final int LAYOUT_FRAGMENTINBOX = 36;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 37;

  private static final int LAYOUT_FRAGMENTINSPECTIONREPORT = 38;

  private static final int LAYOUT_FRAGMENTLINKEDACCOUNT = 39;

  private static final int LAYOUT_FRAGMENTLOGIN = 40;

  private static final int LAYOUT_FRAGMENTMAIN = 41;

  private static final int LAYOUT_FRAGMENTPARINGRESEVATION = 42;

  /**
   * Layout 43 is also assembled by hand in getFirstGroupDataBinder, from a four-slot mapBindings
   * array, and its dirty flags are set to 2L before the first rebind.
   */
  private static final int LAYOUT_FRAGMENTPARKING = 43;

  private static final int LAYOUT_FRAGMENTPARKINGDETAILTAB = 44;

  /**
   * Layout 45 is assembled by hand as well, but unlike layouts 5 and 43 its dirty flags end at 64L
   * rather than 2L before requestRebind.
   */
  private static final int LAYOUT_FRAGMENTPARKINGHISTORY = 45;

  private static final int LAYOUT_FRAGMENTPARKINGLOCATIONTAB = 46;

  /**
   * Layout 47 takes the same hand-built path as layout 45, with a five-slot array and final dirty
   * flags of 64L.
   */
  private static final int LAYOUT_FRAGMENTPARKINGVOUCHERLIST = 47;

  private static final int LAYOUT_FRAGMENTPARKINGVOUCHERS = 48;

  private static final int LAYOUT_FRAGMENTPARTICIPATMERCHANTFILTER = 49;

  /**
   * Last number of the first group: (50 - 1) / 50 is 0, so getDataBinder sends this layout to
   * getFirstGroupDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPARTICIPATINGMERCHANTS = 50;

  /**
   * First number of the second group: (51 - 1) / 50 is 1. This layout and every number up to 100
   * are handled by the first inline switch in getDataBinder, not by getFirstGroupDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPERSONINFO = 51;

  private static final int LAYOUT_FRAGMENTPERSONINFONEW = 52;

  private static final int LAYOUT_FRAGMENTPOINTHISTORY = 53;

  private static final int LAYOUT_FRAGMENTPOINTHISTORYFILTER = 54;

  private static final int LAYOUT_FRAGMENTPOINTREGPAYMENT = 55;

  private static final int LAYOUT_FRAGMENTPOINTREGSUBMIT = 56;

  private static final int LAYOUT_FRAGMENTPRIVILEAGES = 57;

  private static final int LAYOUT_FRAGMENTPROFILECODE = 58;

  private static final int LAYOUT_FRAGMENTPROFILECODENEW = 59;

  private static final int LAYOUT_FRAGMENTPROFILESETTING = 60;

  private static final int LAYOUT_FRAGMENTPROMOTIONDETAIL = 61;

  private static final int LAYOUT_FRAGMENTPROMOTIONFILTER = 62;

  private static final int LAYOUT_FRAGMENTPROMOTIONLIST = 63;

  private static final int LAYOUT_FRAGMENTREGCOMPLETE = 64;

  private static final int LAYOUT_FRAGMENTREGISTER = 65;

  private static final int LAYOUT_FRAGMENTREGISTERONE = 66;

  private static final int LAYOUT_FRAGMENTREGISTERTHREE = 67;

  private static final int LAYOUT_FRAGMENTREGISTERTWO = 68;

  private static final int LAYOUT_FRAGMENTREQUESTAPPEALNEW = 69;

  private static final int LAYOUT_FRAGMENTREQUESTDETAIL = 70;

  private static final int LAYOUT_FRAGMENTREQUESTDETAILPENDING = 71;

  private static final int LAYOUT_FRAGMENTREQUESTDONE = 72;

  private static final int LAYOUT_FRAGMENTREQUESTFILTER = 73;

  private static final int LAYOUT_FRAGMENTREQUESTLIST = 74;

  private static final int LAYOUT_FRAGMENTRESETPWD = 75;

  private static final int LAYOUT_FRAGMENTREWARDDETAIL = 76;

  private static final int LAYOUT_FRAGMENTREWARDDETAILNEW = 77;

  private static final int LAYOUT_FRAGMENTREWARDFILTER = 78;

  private static final int LAYOUT_FRAGMENTREWARDS = 79;

  private static final int LAYOUT_FRAGMENTRSVPDETAIL = 80;

  private static final int LAYOUT_FRAGMENTSHOP = 81;

  private static final int LAYOUT_FRAGMENTSHOPDETAIL = 82;

  private static final int LAYOUT_FRAGMENTSHOPFILTER = 83;

  private static final int LAYOUT_FRAGMENTSHOPFILTERANIMATION = 84;

  private static final int LAYOUT_FRAGMENTSTAMPCARD = 85;

  private static final int LAYOUT_FRAGMENTSTYLECONCIERGE = 86;

  private static final int LAYOUT_FRAGMENTSTYLECONCIERGEFILTER = 87;

  private static final int LAYOUT_FRAGMENTSTYLELIST = 88;

  private static final int LAYOUT_FRAGMENTSTYLECONCIERGEDETAIL = 89;

  private static final int LAYOUT_FRAGMENTTASTELIST = 90;

  private static final int LAYOUT_FRAGMENTTEAMANDCON = 91;

  private static final int LAYOUT_FRAGMENTTNC = 92;

  private static final int LAYOUT_FRAGMENTTOLOGINREGISTER = 93;

  private static final int LAYOUT_FRAGMENTUPDATEPHONE = 94;

  private static final int LAYOUT_FRAGMENTUPDATEPWD = 95;

  private static final int LAYOUT_FRAGMENTUSEBESPOKEFRAGMENT = 96;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 97;

  private static final int LAYOUT_FRAGMENTWALLET = 98;

  private static final int LAYOUT_FRAGMENTWALLETBESPOKEDOLLARSTNC = 99;

  /**
   * Last number of the second group: (100 - 1) / 50 is 1, so it still falls under the first inline
   * switch.
   */
  private static final int LAYOUT_FRAGMENTWALLETGIFTFILTER = 100;

  /**
   * First number of the third group: (101 - 1) / 50 is 2, which selects the final inline switch
   * that runs to 124.
   */
  private static final int LAYOUT_FRAGMENTWALLETGIFTNEWFILTER = 101;

  private static final int LAYOUT_FRAGMENTWALLETGIFTS = 102;

  private static final int LAYOUT_FRAGMENTWALLETGIFTSDETAIL = 103;

  private static final int LAYOUT_FRAGMENTWALLETPRIVILEGEFILTER = 104;

  private static final int LAYOUT_FRAGMENTWHATSONLIST = 105;

  private static final int LAYOUT_FRAGMENTWITHDRAWACCOUNT = 106;

  private static final int LAYOUT_ITEMCARPLATE = 107;

  private static final int LAYOUT_ITEMPOINTBALANCE = 108;

  private static final int LAYOUT_PARKINGHISTORYLISTITEM = 109;

  private static final int LAYOUT_PARKINGVOUCHERLISTITEM = 110;

  private static final int LAYOUT_PARTICIPATINGMERCHANTSLISTITEM = 111;

  private static final int LAYOUT_POINTHISTORYLISTITEM = 112;

  private static final int LAYOUT_PROFILECODEUSERITFORLISTITEM = 113;

  private static final int LAYOUT_PROMOCODEITEM = 114;

  private static final int LAYOUT_PROMOTIONLISTITEM = 115;

  private static final int LAYOUT_REQUESTLISTITEM = 116;

  private static final int LAYOUT_REWARDLISTITEM = 117;

  private static final int LAYOUT_REWARDLISTITEMDEMO = 118;

  private static final int LAYOUT_SHOPCONCIERGELISTITEM = 119;

  private static final int LAYOUT_SHOPLISTITEM = 120;

  /**
   * Layouts 121 to 124 are the four hand-assembled cases in the third group. Each stores its
   * binding on the root view with view.setTag(R.id.dataBinding, ...) instead of calling setRootTag
   * as the earlier hand-built cases do.
   */
  private static final int LAYOUT_STYLEITEM = 121;

  private static final int LAYOUT_TASTEITEM = 122;

  private static final int LAYOUT_WALLETGIFTITEM = 123;

  /**
   * Highest local number, 124. Since (124 - 1) / 50 is 2, the current numbering never produces a
   * group index above 2. A layout numbered 151 or more would get index 3, which no branch in
   * getDataBinder handles, so it would fall through to null.
   */
  private static final int LAYOUT_WHATSONITEM = 124;

  /**
   * Keyed by the R.layout value, holding the local number from the constants above.
   * SparseIntArray.get returns 0 for a key that was never put, which is how getDataBinder rejects
   * layouts this class does not know. The 124 passed to the constructor is only an initial
   * capacity, matching the 124 puts below, not a limit. Being public and static, the table is
   * shared by every instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Filled once, when the class is initialised, before any method can read the table. Each local
    // constant must appear exactly once here. If two R.layout values shared a local number, both
    // would reach the same case, and the one whose tag differs from that case's literal would fail
    // with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dine_detail_open_item, LAYOUT_DINEDETAILOPENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dine_list_item, LAYOUT_DINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_item, LAYOUT_EVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fast_binding_list_item, LAYOUT_FASTBINDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fast_list_exanple_item, LAYOUT_FASTLISTEXANPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourite_list_item, LAYOUT_FAVOURITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_bespoke, LAYOUT_FRAGMENTABOUTBESPOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_authorised_user, LAYOUT_FRAGMENTADDAUTHORISEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_af_member, LAYOUT_FRAGMENTAFMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bespoke_dollars, LAYOUT_FRAGMENTBESPOKEDOLLARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bespoke_dollars_filter, LAYOUT_FRAGMENTBESPOKEDOLLARSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bespoke_dollars_more_info, LAYOUT_FRAGMENTBESPOKEDOLLARSMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bespoke_dollars_tnc, LAYOUT_FRAGMENTBESPOKEDOLLARSTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_parking, LAYOUT_FRAGMENTCARPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_plates, LAYOUT_FRAGMENTCARPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_sure_account, LAYOUT_FRAGMENTCHECKSUREACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dine, LAYOUT_FRAGMENTDINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dine_detail, LAYOUT_FRAGMENTDINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dine_filter, LAYOUT_FRAGMENTDINEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dine_filter_animation, LAYOUT_FRAGMENTDINEFILTERANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dine_filter_new, LAYOUT_FRAGMENTDINEFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dining_pass, LAYOUT_FRAGMENTDININGPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_parking_reservation, LAYOUT_FRAGMENTEDITPARKINGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_filter, LAYOUT_FRAGMENTEVENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_list, LAYOUT_FRAGMENTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_detail, LAYOUT_FRAGMENTFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_list, LAYOUT_FRAGMENTFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_list, LAYOUT_FRAGMENTFAVOURITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pwd, LAYOUT_FRAGMENTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_detail, LAYOUT_FRAGMENTINBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_report, LAYOUT_FRAGMENTINSPECTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_account, LAYOUT_FRAGMENTLINKEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paring_resevation, LAYOUT_FRAGMENTPARINGRESEVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking, LAYOUT_FRAGMENTPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_detail_tab, LAYOUT_FRAGMENTPARKINGDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_history, LAYOUT_FRAGMENTPARKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_location_tab, LAYOUT_FRAGMENTPARKINGLOCATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_voucher_list, LAYOUT_FRAGMENTPARKINGVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_vouchers, LAYOUT_FRAGMENTPARKINGVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participat_merchant_filter, LAYOUT_FRAGMENTPARTICIPATMERCHANTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participating_merchants, LAYOUT_FRAGMENTPARTICIPATINGMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info, LAYOUT_FRAGMENTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personinfo_new, LAYOUT_FRAGMENTPERSONINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_history, LAYOUT_FRAGMENTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_history_filter, LAYOUT_FRAGMENTPOINTHISTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_reg_payment, LAYOUT_FRAGMENTPOINTREGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_reg_submit, LAYOUT_FRAGMENTPOINTREGSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privileages, LAYOUT_FRAGMENTPRIVILEAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_code, LAYOUT_FRAGMENTPROFILECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_code_new, LAYOUT_FRAGMENTPROFILECODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_setting, LAYOUT_FRAGMENTPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_detail, LAYOUT_FRAGMENTPROMOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_filter, LAYOUT_FRAGMENTPROMOTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_list, LAYOUT_FRAGMENTPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_complete, LAYOUT_FRAGMENTREGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_one, LAYOUT_FRAGMENTREGISTERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_three, LAYOUT_FRAGMENTREGISTERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_two, LAYOUT_FRAGMENTREGISTERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_appeal_new, LAYOUT_FRAGMENTREQUESTAPPEALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_detail, LAYOUT_FRAGMENTREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_detail_pending, LAYOUT_FRAGMENTREQUESTDETAILPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_done, LAYOUT_FRAGMENTREQUESTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_filter, LAYOUT_FRAGMENTREQUESTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_list, LAYOUT_FRAGMENTREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pwd, LAYOUT_FRAGMENTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_detail, LAYOUT_FRAGMENTREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_detail_new, LAYOUT_FRAGMENTREWARDDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_filter, LAYOUT_FRAGMENTREWARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rsvp_detail, LAYOUT_FRAGMENTRSVPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_detail, LAYOUT_FRAGMENTSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_filter, LAYOUT_FRAGMENTSHOPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_filter_animation, LAYOUT_FRAGMENTSHOPFILTERANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp_card, LAYOUT_FRAGMENTSTAMPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_concierge, LAYOUT_FRAGMENTSTYLECONCIERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_concierge_filter, LAYOUT_FRAGMENTSTYLECONCIERGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_list, LAYOUT_FRAGMENTSTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_styleconcierge_detail, LAYOUT_FRAGMENTSTYLECONCIERGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taste_list, LAYOUT_FRAGMENTTASTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_and_con, LAYOUT_FRAGMENTTEAMANDCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tnc, LAYOUT_FRAGMENTTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_to_login_register, LAYOUT_FRAGMENTTOLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_phone, LAYOUT_FRAGMENTUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_pwd, LAYOUT_FRAGMENTUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_use_bespoke_fragment, LAYOUT_FRAGMENTUSEBESPOKEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_bespoke_dollars_tnc, LAYOUT_FRAGMENTWALLETBESPOKEDOLLARSTNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_gift_filter, LAYOUT_FRAGMENTWALLETGIFTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_gift_new_filter, LAYOUT_FRAGMENTWALLETGIFTNEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_gifts, LAYOUT_FRAGMENTWALLETGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_gifts_detail, LAYOUT_FRAGMENTWALLETGIFTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_privilege_filter, LAYOUT_FRAGMENTWALLETPRIVILEGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatson_list, LAYOUT_FRAGMENTWHATSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_account, LAYOUT_FRAGMENTWITHDRAWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_plate, LAYOUT_ITEMCARPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_balance, LAYOUT_ITEMPOINTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_history_list_item, LAYOUT_PARKINGHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_voucher_list_item, LAYOUT_PARKINGVOUCHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participating_merchants_list_item, LAYOUT_PARTICIPATINGMERCHANTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_history_list_item, LAYOUT_POINTHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_code_user_it_for_list_item, LAYOUT_PROFILECODEUSERITFORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_code_item, LAYOUT_PROMOCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_list_item, LAYOUT_PROMOTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_list_item, LAYOUT_REQUESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_list_item, LAYOUT_REWARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_list_item_demo, LAYOUT_REWARDLISTITEMDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_concierge_list_item, LAYOUT_SHOPCONCIERGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_list_item, LAYOUT_SHOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_item, LAYOUT_STYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taste_item, LAYOUT_TASTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_gift_item, LAYOUT_WALLETGIFTITEM);
    // Last entry; the table now holds one entry per LAYOUT_ constant, 124 in all, so every number
    // from 1 to 124 can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whatson_item, LAYOUT_WHATSONITEM);
  }

  /**
   * Handles local numbers 1 through 50. Each case compares the root view's tag with the single tag
   * string its layout must carry: a match returns a new binding, a mismatch throws
   * IllegalArgumentException naming the received tag, and a number with no case leaves the switch
   * and returns null. Because it is public and static, it can be called without getDataBinder, and
   * then nothing has checked the tag for null. A null tag reaches the equals test, fails it, and
   * produces the exception with "Received: null".
   */
  public static ViewDataBinding getFirstGroupDataBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYCAMERA: {
        // The literal is the receiver of equals, so a null or non-String tag compares unequal
        // instead of throwing NullPointerException. The string must match exactly, including the
        // layout/ prefix and the _0 suffix, and must agree with the sKeys entry that getLayoutId
        // uses for the same layout.
        if ("layout/activity_camera_0".equals(tag)) {
          // Most cases are this simple: the binding class takes only the component and the root
          // view. Which class serves a layout is not derived from the layout name, so renaming
          // either the layout or the class means changing the pair here by hand.
          return new FragmentContainerBinding(component, view);
        }
        // Reached when the layout number is right but the tag is not. The message carries the
        // actual tag, so the mismatched layout can be identified from a log.
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DINEDETAILOPENITEM: {
        if ("layout/dine_detail_open_item_0".equals(tag)) {
          return new OpenItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_detail_open_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DINELISTITEM: {
        if ("layout/dine_list_item_0".equals(tag)) {
          // dine_list_item is served by DineItemBinding3, while reward_list_item_demo in the third
          // group uses the unsuffixed DineItemBinding. A numeric suffix on a class name does not
          // track any particular layout.
          return new DineItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dine_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTITEM: {
        if ("layout/event_list_item_0".equals(tag)) {
          // mapBindings walks the tree under the root and returns an array of 6 slots, placing
          // views by the VIEW_IDS table and their tags. The slot count must be at least one more
          // than the highest index read below, 5 here; a smaller count would make those reads
          // throw ArrayIndexOutOfBoundsException.
          Object[] bindings = EventItemBinding.mapBindings(component, view, 6, EventItemBinding.VIEW_IDS);
          // Slot 0 is cast to the layout's root type and the other slots to their view types. If
          // the layout's actual views differ, a ClassCastException is thrown here, before any
          // binding exists.
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView imageView = (ImageView) bindings[3];
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          TextView textView1 = (TextView) bindings[1];
          // The constructor takes the mapped views in its own parameter order (slots 0, 3, 4, 5,
          // 1), not in array order. A change to the layout's views must keep this argument list
          // aligned with the class's constructor.
          EventItemBinding binding = new EventItemBinding(component, view, rootLayout, imageView, textView4, textView5, textView1);
          // -1L has all 64 bits set, so every flag is marked dirty while the binding is being
          // attached to its views.
          binding.mDirtyFlags = -1L;
          // Clears the tags on the container and location views, the tags mapBindings read to
          // place them in the array.
          binding.container.setTag(null);
          binding.textLocation.setTag(null);
          // Attaches the binding to the root view so it can later be recovered from that view.
          binding.setRootTag(view);
          // The final flag value is written while holding the binding's own monitor. A thread that
          // reads the flags under the same lock sees 2L, only bit 1 set, rather than the all-ones
          // value from above.
          synchronized (binding) {
            binding.mDirtyFlags = 2L;
          }
          // Runs after the flags are set, so the rebind it requests starts from 2L rather than
          // from -1L.
          binding.requestRebind();
          return binding;
        }
        throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTBINDINGLISTITEM: {
        if ("layout/fast_binding_list_item_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_binding_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTLISTEXANPLEITEM: {
        if ("layout/fast_list_exanple_item_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_list_exanple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITELISTITEM: {
        if ("layout/favourite_list_item_0".equals(tag)) {
          return new FavouriteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favourite_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTBESPOKE: {
        if ("layout/fragment_about_bespoke_0".equals(tag)) {
          // fragment_about_bespoke is served by AboutUsBindingImpl and fragment_about_us, in the
          // next case, by AboutUsBinding. The pairing is fixed by the case label and the tag
          // literal, not by class names.
          return new AboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_bespoke is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new AboutUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDAUTHORISEDUSER: {
        if ("layout/fragment_add_authorised_user_0".equals(tag)) {
          return new AddAuthorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_authorised_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFMEMBER: {
        if ("layout/fragment_af_member_0".equals(tag)) {
          return new AffiliateMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_af_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBESPOKEDOLLARS: {
        if ("layout/fragment_bespoke_dollars_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bespoke_dollars is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBESPOKEDOLLARSFILTER: {
        if ("layout/fragment_bespoke_dollars_filter_0".equals(tag)) {
          return new BespokeDollarsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bespoke_dollars_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBESPOKEDOLLARSMOREINFO: {
        if ("layout/fragment_bespoke_dollars_more_info_0".equals(tag)) {
          return new TermsAndConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bespoke_dollars_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBESPOKEDOLLARSTNC: {
        if ("layout/fragment_bespoke_dollars_tnc_0".equals(tag)) {
          return new TncBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bespoke_dollars_tnc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARPARKING: {
        if ("layout/fragment_car_parking_0".equals(tag)) {
          return new ParkingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_parking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARPLATES: {
        if ("layout/fragment_car_plates_0".equals(tag)) {
          return new CarPlateListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_plates is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKSUREACCOUNT: {
        if ("layout/fragment_check_sure_account_0".equals(tag)) {
          return new WithdrawPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_sure_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINE: {
        if ("layout/fragment_dine_0".equals(tag)) {
          return new MemberTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINEDETAIL: {
        if ("layout/fragment_dine_detail_0".equals(tag)) {
          return new FragmentDineDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINEFILTER: {
        if ("layout/fragment_dine_filter_0".equals(tag)) {
          // The three dine filter layouts take DineFilterBinding3, DineFilterBinding and
          // DineFilterBinding5. A class's suffix says nothing about which layout it belongs to, so
          // trace a layout by its LAYOUT_ constant.
          return new DineFilterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINEFILTERANIMATION: {
        if ("layout/fragment_dine_filter_animation_0".equals(tag)) {
          return new DineFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_filter_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINEFILTERNEW: {
        if ("layout/fragment_dine_filter_new_0".equals(tag)) {
          return new DineFilterBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dine_filter_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDININGPASS: {
        if ("layout/fragment_dining_pass_0".equals(tag)) {
          return new DiningPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dining_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPARKINGRESERVATION: {
        if ("layout/fragment_edit_parking_reservation_0".equals(tag)) {
          // fragment_edit_parking_reservation uses ParkingReservationBinding, while
          // fragment_paring_resevation further down uses ParkingReservationBinding2.
          return new ParkingReservationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_parking_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTDETAIL: {
        if ("layout/fragment_event_detail_0".equals(tag)) {
          return new FragmentEventDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTFILTER: {
        if ("layout/fragment_event_filter_0".equals(tag)) {
          return new FilterDateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTLIST: {
        if ("layout/fragment_event_list_0".equals(tag)) {
          return new EventListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQDETAIL: {
        if ("layout/fragment_faq_detail_0".equals(tag)) {
          return new FaqBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQLIST: {
        if ("layout/fragment_faq_list_0".equals(tag)) {
          return new FaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITELIST: {
        if ("layout/fragment_favourite_list_0".equals(tag)) {
          return new WalletTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGETPWD: {
        if ("layout/fragment_forget_pwd_0".equals(tag)) {
          return new ForgetPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new TopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new InboxFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXDETAIL: {
        if ("layout/fragment_inbox_detail_0".equals(tag)) {
          return new InboxWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSPECTIONREPORT: {
        if ("layout/fragment_inspection_report_0".equals(tag)) {
          return new InsReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKEDACCOUNT: {
        if ("layout/fragment_linked_account_0".equals(tag)) {
          return new LinkedAccountsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linked_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARINGRESEVATION: {
        if ("layout/fragment_paring_resevation_0".equals(tag)) {
          return new ParkingReservationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paring_resevation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKING: {
        if ("layout/fragment_parking_0".equals(tag)) {
          // Four slots: slot 0 is cast to RelativeLayout below, and slots 1 to 3 hold the top bar,
          // tab layout and pager that ParkingBinding.VIEW_IDS places.
          Object[] bindings = ParkingBinding.mapBindings(component, view, 4, ParkingBinding.VIEW_IDS);
          CommonTopBarView topBar = (CommonTopBarView) bindings[1];
          EnhanceTabLayout tabLayout = (EnhanceTabLayout) bindings[2];
          ViewPager viewPager = (ViewPager) bindings[3];
          ParkingBinding binding = new ParkingBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
            // Same final value as the event list item, 2L, bit 1 only.
            binding.mDirtyFlags = 2L;
          }
          binding.requestRebind();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_parking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGDETAILTAB: {
        if ("layout/fragment_parking_detail_tab_0".equals(tag)) {
          return new ParkingVoucherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_detail_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGHISTORY: {
        if ("layout/fragment_parking_history_0".equals(tag)) {
          // This class exposes its id table as sViewsWithIds rather than VIEW_IDS; each hand-built
          // case uses the name its own binding class declares. Four slots, indices 0 to 3.
          Object[] bindings = ParkingHistoryBinding.mapBindings(component, view, 4, ParkingHistoryBinding.sViewsWithIds);
          CommonTopBarView topBar = (CommonTopBarView) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[2];
          TextView textView = (TextView) bindings[1];
          // Parameter order here is root view, title text (slot 1), recycler view (slot 2), top
          // bar (slot 3), then the component last, unlike the component-first constructors
          // elsewhere. The parameter types differ from one another, so a swapped argument fails to
          // compile rather than binding the wrong view.
          ParkingHistoryBinding binding = new ParkingHistoryBinding(view, textView, recyclerView, topBar, component);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          // The title text and the recycler view have their tags cleared here, after the root's
          // tag was cleared above.
          binding.titleText.setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
            // 64L is 1 << 6, only bit 6 set, where the event list and parking cases start from 2L.
            // Each hand-built case uses its own binding class's value, so copying the value from
            // another case would change the starting state.
            binding.mDirtyFlags = 64L;
          }
          binding.requestRebind();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_parking_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGLOCATIONTAB: {
        if ("layout/fragment_parking_location_tab_0".equals(tag)) {
          return new ServerLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_location_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGVOUCHERLIST: {
        if ("layout/fragment_parking_voucher_list_0".equals(tag)) {
          // Five slots, indices 0 to 4: the root, the recycler view (1), the top bar (2), a plain
          // View (3) and a text view (4).
          Object[] bindings = VouchersBinding.mapBindings(component, view, 5, VouchersBinding.sViewsWithIds);
          CommonTopBarView topBar = (CommonTopBarView) bindings[2];
          TextView textView = (TextView) bindings[4];
          View lineView = (View) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          // Same parameter order as ParkingHistoryBinding: root view, text, recycler view, top
          // bar, then the component.
          VouchersBinding binding = new VouchersBinding(view, textView, recyclerView, topBar, component);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          synchronized (binding) {
            // Starts from 64L, like the parking history case.
            binding.mDirtyFlags = 64L;
          }
          binding.requestRebind();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_parking_voucher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGVOUCHERS: {
        if ("layout/fragment_parking_vouchers_0".equals(tag)) {
          return new VoucherPrivilegeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_vouchers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTICIPATMERCHANTFILTER: {
        if ("layout/fragment_participat_merchant_filter_0".equals(tag)) {
          return new ParticipatMerchantFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participat_merchant_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTICIPATINGMERCHANTS: {
        if ("layout/fragment_participating_merchants_0".equals(tag)) {
          return new MerchantSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participating_merchants is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case in this switch, which in practice means a number
    // outside 1 to 50. getDataBinder then returns the null as its own result.
    return null;
  }

  /**
   * Holder class for the tag-to-layout map. Its static block runs on first access to sKeys, which
   * is in getLayoutId, so the 124 string entries are built only when a tag is first looked up, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root-view tag strings checked in the dispatch cases; values are the
     * R.layout values that also key INTERNAL_LAYOUT_ID_LOOKUP. The 124 is an initial capacity, not
     * a bound on entries.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(124);

    static {
      // Each tag string here must match, character for character, the literal compared in the
      // corresponding dispatch case. If they differed, getLayoutId would return a layout for a tag
      // that getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dine_detail_open_item_0", R.layout.dine_detail_open_item);
      sKeys.put("layout/dine_list_item_0", R.layout.dine_list_item);
      sKeys.put("layout/event_list_item_0", R.layout.event_list_item);
      sKeys.put("layout/fast_binding_list_item_0", R.layout.fast_binding_list_item);
      sKeys.put("layout/fast_list_exanple_item_0", R.layout.fast_list_exanple_item);
      sKeys.put("layout/favourite_list_item_0", R.layout.favourite_list_item);
      sKeys.put("layout/fragment_about_bespoke_0", R.layout.fragment_about_bespoke);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_authorised_user_0", R.layout.fragment_add_authorised_user);
      sKeys.put("layout/fragment_af_member_0", R.layout.fragment_af_member);
      sKeys.put("layout/fragment_bespoke_dollars_0", R.layout.fragment_bespoke_dollars);
      sKeys.put("layout/fragment_bespoke_dollars_filter_0", R.layout.fragment_bespoke_dollars_filter);
      sKeys.put("layout/fragment_bespoke_dollars_more_info_0", R.layout.fragment_bespoke_dollars_more_info);
      sKeys.put("layout/fragment_bespoke_dollars_tnc_0", R.layout.fragment_bespoke_dollars_tnc);
      sKeys.put("layout/fragment_car_parking_0", R.layout.fragment_car_parking);
      sKeys.put("layout/fragment_car_plates_0", R.layout.fragment_car_plates);
      sKeys.put("layout/fragment_check_sure_account_0", R.layout.fragment_check_sure_account);
      sKeys.put("layout/fragment_dine_0", R.layout.fragment_dine);
      sKeys.put("layout/fragment_dine_detail_0", R.layout.fragment_dine_detail);
      sKeys.put("layout/fragment_dine_filter_0", R.layout.fragment_dine_filter);
      sKeys.put("layout/fragment_dine_filter_animation_0", R.layout.fragment_dine_filter_animation);
      sKeys.put("layout/fragment_dine_filter_new_0", R.layout.fragment_dine_filter_new);
      sKeys.put("layout/fragment_dining_pass_0", R.layout.fragment_dining_pass);
      sKeys.put("layout/fragment_edit_parking_reservation_0", R.layout.fragment_edit_parking_reservation);
      sKeys.put("layout/fragment_event_detail_0", R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_filter_0", R.layout.fragment_event_filter);
      sKeys.put("layout/fragment_event_list_0", R.layout.fragment_event_list);
      sKeys.put("layout/fragment_faq_detail_0", R.layout.fragment_faq_detail);
      sKeys.put("layout/fragment_faq_list_0", R.layout.fragment_faq_list);
      sKeys.put("layout/fragment_favourite_list_0", R.layout.fragment_favourite_list);
      sKeys.put("layout/fragment_forget_pwd_0", R.layout.fragment_forget_pwd);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_inbox_detail_0", R.layout.fragment_inbox_detail);
      sKeys.put("layout/fragment_inspection_report_0", R.layout.fragment_inspection_report);
      sKeys.put("layout/fragment_linked_account_0", R.layout.fragment_linked_account);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_paring_resevation_0", R.layout.fragment_paring_resevation);
      sKeys.put("layout/fragment_parking_0", R.layout.fragment_parking);
      sKeys.put("layout/fragment_parking_detail_tab_0", R.layout.fragment_parking_detail_tab);
      sKeys.put("layout/fragment_parking_history_0", R.layout.fragment_parking_history);
      sKeys.put("layout/fragment_parking_location_tab_0", R.layout.fragment_parking_location_tab);
      sKeys.put("layout/fragment_parking_voucher_list_0", R.layout.fragment_parking_voucher_list);
      sKeys.put("layout/fragment_parking_vouchers_0", R.layout.fragment_parking_vouchers);
      sKeys.put("layout/fragment_participat_merchant_filter_0", R.layout.fragment_participat_merchant_filter);
      sKeys.put("layout/fragment_participating_merchants_0", R.layout.fragment_participating_merchants);
      sKeys.put("layout/fragment_person_info_0", R.layout.fragment_person_info);
      sKeys.put("layout/fragment_personinfo_new_0", R.layout.fragment_personinfo_new);
      sKeys.put("layout/fragment_point_history_0", R.layout.fragment_point_history);
      sKeys.put("layout/fragment_point_history_filter_0", R.layout.fragment_point_history_filter);
      sKeys.put("layout/fragment_point_reg_payment_0", R.layout.fragment_point_reg_payment);
      sKeys.put("layout/fragment_point_reg_submit_0", R.layout.fragment_point_reg_submit);
      sKeys.put("layout/fragment_privileages_0", R.layout.fragment_privileages);
      sKeys.put("layout/fragment_profile_code_0", R.layout.fragment_profile_code);
      sKeys.put("layout/fragment_profile_code_new_0", R.layout.fragment_profile_code_new);
      sKeys.put("layout/fragment_profile_setting_0", R.layout.fragment_profile_setting);
      sKeys.put("layout/fragment_promotion_detail_0", R.layout.fragment_promotion_detail);
      sKeys.put("layout/fragment_promotion_filter_0", R.layout.fragment_promotion_filter);
      sKeys.put("layout/fragment_promotion_list_0", R.layout.fragment_promotion_list);
      sKeys.put("layout/fragment_reg_complete_0", R.layout.fragment_reg_complete);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_one_0", R.layout.fragment_register_one);
      sKeys.put("layout/fragment_register_three_0", R.layout.fragment_register_three);
      sKeys.put("layout/fragment_register_two_0", R.layout.fragment_register_two);
      sKeys.put("layout/fragment_request_appeal_new_0", R.layout.fragment_request_appeal_new);
      sKeys.put("layout/fragment_request_detail_0", R.layout.fragment_request_detail);
      sKeys.put("layout/fragment_request_detail_pending_0", R.layout.fragment_request_detail_pending);
      sKeys.put("layout/fragment_request_done_0", R.layout.fragment_request_done);
      sKeys.put("layout/fragment_request_filter_0", R.layout.fragment_request_filter);
      sKeys.put("layout/fragment_request_list_0", R.layout.fragment_request_list);
      sKeys.put("layout/fragment_reset_pwd_0", R.layout.fragment_reset_pwd);
      sKeys.put("layout/fragment_reward_detail_0", R.layout.fragment_reward_detail);
      sKeys.put("layout/fragment_reward_detail_new_0", R.layout.fragment_reward_detail_new);
      sKeys.put("layout/fragment_reward_filter_0", R.layout.fragment_reward_filter);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_rsvp_detail_0", R.layout.fragment_rsvp_detail);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_detail_0", R.layout.fragment_shop_detail);
      sKeys.put("layout/fragment_shop_filter_0", R.layout.fragment_shop_filter);
      sKeys.put("layout/fragment_shop_filter_animation_0", R.layout.fragment_shop_filter_animation);
      sKeys.put("layout/fragment_stamp_card_0", R.layout.fragment_stamp_card);
      sKeys.put("layout/fragment_style_concierge_0", R.layout.fragment_style_concierge);
      sKeys.put("layout/fragment_style_concierge_filter_0", R.layout.fragment_style_concierge_filter);
      sKeys.put("layout/fragment_style_list_0", R.layout.fragment_style_list);
      sKeys.put("layout/fragment_styleconcierge_detail_0", R.layout.fragment_styleconcierge_detail);
      sKeys.put("layout/fragment_taste_list_0", R.layout.fragment_taste_list);
      sKeys.put("layout/fragment_team_and_con_0", R.layout.fragment_team_and_con);
      sKeys.put("layout/fragment_tnc_0", R.layout.fragment_tnc);
      sKeys.put("layout/fragment_to_login_register_0", R.layout.fragment_to_login_register);
      sKeys.put("layout/fragment_update_phone_0", R.layout.fragment_update_phone);
      sKeys.put("layout/fragment_update_pwd_0", R.layout.fragment_update_pwd);
      sKeys.put("layout/fragment_use_bespoke_fragment_0", R.layout.fragment_use_bespoke_fragment);
      sKeys.put("layout/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_bespoke_dollars_tnc_0", R.layout.fragment_wallet_bespoke_dollars_tnc);
      sKeys.put("layout/fragment_wallet_gift_filter_0", R.layout.fragment_wallet_gift_filter);
      sKeys.put("layout/fragment_wallet_gift_new_filter_0", R.layout.fragment_wallet_gift_new_filter);
      sKeys.put("layout/fragment_wallet_gifts_0", R.layout.fragment_wallet_gifts);
      sKeys.put("layout/fragment_wallet_gifts_detail_0", R.layout.fragment_wallet_gifts_detail);
      sKeys.put("layout/fragment_wallet_privilege_filter_0", R.layout.fragment_wallet_privilege_filter);
      sKeys.put("layout/fragment_whatson_list_0", R.layout.fragment_whatson_list);
      sKeys.put("layout/fragment_withdraw_account_0", R.layout.fragment_withdraw_account);
      sKeys.put("layout/item_car_plate_0", R.layout.item_car_plate);
      sKeys.put("layout/item_point_balance_0", R.layout.item_point_balance);
      sKeys.put("layout/parking_history_list_item_0", R.layout.parking_history_list_item);
      sKeys.put("layout/parking_voucher_list_item_0", R.layout.parking_voucher_list_item);
      sKeys.put("layout/participating_merchants_list_item_0", R.layout.participating_merchants_list_item);
      sKeys.put("layout/point_history_list_item_0", R.layout.point_history_list_item);
      sKeys.put("layout/profile_code_user_it_for_list_item_0", R.layout.profile_code_user_it_for_list_item);
      sKeys.put("layout/promo_code_item_0", R.layout.promo_code_item);
      sKeys.put("layout/promotion_list_item_0", R.layout.promotion_list_item);
      sKeys.put("layout/request_list_item_0", R.layout.request_list_item);
      sKeys.put("layout/reward_list_item_0", R.layout.reward_list_item);
      sKeys.put("layout/reward_list_item_demo_0", R.layout.reward_list_item_demo);
      sKeys.put("layout/shop_concierge_list_item_0", R.layout.shop_concierge_list_item);
      sKeys.put("layout/shop_list_item_0", R.layout.shop_list_item);
      sKeys.put("layout/style_item_0", R.layout.style_item);
      sKeys.put("layout/taste_item_0", R.layout.taste_item);
      sKeys.put("layout/wallet_gift_item_0", R.layout.wallet_gift_item);
      sKeys.put("layout/whatson_item_0", R.layout.whatson_item);
    }
  }

  /**
   * Turns a root-view tag into its R.layout value with one HashMap lookup. A null tag and a tag
   * missing from sKeys both give 0, so 0 means unknown. For example, "layout/fragment_login_0"
   * gives R.layout.fragment_login, while "layout/fragment_login_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before sKeys is touched, so a null tag returns 0 without loading InnerLayoutIdLookup
    // if it has not been loaded yet.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null Integer; unboxing the null returned for a missing key directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Every local id, known or not, yields null, so no caller gets a name for any id from this
   * mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The BR id names are not kept in this build.
    return null;
  }
  /**
   * Builds a new list on every call, holding five mappers: the AndroidX base-adapters mapper and
   * four mappers from other packages. The capacity of 5 matches the five add calls, and the list
   * order is the order of those calls. The method is final, so subclasses cannot change the set.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syvavel.biometri.DataBinderMapperImpl());
    result.add(new com.syvavel.sociallogin.DataBinderMapperImpl());
    result.add(new com.syvavel.zxing.DataBinderMapperImpl());
    result.add(new com.melbelix.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Main entry point. It converts layoutId to the local number, rejects views without a tag, then
   * picks the dispatch group from the number. It returns null for a layoutId this class does not
   * know and for a number with no case. It throws RuntimeException for a missing tag and
   * IllegalArgumentException for a tag other than the one the layout requires.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put gives 0 from the SparseIntArray. No zero or negative numbers
    // are stored, so the test below separates known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the plain View.getTag() value is read. Keyed tags set with setTag(int, Object), such
      // as the R.id.dataBinding entries written by the hand-built cases, are stored separately and
      // do not affect it.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error and throws, rather than being treated like
      // an unknown layout and returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: local number 37 gives (37 - 1) / 50 = 0 and goes to
      // getFirstGroupDataBinder; 75 gives 74 / 50 = 1; 110 gives 109 / 50 = 2. Integer division
      // puts the boundaries between 50 and 51 and between 100 and 101.
      if (index == 0) {
        return getFirstGroupDataBinder(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers local numbers 51 to 100, with the same check-then-construct shape as
      // getFirstGroupDataBinder. A number in this range without a case leaves the switch and
      // reaches the return null at the end of the method.
      if (index == 1) {
        switch(localizedLayoutId) {
          // Case labels decide which class serves a layout; class names in this group do not
          // follow layout names. For example, fragment_personinfo_new, just below, is served by
          // RegistrationStep3Binding.
          case  LAYOUT_FRAGMENTPERSONINFO: {
            if ("layout/fragment_person_info_0".equals(tag)) {
              return new PersonalInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPERSONINFONEW: {
            if ("layout/fragment_personinfo_new_0".equals(tag)) {
              return new RegistrationStep3Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_personinfo_new is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOINTHISTORY: {
            if ("layout/fragment_point_history_0".equals(tag)) {
              return new PointsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOINTHISTORYFILTER: {
            if ("layout/fragment_point_history_filter_0".equals(tag)) {
              return new PointHistoryFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_history_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOINTREGPAYMENT: {
            if ("layout/fragment_point_reg_payment_0".equals(tag)) {
              return new AlraLorPaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_reg_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOINTREGSUBMIT: {
            if ("layout/fragment_point_reg_submit_0".equals(tag)) {
              return new PaymentRegisterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_point_reg_submit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRIVILEAGES: {
            if ("layout/fragment_privileages_0".equals(tag)) {
              return new WalletPrivilegesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_privileages is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILECODE: {
            if ("layout/fragment_profile_code_0".equals(tag)) {
              return new UserQrBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILECODENEW: {
            if ("layout/fragment_profile_code_new_0".equals(tag)) {
              return new MemberCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_code_new is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILESETTING: {
            if ("layout/fragment_profile_setting_0".equals(tag)) {
              return new SettingsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROMOTIONDETAIL: {
            if ("layout/fragment_promotion_detail_0".equals(tag)) {
              return new PromotionDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROMOTIONFILTER: {
            if ("layout/fragment_promotion_filter_0".equals(tag)) {
              return new DateRangeFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_promotion_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROMOTIONLIST: {
            if ("layout/fragment_promotion_list_0".equals(tag)) {
              return new PromotionListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_promotion_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGCOMPLETE: {
            if ("layout/fragment_reg_complete_0".equals(tag)) {
              return new RegistrationCompleteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reg_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTER: {
            if ("layout/fragment_register_0".equals(tag)) {
              // fragment_register is paired with LoginFragmentBinding. The pairing rests only on
              // this case and its tag literal, so a search by class name will not find it from the
              // layout side.
              return new LoginFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERONE: {
            if ("layout/fragment_register_one_0".equals(tag)) {
              return new RegisterOneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_one is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERTHREE: {
            if ("layout/fragment_register_three_0".equals(tag)) {
              // fragment_register_three takes RegistrationStep3Binding2, and
              // fragment_personinfo_new takes RegistrationStep3Binding. These two classes serve
              // different layouts and are not interchangeable here.
              return new RegistrationStep3Binding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_three is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERTWO: {
            if ("layout/fragment_register_two_0".equals(tag)) {
              return new RegisterStepTwoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register_two is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREQUESTAPPEALNEW: {
            if ("layout/fragment_request_appeal_new_0".equals(tag)) {
              return new AppealFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_appeal_new is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREQUESTDETAIL: {
            if ("layout/fragment_request_detail_0".equals(tag)) {
              return new TransactionRequestDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREQUESTDETAILPENDING: {
            if ("layout/fragment_request_detail_pending_0".equals(tag)) {
              return new TransactionDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_detail_pending is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREQUESTDONE: {
            if ("layout/fragment_request_done_0".equals(tag)) {
              return new PaymentSubmitBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_done is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREQUESTFILTER: {
            if ("layout/fragment_request_filter_0".equals(tag)) {
              return new DateFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREQUESTLIST: {
            if ("layout/fragment_request_list_0".equals(tag)) {
              return new RequestListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_request_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESETPWD: {
            if ("layout/fragment_reset_pwd_0".equals(tag)) {
              return new ResetPasswordStep2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDDETAIL: {
            if ("layout/fragment_reward_detail_0".equals(tag)) {
              // fragment_reward_detail uses RewardDetailBinding, and fragment_wallet_gifts_detail
              // in the third group uses RewardDetailBinding2.
              return new RewardDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reward_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDDETAILNEW: {
            if ("layout/fragment_reward_detail_new_0".equals(tag)) {
              return new RewardDetailFullBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reward_detail_new is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDFILTER: {
            if ("layout/fragment_reward_filter_0".equals(tag)) {
              return new FragmentRewardFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reward_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDS: {
            if ("layout/fragment_rewards_0".equals(tag)) {
              return new RewardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRSVPDETAIL: {
            if ("layout/fragment_rsvp_detail_0".equals(tag)) {
              return new FragmentEventDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rsvp_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOP: {
            if ("layout/fragment_shop_0".equals(tag)) {
              return new ShopSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPDETAIL: {
            if ("layout/fragment_shop_detail_0".equals(tag)) {
              return new ShopDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPFILTER: {
            if ("layout/fragment_shop_filter_0".equals(tag)) {
              // fragment_shop_filter takes ShopFilterBinding3, and the animation variant in the
              // next case takes the unsuffixed ShopFilterBinding.
              return new ShopFilterBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPFILTERANIMATION: {
            if ("layout/fragment_shop_filter_animation_0".equals(tag)) {
              return new ShopFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_filter_animation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTAMPCARD: {
            if ("layout/fragment_stamp_card_0".equals(tag)) {
              return new StampCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_stamp_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTYLECONCIERGE: {
            if ("layout/fragment_style_concierge_0".equals(tag)) {
              return new ShopListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_style_concierge is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTYLECONCIERGEFILTER: {
            if ("layout/fragment_style_concierge_filter_0".equals(tag)) {
              return new ProductFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_style_concierge_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTYLELIST: {
            if ("layout/fragment_style_list_0".equals(tag)) {
              return new StyleListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_style_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTYLECONCIERGEDETAIL: {
            if ("layout/fragment_styleconcierge_detail_0".equals(tag)) {
              return new ProductDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_styleconcierge_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTASTELIST: {
            if ("layout/fragment_taste_list_0".equals(tag)) {
              return new TasteListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_taste_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTEAMANDCON: {
            if ("layout/fragment_team_and_con_0".equals(tag)) {
              return new TermsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_team_and_con is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTNC: {
            if ("layout/fragment_tnc_0".equals(tag)) {
              // The three terms layouts are split across TncBinding2 (bespoke dollars),
              // TncBinding3 (fragment_tnc) and TncBinding (wallet bespoke dollars), each bound to
              // one tag only.
              return new TncBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tnc is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTOLOGINREGISTER: {
            if ("layout/fragment_to_login_register_0".equals(tag)) {
              return new MainHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_to_login_register is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPDATEPHONE: {
            if ("layout/fragment_update_phone_0".equals(tag)) {
              return new UpdatePhoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_phone is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPDATEPWD: {
            if ("layout/fragment_update_pwd_0".equals(tag)) {
              return new UpdatePasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSEBESPOKEFRAGMENT: {
            if ("layout/fragment_use_bespoke_fragment_0".equals(tag)) {
              return new BespokeDollarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_use_bespoke_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFYPHONE: {
            if ("layout/fragment_verify_phone_0".equals(tag)) {
              return new PhoneVerifyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLET: {
            if ("layout/fragment_wallet_0".equals(tag)) {
              return new FragmentWalletBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETBESPOKEDOLLARSTNC: {
            if ("layout/fragment_wallet_bespoke_dollars_tnc_0".equals(tag)) {
              return new TncBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_bespoke_dollars_tnc is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETGIFTFILTER: {
            if ("layout/fragment_wallet_gift_filter_0".equals(tag)) {
              return new RewardFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_gift_filter is invalid. Received: " + tag);
          }
        }
      } else if (index == 2) {
        // Group 2 covers local numbers 101 to 124. The first cases use two-argument constructors;
        // the last four build their bindings from mapBindings by hand.
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTWALLETGIFTNEWFILTER: {
            if ("layout/fragment_wallet_gift_new_filter_0".equals(tag)) {
              return new WalletGiftFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_gift_new_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETGIFTS: {
            if ("layout/fragment_wallet_gifts_0".equals(tag)) {
              return new WalletGiftsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_gifts is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETGIFTSDETAIL: {
            if ("layout/fragment_wallet_gifts_detail_0".equals(tag)) {
              return new RewardDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_gifts_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETPRIVILEGEFILTER: {
            if ("layout/fragment_wallet_privilege_filter_0".equals(tag)) {
              return new PrivilegeFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_privilege_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWHATSONLIST: {
            if ("layout/fragment_whatson_list_0".equals(tag)) {
              // fragment_whatson_list is served by TasteListBinding2, while fragment_taste_list in
              // group 1 uses TasteListBinding.
              return new TasteListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_whatson_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWITHDRAWACCOUNT: {
            if ("layout/fragment_withdraw_account_0".equals(tag)) {
              return new WithdrawAccountBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_withdraw_account is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCARPLATE: {
            if ("layout/item_car_plate_0".equals(tag)) {
              return new CarPlateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_car_plate is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPOINTBALANCE: {
            if ("layout/item_point_balance_0".equals(tag)) {
              return new PointsInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_point_balance is invalid. Received: " + tag);
          }
          case  LAYOUT_PARKINGHISTORYLISTITEM: {
            if ("layout/parking_history_list_item_0".equals(tag)) {
              return new ParkingHistoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for parking_history_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PARKINGVOUCHERLISTITEM: {
            if ("layout/parking_voucher_list_item_0".equals(tag)) {
              return new RewardItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for parking_voucher_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PARTICIPATINGMERCHANTSLISTITEM: {
            if ("layout/participating_merchants_list_item_0".equals(tag)) {
              return new MerchantItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for participating_merchants_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_POINTHISTORYLISTITEM: {
            if ("layout/point_history_list_item_0".equals(tag)) {
              return new PointHistoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for point_history_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROFILECODEUSERITFORLISTITEM: {
            if ("layout/profile_code_user_it_for_list_item_0".equals(tag)) {
              return new SingleTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_code_user_it_for_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROMOCODEITEM: {
            if ("layout/promo_code_item_0".equals(tag)) {
              return new PromoCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for promo_code_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROMOTIONLISTITEM: {
            if ("layout/promotion_list_item_0".equals(tag)) {
              return new PromotionArticleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for promotion_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_REQUESTLISTITEM: {
            if ("layout/request_list_item_0".equals(tag)) {
              return new TransactionHistoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for request_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_REWARDLISTITEM: {
            if ("layout/reward_list_item_0".equals(tag)) {
              return new ItemRewardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for reward_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_REWARDLISTITEMDEMO: {
            if ("layout/reward_list_item_demo_0".equals(tag)) {
              return new DineItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for reward_list_item_demo is invalid. Received: " + tag);
          }
          case  LAYOUT_SHOPCONCIERGELISTITEM: {
            if ("layout/shop_concierge_list_item_0".equals(tag)) {
              return new ConciergeItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for shop_concierge_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SHOPLISTITEM: {
            if ("layout/shop_list_item_0".equals(tag)) {
              return new ShopItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for shop_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_STYLEITEM: {
            if ("layout/style_item_0".equals(tag)) {
              // Four slots, 0 to 3. This class names its id table idMap and its flag field
              // dirtyFlags, unlike the mDirtyFlags used by the parking cases, so each hand-built
              // case must use its own class's member names.
              Object[] bindings = HomeTypeItemBinding.mapBindings(component, view, 4, HomeTypeItemBinding.idMap);
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              ImageView imageView = (ImageView) bindings[2];
              TextView textView3 = (TextView) bindings[3];
              TextView textView1 = (TextView) bindings[1];
              // Constructor order is root (slot 0), image (slot 2), then the text views from slot
              // 3 and slot 1.
              HomeTypeItemBinding binding = new HomeTypeItemBinding(component, view, rootLayout, imageView, textView3, textView1);
              binding.dirtyFlags = -1L;
              // Clears the tags on the container and textSecond views that mapBindings placed in
              // the array.
              binding.container.setTag(null);
              binding.textSecond.setTag(null);
              // Stores the binding on the root view directly under the R.id.dataBinding key, where
              // the earlier hand-built cases call setRootTag. The plain tag that getDataBinder
              // reads is left as it was.
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            throw new IllegalArgumentException("The tag for style_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TASTEITEM: {
            if ("layout/taste_item_0".equals(tag)) {
              // Taste items use WalletGiftBinding with a four-slot array read through its
              // idIndexMap table. The slots match the style item: root 0, image 2, texts 3 and 1.
              Object[] bindings = WalletGiftBinding.mapBindings(component, view, 4, WalletGiftBinding.idIndexMap);
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              ImageView imageView = (ImageView) bindings[2];
              TextView textView3 = (TextView) bindings[3];
              TextView textView1 = (TextView) bindings[1];
              WalletGiftBinding binding = new WalletGiftBinding(component, view, rootLayout, imageView, textView3, textView1);
              binding.dirtyFlags = -1L;
              // The cleared tags here belong to rootLayout and subtitleText, the field names that
              // WalletGiftBinding declares.
              binding.rootLayout.setTag(null);
              binding.subtitleText.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            throw new IllegalArgumentException("The tag for taste_item is invalid. Received: " + tag);
          }
          case  LAYOUT_WALLETGIFTITEM: {
            if ("layout/wallet_gift_item_0".equals(tag)) {
              // Seven slots, indices 0 to 6: the root, two images (5 and 1), texts in 3 and 2, an
              // AutoScaleTextView in 4 and a plain View in 6.
              Object[] bindings = WalletGiftBinding2.mapBindings(component, view, 7, WalletGiftBinding2.sViewsWithIds);
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              ImageView imageView5 = (ImageView) bindings[5];
              ImageView imageView1 = (ImageView) bindings[1];
              TextView textView3 = (TextView) bindings[3];
              // Slot 4 must be an AutoScaleTextView in the layout; a plain TextView there would
              // fail this cast with ClassCastException.
              AutoScaleTextView scaleTextView = (AutoScaleTextView) bindings[4];
              TextView textView2 = (TextView) bindings[2];
              View lineView = (View) bindings[6];
              // Arguments follow slots 0, 5, 1, 3, 4, 2, 6. The constructor's parameter list, not
              // the array order, decides the sequence.
              WalletGiftBinding2 binding = new WalletGiftBinding2(component, view, rootLayout, imageView5, imageView1, textView3, scaleTextView, textView2, lineView);
              binding.mDirtyFlags = -1L;
              // Only the root has its tag cleared in this layout.
              binding.root.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                binding.mDirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            throw new IllegalArgumentException("The tag for wallet_gift_item is invalid. Received: " + tag);
          }
          case  LAYOUT_WHATSONITEM: {
            if ("layout/whatson_item_0".equals(tag)) {
              // Six slots, 0 to 5, placed through WalletGiftItemBinding.viewIdToIndex.
              Object[] bindings = WalletGiftItemBinding.mapBindings(component, view, 6, WalletGiftItemBinding.viewIdToIndex);
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              ImageView imageView = (ImageView) bindings[1];
              TextView textView5 = (TextView) bindings[5];
              TextView textView2 = (TextView) bindings[2];
              TextView textView4 = (TextView) bindings[4];
              TextView textView3 = (TextView) bindings[3];
              // This constructor takes the root view first and the component last, with the image
              // in slot 1, the texts in slots 5, 2, 4 and 3, and the mapped ConstraintLayout from
              // slot 0 after them.
              WalletGiftItemBinding binding = new WalletGiftItemBinding(view, imageView, textView5, textView2, textView4, textView3, rootLayout, component);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              synchronized (binding) {
                // Starts from 2L, the same value as the other cases in this group that set their
                // flags by hand.
                binding.dirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            throw new IllegalArgumentException("The tag for whatson_item is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for an unknown layoutId (local number 0), for a group index other than 0, 1 or 2, or
    // when a group 1 or 2 switch has no case for the number. Null tells the caller this mapper
    // produced no binding.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for an empty array. For a
   * known layout, the first view must carry a tag, or RuntimeException is thrown. Every path that
   * does not throw ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds; a null array would instead
    // throw NullPointerException at views.length.
    if(views.length == 0) {
      return null;
    }
    // Same table and same 0-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
