package app.binding;

/**
 * Base of the click handlers a screen hands its layout through AdapterHolder.
 */
public class BaseCallback {
}
