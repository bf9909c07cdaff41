/*
 * Binds the event list screen. A view model's empty flag and item list drive a container's
 * visibility and a RecyclerView's items, and two top-bar icons open the filter page or reapply the
 * current filter. Changes arrive as bits in dirtyFlags, set by setVariable, setHandler and the
 * LiveData callbacks in onFieldChange. Each executeBindings pass takes and clears those bits, then
 * redoes only the work whose mask matches. Clicks go through ClickListener ids 1 and 2 into
 * onClick, which reads the list handler's fragment at the moment of the click.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.event.EventListItem;

import java.util.ArrayList;
import java.util.List;

import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import app.event.EventFilterFragment;
import app.event.EventListFragment;
import app.viewmodel.EventViewModel;
import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;

public final class EventListBinding extends CommonTopBarBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots 5 to 9 of the array that mapBindings fills; slots 0 to 4 are filled
     * from binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickListener filterListener;
    public final ClickListener refreshListener;
    /**
     * Bit meanings: 1 means isEmpty changed, 2 the list changed, 4 viewModel set, 8 adapterHandler
     * set, 16 handler set and 64 everything. The field is guarded by this object's monitor.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.cbt_eventList, 5);
        VIEW_IDS.put(R.id.tv_filterNum, 6);
        VIEW_IDS.put(R.id.et_search, 7);
        VIEW_IDS.put(R.id.line_et_search, 8);
        VIEW_IDS.put(R.id.tv_noData, 9);
    }

    public EventListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private EventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CommonTopBarView) bindings[5], (EditText) bindings[7],
                (ImageView) bindings[1], (ImageView) bindings[3], (View) bindings[8], (RelativeLayout) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[9]);
        // The -1 is overwritten below, so the constructor ends with only bit 64 set and the first
        // pass runs every branch.
        this.dirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.container.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        // The second argument is the id that onClick receives: 1 for the filter icon and 2 for the
        // refresh icon.
        this.filterListener = new ClickListener(this, 1);
        this.refreshListener = new ClickListener(this, 2);
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that lands during this
            // pass sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EventViewModel vm = this.viewModel;
        MultiTypeAdapter adapter = this.adapterHandler;
        boolean dirtyFlagEmpty = false;
        List dirtyFlagList = null;

        // 71 is 64|4|2|1, so the view model's LiveData is read only when it, the view model or
        // everything changed.
        if ((71 & dirtyFlags) != 0) {
            if ((69 & dirtyFlags) != 0) {
                MutableLiveData<Boolean> dataEmpty = vm != null ? vm.isEmpty : null;
                // Registers slot 0 on this LiveData, replacing any earlier registration. With a
                // null view model the slot is unregistered and safeUnbox leaves the flag false.
                updateLiveDataRegistration(0, dataEmpty);

                dirtyFlagEmpty = safeUnbox(dataEmpty != null ? dataEmpty.getValue() : null);
            }
            if ((70 & dirtyFlags) != 0) {
                MutableLiveData<List<Object>> dataList = vm != null ? vm.getList() : null;
                updateLiveDataRegistration(1, dataList);

                dirtyFlagList = dataList != null ? (List) dataList.getValue() : null;
            }
        }
        // The listener objects are final fields, so they are attached only on a full pass.
        if ((64 & dirtyFlags) != 0) {
            this.leftIcon.setOnClickListener(this.filterListener);
            this.rightIcon.setOnClickListener(this.refreshListener);
        }
        // Example: an isEmpty update alone gives flags 1, which matches 69 but not 70 or 72, so
        // only the container's visibility is redone.
        if ((69 & dirtyFlags) != 0) {
            ViewBindingAdapters.bindVisibleOrGone(this.container, dirtyFlagEmpty);
        }
        // 72 is 64|8, so the adapter is rebound when adapterHandler was set or on a full pass.
        if ((72 & dirtyFlags) != 0) {
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, adapter);
        }

        // Items are pushed after the adapter branch, so on a full pass the RecyclerView already
        // holds the adapter when bindItems runs.
        if ((70 & dirtyFlags) != 0) {
            RecyclerBindingAdapters.bindItems(this.recyclerView, dirtyFlagList);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only fieldId 0, a
        // whole-value change, marks the matching bit and returns true.
        switch (localFieldId) {
            case 0:
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                MutableLiveData liveData2 = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 1, 2, 4 and 6 are accepted; any other id returns false.
        switch (variableId) {
            case 1:
                this.adapterHandler = (MultiTypeAdapter) value;
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                break;
            case 2:
                setHandler((EventListFragment.ListHandler) value);
                break;
            case 4:
                // The cast throws ClassCastException for a value of another type; the value is not
                // kept and no rebind is asked for.
                DineDetailsSettings settings = (DineDetailsSettings) value;
                break;
            case 6:
                viewModel = (EventViewModel) value;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                notifyPropertyChanged(6);
                requestRebind();
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setHandler(EventListFragment.ListHandler handler) {
        // The handler is read only inside onClick, so bit 16 feeds no branch of executeBindings,
        // though the rebind request still runs a pass.
        this.listHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        switch (i) {
            case 1:
                if (this.listHandler != null) {
                    EventListFragment fragment = this.listHandler.fragment;
                    EventFilterFragment.Companion companion = EventFilterFragment.Companion;
                    String str = fragment.startDate;
                    String str2 = fragment.endDate;
                    List<EventListItem> list = fragment.eventList;
                    // While eventList is null, the click throws
                    // UninitializedPropertyAccessException instead of opening the filter.
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventList");
                        throw null;
                    }
                    // The cast needs an ArrayList, which is Serializable for putSerializable; any
                    // other List type throws ClassCastException.
                    ArrayList list2 = (ArrayList) list;
                    CommonTopBarBinding commonTopBarBinding = fragment.getBinding();
                    Intrinsics.checkNotNull(commonTopBarBinding);
                    // The search text is trimmed, so ' rock ' is passed on as 'rock'.
                    String searchTxt = StringsKt.trim((CharSequence) commonTopBarBinding.etSearch.getText().toString()).toString();
                    // null check on the companion instance
                    companion.getClass();
                    // A null start or end date throws here, before the bundle is built.
                    Intrinsics.checkNotNullParameter(str, "startDate");
                    Intrinsics.checkNotNullParameter(str2, "endDate");
                    Intrinsics.checkNotNullParameter(searchTxt, "searchTxt");
                    Bundle bundle = new Bundle();
                    bundle.putString("startDate", str);
                    bundle.putString("endDate", str2);
                    bundle.putSerializable("eventList", list2);
                    bundle.putString("searchTxt", searchTxt);
                    // The filter page receives the dates, the full event list and the trimmed
                    // search text as its arguments.
                    EventFilterFragment filterFragment = new EventFilterFragment();
                    filterFragment.setArguments(bundle);
                    fragment.startForResult(filterFragment, 7001);
                    return;
                }
                return;
            case 2:
                if (this.listHandler != null) {
                    EventListFragment fragment = this.listHandler.fragment;
                    // applyFilter runs before displayList is read for the no-data check.
                    fragment.applyFilter();
                    List<EventListItem> list = fragment.displayList;
                    // A null or empty list shows subtitleView; any items hide it with GONE.
                    boolean shouldShowNoData = list == null || list.isEmpty();
                    if (shouldShowNoData) {
                        CommonTopBarBinding commonTopBarBinding = fragment.getBinding();
                        Intrinsics.checkNotNull(commonTopBarBinding);
                        commonTopBarBinding.subtitleView.setVisibility(View.VISIBLE);
                        return;
                    }
                    CommonTopBarBinding commonTopBarBinding2 = fragment.getBinding();
                    Intrinsics.checkNotNull(commonTopBarBinding2);
                    commonTopBarBinding2.subtitleView.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
