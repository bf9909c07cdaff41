/*
 * Handles a string picked from a selection list, with kind choosing the host and the target view.
 * Kind 0 writes the string into AddAuthorisedUserFragment's action text. Any other kind writes it
 * into AccountSettingsFragment's language label. For the three language names it recognises, it
 * also changes the app language through LocaleHelper, finishes the host activity and starts
 * MainActivity.
 */
package app.account.ui;

import android.content.Intent;

import app.base.BaseFragment;
import app.databinding.FormBindingBase;
import app.databinding.SettingsBinding;
import base.HostActivity;
import com.melbelix.app.activity.MainActivity;
import com.melbelix.app.utils.LocaleHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Applies a text picked from a selection list.
 * Kind 0: shows the text in AddAuthorisedUserFragment.
 * Other kinds: shows the language in AccountSettingsFragment, switches the app language
 * and restarts MainActivity.
 */
public final class LocaleSelectHandler implements Function1<Object, Unit> {
    /**
     * 0 means the authorised-user form and anything else means account settings; invoke casts host
     * to match.
     */
    public final int kind;
    public final BaseFragment host;

    public LocaleSelectHandler(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.host = baseFragment;
    }

    @Override // Function1
    public final Unit invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                AddAuthorisedUserFragment this$0 = (AddAuthorisedUserFragment) this.host;
                String it = (String) p0;
                // Kotlin null check: a null selection throws before any view is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                FormBindingBase formBindingBase = this$0.binding;
                // The binding must still be set, so this works only while the fragment's view
                // exists; otherwise checkNotNull throws.
                Intrinsics.checkNotNull(formBindingBase);
                formBindingBase.actionText.setText(it);
                return Unit.INSTANCE;
            }
            default: {
                AccountSettingsFragment this$02 = (AccountSettingsFragment) this.host;
                String it2 = (String) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                SettingsBinding settingsBinding = this$02.binding;
                Intrinsics.checkNotNull(settingsBinding);
                settingsBinding.languageLabel.setText(it2);
                // String switch written in hashCode form: each case constant is the hash of the
                // label that the case then confirms with equals. A different string with the same
                // hash falls through with no language change.
                switch (it2.hashCode()) {
                    case 60895824:
                        if (it2.equals("English")) {
                            HostActivity hostActivity = this$02.getHostActivity();
                            Locale locale = Locale.ENGLISH;
                            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                            // Passes the code en with Locale.ENGLISH and the TRUE flag to
                            // LocaleHelper.
                            LocaleHelper.changeLanguage(hostActivity, "en", locale, Boolean.TRUE);
                            // The activity is finished and MainActivity is started from the
                            // fragment, which relaunches the main screen after the language
                            // change.
                            this$02.getHostActivity().finish();
                            this$02.startActivity(new Intent(this$02.getHostActivity(), MainActivity.class));
                            break;
                        }
                        break;
                    case 962033677:
                        if (it2.equals("简体中文")) {
                            HostActivity hostActivity2 = this$02.getHostActivity();
                            Locale locale2 = Locale.SIMPLIFIED_CHINESE;
                            Intrinsics.checkNotNullExpressionValue(locale2, "SIMPLIFIED_CHINESE");
                            LocaleHelper.changeLanguage(hostActivity2, "zh", locale2, Boolean.TRUE);
                            this$02.getHostActivity().finish();
                            this$02.startActivity(new Intent(this$02.getHostActivity(), MainActivity.class));
                            break;
                        }
                        break;
                    case 1001611501:
                        if (it2.equals("繁體中文")) {
                            HostActivity hostActivity3 = this$02.getHostActivity();
                            Locale locale3 = Locale.TRADITIONAL_CHINESE;
                            Intrinsics.checkNotNullExpressionValue(locale3, "TRADITIONAL_CHINESE");
                            // Traditional Chinese is passed with the code tw, not a zh variant.
                            LocaleHelper.changeLanguage(hostActivity3, "tw", locale3, Boolean.TRUE);
                            this$02.getHostActivity().finish();
                            this$02.startActivity(new Intent(this$02.getHostActivity(), MainActivity.class));
                            break;
                        }
                        break;
                }
                // Unrecognised labels reach here having changed only the label text; the app
                // language stays as it was.
                return Unit.INSTANCE;
            }
        }
    }
}
