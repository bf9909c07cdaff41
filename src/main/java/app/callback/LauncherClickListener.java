/*
 * Serves as the click handler for two screens, chosen by kind. Kind 0 finishes the first-run
 * guide: it clears the first-open flag and applies the locale named by the trimmed text of the tab
 * bar's second tab. It then starts the main activity with a splash. Any other kind is the add
 * button of an image preview, throttled by the fragment's timestamp and limit; it calls the
 * preview callback's onAdd and then frees the shown bitmap. LauncherGuideClickListener mirrors the
 * preview branch but calls onBack.
 */
package app.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.melbelix.app.activity.LauncherGuideActivity;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.LocaleHelper;
import com.melbelix.app.utils.SharedPrefsHelper;

import java.util.Locale;

import app.camera.ImagePreviewFragment;
import app.camera.PreviewCallback;
import app.databinding.ImagePreviewBinding;
import app.databinding.TabBarBinding;
import extensions.ObjectUtils;
import kotlin.text.StringsKt;

public final class LauncherClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LauncherClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final LauncherGuideActivity guideActivity = (LauncherGuideActivity) target;

                // 标记已完成首次引导
                SharedPrefsHelper.saveValue(Boolean.FALSE, "isFirstOpen");

                TabBarBinding binding = guideActivity.binding;

                // Trimmed so spaces around the label still match one of the three names; the text
                // is what the language dialog's handler wrote into this tab.
                String selectedLanguage = StringsKt.trim((CharSequence) binding.tabTwo.getText().toString()).toString();

                // Uses the same hash-then-equals match as LanguageSelectListener; an unmatched
                // label leaves the locale as it is.
                switch (selectedLanguage.hashCode()) {
                    case 60895824:
                        if (selectedLanguage.equals("English")) {
                            Locale locale = Locale.ENGLISH;
                            LocaleHelper.changeLanguage(
                                    guideActivity,
                                    "en",
                                    locale,
                                    Boolean.TRUE
                            );
                        }
                        break;
                    case 962033677:
                        if (selectedLanguage.equals("简体中文")) {
                            Locale locale2 = Locale.SIMPLIFIED_CHINESE;
                            LocaleHelper.changeLanguage(
                                    guideActivity,
                                    "zh",
                                    locale2,
                                    Boolean.TRUE
                            );
                        }
                        break;
                    case 1001611501:
                        if (selectedLanguage.equals("繁體中文")) {
                            Locale locale3 = Locale.TRADITIONAL_CHINESE;
                            LocaleHelper.changeLanguage(
                                    guideActivity,
                                    "tw",
                                    locale3,
                                    Boolean.TRUE
                            );
                        }
                        break;
                }

                Intent intent = new Intent(guideActivity, MainActivity.class);
                // The main activity is started with showSplash true, and the guide then finishes,
                // so back does not return to it.
                intent.putExtra("showSplash", true);
                guideActivity.startActivity(intent);
                guideActivity.finish();
                return;
            }

            default: {
                final ImagePreviewFragment previewFragment = (ImagePreviewFragment) target;
                long now = System.currentTimeMillis();
                Bitmap bitmap = previewFragment.image;

                // Clicks closer together than limit milliseconds are ignored. For example, with
                // timestamp 1000 and limit 500, a click at 1400 does nothing, while one at 1500
                // runs and stores 1500.
                if (now - previewFragment.timestamp >= previewFragment.limit) {
                    previewFragment.timestamp = now;

                    PreviewCallback callback = previewFragment.callback;
                    // The callback may be null; the bitmap is still released either way.
                    if (callback != null) {
                        callback.onAdd();
                    }

                    // A null or already recycled bitmap needs no release, so the branch ends here.
                    if (!ObjectUtils.isNotNull(bitmap) || bitmap.isRecycled()) {
                        return;
                    }

                    ImagePreviewBinding binding2 = previewFragment.binding;
                    // The image view is cleared before recycle so it no longer draws a bitmap
                    // whose pixels are freed.
                    binding2.imageView.setImageBitmap(null);
                    bitmap.recycle();
                    return;
                }

                return;
            }
        }
    }

}
