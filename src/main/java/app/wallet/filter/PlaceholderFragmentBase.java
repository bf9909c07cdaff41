/*
 * A final BaseCallback subclass that adds no members of its own.
 */
package app.wallet.filter;

import app.binding.BaseCallback;

public final class PlaceholderFragmentBase extends BaseCallback {
}
