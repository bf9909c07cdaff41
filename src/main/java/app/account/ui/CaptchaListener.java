/*
 * The shared target is cast in each callback. For scroll it is an about-screen fragment whose
 * image gets a parallax offset. For the future adapter it is a releasable future that keeps the
 * completer. For captcha success it is the signup fragment, which starts an SMS verification
 * request. If the registered callback does not match the object passed in, the cast throws
 * ClassCastException.
 */
package app.account.ui;

import android.graphics.Point;
import android.widget.ImageView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.widget.NestedScrollView;

import app.about.AboutUsFragment;
import app.databinding.ContentScrollBinding;
import app.future.ReleasableFuture;
import app.shop.scroll.ParallaxHelper;
import app.viewmodel.ActionHandler;
import app.viewmodel.RegisterVerificationCoroutine;
import app.viewmodel.RegisterViewModel;
import com.geetest.captcha.GTCaptcha4Client;
import com.melbelix.baselib.bean.GeeInfo;
import com.melbelix.baselib.bean.VerificationRequestKt;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import kotlin.jvm.internal.Intrinsics;

// One class serving three callers; the target's type depends on which callback is used.
public final class CaptchaListener implements GTCaptcha4Client.OnSuccessListener, NestedScrollView.OnScrollChangeListener,
        CallbackToFutureAdapter.Resolver {

    public final Object target;

    public CaptchaListener(Object target) {
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AboutUsFragment fragment = (AboutUsFragment) this.target;
        int mode = AboutUsFragment.DEFAULT_MODE;
        ContentScrollBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ImageView image = binding.imageView;
        ContentScrollBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        // Only the new scroll offsets are used; the old ones are ignored.
        ParallaxHelper.applyParallax(image, binding2.scrollView, new Point(scrollX, scrollY));
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ReleasableFuture future = (ReleasableFuture) this.target;
        // Kept on the future so that code holding it can complete the adapter's future later.
        future.completer = completer;
        // CallbackToFutureAdapter uses this return value only as a debug label for the future.
        return "ReleasedFuture " + future;
    }

    @Override
    public void onSuccess(boolean success, String responseJson) {
        RegisterOneFragment searchClient = (RegisterOneFragment) this.target;
        int mode = RegisterOneFragment.defaultMode;
        // An unsuccessful captcha result ends here and no request is sent.
        if (!success) {
            return;
        }

        Intrinsics.checkNotNull(responseJson);
        // Turns the captcha result JSON into the data that goes with the verification request.
        GeeInfo searchClient2 = VerificationRequestKt.getGeeInfo(responseJson);
        RegisterViewModel vm = searchClient.getViewModel();
        String countryCode = searchClient.phoneCountry;
        // phoneCountry and phone are lateinit. If the captcha succeeds before they are set,
        // UninitializedPropertyAccessException is thrown.
        if (countryCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneCountry");
            throw null;
        }
        String phone = searchClient.phone;
        if (phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
        }

        // The loading dialog is shown before the request is sent, so it covers the network call.
        LoadingDialogHelper.show(vm.getUiHelper(), vm.activity);
        // Requests an SMS verification for SIGNUP with the country code, phone and captcha data.
        // The response goes to an ActionHandler built with the view model and 0.
        vm.sendBaseResponseRequest(
                new RegisterVerificationCoroutine(vm, countryCode, phone, searchClient2, "SIGNUP", "sms", null),
                new ActionHandler(vm, 0));
    }
}
