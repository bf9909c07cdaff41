/*
 * Shows a mixed list of parking locations, choosing each row's layout from the type field of its
 * ServerLocationItem. Type 0 rows show valet parking rates in a template localized by the saved
 * language. Type 1 rows show an update time, a colour bar keyed to the member tier and a nested
 * VacancyAdapter list. Type 2 rows hold two shortcut layouts, and type 3 or unknown types get a
 * footer. onCreateViewHolder looks up each row's views once and stores them in holder fields that
 * onBindViewHolder fills, while user actions go out through ServerLocationListener.
 */
package app.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.HostActivity;
import app.device.AppHelpersKt;
import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem;
import com.melbelix.baselib.bean.parking.ServerLocationItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ServerLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view-type codes are set once in the constructor: 1 for update rows, 2 for shortcuts
     * and 3 for the footer. Rate rows use a literal 0 and have no field.
     */
    public final int viewTypeShortcut;
    public final int viewTypeFooter;
    public final HostActivity context;
    public final int viewTypeUpdate;
    /**
     * The backing list is held by reference, and getItemCount and every bind read it live, so a
     * caller that changes it must notify the adapter.
     */
    public final List<ServerLocationItem> locations;
    public final ServerLocationListener listener;

    public ServerLocationAdapter(HostActivity hostActivity, List list, ServerLocationListener serverLocationListener) {
        super();
        // Throws on a null list, so getItemCount can call size() without a check.
        Intrinsics.checkNotNullParameter(list, "data");
        this.context = hostActivity;
        this.locations = list;
        this.listener = serverLocationListener;
        this.viewTypeUpdate = 1;
        this.viewTypeShortcut = 2;
        this.viewTypeFooter = 3;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.locations.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Maps item types 0 to 3 onto the view-type codes, which have the same values. A null type
        // or any other number returns -1, which onCreateViewHolder turns into a footer row. For
        // example, type 2 returns viewTypeShortcut, which is 2.
        Integer type = this.locations.get(position).getType();
        if (type == null || type.intValue() != 0) {
            if (type == null || type.intValue() != 1) {
                if (type == null || type.intValue() != 2) {
                    if (type == null || type.intValue() != 3) {
                        return -1;
                    }
                    return this.viewTypeFooter;
                }
                return this.viewTypeShortcut;
            }
            return this.viewTypeUpdate;
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LocationItemHolder) {
            // The saved language picks the locale, the currency label and the fixed rate text. A
            // null preference, or any code other than zh, tw or en, binds nothing for a rate row.
            String str2 = SharedPrefsHelper.prefs.getString("language", "");
            if (str2 != null) {
                // 3241, 3715 and 3886 are the hash codes of "en", "tw" and "zh"; for example, "en"
                // gives 101*31+110 = 3241. Each equals call confirms the match after the hash
                // test.
                int iHashCode = str2.hashCode();
                if (iHashCode != 3241) {
                    if (iHashCode != 3715) {
                        if (iHashCode == 3886 && str2.equals("zh")) {
                            LocationItemHolder locationItemHolder = (LocationItemHolder) viewHolder;
                            TextView textView = locationItemHolder.ratesView;
                            Locale locale = Locale.SIMPLIFIED_CHINESE;
                            String str3 = this.context.getString(R.string.parking_locations_description_2);
                            Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
                            String strValueOf = String.valueOf(2);
                            String str4 = "港币$ " + this.locations.get(position).getValetParkingRates();
                            // The template gets three arguments in order: the literal 2, the
                            // item's valet rate behind the currency label, and a fixed 50 with the
                            // same label. A null rate is joined in as the text "null".
                            Object[] objArr = {strValueOf, String.valueOf(str4), String.valueOf("港币$ 50")};
                            String strFormat = String.format(locale, str3, Arrays.copyOf(objArr, 3));
                            textView.setText(strFormat);
                            return;
                        }
                    } else if (str2.equals("tw")) {
                        LocationItemHolder locationItemHolder2 = (LocationItemHolder) viewHolder;
                        TextView textView2 = locationItemHolder2.ratesView;
                        Locale locale2 = Locale.TRADITIONAL_CHINESE;
                        String str5 = this.context.getString(R.string.parking_locations_description_2);
                        Intrinsics.checkNotNullExpressionValue(str5, "getString(...)");
                        String strValueOf2 = String.valueOf(2);
                        // The arguments are the same as in the zh branch but use the
                        // traditional-script currency label.
                        String str6 = "港幣$ " + this.locations.get(position).getValetParkingRates();
                        Object[] objArr2 = {strValueOf2, String.valueOf(str6), String.valueOf("港幣$ 50")};
                        String strFormat2 = String.format(locale2, str5, Arrays.copyOf(objArr2, 3));
                        textView2.setText(strFormat2);
                        return;
                    }
                } else if (str2.equals("en")) {
                    LocationItemHolder locationItemHolder3 = (LocationItemHolder) viewHolder;
                    TextView textView3 = locationItemHolder3.ratesView;
                    Locale locale3 = Locale.ENGLISH;
                    String str7 = this.context.getString(R.string.parking_locations_description_2);
                    Intrinsics.checkNotNullExpressionValue(str7, "getString(...)");
                    String strValueOf3 = String.valueOf(2);
                    String stringConcatA = "HK$ " + this.locations.get(position).getValetParkingRates();
                    // For example, a rate of 100 gives the arguments "2", "HK$ 100" and "HK$ 50".
                    Object[] objArr3 = {strValueOf3, String.valueOf(stringConcatA), String.valueOf("HK$ 50")};
                    String strFormat3 = String.format(locale3, str7, Arrays.copyOf(objArr3, 3));
                    textView3.setText(strFormat3);
                    return;
                }
            }
        } else {
            List<CarParkVancanciesListItem> locationList;
            if (viewHolder instanceof UpdateTimeHolder) {
                UpdateTimeHolder updateTimeHolder = (UpdateTimeHolder) viewHolder;
                final View view = updateTimeHolder.colorBar;
                final TextView textView4 = updateTimeHolder.updateTimeView;
                String str8 = this.context.getString(R.string.parking_locations_update);
                Intrinsics.checkNotNullExpressionValue(str8, "getString(...)");
                Long updateTime = this.locations.get(position).getUpdateTime();
                // A type-1 item must carry an update time; if it does not, checkNotNull throws
                // here.
                Intrinsics.checkNotNull(updateTime);
                // Only the hour and minute are shown, for example 09:30, inside the update
                // template.
                String strFormatTimestamp = AppHelpersKt.formatTimestamp(updateTime, "HH:mm");
                Object[] objArr4 = new Object[1];
                objArr4[0] = strFormatTimestamp;
                String strFormat4 = String.format(str8, Arrays.copyOf(objArr4, 1));
                textView4.setText(strFormat4);
                // the colour bar follows the member tier
                String userTier = AppHelpersKt.getUserTier();
                // A null tier becomes the empty string, which selects the first colour below. A
                // tier that matches no case leaves the bar with whatever colour it already had.
                if (userTier == null || userTier.length() == 0) {
                    userTier = "";
                }
                switch (userTier) {
                    case "":
                        view.setBackgroundColor(Color.parseColor("#BEB8AE"));
                        break;
                    case "T0":
                        view.setBackgroundColor(Color.parseColor("#2C6E62"));
                        break;
                    case "T1":
                        view.setBackgroundColor(Color.parseColor("#6E2C3E"));
                        break;
                    case "T3":
                        view.setBackgroundColor(Color.parseColor("#686057"));
                        break;
                    case "T2":
                        view.setBackgroundColor(Color.parseColor("#105774"));
                        break;
                    case "T4":
                        view.setBackgroundColor(Color.parseColor("#D3A961"));
                        break;
                    case "T4plus":
                        view.setBackgroundColor(Color.parseColor("#000000"));
                        break;
                }
                // A missing location list becomes an empty one, so the nested adapter always gets
                // a list. A new VacancyAdapter is built on every bind and replaces the one shown
                // before.
                VacancyAdapter vacancyAdapter = new VacancyAdapter(this.context, (locationList = this.locations.get(position).getLocationList()) == null ? new ArrayList<>() : locationList);
                // The child-click callback is given this adapter and the outer row's position.
                vacancyAdapter.setOnItemChildClickListener(new LocationItemClickCallback(this, position));
                updateTimeHolder.nestedLocationList.setAdapter(vacancyAdapter);
            } else if (viewHolder instanceof ShortcutHolder) {
                ShortcutHolder shortcutHolder = (ShortcutHolder) viewHolder;
                // Both shortcut listeners are given this adapter rather than the listener itself;
                // the second one calls onPrimaryAction when clicked.
                shortcutHolder.toShanghaiLayout.setOnClickListener(new ReloadClickListener(this));
                shortcutHolder.toVtcLayout.setOnClickListener(new LocationFooterClickListener(this));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint({"InflateParams"})
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTypeNum) {
        // 0 is compared as a literal because rate rows have no view-type field.
        if (viewTypeNum == 0) {
            View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.item_serversion_location_one, null);
            Intrinsics.checkNotNull(viewInflate);
            LocationItemHolder locationItemHolder = new LocationItemHolder(viewInflate);
            View viewFindViewById = viewInflate.findViewById(R.id.tv_valetParkingRatesCon);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            // Holder view fields are filled here, once for each created holder, so binding never
            // needs findViewById.
            locationItemHolder.ratesView = (TextView) viewFindViewById;
            return locationItemHolder;
        }
        if (viewTypeNum == this.viewTypeUpdate) {
            View viewInflate2 = LayoutInflater.from(this.context).inflate(R.layout.item_serversion_location_two, null);
            Intrinsics.checkNotNull(viewInflate2);
            UpdateTimeHolder updateTimeHolder = new UpdateTimeHolder(viewInflate2);
            View viewFindViewById2 = viewInflate2.findViewById(R.id.tv_updateTime);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            updateTimeHolder.updateTimeView = (TextView) viewFindViewById2;
            View viewFindViewById3 = viewInflate2.findViewById(R.id.vTip);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
            updateTimeHolder.colorBar = viewFindViewById3;
            View viewFindViewById4 = viewInflate2.findViewById(R.id.rv_serviceLocation);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
            updateTimeHolder.nestedLocationList = (RecyclerView) viewFindViewById4;
            return updateTimeHolder;
        }
        if (viewTypeNum == this.viewTypeShortcut) {
            View viewInflate3 = LayoutInflater.from(this.context).inflate(R.layout.item_serversion_location_three, null);
            Intrinsics.checkNotNull(viewInflate3);
            ShortcutHolder shortcutHolder = new ShortcutHolder(viewInflate3);
            View viewFindViewById5 = viewInflate3.findViewById(R.id.cn_toSH);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
            shortcutHolder.toShanghaiLayout = (RelativeLayout) viewFindViewById5;
            View viewFindViewById6 = viewInflate3.findViewById(R.id.cn_toVTC);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
            shortcutHolder.toVtcLayout = (RelativeLayout) viewFindViewById6;
            return shortcutHolder;
        }
        if (viewTypeNum == this.viewTypeFooter) {
            View viewInflate4 = LayoutInflater.from(this.context).inflate(R.layout.item_serversion_location_four, null);
            Intrinsics.checkNotNull(viewInflate4);
            return new FooterHolder(viewInflate4);
        }
        // Unknown view types, such as the -1 from getItemViewType, get the same footer layout as
        // type 3.
        View viewInflate5 = LayoutInflater.from(this.context).inflate(R.layout.item_serversion_location_four, null);
        Intrinsics.checkNotNull(viewInflate5);
        return new FooterHolder(viewInflate5);
    }

    /**
     * Holder for type-0 rows; ratesView is assigned in onCreateViewHolder right after the holder
     * is constructed.
     */
    public final class LocationItemHolder extends RecyclerView.ViewHolder {
        public TextView ratesView;

        public LocationItemHolder(View view) {
            super(view);
        }
    }

    /**
     * Callbacks out of the list; onPrimaryAction is called by LocationFooterClickListener from the
     * shortcut row.
     */
    public interface ServerLocationListener {
        void onLocationSelected(CarParkVancanciesListItem carParkVancanciesListItem);

        void onPrimaryAction();

        void onSecondaryAction();

    }

    /**
     * Holder for type-1 rows; its three view fields are assigned in onCreateViewHolder before any
     * bind reads them.
     */
    public final class UpdateTimeHolder extends RecyclerView.ViewHolder {
        public RecyclerView nestedLocationList;
        public View colorBar;
        public TextView updateTimeView;

        public UpdateTimeHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for type-2 rows; both layouts are assigned in onCreateViewHolder and given click
     * listeners on bind.
     */
    public final class ShortcutHolder extends RecyclerView.ViewHolder {
        public RelativeLayout toVtcLayout;
        public RelativeLayout toShanghaiLayout;

        public ShortcutHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the footer and unknown types, which receive no binding.
     */
    public final class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View view) {
            super(view);
        }

    }
}
