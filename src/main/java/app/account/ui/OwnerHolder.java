/*
 * Keeps one AffiliateMemberFragment reference and adds no behaviour of its own.
 */
package app.account.ui;

public final class OwnerHolder {
    public final AffiliateMemberFragment owner;

    public OwnerHolder(AffiliateMemberFragment affiliateMemberFragment) {
        this.owner = affiliateMemberFragment;
    }
}
