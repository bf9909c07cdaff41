/*
 * Handles a choice from the language dialog on the guide screen. It shows the chosen name in the
 * tab bar's second tab and switches the app locale when the name is one of three known labels,
 * then moves on to the main flow. The guide click listener attaches one to each language dialog it
 * shows.
 */
package app.callback;

import com.melbelix.app.activity.LauncherGuideActivity;
import com.melbelix.app.utils.LocaleHelper;

import java.util.Locale;

import app.databinding.TabBarBinding;

public final class LanguageSelectListener {
    public final LauncherGuideActivity activity;

    public LanguageSelectListener(LauncherGuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    public final void onLanguageSelected(String selectedLanguage) {
        final LauncherGuideActivity guideActivity = this.activity;
        TabBarBinding binding = guideActivity.binding;

        // The label is shown as given, even when it matches no known language.
        binding.tabTwo.setText(selectedLanguage);

        // The hash only narrows the choice and equals confirms the exact label, so an unknown
        // label changes no locale while control still reaches navigateToMain.
        switch (selectedLanguage.hashCode()) {
            case 60895824:
                if (selectedLanguage.equals("English")) {
                    Locale locale = Locale.ENGLISH;
                    // Each branch passes a short code (en, zh or tw) with the matching Locale and
                    // TRUE as the last argument.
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

        // Runs for every label, known or not, after any locale change.
        guideActivity.navigateToMain();
    }

}
