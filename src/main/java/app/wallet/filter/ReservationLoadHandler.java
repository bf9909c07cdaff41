/*
 * Handles two kinds of loaded result, chosen by mode. Mode 0 takes a TucBean for
 * BespokeDollarsFragment and pushes a PiplConsentFragment carrying its title and content onto
 * mainFragment. Any other mode takes a ReservationsDetailBean for EditParkingReservationFragment
 * and copies its plate, car park, date, time and status into the fragment's fields and views. It
 * then requests that car park's details when a location id is present. The owner given to the
 * constructor must be the fragment type the mode casts to.
 */
package app.wallet.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.account.ui.PiplConsentFragment;
import app.base.BaseFragment;
import app.alralor.detail.DispatchedConsumer;
import app.databinding.TopBarBinding4;
import app.device.AppHelpersKt;
import me.yokeyword.fragmentation.SupportFragment;
import app.parking.EditParkingReservationFragment;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.TucBean;
import com.melbelix.baselib.bean.parking.ReservationsDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class ReservationLoadHandler implements Function1 {
    public final int mode;
    public final BaseFragment owner;

    public ReservationLoadHandler(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.mode) {
            case 0:
                return onTermsLoaded((BespokeDollarsFragment) this.owner, (TucBean) value);
            default:
                return onReservationLoaded((EditParkingReservationFragment) this.owner, (ReservationsDetailBean) value);
        }
    }

    private static Unit onTermsLoaded(BespokeDollarsFragment bespokeDollarsFragment, TucBean tucBean) {
        Intrinsics.checkNotNullParameter(tucBean, "it");
        String tncTitle = tucBean.getTncTitle();
        String tncContent = tucBean.getTncContent();
        SupportFragment fragmentNavigator = bespokeDollarsFragment.mainFragment;
        // mainFragment must be initialized before the terms arrive; a null value throws
        // UninitializedPropertyAccessException.
        if (fragmentNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
            throw null;
        }
        // Arguments for the consent screen: title and webContent come from the terms, and
        // isRegister is set to false.
        Bundle bundle = BundleKt.bundleOf(new Pair("title", tncTitle), new Pair("webContent", tncContent));
        bundle.putBoolean("isRegister", false);
        PiplConsentFragment piplConsentFragment = new PiplConsentFragment();
        piplConsentFragment.setArguments(bundle);
        fragmentNavigator.start(piplConsentFragment);
        return Unit.INSTANCE;
    }

    private static Unit onReservationLoaded(EditParkingReservationFragment editParkingReservationFragment, ReservationsDetailBean reservationsDetailBean) {
        Intrinsics.checkNotNullParameter(reservationsDetailBean, "it");
        // The whole bean is stored first, so the fragment holds it even for fields not copied
        // below.
        editParkingReservationFragment.reservation = reservationsDetailBean;
        String lpn = reservationsDetailBean.getLPN();
        String str = "";
        // A present plate is shown upper-cased and blocks submission; with no plate, the add-plate
        // prompt is shown and submission is allowed. For example, LPN "ab12cd" sets both the title
        // and plateText to "AB12CD" and canSubmit to false.
        if (lpn != null && lpn.length() != 0) {
            TopBarBinding4 binding = editParkingReservationFragment.binding;
            Intrinsics.checkNotNull(binding);
            TextView titleView = binding.titleView;
            String plate = reservationsDetailBean.getLPN();
            String upperPlate;
            if (plate != null) {
                // Locale.ROOT gives locale-independent case mapping, so a device language such as
                // Turkish does not change letters like i.
                Locale locale = Locale.ROOT;
                upperPlate = plate.toUpperCase(locale);
            } else {
                upperPlate = "";
            }
            titleView.setText(upperPlate);
            String plateForText = reservationsDetailBean.getLPN();
            String plateText;
            if (plateForText != null) {
                Locale locale = Locale.ROOT;
                plateText = plateForText.toUpperCase(locale);
            } else {
                plateText = "";
            }
            // plateText keeps the same upper-cased value that the title shows.
            editParkingReservationFragment.plateText = plateText;
            editParkingReservationFragment.getReservationViewModel().canSubmit.setValue(Boolean.FALSE);
        } else {
            TopBarBinding4 binding = editParkingReservationFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.titleView.setText(editParkingReservationFragment.getHostActivity().getBaseContext()
                    .getString(R.string.parking_reservation_add_carplates));
            editParkingReservationFragment.getReservationViewModel().canSubmit.setValue(Boolean.TRUE);
        }
        TopBarBinding4 binding = editParkingReservationFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.footerView.setText(reservationsDetailBean.getCarParkName());
        String parkingLocationId = reservationsDetailBean.getParkingLocationId();
        // A null location id becomes an empty string, keeping parkingLotId non-null for the
        // isEmpty test below.
        editParkingReservationFragment.parkingLotId = parkingLocationId != null ? parkingLocationId : str;
        String validFrom = reservationsDetailBean.getValidFrom();
        // The date is parsed with a yyyy-MM-dd pattern and selectedDate is formatted back the same
        // way. selectedTime takes the hour from the same millis with the minutes fixed, so hour 09
        // gives "09:00". A null validFrom leaves both fields unchanged.
        if (validFrom != null) {
            long parseToMillis = AppHelpersKt.parseToMillis(validFrom, "yyyy-MM-dd");
            editParkingReservationFragment.selectedDate = AppHelpersKt.formatMillis(parseToMillis, "yyyy-MM-dd");
            editParkingReservationFragment.selectedTime = AppHelpersKt.formatMillis(parseToMillis, "HH").concat(":00");
        }
        String carParkStatus = reservationsDetailBean.getCarParkStatus();
        // The status is compared case-insensitively to "cancelled": a match hides the subtitle and
        // any other status shows it. A null status leaves the subtitle's visibility as it was.
        if (carParkStatus != null) {
            Locale locale = Locale.ROOT;
            if (carParkStatus.toLowerCase(locale).equals("cancelled")) {
                TopBarBinding4 statusBinding = editParkingReservationFragment.binding;
                Intrinsics.checkNotNull(statusBinding);
                statusBinding.subtitleView.setVisibility(View.GONE);
            } else {
                TopBarBinding4 statusBinding = editParkingReservationFragment.binding;
                Intrinsics.checkNotNull(statusBinding);
                statusBinding.subtitleView.setVisibility(View.VISIBLE);
            }
        }
        // A missing location id skips the fetch. Otherwise parkingLotId must parse as an int here,
        // because Integer.parseInt throws NumberFormatException for any other text.
        if (!editParkingReservationFragment.parkingLotId.isEmpty()) {
            editParkingReservationFragment.getReservationViewModel().fetchParkingDetails(editParkingReservationFragment,
                    editParkingReservationFragment.getHostActivity(), Integer.parseInt(editParkingReservationFragment.parkingLotId),
                    new DispatchedConsumer(editParkingReservationFragment, 3));
        }
        return Unit.INSTANCE;
    }
}
