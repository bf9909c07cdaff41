/*
 * Holds one ParkingVoucherListFragment reference, fixed at construction, with no behavior of its
 * own.
 */
package app.parking;

public final class FragmentHolder {
    public final ParkingVoucherListFragment owner;

    public FragmentHolder(ParkingVoucherListFragment parkingVoucherListFragment) {
        this.owner = parkingVoucherListFragment;
    }
}
