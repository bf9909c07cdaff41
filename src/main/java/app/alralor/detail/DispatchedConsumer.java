/*
 * Single-argument callback that runs one of four actions picked by kind, casting the shared target
 * fragment and the argument to the types that action needs. Kind 0 shows a string as a toast from
 * a request list. Kind 1 stores a string as a personal-info title. Kind 2 reacts to an account
 * result by closing the reset-password screen, opening the main activity and recording a
 * login-success event. Any other kind loads a list of date strings into the parking-edit date
 * picker and reselects the previously chosen date.
 */
package app.alralor.detail;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.PersonalInfoFragment;
import app.account.ui.ResetPasswordFragment;
import analytics.Analytics2;
import app.parking.EditParkingReservationFragment;

import app.base.BaseFragment;

import com.melbelix.app.activity.MainActivity;
import com.melbelix.baselib.bean.AccountBean;

import com.melbelix.baselib.utils.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

public final class DispatchedConsumer implements Function1<Object, Unit> {
    /* Selects which of the shared callbacks this instance runs. */
    public final int kind;
    public final BaseFragment target;

    public DispatchedConsumer(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = kind;
        BaseFragment baseFragment = target;
        switch (i) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ToastUtils.show(((RequestListFragment) baseFragment).n(), it);
                return Unit.INSTANCE;
            case 1:
                String value2 = (String) obj;
                Intrinsics.checkNotNullParameter(value2, "value");
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) baseFragment;
                personalInfoFragment.title = value2;
                return Unit.INSTANCE;
            case 2:
                // The account itself is not used; receiving it is the signal that the reset
                // succeeded.
                Intrinsics.checkNotNullParameter((AccountBean) obj, "it");
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) baseFragment;
                // The current activity is finished before the main activity starts, so going back
                // from the main screen does not land here.
                resetPasswordFragment.getHostActivity().finish();
                resetPasswordFragment.startActivity(new Intent(resetPasswordFragment.getHostActivity(), MainActivity.class));
                HashMap hashMap = new HashMap();
                // The analytics payload marks the goal as login success by mobile, and it is sent
                // against the reset-password page.
                hashMap.put("s.goal", "login|login_success");
                hashMap.put("s.login_method", "mobile");
                Analytics2.AnalyticsTracker analyticsTracker = Analytics2.AnalyticsTracker;
                Analytics2.AnalyticsPage analyticsPage = ResetPasswordFragment.scene;
                analyticsTracker.getClass();
                Analytics2.AnalyticsTracker.track(analyticsPage, hashMap);
                return Unit.INSTANCE;
            default:
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(items, "it");
                EditParkingReservationFragment editParkingReservationFragment = (EditParkingReservationFragment) baseFragment;
                // The previous term list is emptied, then the incoming list becomes the term list.
                editParkingReservationFragment.termsList.clear();
                editParkingReservationFragment.termsList = TypeIntrinsics.asMutableList(items);
                Iterator it2 = editParkingReservationFragment.termsList.iterator();
                // The scan finds the index of the previously selected date. With duplicates the
                // last match wins, and with no match counter keeps its earlier value. Example:
                // dates [A, B, C] with B selected sets counter to 1.
                int index = 0;
                while (it2.hasNext()) {
                    int nextIndex = index + 1;
                    if (Intrinsics.areEqual((String) it2.next(), editParkingReservationFragment.selectedDate)) {
                        editParkingReservationFragment.counter = index;
                    }
                    index = nextIndex;
                }
                // The selection is re-read from the new list at counter, so counter must lie
                // within the new list's size or get throws.
                editParkingReservationFragment.selectedDate = editParkingReservationFragment.termsList.get(editParkingReservationFragment.counter);
                EditParkingReservationFragment.DateTimeAdapter dateTimeAdapter = editParkingReservationFragment.dateAdapter;
                // If the adapter was never assigned, Kotlin's uninitialized-property exception is
                // raised.
                if (dateTimeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateAdapter");
                    throw null;
                }
                List<String> dateList = editParkingReservationFragment.termsList;
                int position = editParkingReservationFragment.counter;
                Intrinsics.checkNotNullParameter(dateList, "dateList");
                // The adapter receives the new list and selected index before notifyDataSetChanged
                // redraws every row.
                dateTimeAdapter.items = dateList;
                dateTimeAdapter.selectedIndex = position;
                RecyclerView.Adapter adapter = editParkingReservationFragment.dateAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                // Any selection other than the first date clears the today flag. Index 0 leaves
                // the flag as it was.
                if (editParkingReservationFragment.counter != 0) {
                    editParkingReservationFragment.isToday = false;
                }
                // Time slots are rebuilt last, so they reflect the final selected date and today
                // flag.
                editParkingReservationFragment.refreshTimeSlots();
                return Unit.INSTANCE;
        }
    }
}
