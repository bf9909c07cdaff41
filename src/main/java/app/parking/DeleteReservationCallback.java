/*
 * Confirm-dialog callback that deletes the reservation shown in the edit screen; cancel does
 * nothing. On confirm, it gathers the booking order id, parking location id and plate from the
 * fragment's reservation, the member id from stored account info, and the member's tier from
 * Realm. It then calls submitInsReport with action "Delete", passing ReservationDeleteCallback
 * variant 0, which closes the screen and posts the deletion event.
 */
package app.parking;

import androidx.lifecycle.LifecycleOwner;

import com.melbelix.app.bean.UserProfileRealm;
import com.melbelix.app.bean.UserRealm;
import com.melbelix.app.bean.UserRewardProfileRealm;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.ProfileBean;
import com.melbelix.baselib.bean.parking.ReservationsDetailBean;

import base.HostActivity;
import app.dialog.ConfirmDialog2;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.CarParkingViewModel;

public final class DeleteReservationCallback implements ConfirmDialog2.DialogCallback {
    public final EditParkingReservationFragment fragment;

    public DeleteReservationCallback(EditParkingReservationFragment editParkingReservationFragment) {
        this.fragment = editParkingReservationFragment;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void onConfirm() {
        CarParkingViewModel viewModel = this.fragment.getReservationViewModel();
        LifecycleOwner viewLifecycleOwner = this.fragment.getOwnerFragment().getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        HostActivity hostActivity = this.fragment.getHostActivity();
        ReservationsDetailBean reservation = this.fragment.reservation;
        String bookingOrderId;
        // A missing reservation or order id is sent as "" rather than stopping the request.
        if (reservation == null || (bookingOrderId = reservation.getBookingOrderId()) == null) {
            bookingOrderId = "";
        }
        ReservationsDetailBean reservation2 = this.fragment.reservation;
        String parkingLocationId;
        Integer locationId;
        // The location id is required. If the reservation or its id is null, checkNotNull throws,
        // and a non-numeric id makes parseInt throw, e.g. "12" gives 12 but "A1" throws
        // NumberFormatException.
        if (reservation2 != null && (parkingLocationId = reservation2.getParkingLocationId()) != null) {
            locationId = Integer.parseInt(parkingLocationId);
        } else {
            locationId = null;
        }
        Intrinsics.checkNotNull(locationId);
        int parkingLocation = locationId;
        ReservationsDetailBean reservation3 = this.fragment.reservation;
        String lpn;
        // A missing plate number is sent as "".
        if (reservation3 == null || (lpn = reservation3.getLPN()) == null) {
            lpn = "";
        }
        // The member id falls back to "" when no account, profile or member id is stored; it keys
        // the Realm lookup below.
        AccountBean accountBean = SharedPrefsHelper.loadValue(AccountBean.class, "user_info");
        ProfileBean profile;
        String memberId;
        if (accountBean == null || (profile = accountBean.getProfile()) == null || (memberId = profile.getMemberId()) == null) {
            memberId = "";
        }
        UserRealm.Companion companion = UserRealm.Companion;
        // Realm is opened only for the tier lookup. The tier string is read before close(),
        // because Realm objects cannot be used once their instance is closed.
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        UserRealm userRealm = companion.queryByMemberId(memberId, realm);
        UserProfileRealm userProfile;
        UserRewardProfileRealm rewardProfile;
        String tier;
        // Any missing link in user, profile, reward profile or tier yields an empty tier string.
        if (userRealm == null || (userProfile = userRealm.getProfile()) == null
                || (rewardProfile = userProfile.getRewardProfile()) == null || (tier = rewardProfile.getTier()) == null) {
            tier = "";
        }
        realm.close();
        // The request is tied to the owner fragment's view lifecycle, and
        // ReservationDeleteCallback(fragment, 0) is passed as the completion action.
        viewModel.submitInsReport(viewLifecycleOwner, hostActivity, bookingOrderId, parkingLocation, "Delete", lpn, null, tier, new ReservationDeleteCallback(this.fragment, 0));
    }
}
