package extensions;

import androidx.core.content.ContextCompat;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import java.util.Collection;
import java.util.Map;

/**
 * String lookups for code that has no Context at hand.
 */
public class ObjectUtils {

    protected ObjectUtils() {
    }

    /**
     * The application's string resId; owner is only the caller asking.
     */
    public static String getString(int resId, Object owner) {
        return AppUtils.getApp().getString(resId);
    }

    /**
     * True for null, an empty char sequence, collection, map or array; false for anything else.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isNotNull(Object obj) {
        return isNotEmpty(obj);
    }

    /**
     * The stored "user_info" account (or a member id) stands for a logged-in member when present.
     */
    public static boolean isLoggedIn(Object account) {
        return isNotEmpty(account);
    }

    public static boolean isLogin(Object account) {
        return isNotEmpty(account);
    }

    public static boolean isMember(Object account) {
        return isNotEmpty(account);
    }

    public static boolean isAccountValid(Object account) {
        return isNotEmpty(account);
    }

    public static boolean isValidAccount(Object account) {
        return isNotEmpty(account);
    }

    public static boolean hasAccount(Object account) {
        return isNotEmpty(account);
    }

    public static boolean isValid(Object obj) {
        return isNotEmpty(obj);
    }

    public static boolean hasValue(Object obj) {
        return isNotEmpty(obj);
    }

    public static boolean isPresent(Object obj) {
        return isNotEmpty(obj);
    }

    public static boolean isNotNullOrEmpty(Object obj) {
        return isNotEmpty(obj);
    }

    public static boolean isEmptyValue(Object obj) {
        return isEmpty(obj);
    }

    /**
     * The application's colour resId; owner is only the caller asking.
     */
    public static int getColor(int resId, Object owner) {
        return ContextCompat.getColor(AppUtils.getApp(), resId);
    }

    public static int resolveColor(int resId, Object owner) {
        return getColor(resId, owner);
    }

    public static int colorOf(int resId, Object owner) {
        return getColor(resId, owner);
    }

    /** Password rule of the set-password screens: at least one upper-case letter. */
    public static boolean containsUpperCase(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isUpperCase(text.charAt(i))) return true;
        }
        return false;
    }

    /** Password rule: at least one digit. */
    public static boolean hasDigit(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) return true;
        }
        return false;
    }

    /** Password rule: at least one letter and one digit. */
    public static boolean containsLetterAndDigit(String text) {
        boolean letter = false;
        for (int i = 0; i < text.length(); i++) {
            letter |= Character.isLetter(text.charAt(i));
        }
        return letter && hasDigit(text);
    }

    /** Password rule: at least one character that is not a letter, a digit or a space. */
    public static boolean containsSpecialChar(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c)) return true;
        }
        return false;
    }

    /** True when text has the form of an e-mail address. */
    public static boolean isValidEmail(String text) {
        return text != null && android.util.Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }

    /**
     * Input fields: onFocus runs when the field gains focus, onLeave when it loses it (the screens
     * check the entry then).
     */
    public static void watchInput(android.widget.EditText input, kotlin.jvm.functions.Function0<?> onFocus, kotlin.jvm.functions.Function0<?> onLeave) {
        input.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) onFocus.invoke(); else onLeave.invoke();
        });
    }

    /**
     * The text with the characters from start to end tappable: a tap tells listener; the link is
     * drawn in color, underlined when underline is true.
     */
    public static android.text.SpannableString makeClickableSpan(String text, int start, int end, app.widget.ClickableSpanListener listener, boolean underline, int color) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        spannable.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(android.text.TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        }, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
    /** Search box wiring: onChanged on every edit, onSettled once typing pauses (app.view.debounceTextChanged). */
    public static void bindSearch(android.widget.EditText editText, kotlin.jvm.functions.Function0<?> onChanged, kotlin.jvm.functions.Function0<?> onSettled) {
        app.view.DebounceTextChangedKt.debounceTextChanged(editText,
                () -> { onChanged.invoke(); return kotlin.Unit.INSTANCE; },
                () -> { onSettled.invoke(); return kotlin.Unit.INSTANCE; });
    }
}
