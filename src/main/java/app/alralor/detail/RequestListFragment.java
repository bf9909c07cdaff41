/*
 * Runs the requests screen, where a top tab row picks spending registrations, events or parking
 * and a second row picks the spending status. The type to open arrives through newInstance or
 * setRequestType. initView builds both tab rows and attaches one observer to each type's LiveData
 * flag, and setRequestType sets the flag of the chosen type. Spending pages load through the view
 * model's submitRegistration, using page counters kept here, while events and parking load through
 * their own view models. A filter result under 3001 starts a coroutine that fills the filtered
 * list. onDestroyView drops the binding, several adapters and viewReady, and the next initView
 * rebuilds them.
 */
package app.alralor.detail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.alralor.TransactionHistory;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import app.account.ui.OrderFragment;
import app.base.BaseFragment;
import app.binding.AdapterHolder;
import app.databinding.TabbedListBinding;
import app.device.AppHelpersKt;
import app.home.ParkingReservationAdapter;
import app.viewmodel.AlraLorViewModel;
import app.viewmodel.CarParkingViewModel;
import app.viewmodel.EventListCoroutineKt;
import app.viewmodel.EventListHandler;
import app.viewmodel.EventViewModel;
import app.viewmodel.ParkingReservationCoroutine;
import app.viewmodel.ProfileCodeViewModel4;
import app.viewmodel.ReservationListObserverAction;
import base.HostActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * "My requests": spending registrations (processing, approved, rejected, appealing; GET
 * api/transactions), event RSVPs (GET api/members/events) and parking reservations (GET
 * api/parking/reservations), one top tab each. The filter (3001) narrows the spending list.
 */
public final class RequestListFragment extends BaseFragment {
    public static final int FLAG = 0;
    public static final int DEFAULT_INDEX = 0;

    /** The list a screen opens on; each selects one tab. */
    public enum RequestType {
        /**
         * The four spending values share the first top tab; each value has its own flag in
         * typeSelections.
         */
        SPENDING_REG, SPENDING_REG_APPROVED, SPENDING_RED_REJECTED, SPENDING_RED_APPEALING, EVENT, PARKING
    }

    public static final class Factory {
        public static RequestListFragment newInstance(RequestType type) {
            RequestListFragment fragment = new RequestListFragment();
            // initView later passes this type to setRequestType.
            fragment.type = type;
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    /**
     * Shortcut to Factory.newInstance.
     */
    public static RequestListFragment newInstance(RequestType type) {
        return Factory.newInstance(type);
    }

    /** The layout's click handler (the filter icon). */
    public static final class RequestListHandler extends app.binding.BaseCallback {
        public final RequestListFragment fragment;

        public RequestListHandler(RequestListFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The spending statuses of the second tab row, in tab order. */
    private static final String[] STATUSES = {"Pending", "Approved", "Rejected", "Appealing"};

    /**
     * Defaults to SPENDING_REG, so a fragment built without newInstance opens on the processing
     * list.
     */
    public RequestType type = RequestType.SPENDING_REG;
    public TabbedListBinding binding;

    /**
     * Each view model is scoped to this fragment through ViewModelProvider(this), so it outlives a
     * recreated view but not the fragment.
     */
    private final Lazy<AlraLorViewModel> viewModel = LazyKt.lazy(
            () -> new ViewModelProvider(this).get(AlraLorViewModel.class));
    public final Lazy<ProfileCodeViewModel4> profileViewModel = LazyKt.lazy(
            () -> new ViewModelProvider(this).get(ProfileCodeViewModel4.class));
    private final Lazy<CarParkingViewModel> carParkingViewModel = LazyKt.lazy(
            () -> new ViewModelProvider(this).get(CarParkingViewModel.class));
    private final Lazy<EventViewModel> eventViewModel = LazyKt.lazy(
            () -> new ViewModelProvider(this).get(EventViewModel.class));

    /** One flag per request type; the tab observers listen to them. */
    private final EnumMap<RequestType, MutableLiveData<Boolean>> typeSelections = new EnumMap<>(RequestType.class);

    public BaseQuickAdapter adapter;
    public BaseQuickAdapter requestAdapter;
    public ParkingReservationAdapter parkingReservationAdapter;
    public BaseQuickAdapter rAdapter;

    public final ArrayList<TransactionHistory> items = new ArrayList<>();
    public final ArrayList requestList = new ArrayList();
    public final ArrayList<TransactionHistory> filtered = new ArrayList<>();
    public List<TransactionHistory> transactionHistory;

    /**
     * Sent as the page size of every spending request.
     */
    public int pageSize = 10;
    /**
     * loadTransactions asks for page + 1 on load-more of the processing list, and pageIndex + 1
     * for the other statuses.
     */
    public int page;
    public int pageIndex;
    public int offset;

    /**
     * True from the end of initView until onDestroyView.
     */
    public boolean viewReady;
    public boolean rejectedSelected;
    public boolean parkingSelected;
    public boolean filterEnabled;
    public boolean skipFilter;

    public int pointTo;
    public int pointFrom;
    public String startDate = "";
    public String endDate = "";

    /**
     * The status on screen; the refresh and load-more listeners read it when they fire, not when
     * they are registered.
     */
    private String status = STATUSES[0];

    @Override
    public int getLayoutId() {
        return R.layout.fragment_request_list;
    }

    @Override
    public AdapterHolder createAdapter() {
        return new AdapterHolder(getViewModel(), new RequestListHandler(this));
    }

    public AlraLorViewModel getViewModel() {
        return viewModel.getValue();
    }

    /** The activity the member QR request is shown on. */
    public HostActivity getProfileParams() {
        return getHostActivity();
    }

    /** Where messages of this screen are shown. */
    public HostActivity n() {
        return getHostActivity();
    }

    /**
     * Switches to the tab of type; the list opens there once the view is shown. A shown view
     * switches only on a new type, as the processing list's load asks again on each page.
     */
    public void setRequestType(RequestType type) {
        // Before the view is ready, the same type still sets its flag, so a type passed in before
        // the view exists opens once the view is shown.
        if (viewReady && this.type == type) {
            return;
        }
        this.type = type;
        MutableLiveData<Boolean> selection = typeSelections.get(type);
        // Null before the first initView, when only the field changes.
        if (selection != null) {
            selection.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void initView(View view) {
        binding = (TabbedListBinding) getDataBinding();
        binding.topBar.setTitleVisible(true);
        binding.topBar.setTitleText(getString(R.string.requestlist_title_1), getString(R.string.requestlist_title_2), false);
        binding.topBar.setBackClickHandler(new BackNavigationAction(this));
        // All four lists scroll vertically.
        for (RecyclerView list : new RecyclerView[]{binding.firstList, binding.secondList, binding.thirdList, binding.fourthList}) {
            list.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        }

        ArrayList<CustomTabEntity> topTabs = new ArrayList<>();
        topTabs.add(new OrderFragment.TabItem(getString(R.string.requestlist_tab_spending_reg)));
        topTabs.add(new OrderFragment.TabItem(getString(R.string.requestlist_tab_event)));
        topTabs.add(new OrderFragment.TabItem(getString(R.string.requestlist_tab_parking)));
        binding.firstTabs.setTabData(topTabs);
        ArrayList<CustomTabEntity> spendingTabs = new ArrayList<>();
        spendingTabs.add(new OrderFragment.TabItem(getString(R.string.requestlist_spending_reg_tab_processing)));
        spendingTabs.add(new OrderFragment.TabItem(getString(R.string.requestlist_spending_reg_tab_approved)));
        spendingTabs.add(new OrderFragment.TabItem(getString(R.string.requestlist_spending_reg_tab_rejected)));
        spendingTabs.add(new OrderFragment.TabItem(getString(R.string.requestlist_spending_reg_tab_appealing)));
        binding.secondTabs.setTabData(spendingTabs);
        binding.firstTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is spending, 1 events and 2 parking.
                if (position == 1) {
                    showSecondTopTab();
                } else if (position == 2) {
                    showThirdTopTab();
                } else {
                    // Returning to spending reloads whichever status tab the second row still
                    // shows.
                    resetTabState();
                    selectTab(binding.secondTabs.getCurrentTab());
                }
            }

            // Tapping the current tab again does nothing, so it does not reload.
            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.secondTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Both refresh layouts load the current status: a pull starts again at page 1, and
        // load-more asks for the next page.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadTransactions(status, false));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadTransactions(status, true));
        binding.loadMoreLayout.setOnRefreshListener(refreshLayout -> loadTransactions(status, false));
        binding.loadMoreLayout.setOnLoadMoreListener(refreshLayout -> loadTransactions(status, true));

        // The filter hands its matches over through the view model's list.
        getViewModel().getList().observe(getViewLifecycleOwner(), list -> {
            // Filter matches are ignored until rAdapter exists; an empty match shows emptyText.
            if (rAdapter != null && list != null) {
                rAdapter.setNewData(list);
                binding.emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // Fresh flags for each view, so a recreated view only opens the current type.
        for (RequestType requestType : RequestType.values()) {
            // A new MutableLiveData holds no value, so its observer does not fire until
            // setRequestType sets the flag.
            typeSelections.put(requestType, new MutableLiveData<>());
        }
        typeSelections.get(RequestType.SPENDING_REG).observe(getViewLifecycleOwner(), new ResetTabsObserver(this));
        typeSelections.get(RequestType.SPENDING_REG_APPROVED).observe(getViewLifecycleOwner(), new SecondTabObserver(this));
        typeSelections.get(RequestType.SPENDING_RED_REJECTED).observe(getViewLifecycleOwner(), new ThirdTabObserver(this));
        typeSelections.get(RequestType.SPENDING_RED_APPEALING).observe(getViewLifecycleOwner(), new FourthTabObserver(this));
        typeSelections.get(RequestType.EVENT).observe(getViewLifecycleOwner(), new SecondTopTabObserver(this));
        typeSelections.get(RequestType.PARKING).observe(getViewLifecycleOwner(), new ThirdTopTabObserver(this));
        LiveEventBus.get("refreshAlraLorRejected", Boolean.class).observe(getViewLifecycleOwner(), new ChangeObserver(this, 0));
        LiveEventBus.get("reservationNew", String.class).observe(getViewLifecycleOwner(), new StringChangeObserver(this));
        // Called while viewReady is still false so that the same-type check cannot skip opening
        // the tab on a recreated view.
        setRequestType(type);
        viewReady = true;
    }

    /** Shows the spending top tab: its status tabs, no event or parking list. */
    public void resetTabState() {
        AlraLorViewModel model = getViewModel();
        // Spending keeps hasMore on and turns the event and parking flags off.
        model.hasMore.setValue(Boolean.TRUE);
        model.showCollection.setValue(Boolean.FALSE);
        model.pagingRequest.setValue(Boolean.FALSE);
        parkingSelected = false;
    }

    /** Opens spending status tab index (0 processing, 1 approved, 2 rejected, 3 appealing). */
    public void selectTab(int index) {
        AlraLorViewModel model = getViewModel();
        // index must be 0 to 3, which matches the four spending tabs; any other value throws.
        status = STATUSES[index];
        rejectedSelected = index == 2;
        // Processing sets moreLoading and clears refresh; the other three statuses do the reverse.
        model.moreLoading.setValue(index == 0);
        model.refresh.setValue(index != 0);
        // A tab switch always starts at page 1.
        loadTransactions(status, false);
    }

    /** Shows the event top tab. */
    public void showSecondTopTab() {
        showTopTab(true, false);
        EventViewModel model = eventViewModel.getValue();
        // The loading dialog is shown before the request; EventListHandler receives the result on
        // the view's lifecycle and passes it on to DeepLinkListHandler.
        LoadingDialogHelper.show(model.getUiHelper(), getHostActivity());
        model.sendBaseResponseRequest((scope, continuation) -> EventListCoroutineKt.eventListCoroutine(model, (Continuation) continuation),
                new EventListHandler(model, getViewLifecycleOwner(), new DeepLinkListHandler(this)));
    }

    /** Shows the parking top tab. */
    public void showThirdTopTab() {
        showTopTab(false, true);
        loadReservations();
    }

    /**
     * Turns off paging and refresh for the event and parking tabs; events sets showCollection and
     * parking sets pagingRequest, and the rejected state is cleared.
     */
    private void showTopTab(boolean events, boolean parking) {
        AlraLorViewModel model = getViewModel();
        model.hasMore.setValue(Boolean.FALSE);
        model.refresh.setValue(Boolean.FALSE);
        model.moreLoading.setValue(Boolean.FALSE);
        model.showCollection.setValue(events);
        model.pagingRequest.setValue(parking);
        rejectedSelected = false;
        parkingSelected = parking;
    }

    /**
     * One page of the member's spending registrations in pointRegistartionStatus; loadMore appends
     * the next page, else the list starts over.
     */
    public void loadTransactions(String pointRegistartionStatus, boolean loadMore) {
        boolean pending = STATUSES[0].equals(pointRegistartionStatus);
        // Load-more on Pending with page 2 asks for page 3; load-more on Approved with pageIndex 4
        // asks for 5; a refresh asks for 1.
        int pageNo = loadMore ? (pending ? page : pageIndex) + 1 : 1;
        // submitRegistration's first int reaches the request as pageSize, the second as pageNo.
        if (pending) {
            // Processing pages go to TransactionsConsumer with RefreshAction.
            getViewModel().submitRegistration(this, getHostActivity(), pointRegistartionStatus, pageSize, pageNo, Boolean.FALSE,
                    new RefreshAction(this), new TransactionsConsumer(this, loadMore));
        } else {
            // The other statuses go to TransactionsResultHandler; both handlers get loadMore to
            // tell a new list from an appended page.
            getViewModel().submitRegistration(this, getHostActivity(), pointRegistartionStatus, pageSize, pageNo, Boolean.FALSE,
                    new NoOpAction2(0), new TransactionsResultHandler(this, loadMore));
        }
    }

    /** The member's parking reservations in the filter's date range (empty: all). */
    public void loadReservations() {
        CarParkingViewModel model = carParkingViewModel.getValue();
        // Today's date from the device clock, as yyyy-MM-dd, for ParkingListConsumer.
        String today = AppHelpersKt.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd");
        // Copied into locals, so the request uses the range held at call time even if the fields
        // change before the lambda runs.
        String from = startDate;
        String to = endDate;
        LoadingDialogHelper.show(model.getUiHelper(), getHostActivity());
        model.sendBaseResponseRequest((scope, continuation) -> new ParkingReservationCoroutine(from, to, model).invoke((Continuation) continuation),
                new ReservationListObserverAction(model, getViewLifecycleOwner(), new ParkingListConsumer(this, today), new NoOpAction2(0)));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Other request codes and a null bundle leave the list as it is.
        if (requestCode == 3001 && data != null) {
            filterEnabled = true;
            // Emptied before the coroutine fills it from the filter bundle.
            filtered.clear();
            // Runs on the fragment's lifecycle scope, so it is cancelled when the fragment is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RequestListFilterCoroutine(this, data, null));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the next view's setRequestType opens the type even when it is unchanged.
        viewReady = false;
        binding = null;
        adapter = null;
        rAdapter = null;
        requestAdapter = null;
    }
}
