/*
 * One listener class serving two owners. As a scroll listener it expects a
 * StyleConciergeDetailFragment and passes the new scroll position, the banner and the top bar to
 * ParallaxHelper. As a GeeTest captcha success listener it expects a ForgetPwdFragment and starts
 * the forget-password SMS verification request. Each method casts the owner, so each instance must
 * be registered only for the callback that matches its owner's type.
 */
package app.shop.filter;

import android.graphics.Point;

import androidx.core.widget.NestedScrollView;

import app.pointhistory.TncHandler;
import app.databinding.BannerScrollBinding;
import app.account.ui.ForgetPwdFragment;
import app.viewmodel.VerificationStartFetch;
import app.viewmodel.VerificationViewModel;

import com.geetest.captcha.GTCaptcha4Client;
import com.melbelix.baselib.bean.GeeInfo;
import com.melbelix.baselib.bean.VerificationRequestKt;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import com.melbelix.baselib.weiget.BannerView;

import app.shop.scroll.ParallaxHelper;

import kotlin.jvm.internal.Intrinsics;
import app.base.BaseFragment;

public final class ProductDetailListener implements NestedScrollView.OnScrollChangeListener, GTCaptcha4Client.OnSuccessListener {
    public final BaseFragment owner;

    public ProductDetailListener(BaseFragment baseFragment) {
        this.owner = baseFragment;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int n, int n2, int oldScrollX, int oldScrollY) {
        StyleConciergeDetailFragment fragment = (StyleConciergeDetailFragment) this.owner;
        BannerScrollBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        BannerView bannerView = binding.banner;
        BannerScrollBinding topBarBinding = fragment.binding;
        Intrinsics.checkNotNull(topBarBinding);
        // Only the new x and y scroll values are used; the old position is ignored.
        ParallaxHelper.applyParallax(bannerView, topBarBinding.topBar, new Point(n, n2));
    }

    @Override
    public void onSuccess(boolean bl, String string2) {
        ForgetPwdFragment forgetPwdFragment = (ForgetPwdFragment) this.owner;
        // A failed captcha (bl false) does nothing; on success the result string must be non-null
        // and is parsed into GeeInfo for the request.
        if (bl) {
            Intrinsics.checkNotNull(string2);
            GeeInfo geeInfo = VerificationRequestKt.getGeeInfo(string2);
            VerificationViewModel viewModel = forgetPwdFragment.getViewModel();
            String phoneCountry = forgetPwdFragment.phoneCountry;
            // phoneCountry and phone must be set before the captcha completes, or the
            // uninitialized-property exception is thrown and no request goes out.
            if (phoneCountry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
                throw null;
            }
            String phone = forgetPwdFragment.phone;
            if (phone == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phone");
                throw null;
            }
            viewModel.getClass();
            // The loading dialog is shown before the request is sent, with purpose "FORGET",
            // channel "sms" and TncHandler kind 1 as the result handler.
            LoadingDialogHelper.showLoading(viewModel.getUiHelper(), viewModel.mainActivity);
            viewModel.sendBaseResponseRequest(new VerificationStartFetch(viewModel, phoneCountry, phone, geeInfo, "FORGET", "sms", null), new TncHandler(viewModel, 1));
            return;
        }
    }
}
