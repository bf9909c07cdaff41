/*
 * Binds a loaded AboutUsBean to the about-us screen when invoked as a one-argument callback, and
 * returns Unit. All content comes from the first element of the bean's result list, and nothing is
 * bound when that list is empty. The fragment's view binding must be non-null at call time, since
 * each view access is preceded by a non-null check that throws otherwise. Language settings choose
 * the title spacing and the opening-hours font, and the user tier chooses the divider colour.
 */
package app.about;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AboutUsBean;
import com.melbelix.baselib.utils.ColorSpanUtils;
import com.melbelix.baselib.utils.PreferencesUtils;

import app.databinding.ContentScrollBinding;
import app.device.AppHelpersKt;
import base.HostActivity;
import app.image.ImageLoader;
import extensions.ObjectUtils;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Fills the about-us screen from the loaded {@link AboutUsBean}. */
public final class AboutUsBinder implements Function1<Object, Unit> {

    /**
     * Fragment whose binding, host activity and contentText field are read and written on each
     * invoke.
     */
    public final AboutUsFragment fragment;

    public AboutUsBinder(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        String title;
        // Any argument that is not an AboutUsBean throws ClassCastException here; a null passes
        // the cast and is then rejected by the parameter check.
        AboutUsBean aboutUsBean = (AboutUsBean) obj;
        Intrinsics.checkNotNullParameter(aboutUsBean, "it");
        // Both checks must pass, because only index 0 of the list is read below; an empty list
        // skips all binding and goes straight to the return.
        if (ObjectUtils.isNotEmpty(aboutUsBean.getResult()) && !aboutUsBean.getResult().isEmpty()) {
            AboutUsFragment aboutUsFragment = this.fragment;
            // For language "en" the first title part gets a trailing space. Any
            // other or unset language uses the resource text as it is.
            if (Intrinsics.areEqual(PreferencesUtils.preferences.getString("language", ""), "en")) {
                // Only English appends a space, so the two title parts read as separate words;
                // every other language joins them directly.
                title = aboutUsFragment.getHostActivity().getString(R.string.accountsettings_about_us_title_1).concat(" ");
            } else {
                String string = aboutUsFragment.getHostActivity().getString(R.string.accountsettings_about_us_title_1);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                title = string;
            }
            // The title is one SpannableStringBuilder holding two parts: the first in the accent
            // colour, the second in black.
            ColorSpanUtils.ColorSpanBuilder startBuilder = ColorSpanUtils.startBuilder(title);
            startBuilder.applyColor(ObjectUtils.resolveColor(R.color.color_d3a963, aboutUsFragment));
            SpannableStringBuilder spannableStringBuilder = startBuilder.text;
            String string2 = aboutUsFragment.getHostActivity().getString(R.string.accountsettings_about_us_title_2);
            string2.getClass();
            // The start is moved to the end of the first part before the append, so the second
            // applyColor call begins at the appended text; for a first part of length 6, start
            // becomes 6.
            startBuilder.start = spannableStringBuilder.length();
            spannableStringBuilder.append((CharSequence) string2);
            startBuilder.applyColor(ObjectUtils.resolveColor(R.color.color_black, aboutUsFragment));
            ContentScrollBinding contentScrollBinding = aboutUsFragment.binding;
            Intrinsics.checkNotNull(contentScrollBinding);
            contentScrollBinding.textView8.setText(spannableStringBuilder);
            // Each optional field is bound only when non-empty, so an empty field leaves whatever
            // the layout already shows in that view.
            if (ObjectUtils.isNotEmpty(aboutUsBean.getResult().get(0).getTopImg())) {
                HostActivity hostActivity = aboutUsFragment.getHostActivity();
                String topImg = aboutUsBean.getResult().get(0).getTopImg();
                ContentScrollBinding contentScrollBinding2 = aboutUsFragment.binding;
                Intrinsics.checkNotNull(contentScrollBinding2);
                ImageView imageView = contentScrollBinding2.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBg");
                ImageLoader.loadImage(hostActivity, topImg, true, true, 0, imageView);
            }
            if (ObjectUtils.isNotEmpty(aboutUsBean.getResult().get(0).getDescription())) {
                ContentScrollBinding contentScrollBinding3 = aboutUsFragment.binding;
                Intrinsics.checkNotNull(contentScrollBinding3);
                // Legacy mode separates block-level HTML elements with blank lines.
                contentScrollBinding3.textView1.setText(HtmlCompat.fromHtml(aboutUsBean.getResult().get(0).getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            if (ObjectUtils.isNotEmpty(aboutUsBean.getResult().get(0).getLocation())) {
                ContentScrollBinding contentScrollBinding4 = aboutUsFragment.binding;
                Intrinsics.checkNotNull(contentScrollBinding4);
                contentScrollBinding4.textView2.setText(HtmlCompat.fromHtml(aboutUsBean.getResult().get(0).getLocation(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            if (ObjectUtils.isNotEmpty(aboutUsBean.getResult().get(0).getOurServiceDescription())) {
                ContentScrollBinding contentScrollBinding5 = aboutUsFragment.binding;
                Intrinsics.checkNotNull(contentScrollBinding5);
                contentScrollBinding5.textView5.setText(HtmlCompat.fromHtml(aboutUsBean.getResult().get(0).getOurServiceDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            if (ObjectUtils.isNotEmpty(aboutUsBean.getResult().get(0).getConciergeOpeningHours())) {
                // This language lookup reads SharedPrefsHelper.prefs, while the title check above
                // reads PreferencesUtils.preferences.
                String string3 = SharedPrefsHelper.prefs.getString("language", "");
                Typeface typeface;
                // "tw" and "zh" each get their own bundled font; any other value, including an
                // unset one, falls back to raleway_regular.
                if (Intrinsics.areEqual(string3, "tw")) {
                    typeface = ResourcesCompat.getFont(aboutUsFragment.requireContext(), R.font.arudjingxiheie1b5hk_md);
                } else if (Intrinsics.areEqual(string3, "zh")) {
                    typeface = ResourcesCompat.getFont(aboutUsFragment.requireContext(), R.font.arudjingxiheie1gbhk_md);
                } else {
                    typeface = ResourcesCompat.getFont(aboutUsFragment.requireContext(), R.font.raleway_regular);
                }
                ContentScrollBinding contentScrollBinding6 = aboutUsFragment.binding;
                Intrinsics.checkNotNull(contentScrollBinding6);
                // The HrTagHandler turns each <hr> tag in the hours text into a drawn line.
                contentScrollBinding6.textView4.setText(HtmlCompat.fromHtml(aboutUsBean.getResult().get(0).getConciergeOpeningHours(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, new HrTagHandler()));
                ContentScrollBinding contentScrollBinding7 = aboutUsFragment.binding;
                Intrinsics.checkNotNull(contentScrollBinding7);
                contentScrollBinding7.textView4.setTypeface(typeface);
            }
            ContentScrollBinding contentScrollBinding8 = aboutUsFragment.binding;
            Intrinsics.checkNotNull(contentScrollBinding8);
            // This line runs whenever the result list is non-empty; a null contact number renders
            // as "null >" through Java string concatenation.
            contentScrollBinding8.textView7.setText(aboutUsBean.getResult().get(0).getContactNo() + " >");
            // The service link is only stored on the fragment here, not displayed.
            aboutUsFragment.contentText = aboutUsBean.getResult().get(0).getOurServiceLink();
            ContentScrollBinding contentScrollBinding9 = aboutUsFragment.binding;
            Intrinsics.checkNotNull(contentScrollBinding9);
            // The services label gets ">" with no space, unlike the contact line above.
            contentScrollBinding9.textView6.setText(aboutUsFragment.getHostActivity().getBaseContext().getString(R.string.accountsettings_about_us_services) + ">");
            ContentScrollBinding contentScrollBinding10 = aboutUsFragment.binding;
            Intrinsics.checkNotNull(contentScrollBinding10);
            TextView textView3 = contentScrollBinding10.textView3;
            String openingHours = aboutUsFragment.getHostActivity().getBaseContext().getString(R.string.accountsettings_about_us_opening_hours);
            Intrinsics.checkNotNullExpressionValue(openingHours, "getString(...)");
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the upper-casing independent of the device locale, so a Turkish
            // locale, for instance, does not turn "i" into a dotted capital.
            textView3.setText(openingHours.toUpperCase(locale));
            // The divider colour follows the member tier.
            String userTier = AppHelpersKt.getUserTier();
            // A null tier becomes the empty string, which selects the default divider colour
            // below.
            String str = userTier == null ? "" : userTier;
            // The switch on hashCode narrows the candidates, and each case confirms the match with
            // equals; a tier that matches none of the listed names sets no colour and leaves the
            // divider's existing background.
            int hashCode = str.hashCode();
            if (hashCode != -1838651398) {
                if (hashCode != 0) {
                    switch (hashCode) {
                        case 2652:
                            if (str.equals("T0")) {
                                ContentScrollBinding contentScrollBinding12 = aboutUsFragment.binding;
                                Intrinsics.checkNotNull(contentScrollBinding12);
                                contentScrollBinding12.divider.setBackgroundColor(Color.parseColor("#2C6E62"));
                                break;
                            }
                            break;
                        case 2653:
                            if (str.equals("T1")) {
                                ContentScrollBinding contentScrollBinding13 = aboutUsFragment.binding;
                                Intrinsics.checkNotNull(contentScrollBinding13);
                                contentScrollBinding13.divider.setBackgroundColor(Color.parseColor("#6E2C3E"));
                                break;
                            }
                            break;
                        case 2654:
                            if (str.equals("T2")) {
                                ContentScrollBinding contentScrollBinding14 = aboutUsFragment.binding;
                                Intrinsics.checkNotNull(contentScrollBinding14);
                                contentScrollBinding14.divider.setBackgroundColor(Color.parseColor("#105774"));
                                break;
                            }
                            break;
                        case 2655:
                            if (str.equals("T3")) {
                                ContentScrollBinding contentScrollBinding15 = aboutUsFragment.binding;
                                Intrinsics.checkNotNull(contentScrollBinding15);
                                contentScrollBinding15.divider.setBackgroundColor(Color.parseColor("#686057"));
                                break;
                            }
                            break;
                        case 2656:
                            if (str.equals("T4")) {
                                ContentScrollBinding contentScrollBinding16 = aboutUsFragment.binding;
                                Intrinsics.checkNotNull(contentScrollBinding16);
                                contentScrollBinding16.divider.setBackgroundColor(Color.parseColor("#D3A961"));
                                break;
                            }
                            break;
                    }
                } else if (str.equals("")) {
                    ContentScrollBinding contentScrollBinding17 = aboutUsFragment.binding;
                    Intrinsics.checkNotNull(contentScrollBinding17);
                    contentScrollBinding17.divider.setBackgroundColor(Color.parseColor("#BEB8AE"));
                }
            } else if (str.equals("T4plus")) {
                ContentScrollBinding contentScrollBinding18 = aboutUsFragment.binding;
                Intrinsics.checkNotNull(contentScrollBinding18);
                contentScrollBinding18.divider.setBackgroundColor(Color.parseColor("#000000"));
            }
        }
        return Unit.INSTANCE;
    }
}
