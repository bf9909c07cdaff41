/*
 * Stores a user's reward profile in Realm: member id, tier, points, year-to-date spending and the
 * date the tier last changed. The Companion builds an unmanaged copy from a RewardProfileBean,
 * replacing null strings with empty ones and turning the spending text into a rounded int; it can
 * also look up a stored profile by member id. The converter does not take the member id from the
 * bean, so a converted profile keeps the empty default until setMemberId is called, and
 * queryByMemberId will not find it by a real id before then.
 */
package com.melbelix.app.bean;

import com.melbelix.baselib.bean.RewardProfileBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_melbelix_app_bean_UserRewardProfileRealmRealmProxyInterface;
import kotlin.math.MathKt;

public class UserRewardProfileRealm extends RealmObject implements com_melbelix_app_bean_UserRewardProfileRealmRealmProxyInterface {

    public static final Companion Companion = new Companion(null);

    private String memberId;
    private String tier;
    private String points;
    /**
     * A primitive int that the constructor does not set, so it starts at 0, the same value the
     * converter uses when parsing fails.
     */
    private int ytdSpending;
    private String tierLastUpdateDate;

    /**
     * Defaults are written through realmSet$ so that a subclass overriding those accessors sees
     * them, while ytdSpending is left at its Java default of 0.
     */
    public UserRewardProfileRealm(){
        // a managed proxy sets up its object context before the defaults are written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$memberId("");
        this.realmSet$tier("");
        this.realmSet$points("");
        this.realmSet$tierLastUpdateDate("");
    }

    public String getMemberId() {
        return realmGet$memberId();
    }

    public String getPoints() {
        return realmGet$points();
    }

    public String getTier() {
        return realmGet$tier();
    }

    public String getTierLastUpdateDate() {
        return realmGet$tierLastUpdateDate();
    }

    public int getYtdSpending() {
        return realmGet$ytdSpending();
    }

    @Override
    public String realmGet$memberId() {
        return this.memberId;
    }

    @Override
    public String realmGet$points() {
        return this.points;
    }

    @Override
    public String realmGet$tier() {
        return this.tier;
    }

    @Override
    public String realmGet$tierLastUpdateDate() {
        return this.tierLastUpdateDate;
    }

    @Override
    public int realmGet$ytdSpending() {
        return this.ytdSpending;
    }

    public void realmSet$memberId(String str) {
       this.memberId = str;
    }

    public void realmSet$points(String str) {
      this.points = str;
    }

    public void realmSet$tier(String str) {
       this.tier = str;
    }

    public void realmSet$tierLastUpdateDate(String str) {
        this.tierLastUpdateDate = str;
    }

    public void realmSet$ytdSpending(int i) {
       this.ytdSpending = i;
    }

    public void setMemberId(String str) {
        realmSet$memberId(str);
    }

    public void setPoints(String str) {
        realmSet$points(str);
    }

    public void setTier(String str) {
        realmSet$tier(str);
    }

    public void setTierLastUpdateDate(String str) {
        realmSet$tierLastUpdateDate(str);
    }

    public void setYtdSpending(int i) {
        realmSet$ytdSpending(i);
    }



    public static final class Companion {

        private Companion() {
        }

        public final  UserRewardProfileRealm convertRewardProfileBeanToRealm(RewardProfileBean rewardProfileBean) {
            UserRewardProfileRealm realm = new UserRewardProfileRealm();
            String tier = rewardProfileBean.getTier();
            if (tier == null) {
                tier = "";
            }
            realm.setTier(tier);
            String points = rewardProfileBean.getPoints();
            if (points == null) {
                points = "";
            }
            realm.setPoints(points);
            String ytdSpending = rewardProfileBean.getYtdSpending();
            // A null ytdSpending becomes 0. Otherwise the text is parsed as a float first, so
            // "1250.75" gives 1250.75f before roundToInt. Text that is not a number, including "",
            // also becomes 0.
            int ytdValue = 0;
            if (ytdSpending != null) {
                try {
                    // roundToInt rounds halves up, so "2.5" gives 3 and "-2.5" gives -2.
                    // Float.parseFloat also ignores surrounding spaces, and large totals lose
                    // precision as a float, so "16777217" is stored as 16777216.
                    ytdValue = MathKt.roundToInt(Float.parseFloat(ytdSpending));
                } catch (NumberFormatException e) {
                    ytdValue = 0;
                }
            }
            realm.setYtdSpending(ytdValue);
            String tierLastUpdateDate = rewardProfileBean.getTierLastUpdateDate();
            if (tierLastUpdateDate == null) {
                tierLastUpdateDate = "";
            }
            realm.setTierLastUpdateDate(tierLastUpdateDate);
            return realm;
        }

        /**
         * Filters on the memberId column and returns the first match, or null when none is stored.
         * The field has no primary key, so several rows may share an id, and nothing here fixes
         * which of them comes first.
         */
        public final UserRewardProfileRealm queryByMemberId(String memberId,Realm realm) {
            RealmQuery<UserRewardProfileRealm> query = realm.where(UserRewardProfileRealm.class);
            // narrows the query to the given member id
            query.equalTo("memberId", memberId);
            return query.findFirst();
        }

        /**
         * Builds the shared static Companion instance, and the marker argument is not read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
