/*
 * Binds one RewardsItemBean into a reward_list_item row. It sets the badge and favorite area from
 * the saved login state, the title from the exclusive flag, and the icon from the favorite flag.
 * It then fills tvDate with the points-required text and tvDescription with the units-left text,
 * both formatted in the locale picked by the language preference, with the context field supplying
 * the format strings. Taps on contentLayout go to RewardRedeemClickListener and taps on rootLayout
 * go to RewardFavoriteClickListener, and both listeners read the presenter field.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;

import java.util.Arrays;
import java.util.Locale;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.databinding.RewardItemBinding3;
import app.device.AppHelpersKt;
import app.image.ImageLoader;
import app.reward.RewardItemClickHandler;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import extensions.ObjectUtils;

public final class RewardListAdapter extends ItemDelegate<RewardsItemBean> {
    public final Context context;
    /**
     * Shared with both click listeners, which read it at tap time.
     */
    public final RewardItemClickHandler presenter;

    public RewardListAdapter(Context context, RewardItemClickHandler rewardItemClickHandler) {
        this.context = context;
        this.presenter = rewardItemClickHandler;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.reward_list_item;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, ItemHolder itemHolder) {
        RewardItemBinding3 rewardItemBinding = (RewardItemBinding3) viewDataBinding;
        RewardsItemBean rewardsItem = (RewardsItemBean) obj;
        Intrinsics.checkNotNullParameter(rewardsItem, "item");
        if (rewardItemBinding == null) {
            return;
        }
        View view = rewardItemBinding.tvTitle;
        TextView textView = rewardItemBinding.tvDate;
        View view2 = rewardItemBinding.rootLayout;
        ImageView imageView = rewardItemBinding.ivBadge;
        TextView tvDescription=rewardItemBinding.tvDescription;
        rewardItemBinding.setRewardItem(rewardsItem);
        // Login state is read from the saved user_info on every bind. tvDescription is hidden in
        // both branches, so bind never shows the units-left text it sets below.
        if (ObjectUtils.isLoggedIn(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
            imageView.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.GONE);

        } else {
            imageView.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);
        }
        // The icon is set whatever the login state, so a hidden badge still holds the icon that
        // matches the flag.
        if (rewardsItem.isFavorite()) {
            imageView.setImageResource(R.drawable.icon_coll_yellow_all);
        } else {
            imageView.setImageResource(R.drawable.icon_shop_conllection_black);
        }
        // Only an explicit Boolean.TRUE shows tvTitle; null counts as not exclusive.
        if (Intrinsics.areEqual(rewardsItem.getExclusive(), Boolean.TRUE)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        // String.valueOf never yields null, so the "0" fallback applies only to an empty value;
        // otherwise formatAmount receives the same text again.
        String p= String.valueOf(rewardsItem.getPoints());
        if (p == null || p.length() == 0) {
            p = "0";
        }else{
            p= AppHelpersKt.formatAmount(String.valueOf(rewardsItem.getPoints()));
        }
        // A language other than exactly en, tw or zh means neither tvDate nor tvDescription is set
        // by this method.
        String language=SharedPrefsHelper.prefs.getString("language", "");
        if (language == null){
            language = "";
        }
        switch (language.hashCode()) {
            case 3241:
                if (language.equals("en")) {
                    // Each branch formats the same two strings and differs only in the Locale
                    // passed to String.format; Arrays.copyOf just builds the one-element varargs
                    // array.
                    Locale locale = Locale.ENGLISH;
                    String string = this.context.getString(R.string.reward_details_member_view_points_required);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Object[] objArr = {p};
                    textView.setText(String.format(locale, string, Arrays.copyOf(objArr, 1)));

                    String str = this.context.getString(R.string.reward_list_member_view_tab_units_left);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    String redeemedCount = rewardsItem.getRedeemedCount();
                    // A missing or empty redeemed count becomes "0"; the else branch reads the
                    // same getter again.
                    if (redeemedCount == null || redeemedCount.length() == 0) {
                        redeemedCount = "0";
                    } else {
                        redeemedCount = rewardsItem.getRedeemedCount();
                    }
                    tvDescription.setText(String.format(locale, str, Arrays.copyOf(new Object[]{redeemedCount}, 1)));
                }
                break;
            case 3715:
                if (language.equals("tw")) {
                    Locale locale2=Locale.TRADITIONAL_CHINESE;
                    String str2 = this.context.getString(R.string.reward_details_member_view_points_required);
                    Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                    textView.setText(String.format(locale2, str2, Arrays.copyOf(new Object[]{p}, 1)));
                    String phistory=this.context.getString(R.string.reward_list_member_view_tab_units_left);
                    Intrinsics.checkNotNullExpressionValue(phistory, "getString(...)");
                    String amtV=rewardsItem.getRedeemedCount();
                    if (amtV == null || amtV.length() == 0) {
                        amtV = "0";
                    } else {
                        amtV = rewardsItem.getRedeemedCount();
                    }
                    tvDescription.setText(String.format(locale2, phistory, Arrays.copyOf(new Object[]{amtV}, 1)));
                }
                break;
            case 3886:
                if (language.equals("zh")) {
                    Locale locale3=Locale.SIMPLIFIED_CHINESE;
                    String str3 = this.context.getString(R.string.reward_details_member_view_points_required);
                    Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
                    textView.setText(String.format(locale3, str3, Arrays.copyOf(new Object[]{p}, 1)));

                    String str4 = this.context.getString(R.string.reward_list_member_view_tab_units_left);
                    Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                    String redeemedCount = rewardsItem.getRedeemedCount();
                    if (redeemedCount == null || redeemedCount.length() == 0) {
                        redeemedCount = "0";
                    } else {
                        redeemedCount = rewardsItem.getRedeemedCount();
                    }


                    tvDescription.setText(String.format(locale3, str4, Arrays.copyOf(new Object[]{redeemedCount}, 1)));
                }
                break;
        }
        String str5 = rewardsItem.getImgUrl();
        // A null or empty URL skips the load and leaves ivIcon as it is.
        if (!(str5 == null || str5.length() == 0)) {
            ImageLoader.loadImage(itemHolder.itemView.getContext(), rewardsItem.getImgUrl(), false, false, 9, rewardItemBinding.ivIcon);
        }
        // New listeners on each bind capture this item: contentLayout opens the detail and
        // rootLayout toggles the favorite.
        rewardItemBinding.contentLayout.setOnClickListener(new RewardRedeemClickListener(rewardsItem, this));
        view2.setOnClickListener(new RewardFavoriteClickListener(rewardsItem, this));

    }
}
