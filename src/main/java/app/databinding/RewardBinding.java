/*
 * Binds the reward list screen to a RewardViewModel2, a MultiTypeAdapter and a
 * RewardListFragment.TabActions listener. Each of six view-model live data fields has its own
 * local observer id and dirty bit. executeBindings reads again only the fields whose own bit, the
 * view-model bit or the full-rebind bit is set. It then updates groups of view visibilities and
 * texts, and pushes the adapter and list into listView. Ten click callbacks are attached on a full
 * rebind and end in onClick, where pairs of views share one action: open the filter, select a tab,
 * or reload and track the current search.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.EnhanceTabLayout;

import analytics.Analytics2;
import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import callback.ClickListener;
import app.reward.RewardListFragment;
import app.viewmodel.RewardViewModel2;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RewardBinding extends ContentBindingBase implements ClickListener.ClickHandler {

    /**
     * Ids of views without binding expressions, mapped to slots 26 to 35. Slots 0 to 25 are tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8, 16, 32 = loggedIn, list, guestMode, refreshing, message, title changed. 64
     * = view model set, 256 = adapter set, 512 = listener set, 1024 = full rebind. The constructor
     * replaces -1 with 1024.
     */
    public long mDirtyFlags = -1L;
    /**
     * tabAll, tabCurated and tabFavorite receive click keys 4, 6 and 8. tabExtra only follows
     * guestMode visibility.
     */
    public final View tabAll;
    public final View tabCurated;
    public final View tabFavorite;
    public final View tabExtra;
    /**
     * Its visibility follows refreshing and its text follows title.
     */
    public final TextView rewardSignText;
    /**
     * Follows loggedIn visibility.
     */
    public final View noDataView;

    /**
     * Each callback is named after its key, so mCallbackN dispatches case N of onClick.
     */
    public final ClickListener mCallback2;
    public final ClickListener mCallback10;
    public final ClickListener mCallback6;
    public final ClickListener mCallback3;
    public final ClickListener mCallback7;
    public final ClickListener mCallback4;
    public final ClickListener mCallback8;
    public final ClickListener mCallback5;
    public final ClickListener mCallback1;
    public final ClickListener mCallback9;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbelix.app.R.id.cl_rewardHead, 26);
        sViewsWithIds.put(com.melbelix.app.R.id.Gline1, 27);
        sViewsWithIds.put(com.melbelix.app.R.id.Gline2, 28);
        sViewsWithIds.put(com.melbelix.app.R.id.ctb_reward, 29);
        sViewsWithIds.put(com.melbelix.app.R.id.v_all, 30);
        sViewsWithIds.put(com.melbelix.app.R.id.v_curated, 31);
        sViewsWithIds.put(com.melbelix.app.R.id.v_favorite, 32);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_noData, 33);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_noDataElse, 34);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_rewardSign, 35);
    }

    public RewardBinding(DataBindingComponent bindingComponent, View root) {
        // 36 slots, for indexes 0 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private RewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 29, 33, 34, 30, 31 and 32 come from the id table. The other slots passed here are
        // tagged views.
        super(bindingComponent, root, (CommonTopBarView) bindings[29], (EditText) bindings[3],
                (EditText) bindings[19], (EnhanceTabLayout) bindings[10], (ImageView) bindings[7],
                (ImageView) bindings[17], (ImageView) bindings[4], (ImageView) bindings[20],
                (RecyclerView) bindings[23], (RecyclerView) bindings[25], (TextView) bindings[11],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[13],
                (TextView) bindings[15], (TextView) bindings[33], (TextView) bindings[34],
                (TextView) bindings[8], (TextView) bindings[18],
                (View) bindings[30], (View) bindings[31], (View) bindings[32],
                (View) bindings[21], (View) bindings[5], (View) bindings[9]);
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.firstInput.setTag((Object) null);
        this.secondInput.setTag((Object) null);
        this.tabLayout.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.clearIcon.setTag((Object) null);
        this.avatar.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Slots 12, 14, 16, 22, 24 and 6 are held in fields declared here. The base class holds
        // the rest.
        this.tabAll = (View) bindings[12];
        this.tabAll.setTag((Object) null);
        this.tabCurated = (View) bindings[14];
        this.tabCurated.setTag((Object) null);
        this.tabFavorite = (View) bindings[16];
        this.tabFavorite.setTag((Object) null);
        this.tabExtra = (View) bindings[22];
        this.tabExtra.setTag((Object) null);
        this.rewardSignText = (TextView) bindings[24];
        this.rewardSignText.setTag((Object) null);
        this.noDataView = (View) bindings[6];
        this.noDataView.setTag((Object) null);
        this.listView.setTag((Object) null);
        this.gridView.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.tvEvent.setTag((Object) null);
        this.tabFavorite.setTag((Object) null);
        this.overlay.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback9 = new ClickListener(this, 9);
        synchronized (this) {
            // Only bit 1024 is set, so the first pass registers all six observers, attaches every
            // listener and sets the adapter.
            this.mDirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites with 1024 alone. Every mask in executeBindings includes 1024, so no
            // pending work is skipped.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 is the view model (bit 64), id 1 the adapter (bit 256) and id 2 the listener. Ids
        // other than 6, 4, 1 and 2 return false.
        boolean variableSet = true;
        if (6 == variableId) {
            this.mViewModel = (RewardViewModel2) variable;
            synchronized (this) {
                // Bit 64 is part of every field mask, so a new view model moves all six observers
                // to its own live data.
                this.mDirtyFlags |= 64L;
            }

            this.notifyPropertyChanged(6);
            this.requestRebind();
        } else if (4 == variableId) {
            DineDetailsSettings settings = (DineDetailsSettings) variable;
        } else if (1 == variableId) {
            this.mAdapter = (MultiTypeAdapter) variable;
            synchronized (this) {
                // Bit 256 only selects the setAdapter step and leaves the live data observers
                // untouched.
                this.mDirtyFlags |= 256L;
            }

            this.notifyPropertyChanged(1);
            this.requestRebind();
        } else if (2 == variableId) {
            this.setListener((RewardListFragment.TabActions) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setListener(RewardListFragment.TabActions listener) {
        this.mListener = listener;
        synchronized (this) {
            // executeBindings does not test bit 512. onClick reads mListener when a click arrives.
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local id N matches the id given to updateLiveDataRegistration for that field, and its
        // handler raises bit 1 << N: 0 loggedIn, 1 list, 2 guestMode, 3 refreshing, 4 message, 5
        // title.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewModelLoggedIn((MutableLiveData<Boolean>) object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModelList((MutableLiveData<List<Object>>) object, fieldId);
                break;
            case 2:
                changed = this.onChangeViewModelGuestMode((MutableLiveData<Boolean>) object, fieldId);
                break;
            case 3:
                changed = this.onChangeViewModelRefreshing((MutableLiveData<Boolean>) object, fieldId);
                break;
            case 4:
                changed = this.onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
                break;
            case 5:
                changed = this.onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelLoggedIn(MutableLiveData<Boolean> viewModelLoggedIn, int fieldId) {
        // Only fieldId 0, a change of the value itself, counts. Returning true lets the binding
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelList(MutableLiveData<List<Object>> viewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelGuestMode(MutableLiveData<Boolean> viewModelGuestMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> viewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMessage(MutableLiveData<String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so bits raised during the pass wait for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RewardViewModel2 viewModel = this.mViewModel;
        // Both variables are read once here. Setter calls during the pass raise bits for the next
        // pass.
        MultiTypeAdapter adapter = this.mAdapter;
        boolean viewModelGuestModeGet;
        String viewModelMessageGet;
        List<Object> viewModelListGet;
        boolean viewModelLoggedInGet;
        String viewModelTitleGet;
        boolean viewModelRefreshingGet;
        // low six bits track the view model's live data, 64 = view model set, 1024 = full rebind
        if ((dirtyFlags & 1151L) != 0L) {
            // 1151 = 1024 + 64 + 63. Each inner mask is 1024 + 64 + one field bit, so a new view
            // model or a full rebind refreshes all six registrations, while a single field change
            // refreshes only its own. Example: only refreshing changed, so the flags are 8. 8 &
            // 1096 is nonzero, and the other five inner masks give zero.
            if ((dirtyFlags & 1089L) != 0L) {
                MutableLiveData<Boolean> viewModelLoggedIn = viewModel != null ? viewModel.loggedIn : null;
                // Registering under id 0 replaces any observer left on a previous model's
                // loggedIn.
                this.updateLiveDataRegistration(0, viewModelLoggedIn);
                // A null model, null field or null value reads as false.
                viewModelLoggedInGet = safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
            } else {
                viewModelLoggedInGet = false;
            }

            if ((dirtyFlags & 1090L) != 0L) {
                // The list is the only field read through a getter. A null value is kept as null.
                MutableLiveData<List<Object>> viewModelList = viewModel != null ? viewModel.getList() : null;
                this.updateLiveDataRegistration(1, viewModelList);
                if (viewModelList != null) {
                    viewModelListGet = viewModelList.getValue();
                } else {
                    viewModelListGet = null;
                }
            } else {
                viewModelListGet = null;
            }

            if ((dirtyFlags & 1092L) != 0L) {
                MutableLiveData<Boolean> viewModelGuestMode = viewModel != null ? viewModel.guestMode : null;
                this.updateLiveDataRegistration(2, viewModelGuestMode);
                viewModelGuestModeGet = safeUnbox(viewModelGuestMode != null ? viewModelGuestMode.getValue() : null);
            } else {
                viewModelGuestModeGet = false;
            }

            if ((dirtyFlags & 1096L) != 0L) {
                MutableLiveData<Boolean> viewModelRefreshing = viewModel != null ? viewModel.refreshing : null;
                this.updateLiveDataRegistration(3, viewModelRefreshing);
                viewModelRefreshingGet = safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            } else {
                viewModelRefreshingGet = false;
            }

            if ((dirtyFlags & 1104L) != 0L) {
                MutableLiveData<String> viewModelMessage = viewModel != null ? viewModel.message : null;
                this.updateLiveDataRegistration(4, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.getValue();
                } else {
                    viewModelMessageGet = null;
                }
            } else {
                viewModelMessageGet = null;
            }

            if ((dirtyFlags & 1120L) != 0L) {
                MutableLiveData<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                this.updateLiveDataRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
        } else {
            // Reached only when no bit in 1151 is set. Every later block that uses these values
            // tests a mask that is then zero, so these defaults never reach a view.
            viewModelRefreshingGet = false;
            viewModelLoggedInGet = false;
            viewModelGuestModeGet = false;
            viewModelTitleGet = null;
            viewModelListGet = null;
            viewModelMessageGet = null;
        }

        // 1280 = 1024 + 256: the adapter is set on a full rebind or after setVariable stores a new
        // adapter.
        long dirtyFlagsOrInvalidated2 = dirtyFlags & 1280L;
        if ((dirtyFlags & 1089L) != 0L) {
            // loggedIn drives nine views together through the same adapter call.
            ViewBindingAdapters.setVisibleOrGone(this.firstInput, viewModelLoggedInGet);
            ViewBindingAdapters.setVisibleOrGone(this.tabLayout, viewModelLoggedInGet);
            ViewBindingAdapters.setVisibleOrGone(this.leftIcon, viewModelLoggedInGet);
            ViewBindingAdapters.setVisibleOrGone(this.clearIcon, viewModelLoggedInGet);
            ViewBindingAdapters.setVisibleOrGone(this.noDataView, viewModelLoggedInGet);
            ViewBindingAdapters.setVisibleOrGone(this.subtitleText, viewModelLoggedInGet);
            ViewBindingAdapters.setVisibleOrGone(this.priceText, viewModelLoggedInGet);
            ViewBindingAdapters.setVisibleOrGone(this.tabFavorite, viewModelLoggedInGet);
            ViewBindingAdapters.setVisibleOrGone(this.overlay, viewModelLoggedInGet);
        }

        if ((dirtyFlags & 1092L) != 0L) {
            // guestMode drives a separate group of five views.
            ViewBindingAdapters.setVisibleOrGone(this.secondInput, viewModelGuestModeGet);
            ViewBindingAdapters.setVisibleOrGone(this.rightIcon, viewModelGuestModeGet);
            ViewBindingAdapters.setVisibleOrGone(this.avatar, viewModelGuestModeGet);
            ViewBindingAdapters.setVisibleOrGone(this.tabExtra, viewModelGuestModeGet);
            ViewBindingAdapters.setVisibleOrGone(this.tvEvent, viewModelGuestModeGet);
        }

        // Views are paired per action: keys 2 and 9 open the filter, 1 and 10 reload, 3 and 4
        // select All, 5 and 6 Curated, 7 and 8 Favourite.
        if ((dirtyFlags & 1024L) != 0L) {
            this.leftIcon.setOnClickListener(this.mCallback2);
            this.rightIcon.setOnClickListener(this.mCallback9);
            this.clearIcon.setOnClickListener(this.mCallback1);
            this.avatar.setOnClickListener(this.mCallback10);
            this.tabAll.setOnClickListener(this.mCallback4);
            this.tabCurated.setOnClickListener(this.mCallback6);
            this.tabFavorite.setOnClickListener(this.mCallback8);
            this.labelText.setOnClickListener(this.mCallback3);
            this.countText.setOnClickListener(this.mCallback5);
            this.statusText.setOnClickListener(this.mCallback7);
        }

        if ((dirtyFlags & 1096L) != 0L) {
            // rewardSignText's visibility follows refreshing, while its text follows title below.
            ViewBindingAdapters.setVisibleOrGone(this.rewardSignText, viewModelRefreshingGet);
            ViewBindingAdapters.setVisibleOrGone(this.gridView, viewModelRefreshingGet);
        }

        if ((dirtyFlags & 1120L) != 0L) {
            TextViewBindingAdapter.setText(this.rewardSignText, viewModelTitleGet);
        }

        if (dirtyFlagsOrInvalidated2 != 0L) {
            // Runs before setItems in the same pass, so on a full rebind the adapter is attached
            // before the list is handed over.
            RecyclerBindingAdapters.setAdapter(this.listView, adapter);
        }

        if ((dirtyFlags & 1090L) != 0L) {
            // A null list value, or a missing view model, reaches setItems as null.
            RecyclerBindingAdapters.setItems(this.listView, viewModelListGet);
        }

        if ((dirtyFlags & 1104L) != 0L) {
            // The message value fills both titleText and footerText.
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGet);
            TextViewBindingAdapter.setText(this.footerText, viewModelMessageGet);
        }

    }

    /**
     * Runs the action for a callback key. Each case first reads mListener and does nothing when it
     * is null.
     */
    @Override
    public final void onClick(int key) {
        switch (key) {
            case 1: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    RewardListFragment fragment = listener.fragment;
                    Analytics2.AnalyticsPage page = RewardListFragment.analyticsPage;
                    // Reloads the rewards, then tracks the search text that the companion reads
                    // from the fragment.
                    fragment.loadRewards();
                    fragment.trackSearch(RewardListFragment.Companion.currentSearchText(fragment));
                }

                break;
            }
            case 2: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    // Keys 2 and 9 both open the filter.
                    listener.openFilter();
                    return;
                }

                break;
            }
            case 3: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    // labelText (key 3) and tabAll (key 4) both select the All tab.
                    listener.onAllTabSelected();
                    return;
                }

                break;
            }
            case 4: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    listener.onAllTabSelected();
                    return;
                }

                break;
            }
            case 5: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    // countText (key 5) and tabCurated (key 6) both select the Curated tab.
                    listener.onCuratedTabSelected();
                    return;
                }

                break;
            }
            case 6: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    listener.onCuratedTabSelected();
                    return;
                }

                break;
            }
            case 7: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    // statusText (key 7) and tabFavorite (key 8) both select the Favourite tab.
                    listener.onFavouriteTabSelected();
                    return;
                }

                break;
            }
            case 8: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    listener.onFavouriteTabSelected();
                    return;
                }

                break;
            }
            case 9: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    listener.openFilter();
                    return;
                }

                break;
            }
            case 10: {
                RewardListFragment.TabActions listener = this.mListener;
                if (listener != null) {
                    RewardListFragment fragment = listener.fragment;
                    Analytics2.AnalyticsPage page = RewardListFragment.analyticsPage;
                    // Same reload-then-track sequence as key 1, reached from the avatar view.
                    fragment.loadRewards();
                    fragment.trackSearch(RewardListFragment.Companion.currentSearchText(fragment));
                    return;
                }

                break;
            }
            default:
                break;
        }
    }
}
