/*
 * Binds point history entries to list rows. For each item, convert removes spaces from the
 * activity string, lower-cases it in Locale.ROOT and maps it to a localised description, falling
 * back to the reward title. It then fills in the mall, the signed point amount with its label and
 * colour, the reformatted date and the tenant name, hiding the tenant row when there is no name.
 * Each view lookup and item field is null-checked, so a null item shows empty or placeholder text
 * and zero points.
 */
package app.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.alralor.PointHistoryItem;

import app.device.AppHelpersKt;
import base.HostActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.math.MathKt;

/**
 * Raw BaseQuickAdapter that uses one layout for every row. convert casts each item to
 * PointHistoryItem, so the list must hold only that type.
 */
public final class PointHistoryAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    /**
     * Host activity, used to resolve the string resources for descriptions and point labels.
     */
    public final HostActivity context;

    public PointHistoryAdapter(HostActivity hostActivity, ArrayList<PointHistoryItem> arrayList) {
        super(R.layout.point_history_list_item, arrayList);
        this.context = hostActivity;
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder holder, Object obj) {
        PointHistoryItem item = (PointHistoryItem) obj;
        // Points are rounded once here for the sign test. For example, -0.4 rounds to 0 and is
        // shown as earned "+0", while -0.6 rounds to -1 and is treated as a redemption.
        int points = MathKt.roundToInt(item != null ? item.getPoints() : 0.0F);
        TextView activityView = (TextView) holder.getView(R.id.tv_activity);
        TextView pointsView = (TextView) holder.getView(R.id.tv_pointCon);
        TextView pointsLabelView = (TextView) holder.getView(R.id.tv_redeemedreward);
        TextView dateView = (TextView) holder.getView(R.id.tv_dataTex);
        TextView tenantView = (TextView) holder.getView(R.id.tv_tenantName);
        TextView regionView = (TextView) holder.getView(R.id.tv_region);
        String tenantText = "";
        String activity;
        String activityKey;
        // Activity types are matched without spaces and in lower case
        if (item != null && (activity = item.getActivity()) != null) {
            // For example, "Daily Checkin" becomes "dailycheckin", which matches the check-in case
            // below. A null item or activity leaves the key as "", which falls to default.
            String compactActivity = StringsKt.replace(activity, " ", "", false);
            Locale locale = Locale.ROOT;
            activityKey = compactActivity.toLowerCase(locale);
        } else {
            activityKey = "";
        }
        // A switch on a String compares with equals, so only exact normalised keys match here.
        switch (activityKey) {
            case "prize_wheel_spin":
                if (activityView != null) {
                    activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_lucky_wheel));
                }
                break;
            // Both keys share the campaign bonus description.
            case "campaign_bonus":
            case "cumulative_spending":
                if (activityView != null) {
                    activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_campaign_bonus));
                }
                break;
            case "refund":
            case "checkout":
                if (activityView != null) {
                    activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_bespoke_dollar_txn));
                }
                break;
            case "reward": {
                String type;
                String typeKey;
                // The reward type is normalised the same way, so "Dynamic Reward (PWP)" becomes
                // "dynamicreward(pwp)". Every other reward type shows the reward title instead.
                if (item != null && (type = item.getType()) != null) {
                    String compactType = StringsKt.replace(type, " ", "", false);
                    Locale locale = Locale.ROOT;
                    typeKey = compactType.toLowerCase(locale);
                } else {
                    typeKey = "";
                }
                if (typeKey.equals("dynamicreward(pwp)")) {
                    if (activityView != null) {
                        activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_bespoke_dollar));
                    }
                    break;
                }
                if (activityView != null) {
                    String rewardTitle;
                    if (item == null || (rewardTitle = item.getRewardTitle()) == null) {
                        rewardTitle = "";
                    }
                    activityView.setText(rewardTitle);
                }
                break;
            }
            case "reward_revoke":
                if (activityView != null) {
                    activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_reward_revoke));
                }
                break;
            case "rsvp_event":
                if (activityView != null) {
                    activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_event_tix_redemption));
                }
                break;
            case "rsvp_cancel":
                if (activityView != null) {
                    activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_event_refund));
                }
                break;
            // "challenge" and "dailycheckin" share the daily check-in description.
            case "challenge":
            case "dailycheckin":
                if (activityView != null) {
                    activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_daily_checkin));
                }
                break;
            case "point_add":
                if (activityView != null) {
                    activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_point_add));
                }
                break;
            case "salon_visit":
                if (activityView != null) {
                    activityView.setText(this.context.getString(R.string.bespoke_pointshistory_description_salon_check_in));
                }
                break;
            // Any unlisted activity, including the empty key from a null item or activity, shows
            // the reward title, or "" when the title is absent.
            default:
                if (activityView != null) {
                    String rewardTitle;
                    if (item == null || (rewardTitle = item.getRewardTitle()) == null) {
                        rewardTitle = "";
                    }
                    activityView.setText(rewardTitle);
                }
                break;
        }
        if (regionView != null) {
            String shoppingMall;
            if (item != null) {
                shoppingMall = item.getShoppingMall();
            } else {
                shoppingMall = null;
            }
            // A null or empty mall is shown as "-". Otherwise the mall name is read from the item
            // again and shown.
            regionView.setText(shoppingMall != null && shoppingMall.length() != 0
                    ? item != null ? item.getShoppingMall() : null : "-");
        }
        // Negative amounts are redemptions (red), the rest are earnings (green)
        if (points < 0) {
            if (pointsView != null) {
                pointsView.setTextColor(Color.parseColor("#c41e3a"));
            }
            if (pointsLabelView != null) {
                pointsLabelView.setText(this.context.getString(R.string.bespoke_pointshistory_redeemedpoints));
            }
            if (pointsView != null) {
                // The negative number keeps its own minus sign and uses US grouping, so -1500
                // shows as "-1,500".
                pointsView.setText(NumberFormat.getIntegerInstance(Locale.US)
                        .format(Integer.valueOf(MathKt.roundToInt(item != null ? item.getPoints() : 0.0F))));
            }
        } else {
            if (pointsView != null) {
                pointsView.setTextColor(Color.parseColor("#009d73"));
            }
            if (pointsLabelView != null) {
                pointsLabelView.setText(this.context.getString(R.string.bespoke_pointshistory_earnedpoints));
            }
            if (pointsView != null) {
                // Zero and positive amounts get an explicit plus, so 2500.4 shows as "+2,500".
                pointsView.setText("+" + NumberFormat.getIntegerInstance(Locale.US)
                        .format(Integer.valueOf(MathKt.roundToInt(item != null ? item.getPoints() : 0.0F))));
            }
        }
        if (item != null) {
            String date = item.getDate();
            if (date != null) {
                // Dates arrive as yyyy-MM-dd and are shown as dd/MM/yyyy. A null date leaves the
                // date view's text unchanged.
                long millis = AppHelpersKt.parseToMillis(date, "yyyy-MM-dd");
                if (dateView != null) {
                    dateView.setText(AppHelpersKt.formatTimestamp(millis, "dd/MM/yyyy"));
                }
            }
        }
        String tenantName = null;
        if (item != null) {
            tenantName = item.getTenantName();
        }
        // The tenant row is shown only for a non-empty name and is set to GONE otherwise.
        if (tenantName != null && tenantName.length() != 0) {
            if (tenantView != null) {
                tenantView.setVisibility(View.VISIBLE);
            }
            if (tenantView != null) {
                if (item != null) {
                    String name = item.getTenantName();
                    if (name != null) {
                        tenantText = name;
                    }
                }
                tenantView.setText(tenantText);
            }
        } else if (tenantView != null) {
            tenantView.setVisibility(View.GONE);
        }
    }
}
