/*
 * One-argument Kotlin callback that applies a network response to the fragment chosen by kind.
 * Kind 0 handles a reward list. It stores the list, toggles the empty hint and reloads categories
 * from preferences. It also consumes any pending deep link stored under "deep_link_string", may
 * trigger a second load, and tracks a list view. Kind 1 applies a social login result on
 * RegisterFragment, and any other kind applies a claim list to ParkingVouchersFragment's voucher
 * list. The owner must be the fragment class that its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.reward;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.app.utils.DeeplinkHandler;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.Category;
import com.melbelix.baselib.bean.PickList;
import com.melbelix.baselib.bean.SocialLoginBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import com.melbelix.baselib.bean.wallet.ClaimListBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.databinding.ContentBindingBase;
import app.databinding.EditTextFilterBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.TopBarListBinding;

import app.account.ui.RegisterFragment;

import app.parking.ClaimQrCodeHandler;
import app.parking.ParkingVouchersFragment;

import app.home.ParkingVoucherAdapter;

import analytics.Analytics2;
import app.base.BaseFragment;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import extensions.ObjectUtils;

public final class ListResponseHandler implements Function1<Object, Unit> {

  /**
   * Selects the branch in invoke; it is fixed at construction.
   */
  public final int kind;
  public final BaseFragment owner;

  public ListResponseHandler(BaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke(Object obj) {
    switch (kind) {
      case 0:
        {
          RewardListFragment fragment = (RewardListFragment) owner;
          List it = (List) obj;
          Analytics2.AnalyticsPage page = RewardListFragment.analyticsPage;
          // A null list throws NullPointerException here, before any fragment state is changed.
          Intrinsics.checkNotNullParameter(it, "it");
          // Both the filtered and the full reward list are seeded from this one response.
          fragment.setFilterRewards(TypeIntrinsics.asMutableList(it));
          fragment.setRewards(it);
          // The hint text is shown only for an empty list and hidden otherwise.
          if (((Collection) it).isEmpty()) {
            ContentBindingBase binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.hintText.setVisibility(View.VISIBLE);
          } else {
            ContentBindingBase binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.hintText.setVisibility(View.GONE);
          }
          // If no pick list is stored, or it has no reward categories, fragment.categories keeps
          // its earlier value.
          PickList pickList =
              SharedPrefsHelper.loadValue(PickList.class, "pickList");
          if (pickList != null) {
            List<Category> rewardCategory = pickList.getRewardCategory();
            if (rewardCategory != null) {
              Iterable<Category> iterable = rewardCategory;
              ArrayList categoryValues =
                  new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
              for (Category category : iterable) {
                categoryValues.add(category.getValue());
              }
              fragment.categories = categoryValues;
            }
          }
          List<String> routes = DeeplinkHandler.mainTabPaths;
          // An empty stored string means no deep link is pending.
          String payload = SharedPrefsHelper.prefs.getString("deep_link_string", "");
          // A pending link is handled only when the stored string is non-empty and its parsed Uri
          // passes ObjectUtils.isValid.
          if (ObjectUtils.isValid(
              payload != null && payload.length() != 0 ? Uri.parse(payload) : null)) {
            String payload2 = SharedPrefsHelper.prefs.getString("deep_link_string", "");
            Uri deepLinkUri;
            if (payload2 != null && payload2.length() != 0) {
              deepLinkUri = Uri.parse(payload2);
            } else {
              deepLinkUri = null;
            }
            // Takes the id query parameter, so a link ending in "?id=42" yields "42", and a link
            // without it yields null.
            String rewardId =
                deepLinkUri != null ? deepLinkUri.getQueryParameter("id")
                    : null;
            if (rewardId != null && rewardId.length() != 0) {
              // Linear scan keeping every reward whose id equals the link's id; only the first
              // match is used below.
              Iterable rewards = (Iterable) it;
              ArrayList matches = new ArrayList<>();
              for (Object element : rewards) {
                if (Intrinsics.areEqual(((RewardsItemBean) element).getId(),
                        rewardId)) {
                  matches.add(element);
                }
              }
              // The detail screen opens only when the linked reward is in this list, with request
              // code 2003; a null redeemed count is passed as an empty string.
              if (!matches.isEmpty()) {
                WalletQrCodeGroupBean qrCodeGroup = RewardDetailFragment.walletQrCodeGroup;
                fragment.startFragmentForResult(
                    RewardDetailFragment.Factory.newInstance(
                        rewardId,
                        "",
                        false,
                        ((RewardsItemBean) matches.get(0)).getRedeemedCount() == null ? "" :
                            ((RewardsItemBean) matches.get(0)).getRedeemedCount(),
                        "",
                        true),
                    2003);
              }
              // The stored link is cleared whether or not a match was found, so each deep link is
              // acted on at most once.
              SharedPrefsHelper.saveValue("", "deep_link_string");
            } else {
              // A link without an id is also discarded here.
              SharedPrefsHelper.saveValue("", "deep_link_string");
            }
          }
          // Non-empty search text or a category handed in (Parking's Redeem) triggers another load
          // once the list has arrived.
          if (RewardListFragment.Companion.currentSearchText(fragment).length() > 0 || fragment.getFilterNum() > 0) {
            fragment.loadRewards();
          }
          // The list view is tracked only when an analytics page is set, with the current filter
          // from buildFilterString.
          Analytics2.AnalyticsPage analyticsPage = RewardListFragment.analyticsPage;
          if (analyticsPage != null) {
            HashMap map = new HashMap();
            map.put("s.goal", "reward|list");
            map.put("s.reward_filter", fragment.buildFilterString());
            Analytics2.AnalyticsTracker.getClass();
            Analytics2.AnalyticsTracker.track(analyticsPage, map);
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          RegisterFragment fragment2 = (RegisterFragment) owner;
          // Kind 1: the response is a SocialLoginBean, and a null one throws before anything is
          // saved.
          SocialLoginBean it4 = (SocialLoginBean) obj;
          Analytics2.AnalyticsPage page = RegisterFragment.loginPhoneCheckingEvent;
          Intrinsics.checkNotNullParameter(it4, "it");
          // saveValue takes the value first and the key second, the same order used for the deep
          // link key above.
          SharedPrefsHelper.saveValue(it4.getOpenId(), "user_open_id");
          SharedPrefsHelper.saveValue(it4.getUnionId(), "user_union_id");
          EditTextFilterBinding binding = fragment2.binding;
          Intrinsics.checkNotNull(binding);
          ((LoginFragmentBinding) binding).layoutPhoneCheck.setVisibility(View.INVISIBLE);
          EditTextFilterBinding binding2 = fragment2.binding;
          Intrinsics.checkNotNull(binding2);
          ((LoginFragmentBinding) binding2).layoutRegister.setVisibility(View.VISIBLE);
          // Clearing isRegistering together with the layout swap moves the screen from phone
          // checking to the registration form.
          fragment2.getViewModel().isRegistering.setValue(Boolean.FALSE);
          EditTextFilterBinding binding3 = fragment2.binding;
          Intrinsics.checkNotNull(binding3);
          binding3.eyeIcon.setVisibility(View.GONE);
          // The login success event is sent after the UI has switched, with a fixed login method
          // string.
          HashMap map2 = new HashMap();
          map2.put("s.goal", "login|login_success");
          map2.put("s.login_method", "wechat");
          Analytics2.AnalyticsTracker analytics = Analytics2.AnalyticsTracker;
          Analytics2.AnalyticsPage analyticsPage2 = RegisterFragment.loginPhoneCheckingEvent;
          analytics.getClass();
          Analytics2.AnalyticsTracker.track(analyticsPage2, map2);
          return Unit.INSTANCE;
        }
      default:
        {
          ParkingVouchersFragment fragment3 = (ParkingVouchersFragment) owner;
          ClaimListBean it5 = (ClaimListBean) obj;
          Intrinsics.checkNotNullParameter(it5, "it");
          // The empty-text visibility is set on every response. The adapter is created on the first
          // response and reused after that; later responses replace the data and notify a full
          // change.
          Collection<ClaimItemBean> result = it5.getResult();
          TopBarListBinding titleBinding = fragment3.binding;
          Intrinsics.checkNotNull(titleBinding);
          // A null or empty result shows the title view, and any item hides it.
          titleBinding.tvVoucherBarTitle.setVisibility(
              result != null && !result.isEmpty() ? View.GONE : View.VISIBLE);
          BaseQuickAdapter privilegeAdapter = fragment3.privilegeAdapter;
          if (privilegeAdapter == null) {
            // The first response builds the adapter with a ClaimQrCodeHandler for item actions and
            // attaches it to the voucher RecyclerView.
            fragment3.privilegeAdapter = new ParkingVoucherAdapter(
                fragment3.getHostActivity(),
                it5.getResult(),
                new ClaimQrCodeHandler(fragment3));
            TopBarListBinding binding = fragment3.binding;
            Intrinsics.checkNotNull(binding);
            binding.rlvVoucherBar.setAdapter(fragment3.privilegeAdapter);
          } else {
            privilegeAdapter.setNewData(it5.getResult());
            RecyclerView.Adapter adapter = fragment3.privilegeAdapter;
            if (adapter != null) {
              adapter.notifyDataSetChanged();
            }
          }
          return Unit.INSTANCE;
        }
    }
  }
}
