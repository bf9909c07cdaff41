/*
 * Declares a final subclass of BaseCallback that adds no fields or methods.
 */
package app.wallet.filter;

import app.binding.BaseCallback;

public final class EmptyBaseScreen extends BaseCallback {
}
