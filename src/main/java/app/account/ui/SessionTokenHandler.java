/*
 * Function1 callback shared by two fragments, chosen by the type given at construction. Type 0
 * handles a TokenBean on RegisterFragment: it stores the access and refresh tokens, then fetches
 * the profile. BiometricLoginSuccessHandler handles a successful fetch and RewardListStateHandler
 * handles the fetch's other states. Any other type fills AboutBespokeFragment's screen from an
 * AboutUsBean with a two-colour title, four HTML descriptions, two link labels, the discover URLs
 * and a cover image.
 */
package app.account.ui;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AboutUsBean;
import com.melbelix.baselib.bean.TokenBean;
import com.melbelix.baselib.utils.ColorSpanUtils;
import com.melbelix.baselib.utils.PreferencesUtils;

import app.image.ImageLoader;
import androidx.core.text.HtmlCompat;
import app.reward.RewardListStateHandler;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AppCompatActivity;
import app.viewmodel.ProfileCodeViewModel4;
import app.databinding.ScrollTopBarBaseBinding;
import app.about.AboutBespokeFragment;
import kotlin.Unit;
import app.base.BaseFragment;
import extensions.ObjectUtils;

public final class SessionTokenHandler implements Function1<Object, Unit> {
    public final BaseFragment fragment;
    public final int type;

    public SessionTokenHandler(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // hg.Function1
    public final Unit invoke(Object obj) {
        int type = this.type;
        BaseFragment fragment = this.fragment;
        switch (type) {
            case 0:
                RegisterFragment registerFragment = (RegisterFragment) fragment;
                TokenBean tokenBean = (TokenBean) obj;
                // Both tokens are written to preferences before fetchProfile is called, so they
                // are already stored when the fetch starts.
                SharedPrefsHelper.saveValue(tokenBean.getAccessToken(), "user_account_token");
                SharedPrefsHelper.saveValue(tokenBean.getRefreshToken(), "user_refresh_token_to_refresh");
                // The member is the face/touch login record's (true): a logged-out member has no user_info.
                ProfileCodeViewModel4 profileCodeViewModel = new ProfileCodeViewModel4();
                // The lifecycle owner comes from the host fragment's view, not from
                // RegisterFragment's, so the fetch is tied to the host's view lifecycle.
                LifecycleOwner viewLifecycleOwner = registerFragment.getHostFragment().getViewLifecycleOwner();
                // RewardListStateHandler receives the RegisterFragment and type code 1.
                // BiometricLoginSuccessHandler completes the login once the account arrives.
                profileCodeViewModel.fetchProfile(viewLifecycleOwner, registerFragment.requireHostActivity(), true, new RewardListStateHandler(registerFragment, 1), new BiometricLoginSuccessHandler(registerFragment));
                return Unit.INSTANCE;
            default:
                AboutBespokeFragment aboutFragment = (AboutBespokeFragment) fragment;
                AboutUsBean it = (AboutUsBean) obj;
                // An unset language yields an empty string, which takes the non-English branch.
                String string = PreferencesUtils.preferences.getString("language", "");
                // Only the language value en adds a trailing space after the first title part;
                // other languages join the two parts directly.
                if ("en".equals(string)) {
                    String string2 = aboutFragment.requireHostActivity().getString(R.string.accountsettings_about_bespoke_title_1);
                    string = string2 + " ";
                } else {
                    string = aboutFragment.requireHostActivity().getString(R.string.accountsettings_about_bespoke_title_1);
                }
                ColorSpanUtils.ColorSpanBuilder colorSpanBuilder = ColorSpanUtils.startBuilder(string);
                // The first part is coloured with color_d3a963 and the second part with
                // color_black.
                colorSpanBuilder.applyColor(ObjectUtils.getColor(R.color.color_d3a963, aboutFragment));
                SpannableStringBuilder text = colorSpanBuilder.text;
                String string3 = aboutFragment.requireHostActivity().getString(R.string.accountsettings_about_bespoke_title_2);
                // the next color span starts where the second title part begins
                colorSpanBuilder.start = text.length();
                text.append(string3);
                colorSpanBuilder.applyColor(ObjectUtils.getColor(R.color.color_black, aboutFragment));
                ScrollTopBarBaseBinding scrollTopBarBaseBinding = aboutFragment.binding;
                scrollTopBarBaseBinding.tipText.setText(text);
                ScrollTopBarBaseBinding scrollTopBarBaseBinding2 = aboutFragment.binding;
                // Only the first result element is used, so an empty result list throws
                // IndexOutOfBoundsException here. Legacy HTML mode separates block elements with
                // two newlines.
                scrollTopBarBaseBinding2.titleText.setText(HtmlCompat.fromHtml(it.getResult().get(0).getAboutBespokeDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                ScrollTopBarBaseBinding scrollTopBarBaseBinding3 = aboutFragment.binding;
                scrollTopBarBaseBinding3.subtitleText.setText(HtmlCompat.fromHtml(it.getResult().get(0).getBeWelcomedDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                ScrollTopBarBaseBinding scrollTopBarBaseBinding4 = aboutFragment.binding;
                scrollTopBarBaseBinding4.priceText.setText(HtmlCompat.fromHtml(it.getResult().get(0).getBePrivilegedDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                ScrollTopBarBaseBinding scrollTopBarBaseBinding5 = aboutFragment.binding;
                scrollTopBarBaseBinding5.dateText.setText(HtmlCompat.fromHtml(it.getResult().get(0).getBeRewardedDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                ScrollTopBarBaseBinding scrollTopBarBaseBinding6 = aboutFragment.binding;
                // Both link labels are their string resources with a '>' character appended.
                scrollTopBarBaseBinding6.detailText.setText(aboutFragment.requireHostActivity().getBaseContext().getString(R.string.accountsettings_about_bespoke_privileged_more) + '>');
                ScrollTopBarBaseBinding scrollTopBarBaseBinding7 = aboutFragment.binding;
                scrollTopBarBaseBinding7.labelText.setText(aboutFragment.requireHostActivity().getBaseContext().getString(R.string.accountsettings_about_bespoke_rewarded_more) + '>');
                // The two discover URLs are kept in the fragment's title and subtitle fields,
                // outside the binding.
                aboutFragment.title = it.getResult().get(0).getBePrivilegedDiscoverUrl();
                aboutFragment.subtitle = it.getResult().get(0).getBeRewardedDiscoverUrl();
                AppCompatActivity hostActivity = aboutFragment.getHostActivity();
                String aboutBespokeImage = it.getResult().get(0).getAboutBespokeImage();
                ScrollTopBarBaseBinding scrollTopBarBaseBinding8 = aboutFragment.binding;
                // The cover image is loaded into coverImage with the host activity as context.
                ImageLoader.loadImage(hostActivity, aboutBespokeImage, true, true, 9, scrollTopBarBaseBinding8.coverImage);
                return Unit.INSTANCE;
        }
    }
}
