/*
 * Keeps one ParticipatingMerchantsFragment reference, fixed at construction.
 */
package app.wallet.filter;

public final class FragmentHolder {
    public final ParticipatingMerchantsFragment fragment;

    public FragmentHolder(final ParticipatingMerchantsFragment fragment) {
        this.fragment = fragment;
    }
}
