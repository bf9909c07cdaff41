package app.alralor.detail;

import com.melbelix.app.utils.SharedPrefsHelper;

import hg.Function0;
import tf.Unit;

/**
 * Writing an empty string clears the stored deep link, because DeepLinkListHandler treats an empty
 * value as no link.
 */
public final class ClearDeepLinkAction implements Function0 {

    @Override
    public final Object invoke() {
        SharedPrefsHelper.saveValue("", "deep_link_string");
        return Unit.INSTANCE;
    }
}
