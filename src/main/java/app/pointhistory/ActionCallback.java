/*
 * Routes one input to a fragment chosen at construction. Type 0 passes a String status, with the
 * point history fragment's activity, to SessionHelper. Type 1 opens a consent page built from
 * terms data. Any other type shows a single e-ticket in a parking fragment's list. The fragment
 * and type are final fields, so each instance always takes the same branch, and the input's class
 * must match that branch.
 */
package app.pointhistory;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.bean.TucBean;
import com.melbelix.baselib.bean.parking.EticketBean;

import app.account.ui.AccountSettingsFragment;
import app.account.ui.PiplConsentFragment;
import app.databinding.RecyclerLayoutBinding;
import app.device.SessionHelper;
import app.home.EticketAdapter;
import app.parking.ParkingDetailTabFragment;
import app.parking.TicketCallbackImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Unit;
import app.base.BaseFragment;

import java.util.ArrayList;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class ActionCallback implements Function1<Object, Unit> {
    public final int type;
    public final BaseFragment baseFragment;

    /**
     * Fixes type to 1, so this instance always runs the terms branch for the given settings
     * fragment; neither String argument is kept.
     */
    public ActionCallback(AccountSettingsFragment fragment, String tag, String at) {
        this.type = 1;
        this.baseFragment = fragment;
    }

    /**
     * type picks the branch in invoke, and fragment must be of the class that branch casts to.
     */
    public ActionCallback(BaseFragment fragment, int type) {
        this.type = type;
        this.baseFragment = fragment;
    }

    @Override
    public final Unit invoke(Object input) {
        switch (type) {
            case 0: {
                // point user history flow
                BaseFragment bf = (PointHistoryFragment) baseFragment;
                String str = (String) input;
                Intrinsics.checkNotNullParameter(str, "it");
                // Only the fragment's activity is used here, but the cast above still throws
                // ClassCastException for any fragment other than PointHistoryFragment.
                SessionHelper.handleAccountStatus(bf.getActivity(), str);
                return Unit.INSTANCE;
            }
            case 1: {
                // accountFragment tnc flow
                AccountSettingsFragment settings = (AccountSettingsFragment) baseFragment;
                TucBean tucBean = (TucBean) input;
                int mode = AccountSettingsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(tucBean, "it");
                String mainTitle = tucBean.getTncTitle();
                String mainContent = tucBean.getTncContent();
                // pendingUpdate keeps the consent page from opening twice. The first call sets it
                // and starts the page, and later calls skip the block while it stays true. This
                // class never resets it.
                if (!settings.pendingUpdate) {
                    settings.pendingUpdate = true;
                    Bundle bundle = BundleKt.bundleOf(new Pair("title", mainTitle), new Pair("webContent", mainContent));
                    // The bundle carries title and webContent from the terms bean, plus isRegister
                    // set to false; a null title or content is stored as null.
                    bundle.putBoolean("isRegister", false);
                    PiplConsentFragment fragment = new PiplConsentFragment();
                    fragment.setArguments(bundle);
                    settings.start(fragment);
                }
                return Unit.INSTANCE;
            }
            default: {
                // ParkingDetailTabFragment e-ticket flow
                ParkingDetailTabFragment parking = (ParkingDetailTabFragment) baseFragment;
                EticketBean eticketBean = (EticketBean) input;
                int i2 = ParkingDetailTabFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(eticketBean, "it");
                String tag = eticketBean.getParkingId();
                // A null or empty parking id shows the bottom layout and hides the list. Any other
                // id does the reverse.
                if (tag == null || tag.length() == 0) {
                    RecyclerLayoutBinding b = parking.binding;
                    // checkNotNull throws once the view binding is gone, so this branch must run
                    // while the parking fragment's view exists.
                    Intrinsics.checkNotNull(b);
                    b.bottomLayout.setVisibility(View.VISIBLE);
                    RecyclerLayoutBinding b2 = parking.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.recyclerView.setVisibility(View.GONE);
                } else {
                    RecyclerLayoutBinding b3 = parking.binding;
                    Intrinsics.checkNotNull(b3);
                    b3.recyclerView.setVisibility(View.VISIBLE);
                    RecyclerLayoutBinding b4 = parking.binding;
                    Intrinsics.checkNotNull(b4);
                    b4.bottomLayout.setVisibility(View.GONE);
                }
                // The fragment's shared tabs list is cleared and refilled with only this ticket,
                // so after every call the list holds exactly one item.
                ArrayList topRecord = (ArrayList) parking.tabs;
                topRecord.clear();
                topRecord.add(eticketBean);
                BaseQuickAdapter baseQuickAdapter = parking.tabHelper;
                // On the first call the adapter is built with the shared list and a
                // TicketCallbackImpl, stored on the fragment and attached. Later calls reuse it
                // through setNewData and then refresh the whole data set.
                if (baseQuickAdapter == null) {
                    EticketAdapter eticketAdapter = new EticketAdapter(parking.getActivity(), topRecord, new TicketCallbackImpl(parking));
                    parking.tabHelper = eticketAdapter;
                    RecyclerLayoutBinding b5 = parking.binding;
                    Intrinsics.checkNotNull(b5);
                    b5.recyclerView.setAdapter(eticketAdapter);
                } else {
                    baseQuickAdapter.setNewData(topRecord);
                    RecyclerView.Adapter adapter = parking.tabHelper;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
