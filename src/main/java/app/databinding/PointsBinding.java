/*
 * Binds the point history screen to an AlraLorViewModel and a FilterHandler presenter. Three
 * Boolean LiveData fields on the view model drive the enabled state and visibility of the back
 * icon, refresh layout, lists, mask, loading view and empty text. Each LiveData sets its own dirty
 * bit through onFieldChange, and executeBindings reapplies only the views tied to the bits that
 * are set. Three ClickListeners route back into onClick, which applies the default filter, reloads
 * history with an analytics event, or opens the filter fragment with the current selections.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import ad.DineDetailsSettings;
import analytics.Analytics2;
import analytics.Analytics2.AnalyticsPage;
import analytics.Analytics2;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.pointhistory.PointHistoryFilterFragment;
import app.pointhistory.PointHistoryFragment;
import app.viewmodel.AlraLorViewModel;
import androidx.databinding.DataBindingComponent;

// Binding for the point history layout with its refresh list, filter and settings controls.
public final class PointsBinding extends RefreshListBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to array slots 10 to 18; slots 0 to 9 are the root and tagged views.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cn_alraLor, 10);
        sViewIds.put(R.id.cnTop, 11);
        sViewIds.put(R.id.tv_pointsBalance, 12);
        sViewIds.put(R.id.tv_pointsHistory, 13);
        sViewIds.put(R.id.vlineTop, 14);
        sViewIds.put(R.id.tv_bespokePoints, 15);
        sViewIds.put(R.id.tv_bespokePointsCon, 16);
        sViewIds.put(R.id.tv_settingNum, 17);
        sViewIds.put(R.id.tv_filterNum, 18);
    }

    public final View settingButton;
    public final View filterButton;
    public final ClickListener historyCallback;
    public final ClickListener filterCallback;
    public final ClickListener settingCallback;
    /**
     * Bit meanings: 1 isLoading, 2 isRefreshing, 4 loading, 8 the view model, 0x20 the presenter,
     * and 64 a full rebind including listeners.
     */
    public long mDirtyFlags = -1L;

    public PointsBinding(DataBindingComponent bindingComponent, View root) {
        // Sized 19 so that slot 18, the highest in sViewIds, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewIds));
    }

    private PointsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (CommonTopBarView) views[10], (ImageView) views[5], (SmartRefreshLayout) views[7], (RecyclerView) views[6], (RecyclerView) views[8], (TextView) views[16], (TextView) views[18], (TextView) views[9], (RelativeLayout) views[17], (View) views[1], (View) views[2]);
        CommonTopBarView topBar = (CommonTopBarView) views[10];
        ConstraintLayout topBarConstraint = (ConstraintLayout) views[11];
        ImageView backIcon = (ImageView) views[5];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views[7];
        RecyclerView recyclerView = (RecyclerView) views[6];
        RecyclerView listRecycler = (RecyclerView) views[8];
        TextView settingTitle = (TextView) views[15];
        TextView settingTitleCon = (TextView) views[16];
        TextView settingNum = (TextView) views[18];
        TextView emptyText = (TextView) views[9];
        TextView titleText = (TextView) views[12];
        TextView subtitleText = (TextView) views[13];
        RelativeLayout settingLayout = (RelativeLayout) views[17];
        View settingIcon = (View) views[1];
        View filterIcon = (View) views[2];
        View vlineTop = (View) views[14];
        // Clears the lookup tags on the tagged views, including those held by the superclass, now
        // that references are kept.
        super.backIcon.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        this.settingButton = (View) views[3];
        this.settingButton.setTag(null);
        this.filterButton = (View) views[4];
        this.filterButton.setTag(null);
        super.refreshLayout.setTag(null);
        super.recyclerView.setTag(null);
        super.listRecycler.setTag(null);
        super.emptyText.setTag(null);
        super.loadingView.setTag(null);
        super.maskView.setTag(null);
        setRootTag(root);
        // The ids map to onClick cases: 1 applies the default filter, 2 reloads history, 3 opens
        // the filter screen.
        this.historyCallback = new ClickListener(this, 2);
        this.filterCallback = new ClickListener(this, 3);
        this.settingCallback = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        PointHistoryFragment.FilterHandler filterHandler;
        switch (sourceId) {
            case 1: {
                filterHandler = this.presenter;
                if (filterHandler != null) {
                    filterHandler.applyDefaultFilter();
                }
                break;
            }
            case 2: {
                filterHandler = this.presenter;
                if (filterHandler != null) {
                    PointHistoryFragment pointHistoryFragment = filterHandler.fragment;
                    int i = PointHistoryFragment.DEFAULT_FLAG;
                    // Loading is set on and refreshing off before loadHistory(false) so the screen
                    // shows the loading state for this reload.
                    pointHistoryFragment.getHistoryViewModel().isLoading.setValue(true);
                    pointHistoryFragment.getHistoryViewModel().isRefreshing.setValue(false);
                    pointHistoryFragment.loadHistory(false);
                    // The tracked map holds a single s.goal entry identifying the history list,
                    // sent under the point history list page.
                    HashMap map = new HashMap<>();
                    map.put("s.goal", "point_history|history_list");
                    Analytics2.AnalyticsTracker analyticsTracker = Analytics2.AnalyticsTracker;
                    AnalyticsPage analyticsPage = AnalyticsPage.POINT_HISTORY_LIST;
                    analyticsTracker.getClass();
                    Analytics2.AnalyticsTracker.track(analyticsPage, map);
                }
                break;
            }
            case 3: {
                filterHandler = this.presenter;
                if (filterHandler != null) {
                    PointHistoryFragment pointHistoryFragment = filterHandler.fragment;
                    int i = PointHistoryFilterFragment.DEFAULT_INDEX;
                    ArrayList<String> selectedTypes = pointHistoryFragment.selectedTypes;
                    ArrayList<String> selectedStatuses = pointHistoryFragment.getSelectedLocations();
                    String filterCategory = pointHistoryFragment.filterCategory;
                    String filterType = pointHistoryFragment.filterType;
                    // Each check throws if its value is null, so the filter fragment is started
                    // only when all four selections exist; the labels name the bundle keys the
                    // values go under.
                    Intrinsics.checkNotNullParameter(selectedTypes, "typeSelectList");
                    Intrinsics.checkNotNullParameter(selectedStatuses, "locationSelectList");
                    Intrinsics.checkNotNullParameter(filterCategory, "startDate");
                    Intrinsics.checkNotNullParameter(filterType, "endDate");
                    // filterCategory is stored under startDate and filterType under endDate,
                    // alongside the two selection lists.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("typeSelectList", selectedTypes);
                    bundle.putStringArrayList("locationSelectList", selectedStatuses);
                    bundle.putString("startDate", filterCategory);
                    bundle.putString("endDate", filterType);
                    PointHistoryFilterFragment filterFragment = new PointHistoryFilterFragment();
                    filterFragment.setArguments(bundle);
                    // The new fragment gets its arguments before start, so it can read the current
                    // selections when created.
                    pointHistoryFragment.start(filterFragment);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_load;
        // Each of these three booleans is set and later read under the same mask (73, 74 or 76),
        // so the false defaults never reach a view.
        boolean loading_asBoolean = false;
        boolean refreshing_asBoolean = false;
        boolean load_asBoolean = false;
        synchronized (this) {
            dirtyFlags_load = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlraLorViewModel pointModel = this.viewModel;
        // 79 is the union of bits 1, 2, 4, 8 and 64. Example: isRefreshing changes, so
        // onFieldChange sets bit 2; 2 & 74 is nonzero, so recyclerView visibility and loadingView
        // enabled are refreshed, while 2 & 73 and 2 & 76 are zero and the other views keep their
        // state.
        if ((dirtyFlags_load & 79) != 0) {
            if ((dirtyFlags_load & 73) != 0) {
                MutableLiveData<Boolean> loading = pointModel != null ? pointModel.isLoading : null;
                // Each LiveData is registered in the slot matching its onFieldChange fieldId (0,
                // 1, 2); a null view model passes null and clears the slot.
                updateLiveDataRegistration(0, loading);
                Boolean loading_raw = loading != null ? loading.getValue() : null;
                load_asBoolean = safeUnbox(loading_raw);
            }
            if ((dirtyFlags_load & 74) != 0) {
                MutableLiveData<Boolean> refreshing = pointModel != null ? pointModel.isRefreshing : null;
                updateLiveDataRegistration(1, refreshing);
                Boolean refreshing_raw = refreshing != null ? refreshing.getValue() : null;
                refreshing_asBoolean = safeUnbox(refreshing_raw);
            }
            if ((dirtyFlags_load & 76) != 0) {
                MutableLiveData<Boolean> loading = pointModel != null ? pointModel.loading : null;
                updateLiveDataRegistration(2, loading);
                Boolean loading_raw = loading != null ? loading.getValue() : null;
                loading_asBoolean = safeUnbox(loading_raw);
            }
        }
        if ((dirtyFlags_load & 73) != 0) {
            ViewBindingAdapters.setEnabled(super.backIcon, load_asBoolean);
            ViewBindingAdapters.setVisible(super.refreshLayout, load_asBoolean);
            ViewBindingAdapters.setVisible(super.listRecycler, load_asBoolean);
            ViewBindingAdapters.setEnabled(super.maskView, load_asBoolean);
        }
        // Listeners are attached only on a full pass (bit 64), from the constructor or
        // invalidateAll.
        if ((dirtyFlags_load & 64) != 0) {
            super.backIcon.setOnClickListener(this.filterCallback);
            this.settingButton.setOnClickListener(this.settingCallback);
            this.filterButton.setOnClickListener(this.historyCallback);
        }
        // isRefreshing drives both the recycler's visibility and the loading view's enabled state.
        if ((dirtyFlags_load & 74) != 0) {
            ViewBindingAdapters.setVisible(super.recyclerView, refreshing_asBoolean);
            ViewBindingAdapters.setEnabled(super.loadingView, refreshing_asBoolean);
        }
        if ((dirtyFlags_load & 76) != 0) {
            ViewBindingAdapters.setVisible(super.emptyText, loading_asBoolean);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int localId) {
        switch (fieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData) source;
                if (localId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            case 1: {
                MutableLiveData data = (MutableLiveData) source;
                if (localId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) source;
                if (localId != 0) {
                    break;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }
            default: {
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object val) {
        // Variable id 6 sets the view model and bit 8, which is inside masks 73, 74 and 76, so all
        // three LiveData are re-read and re-registered.
        if (6 == variableId) {
            this.viewModel = (AlraLorViewModel) val;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        if (4 == variableId) {
            DineDetailsSettings settings = (DineDetailsSettings) val;
            return true;
        }
        if (2 == variableId) {
            setPresenter((PointHistoryFragment.FilterHandler) val);
            return true;
        }
        return false;
    }

    @Override
    public final void setPresenter(PointHistoryFragment.FilterHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
