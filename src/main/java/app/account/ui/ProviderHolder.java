/*
 * Holds a reference to a CarPlatesFragment, set once at construction.
 */
package app.account.ui;

public final class ProviderHolder {
    public final CarPlatesFragment provider;

    public ProviderHolder(CarPlatesFragment carPlatesFragment) {
        this.provider = carPlatesFragment;
    }
}
