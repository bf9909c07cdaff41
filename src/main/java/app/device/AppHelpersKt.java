/*
 * Static helpers shared by the app's screens: number and date formatting, language and locale
 * lookup, reward tier and milestone text, screen-size checks, WebView and HTML setup, and two
 * dialogs. Much of it reads saved state: the stored language code, and the serialized account
 * under "user_info", which getUserTier, isLowTier and getMilestoneTips depend on. The language
 * helpers form a chain: getAppLanguage maps the stored code, getLanguageCode maps that result
 * again, and formatDateRange picks a pattern from the same stored code. The date helpers parse
 * with SimpleDateFormat or Gson's ISO8601Utils, and most of them return an empty string or zero on
 * bad input instead of throwing.
 */
package app.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import com.melbelix.app.R;
import com.melbelix.app.bean.WalletQrCodeGroupBean;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.utils.ActivityHolder;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.RewardProfileBean;
import com.melbelix.baselib.utils.LogUtils;
import com.melbelix.baselib.utils.PreferencesUtils;
import com.melbelix.baselib.utils.ScreenUtils;

import app.reward.RewardDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.Reference;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.dialog.DismissDialog;
import app.dialog.TipDialog2;


import kotlin.text.StringsKt;

import app.databinding.RecyclerLayoutHolder;
import app.dialog.BeanItemBinder;
import app.adapter.CommonAdapter;
import app.base.BaseFragment;
import com.melbelix.app.application.LandApplication;
import com.google.gson.internal.bind.util.ISO8601Utils;

public final class AppHelpersKt {
    /**
     * DecimalFormat with ",###" keeps no decimals and rounds half-even, and it uses the default
     * locale's grouping separator. In an English locale "1234567.5" gives "1,234,568" and "2.5"
     * gives "2". Null or empty input gives "", and non-numeric text throws NumberFormatException.
     */
    public static final String formatAmount(String amount) {
        if (amount == null || amount.length() == 0) {
            return "";
        }
        DecimalFormat numberFormat = new DecimalFormat(",###");
        return numberFormat.format(Double.parseDouble(amount));
    }

    /**
     * A null argument falls back to the tier in the saved account. Only "T0" and "T1" count as
     * low, so a missing tier gives false.
     */
    public static final boolean isLowTier(String tierArg) {
        String userTier = tierArg != null ? tierArg : getUserTier();
        return Intrinsics.areEqual(userTier, "T0") || Intrinsics.areEqual(userTier, "T1");
    }

    /**
     * Maps the result of getAppLanguage again: "zh-Hans" becomes "zho", "zh-Hant" becomes
     * "zho-hk", and anything else, including the "en" fallback, becomes "eng".
     */
    public static final String getLanguageCode() {
        String lang = getAppLanguage();
        if (lang.equals("zh-Hans")) {
            return "zho";
        }
        if (lang.equals("zh-Hant")) {
            return "zho-hk";
        }
        return "eng";
    }

    /**
     * Wraps an HTML fragment in a full page with a device-width viewport that can't be zoomed and
     * with images and tables capped at the page width. It also declares a MyFont face loaded from
     * app resources and chosen by the stored language: "tw", "zh", or the Latin font otherwise.
     * The body is transparent, so it matches the transparent WebView from configureWebView.
     */
    public static final String buildHtmlBody(String bodyHTML) {
        Intrinsics.checkNotNullParameter(bodyHTML, "bodyHTML");
        String language = PreferencesUtils.preferences.getString("language", "");
        String fontSrc = Intrinsics.areEqual(language, "tw") ? ";src: url(\"file:///android_res/font/arudjingxiheie1b5hk_md.ttf\")" : Intrinsics.areEqual(language, "zh") ? ";src: url(\"file:///android_res/font/arudjingxiheie1gbhk_md.ttf\")" : ";src: url(\"file:///android_res/font/raleway_regular.ttf\")";
        return "<html>" + ("<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>table{max-width: 100%; width:auto; height:auto;}</style><style type=\"text/css\">@font-face {font-family: MyFont" + fontSrc + "}body{font-family: MyFont;color: #000000;background-color:transparent;font-size:15px;line-height:24px}</style></head>") + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Each hash test is confirmed with equals, so only an exact "zh" or "tw" maps to a Chinese
     * tag. "en", any other code, an empty string and a missing preference all return "en".
     */
    public static final String getAppLanguage() {
        String lang = SharedPrefsHelper.prefs.getString("language", "");
        if (lang != null) {
            int hashCode = lang.hashCode();
            if (hashCode != 3241) {
                if (hashCode != 3715) {
                    if (hashCode == 3886 && lang.equals("zh")) {
                        return "zh-Hans";
                    }
                } else if (lang.equals("tw")) {
                    return "zh-Hant";
                }
            } else if (lang.equals("en")) {
                return "en";
            }
        }
        return "en";
    }

    /**
     * Prefers the first locale in the application context's configuration and keeps
     * Locale.getDefault() if that lookup throws. The result is Locale.toString(), for example
     * "zh_TW_#Hant" when a script is set; the Chinese checks below search it as plain text.
     */
    public static final String getLocaleString() {
        Locale locale = Locale.getDefault();
        try {
            LandApplication instance = LandApplication.mContext;
            locale = LandApplication.Companion.getContext().getResources().getConfiguration().getLocales().get(0);
        } catch (Exception e) {
        }
        locale.getLanguage();
        int logLevel = LogUtils.logLevel;
        String localeName = locale.toString();
        Intrinsics.checkNotNullExpressionValue(localeName, "toString(...)");
        LogUtils.logDebug("language  ", localeName);
        String localize = locale.toString();
        Intrinsics.checkNotNullExpressionValue(localize, "toString(...)");
        return localize;
    }

    /**
     * Only tiers T2, T3 and T4 have a spending threshold. Any other tier, or a missing one, gets 0
     * and returns null below. Year-to-date spending comes from the saved account. If any part of
     * the account chain is missing, or the text won't parse, spending stays 0.
     */
    public static String getMilestoneTips(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String tier = getUserTier();
        int spending = 0;
        int tierThreshold;
        if (tier != null) {
            switch (tier) {
                case "T2":
                    tierThreshold = 350000;
                    break;
                case "T3":
                    tierThreshold = 750000;
                    break;
                case "T4":
                    tierThreshold = 3000000;
                    break;
                default:
                    tierThreshold = 0;
                    break;
            }
        } else {
            tierThreshold = 0;
        }
        // Catches the zero threshold of every tier other than T2, T3 and T4, so those tiers get no
        // tip.
        if (tierThreshold < 10) {
            return null;
        }
        AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        if (accountBean != null) {
            ProfileBean profileBean = accountBean.getProfile();
            if (profileBean != null) {
                RewardProfileBean rewardProfileBean = profileBean.getRewardProfile();
                if (rewardProfileBean != null) {
                    String ytdSpending = rewardProfileBean.getYtdSpending();
                    if (ytdSpending != null) {
                        try {
                            // Truncates toward zero, so "349999.99" counts as 349999 and stays
                            // below the T2 threshold of 350000.
                            spending = (int) Double.parseDouble(ytdSpending);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        String amountText = "$" + formatAmount(String.valueOf(tierThreshold));
        // Example: tier "T3" with "800000" saved gives 800000 >= 750000, so the met text is filled
        // with "$750,000". With "700000" saved, the not-met text gets the same amount.
        if (spending >= tierThreshold) {
            return String.format(activity.getString(R.string.privilegepage_milestone_have_met_tips), Arrays.copyOf(new Object[]{amountText}, 1));
        }
        return String.format(activity.getString(R.string.privilegepage_milestone_not_met_tips), Arrays.copyOf(new Object[]{amountText}, 1));
    }

    /**
     * Walks account, then profile, then reward profile from the saved "user_info" value. A missing
     * link or any exception while loading returns null instead of throwing.
     */
    public static final String getUserTier() {
        String tier = null;
        try {
            AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
            if (accountBean != null) {
                ProfileBean profileBean = accountBean.getProfile();
                if (profileBean != null) {
                    RewardProfileBean rewardProfileBean = profileBean.getRewardProfile();
                    if (rewardProfileBean != null) {
                        tier = rewardProfileBean.getTier();
                    }
                }
            }
        } catch (Exception e) {
        }
        return tier;
    }

    /**
     * Acts only for the three reward paths, and only when an "id" query parameter is present;
     * otherwise it does nothing. The detail fragment is opened through the given fragment's start,
     * with empty strings for its other text arguments.
     */
    public static final void handleRewardDeepLink(Uri uri, BaseFragment baseFragment) {
        if (Intrinsics.areEqual(uri.getPath(), "/home/reward") || Intrinsics.areEqual(uri.getPath(), "/home/rewards") || Intrinsics.areEqual(uri.getPath(), "/homepage/rewards")) {
            String rewardId = uri.getQueryParameter("id");
            if (rewardId != null) {
                WalletQrCodeGroupBean walletQrCodeGroup = RewardDetailFragment.walletQrCodeGroup;
                baseFragment.start(RewardDetailFragment.Factory.newInstance(rewardId, "", false, "", "", true));
            }
        }
    }

    /**
     * True for the dialling code "86" or for a country name equal to "china" in any case.
     * Locale.ROOT keeps the lowercasing independent of the device language. "People's Republic of
     * China" does not match, and two nulls give false.
     */
    public static final boolean isChinaRegion(String countryCode, String countryName) {
        String lowerName;
        if (Intrinsics.areEqual(countryCode, "86")) {
            return true;
        }
        if (countryName != null) {
            Locale locale = Locale.ROOT;
            lowerName = countryName.toLowerCase(locale);
        } else {
            lowerName = null;
        }
        return Intrinsics.areEqual(lowerName, "china");
    }

    /**
     * Needs all three conditions: a real display width over 1600 px, a width from ScreenUtils over
     * 1100, and a real width that exceeds the ScreenUtils width by more than 200. Example: real
     * 2000 and reported 1700 gives true because 2000 > 1900. Real 1800 and reported 1700 gives
     * false.
     */
    public static final boolean isTabletLayout(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int screenWidth = ScreenUtils.getScreenWidth(context);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(metrics);
        int pxDimension = metrics.widthPixels;
        if (pxDimension > 1600 && screenWidth > 1100) {
            int dpDimension = 200;
            if (pxDimension > screenWidth + dpDimension) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matching is case-sensitive text search, so "zh_CN" or any locale tagged with the Hans script
     * counts. "zh_SG" without a script tag matches neither this check nor isTraditionalChinese.
     */
    public static final boolean isSimplifiedChinese() {
        return StringsKt.contains(getLocaleString(), "zh_CN", false) || StringsKt.contains(getLocaleString(), "#Hans", false);
    }

    public static final boolean isTraditionalChinese() {
        return StringsKt.contains(getLocaleString(), "zh_TW", false) || StringsKt.contains(getLocaleString(), "zh_HK", false) || StringsKt.contains(getLocaleString(), "#Hant", false);
    }

    /**
     * Uses only the ScreenUtils width, unlike isTabletLayout, which also compares it with the real
     * display width.
     */
    public static final boolean isWideScreen(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int screenWidth = ScreenUtils.getScreenWidth(context);
        return screenWidth > 1600;
    }

    /**
     * Calls back only when the stored language is exactly "en", "tw" or "zh". Any other value,
     * including an empty or missing one, returns without invoking the callback. English uses a
     * month-name pattern, which formatDateTime renders with UK names. "tw" and "zh" share one
     * numeric year-month-day pattern. A date that fails to parse arrives as an empty string.
     */
    public static final void formatDateRange(String startDate, String endDate, Function2<? super String, ? super String, Unit> onDatesFormatted) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        String language = PreferencesUtils.preferences.getString("language", "");
        if (language != null) {
            int hashCode = language.hashCode();
            String string = "MMMM dd (EE) HH:mm";
            if (hashCode != 3241) {
                if (hashCode == 3715) {
                    if (language.equals("tw")) {
                        onDatesFormatted.invoke(formatDateTime(startDate, "yyyy年MM月dd日 HH:mm"), formatDateTime(endDate, "yyyy年MM月dd日 HH:mm"));
                        return;
                    }
                    return;
                } else if (hashCode != 3886) {
                    return;
                } else {
                    if (language.equals("zh")) {
                        onDatesFormatted.invoke(formatDateTime(startDate, "yyyy年MM月dd日 HH:mm"), formatDateTime(endDate, "yyyy年MM月dd日 HH:mm"));
                        return;
                    }
                    return;
                }
            } else if (language.equals("en")) {
                onDatesFormatted.invoke(formatDateTime(startDate, string), formatDateTime(endDate, string));
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Shows a full-width DismissDialog anchored to the bottom. With more than ten items it takes
     * half the display height so the list scrolls; otherwise it wraps its content. Rows are bound
     * by CommonAdapter with BeanItemBinder. The SelectionCallbacks presenter carrying both
     * callbacks is set before show().
     */
    public static final void showCountryCodeDialog(AppCompatActivity activity, String title, List items, Function1<? super String, Unit> onItemSelected, Function1<? super String, Unit> onValueSelected) {
        Intrinsics.checkNotNullParameter(items, "items");
        DismissDialog dialog = new DismissDialog(activity, title);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
        Display display = window.getWindowManager().getDefaultDisplay();
        if (items.size() > 10) {
            attributes.height = (int) (display.getHeight() * 0.5d);
        } else {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(attributes);
        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_select_country_code, null, false);
        // index follows the ID currently being looked up, so the exception at the end names the
        // first required child that the layout lacks.
        int index = R.id.cancel_tv;
        TextView cancelBtn = (TextView) ViewBindings.findChildViewById(view, R.id.cancel_tv);
        if (cancelBtn != null) {
            index = R.id.line;
            View lineView = ViewBindings.findChildViewById(view, R.id.line);
            if (lineView != null) {
                index = R.id.rv_selectList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_selectList);
                if (recyclerView != null) {
                    index = R.id.sure_tv;
                    TextView confirmBtn = (TextView) ViewBindings.findChildViewById(view, R.id.sure_tv);
                    if (confirmBtn != null) {
                        index = R.id.title;
                        TextView titleTv = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (titleTv != null) {
                            dialog.binding = new RecyclerLayoutHolder((RelativeLayout) view, cancelBtn, recyclerView, titleTv);
                            dialog.setContentView(view);
                            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(dialog.getContext());
                            RecyclerLayoutHolder recyclerLayoutHolder = dialog.binding;
                            if (recyclerLayoutHolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recyclerLayoutHolder.recyclerView.setLayoutManager(linearLayoutManager);
                            RecyclerLayoutHolder recyclerLayoutHolder2 = dialog.binding;
                            if (recyclerLayoutHolder2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recyclerLayoutHolder2.footerView.setText(dialog.title);
                            RecyclerLayoutHolder recyclerLayoutHolder3 = dialog.binding;
                            if (recyclerLayoutHolder3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recyclerLayoutHolder3.titleView.setOnClickListener(dialog);
                            CommonAdapter adapter = new CommonAdapter<>(items, new BeanItemBinder(dialog));
                            RecyclerLayoutHolder recyclerLayoutHolder4 = dialog.binding;
                            if (recyclerLayoutHolder4 != null) {
                                recyclerLayoutHolder4.recyclerView.setAdapter(adapter);
                                dialog.presenter = new SelectionCallbacks(onItemSelected, onValueSelected);
                                dialog.show();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
    }

    /**
     * What a TipDialog2 from showConfirmDialog runs when its banner is tapped: the caller's action.
     */
    public static final class Callback {
        public final Function0<Unit> action;

        public Callback(Function0<Unit> action) {
            this.action = action;
        }
    }

    /**
     * Shows a TipDialog2 on whatever activity ActivityHolder currently references. If no reference
     * is set, or its referent has been cleared, the null check throws a NullPointerException
     * before any dialog is built. onDismiss is passed to the dialog wrapped in Callback.
     */
    public static final void showConfirmDialog(String message, boolean hasCancel, Function0<Unit> onDismiss) {
        Activity currentActivity;
        Reference reference = ActivityHolder.INSTANCE.activityRef;
        if (reference != null) {
            currentActivity = (Activity) reference.get();
        } else {
            currentActivity = null;
        }
        Intrinsics.checkNotNullExpressionValue(currentActivity, "getCurrentActivity(...)");
        Callback callback = new Callback(onDismiss);
        TipDialog2 dialog = new TipDialog2(currentActivity, message, hasCancel, callback);
        dialog.show();
    }

    /**
     * Locale.ROOT keeps results the same on every device language; for example, "TITLE" becomes
     * "title" even under a Turkish locale, not a dotless-i form.
     */
    public static final String toLowerCaseRoot(String text) {
        Locale locale = Locale.ROOT;
        return text.toLowerCase(locale);
    }

    // Returns 1 if end is before start, 2 if equal, 3 if end is after start, 0 on parse failure.
    @SuppressLint({"SimpleDateFormat"})
    public static final int compareDates(String startDate, String endDate, String pattern) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        // The pattern is compiled before the try, so an invalid pattern throws to the caller. Only
        // parse failures, where the start of a string does not fit the pattern, are turned into 0.
        // Both dates are read in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date startDateParsed = sdf.parse(startDate);
            Intrinsics.checkNotNullExpressionValue(startDateParsed, "parse(...)");
            Date endDateParsed = sdf.parse(endDate);
            Intrinsics.checkNotNullExpressionValue(endDateParsed, "parse(...)");
            if (endDateParsed.getTime() < startDateParsed.getTime()) {
                return 1;
            } else if (endDateParsed.getTime() == startDateParsed.getTime()) {
                return 2;
            } else {
                return endDateParsed.getTime() > startDateParsed.getTime() ? 3 : 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads the fixed millisecond form with a literal Z as UTC. Unlike the other date helpers it
     * catches nothing: on a mismatch, parse with a ParsePosition returns null, and the null check
     * then throws.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final Date parseUtcDate(String dateStr) {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = dateFormat.parse(dateStr, new ParsePosition(0));
        Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
        return date;
    }

    /**
     * Any input containing an uppercase "Z" is read as the fixed millisecond UTC form, and pattern
     * is ignored. Other input is read with pattern in the default zone. A mismatch makes parse
     * return null, the getTime call throws, and the catch returns 0, the same value as the epoch
     * itself.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final long parseToMillis(String date, String pattern) {
        Intrinsics.checkNotNullParameter(date, "date");
        try {
            if (StringsKt.contains(date, "Z", false)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                return sdf.parse(date, new ParsePosition(0)).getTime();
            }
            SimpleDateFormat myFormat = new SimpleDateFormat(pattern);
            return myFormat.parse(date, new ParsePosition(0)).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Input goes through Gson's ISO 8601 parser, so offsets and fractional seconds are accepted.
     * Output uses the default time zone. Patterns containing "MMM" are formatted with Locale.UK,
     * so month and day names stay English on any device; other patterns use the default locale.
     * Any parse or pattern failure gives "".
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final String formatDateTime(String dateTime, String targetFormat) {
        String formatted;
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        try {
            Date date = ISO8601Utils.parse(dateTime, new ParsePosition(0));
            if (StringsKt.contains(targetFormat, "MMM", false)) {
                SimpleDateFormat sdf = new SimpleDateFormat(targetFormat, Locale.UK);
                formatted = sdf.format(date);
            } else {
                SimpleDateFormat sdf2 = new SimpleDateFormat(targetFormat);
                formatted = sdf2.format(date);
            }
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Formats epoch milliseconds in the default zone and locale. An invalid pattern gives ""
     * instead of an exception, just as formatTimestamp does.
     */
    @SuppressLint({"SimpleDateFormat"})
    public static final String formatMillis(long millis, String targetFormat) {
        String formatted;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(targetFormat);
            formatted = formatter.format(Long.valueOf(millis));
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    public static final String formatTimestamp(long timestamp, String targetFormat) {
        String formatted;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(targetFormat);
            formatted = sdf.format(Long.valueOf(timestamp));
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as device-local time and writes it in UTC with milliseconds and
     * a literal Z. On a device at UTC+8, the clock time moves back eight hours. Input that doesn't
     * match gives "".
     */
    public static String convertToUtcString(String dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = inputFormat.parse(dateTime);
            String formatted = outputFormat.format(date);
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Turns on JavaScript, file access, DOM storage and geolocation, blocks mixed HTTP content,
     * and fits pages to the width with a wide viewport. The transparent background lets pages
     * built by buildHtmlBody show the host layout behind them.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void configureWebView(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setSupportZoom(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
    }
}
