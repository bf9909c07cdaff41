/*
 * Concrete data binding for a promotion list screen. It shows or hides an error container from a
 * PromotionViewModel's error flag, gives a RecyclerView the bound MultiTypeAdapter and the view
 * model's item list, and turns taps on two header images into calls on a PromotionListFragment
 * callback. setVariable, setHandler and onFieldChange each set a bit in mDirtyFlags and lead to a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose bits are set, while the click listeners read the current handler when tapped.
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
import com.melbelix.baselib.bean.promotion.ArticleItem;

import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import app.viewmodel.PromotionViewModel;
import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import promotion.PromotionFilterFragment;
import promotion.PromotionListFragment;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionListBinding extends ListBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1 is the error LiveData, 2 the list LiveData, 4 a new view model, 8 a new
     * adapter and 16 a new handler. 64 is a full refresh, which the constructor and invalidateAll
     * set. No mask in executeBindings contains 16, so a handler change alone updates no view; the
     * clicks pick up the new handler when they run.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    public PromotionListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the superclass.
    private PromotionListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CommonTopBarView) bindings[5],
                (EditText) bindings[7],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (View) bindings[8],
                (RelativeLayout) bindings[2],
                (RecyclerView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[9]);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.listView.setTag(null);
        this.setRootTag(view);

        // Both callbacks exist before the flags are set and the rebind is requested, so the first
        // binding pass, which runs under bit 64, has them to attach. Their ids 1 and 2 match the
        // cases in onClick.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1:
                PromotionListFragment.PromotionListCallback promotionListCallback = this.handler;
                if (promotionListCallback != null) {
                    PromotionListFragment promotionListFragment = promotionListCallback.fragment;
                    PromotionFilterFragment.Companion companion = PromotionFilterFragment.Companion;
                    String startDate = promotionListFragment.startDate;
                    String endDate = promotionListFragment.endDate;
                    List<ArticleItem> list = promotionListFragment.articleList;
                    // A null article list goes to Intrinsics.throwUninitializedPropertyAccessException and then to throw null, which throws
                    // NullPointerException, so the filter screen is not opened.
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("articleList");
                        throw null;
                    }
                    // putSerializable needs a Serializable value, which the ArrayList cast
                    // provides; a list of another type fails here with ClassCastException.
                    ArrayList promotionList = (ArrayList) list;
                    ListBinding listBinding = promotionListFragment.binding;
                    // A null fragment binding, or a null start date, end date or search text
                    // below, throws, and the filter screen is not opened.
                    Intrinsics.checkNotNull(listBinding);
                    String searchText = listBinding.etSearch.getText().toString();
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(startDate, "startDate");
                    Intrinsics.checkNotNullParameter(endDate, "endDate");
                    Intrinsics.checkNotNullParameter(searchText, "searchTxt");
                    // The filter fragment receives the four keys startDate, endDate, promotionList
                    // and searchTxt as its arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("startDate", startDate);
                    bundle.putString("endDate", endDate);
                    bundle.putSerializable("promotionList", promotionList);
                    bundle.putString("searchTxt", searchText);
                    PromotionFilterFragment promotionFilterFragment = new PromotionFilterFragment();
                    promotionFilterFragment.setArguments(bundle);
                    promotionListFragment.startForResult(promotionFilterFragment, 6001);
                    return;
                }
                return;
            case 2:
                PromotionListFragment.PromotionListCallback promotionListCallback2 = this.handler;
                if (promotionListCallback2 != null) {
                    promotionListCallback2.fragment.filter();
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List<Object> list = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean showError = false;
        PromotionViewModel promotionViewModel = this.viewModel;
        MultiTypeAdapter multiTypeAdapter = this.uiState;
        // 71 = 64 + 4 + 2 + 1, so the LiveData are looked up only after a full refresh, a new view
        // model or a LiveData change. Under mask 69 a new view model re-registers and re-reads the
        // error flag. With a null model the registration is dropped and showError stays false, so
        // the container gets false. Mask 70 does the same for the list, leaving it null.
        if ((71 & dirtyFlags) != 0) {
            if ((dirtyFlags & 69) != 0) {
                MutableLiveData<Boolean> mutableLiveData = promotionViewModel != null ? promotionViewModel.errorState : null;
                this.updateLiveDataRegistration(0, mutableLiveData);
                if (mutableLiveData != null) {
                    Boolean bool = mutableLiveData.getValue();
                    showError = bool != null ? bool.booleanValue() : false;
                }
            }
            if ((dirtyFlags & 70) != 0) {
                MutableLiveData<List<Object>> list2 = promotionViewModel != null ? promotionViewModel.getList() : null;
                this.updateLiveDataRegistration(1, list2);
                if (list2 != null) {
                    list = (List) list2.getValue();
                }
            }
        }
        // Listeners are attached only under bit 64, that is, from the constructor or
        // invalidateAll. The listener objects are final, so one attachment serves later handler
        // changes.
        if ((64 & dirtyFlags) != 0) {
            this.imageLeft.setOnClickListener(this.mCallback1);
            this.imageRight.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 69) != 0) {
            ViewBindingAdapters.setVisible(this.container, showError);
        }
        // 72 = 64 + 8. This block runs before the items block, so when both are pending the
        // RecyclerView gets the adapter before the items.
        if ((dirtyFlags & 72) != 0) {
            RecyclerBindingAdapters.setAdapter(this.listView, multiTypeAdapter);
        }
        if ((dirtyFlags & 70) != 0) {
            RecyclerBindingAdapters.setItems(this.listView, list);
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 1;
                }
                return true;
            case 1:
                MutableLiveData mutableLiveData2 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int viewId, Object obj) {
        if (6 == viewId) {
            this.viewModel = (PromotionViewModel) obj;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        } else if (1 == viewId) {
            this.uiState = (MultiTypeAdapter) obj;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        } else if (2 == viewId) {
            setHandler((PromotionListFragment.PromotionListCallback) obj);
            return true;
        } else if (4 != viewId) {
            return false;
        } else {
            DineDetailsSettings dineDetailsSettings = (DineDetailsSettings) obj;
            return true;
        }
    }

    @Override
    public final void setHandler(PromotionListFragment.PromotionListCallback promotionListCallback) {
        this.handler = promotionListCallback;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    static {
        // Slots 5 to 9 are found by view id; slots 0 to 4 are the views whose tags the constructor
        // clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cbt_promotionList, 5);
        sparseIntArray.put(R.id.tv_filterNum, 6);
        sparseIntArray.put(R.id.et_search, 7);
        sparseIntArray.put(R.id.line_et_search, 8);
        sparseIntArray.put(R.id.tv_noData, 9);
    }
}
