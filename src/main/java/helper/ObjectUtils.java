package helper;

/**
 * extensions.ObjectUtils for the registration form, whose isValid checks an e-mail address.
 */
public class ObjectUtils extends extensions.ObjectUtils {

    public static boolean isValid(Object obj) {
        return isValidEmail(obj == null ? null : obj.toString());
    }
}
