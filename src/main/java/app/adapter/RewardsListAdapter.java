/*
 * Binds reward rows. The points are formatted by formatAmount and placed into the points-required
 * template, using a locale chosen from the stored language. The reward image is loaded or cleared,
 * and the row gets a RewardDetailClickListener that opens the reward's wallet detail page. Rows
 * use the parking voucher list item layout.
 */
package app.adapter;

import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.reward.RewardsItemBean;

import java.util.Arrays;
import java.util.Locale;

import app.databinding.RewardsItemBinding;

import app.parking.FragmentHolder;

import app.device.AppHelpersKt;

import app.image.ImageLoader;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

public final class RewardsListAdapter extends ad.ItemDelegate<RewardsItemBean> {

    /**
     * Source of the points-required string template.
     */
    public final AppCompatActivity context;
    /**
     * Holder whose owner fragment the click listener navigates with.
     */
    public final FragmentHolder listener;

    public RewardsListAdapter(AppCompatActivity context, FragmentHolder listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.parking_voucher_list_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, ad.ItemHolder holder) {
        RewardsItemBinding binding = (RewardsItemBinding) viewBinding;
        RewardsItemBean rewardItem = (RewardsItemBean) item;
        if(binding != null){

            TextView pointText = binding.textView2;

            binding.setItem(rewardItem);

            // The points value is turned into a string before formatting, and an empty result
            // shows 0.
            String rawPrice = String.valueOf(rewardItem.getPoints());

            String str;

            if(rawPrice!=null && !rawPrice.isEmpty()) {
                str = AppHelpersKt.formatAmount(String.valueOf(rewardItem.getPoints()));
            }else{
                str = "0";
            }

            String language = SharedPrefsHelper.prefs.getString("language", "");
            if (language != null) {
                // Every language uses the same template and differs only in the locale handed to
                // String.format, which affects only locale-sensitive conversions in the template.
                // Any language other than zh, en or tw, including the empty default, leaves
                // pointText unchanged.
                switch (language) {
                    case "zh":
                        Locale zh = Locale.SIMPLIFIED_CHINESE;
                        String string = this.context.getString(R.string.reward_details_member_view_points_required);
                        String format = String.format(zh,string, Arrays.copyOf(new Object[]{str}, 1));
                        pointText.setText(format);
                       break;
                    case "en":
                        Locale en = Locale.ENGLISH;
                        String string3 = this.context.getString(R.string.reward_details_member_view_points_required);
                        String format3 = String.format(en,string3, Arrays.copyOf(new Object[]{str}, 1));
                       pointText.setText(format3);
                        break;
                    case "tw":
                        Locale tw = Locale.TRADITIONAL_CHINESE;
                        String string2 = this.context.getString(R.string.reward_details_member_view_points_required);
                        String format2 = String.format(tw,string2, Arrays.copyOf(new Object[]{str}, 1));
                        pointText.setText(format2);
                        break;
                }
            }

            // A missing image clears the drawable, so a recycled row does not show the previous
            // reward's image.
            if(rewardItem.getImgUrl() != null && !rewardItem.getImgUrl().isEmpty()) {
                ImageLoader.loadImage(holder.itemView.getContext(),rewardItem.getImgUrl(),false,false, 9,
                        binding.iconView);
            } else {
                binding.iconView.setImageDrawable(null);
            }

            binding.rootLayout.setOnClickListener(new RewardDetailClickListener(this, rewardItem));

        }
    }
}
