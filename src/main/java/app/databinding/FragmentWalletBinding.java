/*
 * Binds the wallet fragment's layout to a WalletViewModel2, a MultiTypeAdapter and an
 * OrderFragment.OrderHandler, and routes five click areas to child screens. Setting a variable or
 * receiving a LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock and refreshes only the views whose mask
 * matches. LiveData sources are registered under local field ids 0 to 12, which onFieldChange maps
 * back to bits 1 to 4096. Clicks reach onClick by callback id and read the handler's fragment at
 * click time to choose and start a screen through its mainFragment navigator.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.AutoScaleTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import bindingadapter.RecyclerBindingAdapters;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import ad.DineDetailsSettings;
import com.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportFragment;
import app.wallet.filter.BespokeDollarUseFragment;
import app.wallet.filter.BespokeDollarsMoreInfoFragment;
import app.wallet.filter.BespokeTermsFragment;
import app.wallet.filter.ParticipatingMerchantsFragment;
import app.wallet.filter.WalletGiftFilterFragment;
import app.wallet.filter.WalletGiftFilterFragment2;
import app.wallet.filter.WalletPrivilegeFilterFragment;
import app.account.ui.OrderFragment;
import app.viewmodel.WalletViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Inherits the shared view fields and the viewModel, adapter and state variables. It also
 * implements ClickListener.ClickHandler, so each ClickListener built here calls back into onClick
 * with the id it was given.
 */
public final class FragmentWalletBinding extends DineFilterBinding4 implements ClickListener.ClickHandler {

    // views ids
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor, each with its own id for onClick. executeBindings attaches
     * them only on a full rebind.
     */
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final ClickListener callback3;
    public final ClickListener callback4;
    public final ClickListener callback5;

    // pending binding flags
    public long mDirtyFlags = -1L;

    // views
    public final TextView textA;
    /**
     * Views this class keeps itself. This containerLayout hides an inherited field of the same
     * name, so super.containerLayout reaches the other view.
     */
    public final ConstraintLayout containerLayout;
    public final NestedScrollView nestedScrollView;
    public final Space bespokeSpace;
    public final View moreInfoClickArea;
    public final View tncClickArea;
    public final View participatingMerchantsClickArea;
    public final View viewD;
    public final Space headerSpace;

    /**
     * mapBindings walks the inflated tree and returns 45 slots. Slots 30 to 44 are filled from the
     * ids listed in sViewsWithIds, and the private constructor casts every slot to its view type.
     */
    public FragmentWalletBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 45, null, sViewsWithIds));
    }

    /**
     * Casts the mapped slots in the parameter order the superclass constructor expects. A wrong
     * index or type fails here with ClassCastException, so the slot numbers must match the layout
     * and sViewsWithIds.
     */
    private FragmentWalletBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view,
                (CommonTopBarView) os[30],
                (HorizontalScrollView) os[24],
                (ImageView) os[10],
                (ImageView) os[19],
                (ImageView) os[3],
                (RelativeLayout) os[18],
                (RecyclerView) os[27],
                (RecyclerView) os[28],
                (RecyclerView) os[26],
                (TabLayout) os[31],
                (CommonTabLayout) os[44],
                (TabLayout) os[22],
                (AutoScaleTextView) os[11],
                (TextView) os[12],
                (TextView) os[9],
                (TextView) os[7],
                (AutoScaleTextView) os[8],
                (TextView) os[6],
                (TextView) os[4],
                (RelativeLayout) os[20],
                (TextView) os[13],
                (TextView) os[25],
                (View) os[34],
                (View) os[23]);

        // Views that are only looked up by id
        ConstraintLayout bdContentLayout = (ConstraintLayout) os[32];
        ConstraintLayout giftHeadLayout = (ConstraintLayout) os[43];
        Guideline guideline = (Guideline) os[33];
        Guideline guidelineB1 = (Guideline) os[35];
        Guideline guidelineB2 = (Guideline) os[36];
        ImageView moreInfoIcon = (ImageView) os[37];
        ImageView pmIcon = (ImageView) os[41];
        ImageView tncIcon = (ImageView) os[39];
        TextView moreInfoText = (TextView) os[38];
        TextView pmText = (TextView) os[42];
        TextView tncText = (TextView) os[40];

        // Clears the tags placed on bound views at inflation, so the views no longer carry them
        // once the binding has taken hold.
        scrollView.setTag(null);
        backIcon.setTag(null);
        filterIcon.setTag(null);
        searchIcon.setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        // Slots 1, 14 to 17, 2, 21, 29 and 5 go into this class's own fields; each tag is cleared
        // right after assignment.
        nestedScrollView = (NestedScrollView) os[1];
        nestedScrollView.setTag(null);
        bespokeSpace = (Space) os[14];
        bespokeSpace.setTag(null);
        moreInfoClickArea = (View) os[15];
        moreInfoClickArea.setTag(null);
        tncClickArea = (View) os[16];
        tncClickArea.setTag(null);
        participatingMerchantsClickArea = (View) os[17];
        participatingMerchantsClickArea.setTag(null);
        containerLayout = (ConstraintLayout) os[2];
        containerLayout.setTag(null);
        textA = (TextView) os[21];
        textA.setTag(null);
        viewD = (View) os[29];
        viewD.setTag(null);
        headerSpace = (Space) os[5];
        headerSpace.setTag(null);
        // The inherited containerLayout, a different view from the one assigned to this class's
        // field just above.
        super.containerLayout.setTag(null);
        categoryList.setTag(null);
        buildingList.setTag(null);
        otherList.setTag(null);
        secondTabLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        countView.setTag(null);
        hintView.setTag(null);
        amountView.setTag(null);
        amountLabel.setTag(null);
        noteLabel.setTag(null);
        footerLayout.setTag(null);
        doneLabel.setTag(null);
        resetLabel.setTag(null);
        bottomDivider.setTag(null);

        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(view);

        // initiate listeners
        callback1 = new ClickListener(this, 1);
        // The number passed is what onClick receives: callback1 has id 1, callback2 id 4,
        // callback3 id 2, callback4 id 5 and callback5 id 3. For example, filterIcon is given
        // callback4 and so lands in case 5.
        callback2 = new ClickListener(this, 4);
        callback3 = new ClickListener(this, 2);
        callback4 = new ClickListener(this, 5);
        callback5 = new ClickListener(this, 3);

        synchronized (this) {
            // 131072 is bit 17, which every mask in executeBindings includes. The first pass
            // therefore reads all LiveData, sets every bound view and attaches the click
            // listeners.
            mDirtyFlags = 131072L;
        }
        // Schedules executeBindings instead of running it synchronously here.
        requestRebind();
    }

    /**
     * Dispatches a click by callback id. Every case does nothing when no handler is bound.
     * Otherwise the handler's fragment must have a mainFragment, or the Kotlin helper throws
     * UninitializedPropertyAccessException naming mainFragment.
     */
    @Override
    public final void onClick(int i) {
        switch (i) {
            case 5:
                // Filter button: opens the filter screen for the first tab flag found set, checked
                // in the order privilege, gift, reward. If none is set, the click does nothing.
                if (state != null) {
                    OrderFragment fragment = state.fragment;
                    if (fragment.privilegeTabSelected) {
                        SupportFragment navigator = fragment.mainFragment;
                        if (navigator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            // The helper call already throws; throw null only lets Java see this
                            // branch as ending.
                            throw null;
                        }
                        int stable = WalletPrivilegeFilterFragment.INITIAL_INDEX;
                        ArrayList<String> categoryList = fragment.privilegeCategoryList;
                        ArrayList<String> categorySelectList = fragment.privilegeCategorySelectList;
                        String privilegeStartDate = fragment.privilegeStartDate;
                        String privilegeEndDate = fragment.privilegeEndDate;
                        // Each checkNotNullParameter throws NullPointerException naming the value
                        // if it is null, before any Bundle is built or screen started.
                        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
                        Intrinsics.checkNotNullParameter(categorySelectList, "categorySelectList");
                        Intrinsics.checkNotNullParameter(privilegeStartDate, "privilegeStartDate");
                        Intrinsics.checkNotNullParameter(privilegeEndDate, "privilegeEndDate");
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("categoryList", categoryList);
                        bundle.putStringArrayList("categorySelectList", categorySelectList);
                        bundle.putString("privilegeStartDate", privilegeStartDate);
                        bundle.putString("privilegeEndDate", privilegeEndDate);
                        WalletPrivilegeFilterFragment childFragment = new WalletPrivilegeFilterFragment();
                        childFragment.setArguments(bundle);
                        // Started for a result under request code 50002, so the answer returns to
                        // mainFragment tagged with that code.
                        navigator.startForResult(childFragment, 50002);
                        break;
                    }
                    if (fragment.giftTabSelected) {
                        SupportFragment navigator = fragment.mainFragment;
                        if (navigator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        WalletGiftFilterFragment.Companion companion = WalletGiftFilterFragment.Companion;
                        ArrayList<String> brandList = fragment.brandList;
                        ArrayList<String> brandSelectList = fragment.brandSelectList;
                        String giftStartDate = fragment.giftStartDate;
                        String giftEndDate = fragment.giftEndDate;
                        companion.getClass();
                        Intrinsics.checkNotNullParameter(brandList, "brandList");
                        Intrinsics.checkNotNullParameter(brandSelectList, "brandSelectList");
                        Intrinsics.checkNotNullParameter(giftStartDate, "giftStartDate");
                        Intrinsics.checkNotNullParameter(giftEndDate, "giftEndDate");
                        Bundle bundle = new Bundle();
                        // The brand lists go in as Serializable values, while the other two filter
                        // branches use putStringArrayList.
                        bundle.putSerializable("brandList", brandList);
                        bundle.putSerializable("brandSelectList", brandSelectList);
                        bundle.putString("giftStartDate", giftStartDate);
                        bundle.putString("giftEndDate", giftEndDate);
                        WalletGiftFilterFragment childFragment = new WalletGiftFilterFragment();
                        childFragment.setArguments(bundle);
                        // Request code 30002 keeps this result apart from the privilege filter
                        // (50002) and the reward filter (40002).
                        navigator.startForResult(childFragment, 30002);
                        break;
                    } else if (fragment.rewardTabSelected) {
                        ArrayList<String> categorySelectList = new ArrayList<>();
                        // With isAll set, the four range strings become empty strings and the
                        // selection holds only FnBPass. Otherwise the fragment's ranges pass
                        // through, and its selection is copied without any FnBPass entry.
                        boolean isAll = fragment.isAll;
                        String str_startDate = isAll ? "" : fragment.startDate;
                        String str_endDate = isAll ? "" : fragment.endDate;
                        String str_pointFrom = isAll ? "" : fragment.pointFrom;
                        String str_pointTo = isAll ? "" : fragment.pointTo;
                        if (isAll) {
                            categorySelectList.add("FnBPass");
                        } else {
                            // Builds a new list rather than editing in place, so
                            // fragment.categorySelectList keeps its entries. Locale.ROOT makes the
                            // match independent of device locale, so ["FNBPASS", "Dining"] yields
                            // ["Dining"].
                            Iterator<String> it = fragment.categorySelectList.iterator();
                            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                            while (it.hasNext()) {
                                String str_all = it.next();
                                String s = str_all.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
                                if (!s.equals("fnbpass")) {
                                    categorySelectList.add(str_all);
                                }
                            }
                        }
                        SupportFragment navigator = fragment.mainFragment;
                        if (navigator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                            throw null;
                        }
                        int stable = WalletGiftFilterFragment2.INITIAL_INDEX;
                        ArrayList<String> categoryList = fragment.categoryList;
                        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
                        // These checks run after the isAll substitution, so they can only throw
                        // when isAll is false and a fragment range is null.
                        Intrinsics.checkNotNullParameter(str_startDate, "startDate");
                        Intrinsics.checkNotNullParameter(str_endDate, "endDate");
                        Intrinsics.checkNotNullParameter(str_pointFrom, "pointFrom");
                        Intrinsics.checkNotNullParameter(str_pointTo, "pointTo");
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("categoryList", categoryList);
                        bundle.putStringArrayList("categorySelectList", categorySelectList);
                        bundle.putString("startDate", str_startDate);
                        bundle.putString("endDate", str_endDate);
                        bundle.putString("pointFrom", str_pointFrom);
                        bundle.putString("pointTo", str_pointTo);
                        WalletGiftFilterFragment2 childFragment = new WalletGiftFilterFragment2();
                        childFragment.setArguments(bundle);
                        // Request code 40002 identifies the reward filter's result.
                        navigator.startForResult(childFragment, 40002);
                        break;
                    }
                }
                break;
            // Participating merchants: starts ParticipatingMerchantsFragment with plain start, so
            // no result comes back to mainFragment.
            case 4:
                if (state != null) {
                    SupportFragment navigator = state.fragment.mainFragment;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                        throw null;
                    }
                    int stable = ParticipatingMerchantsFragment.DEFAULT_VALUE;
                    // The Bundle is empty but still set, so the child's getArguments returns a
                    // Bundle rather than null.
                    Bundle bundle = new Bundle();
                    ParticipatingMerchantsFragment childFragment = new ParticipatingMerchantsFragment();
                    childFragment.setArguments(bundle);
                    navigator.start(childFragment);
                    break;
                }
                break;
            // Terms area: starts BespokeTermsFragment with an empty Bundle; no result is
            // requested.
            case 3:
                if (state != null) {
                    SupportFragment navigator = state.fragment.mainFragment;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                        throw null;
                    }
                    int stable = BespokeTermsFragment.INITIAL_INDEX;
                    Bundle bundle = new Bundle();
                    BespokeTermsFragment childFragment = new BespokeTermsFragment();
                    childFragment.setArguments(bundle);
                    navigator.start(childFragment);
                    break;
                }
                break;
            // More-info area: starts BespokeDollarsMoreInfoFragment with an empty Bundle; no
            // result is requested.
            case 2:
                if (state != null) {
                    SupportFragment navigator = state.fragment.mainFragment;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                        throw null;
                    }
                    int stable = BespokeDollarsMoreInfoFragment.stable;
                    Bundle bundle = new Bundle();
                    BespokeDollarsMoreInfoFragment childFragment = new BespokeDollarsMoreInfoFragment();
                    childFragment.setArguments(bundle);
                    navigator.start(childFragment);
                    break;
                }
                break;
            // Done label: builds the screen through its factory from the fragment's type, balance
            // and expiry, all read at click time.
            case 1:
                if (state != null) {
                    OrderFragment fragment = state.fragment;
                    SupportFragment navigator = fragment.mainFragment;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainFragment");
                        throw null;
                    }
                    int stable = BespokeDollarUseFragment.DEFAULT_INDEX;
                    // The balance is turned into text with String.valueOf before being handed to
                    // the factory.
                    navigator.start(BespokeDollarUseFragment.Factory.newInstance(fragment.bespokeDollarsType, String.valueOf(fragment.bespokeDollarsBalance), fragment.bespokeDollarsExpiry));
                    break;
                }
                break;
        }
    }

    /**
     * Two phases: first read each dirty LiveData into a local, then push each local into its
     * views. Both phases use the same mask for a given source, so a view is touched only when its
     * source, the viewModel or the full-rebind bit changed.
     */
    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // Takes and clears the flags under the lock. A change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            _dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The inherited variables are read once, so the whole pass works against one viewModel and
        // one adapter.
        WalletViewModel2 walletViewModel = viewModel;
        MultiTypeAdapter multiTypeAdapter = adapter;
        // Defaults are false for flags and null for the list and text, used when a source is null.
        // A default is applied only when its own mask matched, so it never overwrites an
        // unaffected view.
        List items = null;
        boolean loadingRewards = false;
        String str = null;
        boolean loadingEticket = false, refreshing = false;
        boolean showDialog = false, showEmpty = false, showError = false;
        boolean emptyReward = false, loadingRewards2 = false, showEticket = false, bespokePrivilege = false;
        boolean esimLoading = false;
        // 0x23fff covers bits 0 to 13 and bit 17: any LiveData bit, the viewModel bit 8192 or the
        // full-rebind bit. An adapter-only change (bit 15) or handler-only change (bit 16) skips
        // all reads.
        if ((0x23fffL & _dirtyFlags) != 0L) {
            // Each mask is the source's own bit plus 0x2000 (viewModel replaced) and 0x20000 (full
            // rebind). For example, 0x22001 = 1 | 8192 | 131072.
            if ((_dirtyFlags & 0x22001L) != 0L) {
                MutableLiveData<List<Object>> list = walletViewModel != null ? walletViewModel.getList() : null;
                // Re-registering under local id 0 moves the observer to the current LiveData, or
                // drops it when the viewModel or list is null. Later changes come back through
                // onFieldChange with local id 0.
                updateLiveDataRegistration(0, list);
                if (list != null) {
                    items = list.getValue();
                }
            }
            if ((_dirtyFlags & 0x22002L) != 0L) {
                MutableLiveData<Boolean> fetchAll = walletViewModel != null ? walletViewModel.fetchAll : null;
                updateLiveDataRegistration(1, fetchAll);
                // safeUnbox turns a null Boolean into false, so a missing or unset LiveData counts
                // as false.
                loadingRewards = safeUnbox(fetchAll != null ? fetchAll.getValue() : null);
            }
            if ((_dirtyFlags & 0x22004L) != 0L) {
                MutableLiveData<Boolean> reloadList = walletViewModel != null ? walletViewModel.reloadList : null;
                updateLiveDataRegistration(2, reloadList);
                loadingEticket = safeUnbox(reloadList != null ? reloadList.getValue() : null);
            }
            if ((_dirtyFlags & 0x22008L) != 0L) {
                MutableLiveData<Boolean> reloadImmediately = walletViewModel != null ? walletViewModel.reloadImmediately : null;
                updateLiveDataRegistration(3, reloadImmediately);
                refreshing = safeUnbox(reloadImmediately != null ? reloadImmediately.getValue() : null);
            }
            if ((_dirtyFlags & 0x22010L) != 0L) {
                // The exception text is the LiveData's raw value; a null passes straight through
                // to setText.
                MutableLiveData<String> exception = walletViewModel != null ? walletViewModel.exception : null;
                updateLiveDataRegistration(4, exception);
                if (exception != null) {
                    str = exception.getValue();
                }
            }
            if ((_dirtyFlags & 0x22020L) != 0L) {
                MutableLiveData<Boolean> resetAllData = walletViewModel != null ? walletViewModel.resetAllData : null;
                updateLiveDataRegistration(5, resetAllData);
                showDialog = safeUnbox(resetAllData != null ? resetAllData.getValue() : null);
            }
            if ((_dirtyFlags & 0x22040L) != 0L) {
                MutableLiveData<Boolean> resetData = walletViewModel != null ? walletViewModel.resetData : null;
                updateLiveDataRegistration(6, resetData);
                showEmpty = safeUnbox(resetData != null ? resetData.getValue() : null);
            }
            if ((_dirtyFlags & 0x22080L) != 0L) {
                MutableLiveData<Boolean> resetRedeemList = walletViewModel != null ? walletViewModel.resetRedeemList : null;
                updateLiveDataRegistration(7, resetRedeemList);
                showError = safeUnbox(resetRedeemList != null ? resetRedeemList.getValue() : null);
            }
            if ((_dirtyFlags & 0x22100L) != 0L) {
                MutableLiveData<Boolean> activeStatusOfUser = walletViewModel != null ? walletViewModel.activeStatusOfUser : null;
                updateLiveDataRegistration(8, activeStatusOfUser);
                emptyReward = safeUnbox(activeStatusOfUser != null ? activeStatusOfUser.getValue() : null);
            }
            if ((_dirtyFlags & 0x22200L) != 0L) {
                MutableLiveData<Boolean> refreshSuccess = walletViewModel != null ? walletViewModel.refreshSuccess : null;
                updateLiveDataRegistration(9, refreshSuccess);
                loadingRewards2 = safeUnbox(refreshSuccess != null ? refreshSuccess.getValue() : null);
            }
            if ((_dirtyFlags & 0x22400L) != 0L) {
                MutableLiveData<Boolean> fetchOnlineStatus = walletViewModel != null ? walletViewModel.fetchOnlineStatus : null;
                updateLiveDataRegistration(10, fetchOnlineStatus);
                showEticket = safeUnbox(fetchOnlineStatus != null ? fetchOnlineStatus.getValue() : null);
            }
            if ((_dirtyFlags & 0x22800L) != 0L) {
                MutableLiveData<Boolean> bespokePrivilegeDetail = walletViewModel != null ? walletViewModel.bespokePrivilegeDetail : null;
                updateLiveDataRegistration(11, bespokePrivilegeDetail);
                bespokePrivilege = safeUnbox(bespokePrivilegeDetail != null ? bespokePrivilegeDetail.getValue() : null);
            }
            if ((_dirtyFlags & 0x23000L) != 0L) {
                // The last source uses bit 4096, so its mask is 0x23000 = 4096 | 8192 | 131072.
                MutableLiveData<Boolean> loadingEsim = walletViewModel != null ? walletViewModel.loadingEsim : null;
                updateLiveDataRegistration(12, loadingEsim);
                esimLoading = safeUnbox(loadingEsim != null ? loadingEsim.getValue() : null);
            }
        }
        // Apply phase: each block repeats the mask its value was read under. For example, after
        // reloadList alone changes, only bit 4 is set and only scrollView is updated.
        if ((_dirtyFlags & 0x22004L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(scrollView, loadingEticket);
        }
        // One value drives nine views, all through setVisibleOrInvisible rather than the gone
        // variant used by most other blocks.
        if ((_dirtyFlags & 0x22080L) != 0L) {
            ViewBindingAdapters.setVisibleOrInvisible(backIcon, showError);
            ViewBindingAdapters.setVisibleOrInvisible(bespokeSpace, showError);
            ViewBindingAdapters.setVisibleOrInvisible(titleView, showError);
            ViewBindingAdapters.setVisibleOrInvisible(subtitleView, showError);
            ViewBindingAdapters.setVisibleOrInvisible(countView, showError);
            ViewBindingAdapters.setVisibleOrInvisible(hintView, showError);
            ViewBindingAdapters.setVisibleOrInvisible(amountView, showError);
            ViewBindingAdapters.setVisibleOrInvisible(amountLabel, showError);
            ViewBindingAdapters.setVisibleOrInvisible(doneLabel, showError);
        }
        // Listeners attach only on the full-rebind bit, which only the constructor and
        // invalidateAll set.
        if ((_dirtyFlags & 0x20000L) != 0L) {
            filterIcon.setOnClickListener(callback4);
            moreInfoClickArea.setOnClickListener(callback3);
            tncClickArea.setOnClickListener(callback5);
            participatingMerchantsClickArea.setOnClickListener(callback2);
            doneLabel.setOnClickListener(callback1);
        }
        if ((_dirtyFlags & 0x22100L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(searchIcon, emptyReward);
            ViewBindingAdapters.setVisibleOrGone(headerSpace, emptyReward);
            ViewBindingAdapters.setVisibleOrGone(noteLabel, emptyReward);
        }
        if ((_dirtyFlags & 0x22002L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(nestedScrollView, loadingRewards);
            ViewBindingAdapters.setVisibleOrGone(containerLayout, loadingRewards);
        }
        if ((_dirtyFlags & 0x22010L) != 0L) {
            TextViewBindingAdapter.setText(textA, str);
        }
        if ((_dirtyFlags & 0x22020L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(viewD, showDialog);
            ViewBindingAdapters.setVisibleOrGone(otherList, showDialog);
        }
        if ((_dirtyFlags & 0x22400L) != 0L) {
            // The inherited containerLayout, not this class's own field of the same name.
            ViewBindingAdapters.setVisibleOrGone(super.containerLayout, showEticket);
        }
        if ((_dirtyFlags & 0x23000L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(categoryList, esimLoading);
        }
        if ((_dirtyFlags & 0x22200L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(buildingList, loadingRewards2);
        }
        // 0x28000 is the adapter bit 32768 plus the full-rebind bit. Replacing the viewModel does
        // not re-apply the adapter.
        if ((_dirtyFlags & 0x28000L) != 0L) {
            RecyclerBindingAdapters.setAdapter(otherList, multiTypeAdapter);
        }
        // The list reaches otherList after its adapter in the same pass. After a viewModel
        // replacement it is applied even when null.
        if ((_dirtyFlags & 0x22001L) != 0L) {
            RecyclerBindingAdapters.setItems(otherList, items);
        }
        if ((_dirtyFlags & 0x22008L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(secondTabLayout, refreshing);
            ViewBindingAdapters.setVisibleOrGone(bottomDivider, refreshing);
        }
        if ((_dirtyFlags & 0x22800L) != 0L) {
            ViewBindingAdapters.setVisibleOrInvisible(footerLayout, bespokePrivilege);
        }
        if ((_dirtyFlags & 0x22040L) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(resetLabel, showEmpty);
        }
    }

    /**
     * Stores the click handler and marks bit 0x10000. onClick reads state when a click arrives, so
     * a new handler takes effect on the next click. notifyPropertyChanged(2) then tells observers
     * of this binding that variable 2 changed.
     */
    @Override
    public final void bindState(OrderFragment.OrderHandler handler) {
        state = handler;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Replaces any pending bits with the full-rebind bit alone. Since every mask includes it,
     * nothing pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 131072L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, including right after construction, until
     * executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Called for the LiveData registered under local ids 0 to 12: id n sets bit 1 << n. For
     * example, id 7 (resetRedeemList) sets 128, and the next pass updates the nine views tied to
     * it. Only fieldId 0 counts; anything else returns false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                break;
            }
            case 5: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
            }
            case 6: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                break;
            }
            case 7: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
                break;
            }
            case 8: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 256L;
                    }
                    return true;
                }
                break;
            }
            case 9: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                    return true;
                }
                break;
            }
            case 10: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1024L;
                    }
                    return true;
                }
                break;
            }
            case 11: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2048L;
                    }
                    return true;
                }
                break;
            }
            case 12: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4096L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Handles variable ids 6 (viewModel), 1 (adapter) and 2 (handler, via bindState). Id 4 returns
     * true without storing the value, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (6 == variableId) {
            // Replacing the viewModel sets 8192, which every LiveData mask includes, so all
            // thirteen sources are re-read and re-registered against the new model.
            viewModel = (WalletViewModel2) value;
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (4 == variableId) {
            DineDetailsSettings config = (DineDetailsSettings) value;
            return true;
        } else if (1 == variableId) {
            // The adapter bit 32768 matches only the setAdapter mask 0x28000.
            adapter = (MultiTypeAdapter) value;
            synchronized (this) {
                mDirtyFlags |= 32768L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (2 == variableId) {
            bindState((OrderFragment.OrderHandler) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // views ids
    static {
        // Maps view ids to slots 30 to 44 of the array mapBindings returns. These are the slot
        // numbers the private constructor casts; for example, the id at slot 44 becomes the
        // CommonTabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbelix.app.R.id.ctb_wallet, 30);
        sViewsWithIds.put(com.melbelix.app.R.id.stl_wallet, 31);
        sViewsWithIds.put(com.melbelix.app.R.id.cn_bDContent, 32);
        sViewsWithIds.put(com.melbelix.app.R.id.gLine, 33);
        sViewsWithIds.put(com.melbelix.app.R.id.vBespokeDollars, 34);
        sViewsWithIds.put(com.melbelix.app.R.id.gLineB1, 35);
        sViewsWithIds.put(com.melbelix.app.R.id.gLineB2, 36);
        sViewsWithIds.put(com.melbelix.app.R.id.iv_moreInfo, 37);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_moreInfo, 38);
        sViewsWithIds.put(com.melbelix.app.R.id.iv_tnc, 39);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_tnc, 40);
        sViewsWithIds.put(com.melbelix.app.R.id.iv_pm, 41);
        sViewsWithIds.put(com.melbelix.app.R.id.tv_pm, 42);
        sViewsWithIds.put(com.melbelix.app.R.id.cn_giftHead, 43);
        sViewsWithIds.put(com.melbelix.app.R.id.stl_walletParkSection, 44);
    }
}
