/*
 * Runs the request-list filter as a coroutine body. It copies point and date bounds from the given
 * Bundle into the fragment, then appends the fragment's items that pass the point bounds to the
 * fragment's filtered list. It publishes that list to the view model, refreshes the adapter, and
 * reports the chosen filter to analytics. create copies the fragment and bundle into a new
 * instance, and invoke runs that instance at once through invokeSuspend, which has no suspension
 * point. All state lives on the fragment, which must be attached because requireActivity is
 * called.
 */
package app.alralor.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.bean.alralor.TransactionHistory;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import analytics.Analytics2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashMap;

@DebugMetadata(c = "com.melbelix.app.fragment.pointregappeal.RequestListFragment$filter$1", f = "RequestListFragment.kt", l = {}, m = "invokeSuspend")
public final class RequestListFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequestListFragment fragment;
    public final Bundle arguments;

    public RequestListFilterCoroutine(RequestListFragment fragment, Bundle bundle, Continuation<? super RequestListFilterCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.arguments = bundle;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start needs a new instance, because a SuspendLambda object holds the state of a
        // single run.
        return (Continuation<Unit>) (Continuation) new RequestListFilterCoroutine(fragment, arguments, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestListFilterCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; otherwise the value is ignored.
        ResultKt.throwOnFailure(result);

        LoadingDialogHelper loading = new LoadingDialogHelper();
        // This is the fragment's own list, appended to in place, and it is also the list published
        // to the view model below.
        ArrayList<TransactionHistory> filtered = fragment.filtered;
        LoadingDialogHelper.show(loading, fragment.requireActivity());
        Bundle args = arguments;
        fragment.pointTo = args.getInt("point_to", 0);
        // Missing keys give pointTo 0 and pointFrom 5000000, which selects the lower-bound-only
        // branch below.
        fragment.pointFrom = args.getInt("point_from", 5000000);

        String startDate = args.getString("startDate", "");
        // Guards that the string is non-null before it is stored in the fragment's non-null field.
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        fragment.startDate = startDate;

        String endDate = args.getString("endDate", "");
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        fragment.endDate = endDate;

        // Filtering and the adapter refresh happen only when the filter is enabled and not
        // skipped, but the dialog dismissal and analytics below run either way.
        if (fragment.filterEnabled && !fragment.skipFilter) {
            for (TransactionHistory it : (Iterable<TransactionHistory>) fragment.items) {
                int pointValue;
                if (fragment.pointFrom == 0 && fragment.pointTo != 0) {
                    // Only an upper bound: keep points below pointTo
                    String point = it.getPoints();
                    Intrinsics.checkNotNullParameter(point, "point");
                    // Points are strings parsed as doubles and floored, so "12.9" counts as 12; a
                    // non-numeric string throws NumberFormatException.
                    pointValue = (int) Math.floor(Double.parseDouble(point));
                    int pointTo = fragment.pointTo;
                    if (pointValue >= pointTo) continue;
                    filtered.add(it);
                } else if (fragment.pointFrom != 0 && fragment.pointTo != 0) {
                    // Both bounds: keep points in (pointFrom, pointTo)
                    int pointFrom = fragment.pointFrom + 1;
                    int pointToX = fragment.pointTo;
                    String point = it.getPoints();
                    Intrinsics.checkNotNullParameter(point, "point");
                    pointValue = (int) Math.floor(Double.parseDouble(point));
                    int lower = pointFrom;
                    int upper = pointToX;
                    // For example, with pointFrom 100 and pointTo 500 the lower bound becomes 101,
                    // so 100 is dropped, 101 and 499 are kept, and 500 is dropped.
                    if (lower <= pointValue && pointValue < upper) {
                        filtered.add(it);
                    }
                } else {
                    // Only a lower bound: keep points above pointFrom
                    int pointFrom = fragment.pointFrom;
                    String point = it.getPoints();
                    Intrinsics.checkNotNullParameter(point, "point");
                    pointValue = (int) Math.floor(Double.parseDouble(point));
                    int lower = pointFrom;
                    // Reached when pointTo is 0. A pointFrom of 0 keeps every item; with pointFrom
                    // 200, 200 is dropped and 201 is kept.
                    if (lower != 0 && pointValue <= lower) continue;
                    filtered.add(it);
                }
            }
            fragment.getViewModel().getList().setValue((java.util.List) filtered);
            RecyclerView.Adapter rAdapter = fragment.rAdapter;
            if (rAdapter == null) {
                // This call always throws, so notifyDataSetChanged is reached only with an adapter
                // present.
                Intrinsics.throwUninitializedPropertyAccessException("rAdapter");
            }

            rAdapter.notifyDataSetChanged();
        }

        loading.dismiss();
        HashMap<String, String> params = new HashMap<>();
        params.put("s.goal", "my_request|spending_reg_filter");

        String r = "";
        String foo = r;

        // Builds a pipe-joined summary. With start S, end E, pointFrom 100 and pointTo 500, the
        // result is dateFrom:S|dateTo:E|pointFrom:100|pointTo:500, and with nothing set it is
        // empty.
        if (fragment.startDate.length() > 0) {
            foo = "dateFrom:" + fragment.startDate;
        }

        if (fragment.endDate.length() > 0) {
            foo += (foo.length() > 0 ? "|" : "") + "dateTo:" + fragment.endDate;
        }

        // Point bounds are reported only when pointTo is positive, and in that case both bounds
        // are included.
        if (fragment.pointTo > 0) {
            foo += (foo.length() > 0 ? "|" : "") + "pointFrom:" + fragment.pointFrom;
            foo += (foo.length() > 0 ? "|" : r) + "pointTo:" + fragment.pointTo;
        }

        params.put("s.spending_reg_filter", foo);
        Analytics2.AnalyticsTracker.getClass();
        Analytics2.AnalyticsTracker.track(Analytics2.AnalyticsPage.MY_REQUESTS_FILTER, params);
        return Unit.INSTANCE;
    }
}
