/*
 * Connects a filter screen layout to a ShopViewModel and a DineFilterFragment.DineFilterActions
 * object. Four MutableLiveData<Boolean> values on the view model control the visibility and
 * expansion of groups of views. Six click callbacks forward taps to the actions object. Setters
 * and live-data change handlers only OR bits into dirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set,
 * and it attaches the click listeners only on a pass that carries the initial-bind bit 0x40.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.app.fragment.dine.DineFilterFragment;
import com.melbelix.baselib.weiget.expandablelayout.ExpandableLayout;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import app.viewmodel.ShopViewModel;
import androidx.databinding.DataBindingComponent;

public final class DineFilterBinding3 extends DineFilterBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps view IDs to slots in the bindings array for views found by ID rather than by layout
     * tag; here those are slots 19 to 30.
     */
    public static final SparseIntArray viewIdIndex;

    static {

        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_filterTile, 19);
        viewIdIndex.put(R.id.vlineTop, 20);
        viewIdIndex.put(R.id.tv_forHim, 21);
        viewIdIndex.put(R.id.iv_forHim, 22);
        viewIdIndex.put(R.id.vLine, 23);
        viewIdIndex.put(R.id.tv_building, 24);
        viewIdIndex.put(R.id.iv_building, 25);
        viewIdIndex.put(R.id.vLineB, 26);
        viewIdIndex.put(R.id.tv_other, 27);
        viewIdIndex.put(R.id.iv_other, 28);
        viewIdIndex.put(R.id.vOther, 29);
        viewIdIndex.put(R.id.expandable_category, 30);

    }

    // listeners
    public final ClickListener resetListener;
    public final ClickListener priceListener;
    public final ClickListener applyListener;
    public final ClickListener doneListener;
    public final ClickListener clearListener;
    public final ClickListener backListener;

    public DineFilterBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 31 slots (0 to 30): the viewIdIndex entries plus the views found by
        // their layout tags. The private constructor below takes typed views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, viewIdIndex));
    }

    private DineFilterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (CheckBox) bindings[15]
              , (CheckBox) bindings[13]
              , (ExpandableLayout) bindings[30]
              , (ImageView) bindings[25]
              , (ImageView) bindings[22]
              , (ImageView) bindings[28]
              , (View) bindings[10]
              , (View) bindings[6]
              , (View) bindings[17]
              , (RecyclerView) bindings[9]
              , (RecyclerView) bindings[5]
              , (TextView) bindings[18]
              , (TextView) bindings[19]
              , (View) bindings[7]
              , (View) bindings[3]
              , (View) bindings[11]
        );
        // Once a view found by its binding tag is held in a field, its tag is reset to null.
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.categoryDivider.setTag(null);
        this.buildDivider.setTag(null);
        this.otherDivider.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These views are kept only in this subclass's own fields; the ones above were handed to
        // the superclass constructor.
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.topDivider = (View) bindings[12];
        this.topDivider.setTag(null);
        this.headerOne = (TextView) bindings[14];
        this.headerOne.setTag(null);
        this.headerTwo = (TextView) bindings[16];
        this.headerTwo.setTag(null);
        this.applyText = (TextView) bindings[2];
        this.applyText.setTag(null);
        this.bottomDivider = (View) bindings[4];
        this.bottomDivider.setTag(null);
        this.vTop = (View) bindings[8];
        this.vTop.setTag(null);
        this.filterLayout.setTag(null);
        this.buildLayout.setTag(null);
        this.categoryTitle.setTag(null);
        this.buildSection.setTag(null);
        this.categorySection.setTag(null);
        this.otherSection.setTag(null);
        setRootTag(root);
        // listeners
        resetListener = new ClickListener(this, 6);
        // The second argument is the callback id passed back into onClick, so routing follows that
        // number and not the field name: 6 confirms filters, 4 toggles the build section, 2 clears
        // filters, 5 toggles the other section, 3 toggles the category section and 1 goes back.
        priceListener = new ClickListener(this, 4);
        applyListener = new ClickListener(this, 2);
        doneListener = new ClickListener(this, 5);
        clearListener = new ClickListener(this, 3);
        backListener = new ClickListener(this, 1);
        // The listeners must exist before this first rebind, because only a pass carrying bit 0x40
        // attaches them; 64L is that bit alone.
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    // bits 0x1-0x8: live data changes, 0x10: view model, 0x20: filter, 0x40: initial bind
    public long dirtyFlags = -1L;

    /**
     * Each is assigned once in the constructor, from bindings slots 1, 12, 14, 16, 2, 4 and 8 in
     * that order.
     */
    public final ImageView backIcon;
    public final View topDivider;
    public final TextView headerOne;
    public final TextView headerTwo;
    public final TextView applyText;
    public final View bottomDivider;
    public final View vTop;

    @Override
    public void invalidateAll() {
        // Assigning 64L instead of OR-ing makes the next pass act like the first one. Every mask
        // tested in executeBindings includes 0x40, so all four live values are read again and
        // every view and listener is set again.
        synchronized(this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending work, including the filter bit 0x20.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change flagged while this pass runs
        // then sets bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopViewModel viewModel = this.viewModel;
        boolean viewModelIsCompleted = false;
        boolean viewModelIsSaving = false;
        boolean viewModelIsLoading = false;
        boolean viewModelIsError = false;

        // 0x5f covers bits 0x1 to 0x10 plus 0x40. Each inner mask joins one live-data bit with the
        // view-model bit 0x10 and the initial bit 0x40. Example: a loading change alone gives
        // flags 0x1, so only the 0x51 block runs and only buildDivider, bottomDivider and
        // buildLayout are touched. After setVariable(6, ...), bit 0x10 makes all four blocks read
        // their values again.
        if (((dirtyFlags & 0x5fL) != 0)) {
            if ((dirtyFlags & 0x51L) != 0) {
                MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoading = viewModel.loadingState;
                }
                // Slot 0 matches fieldId 0 in onFieldChange. Registering again here moves
                // observation to the current view model's live data, or drops it when the view
                // model is null.
                updateLiveDataRegistration(0, viewModelLoading);
                // A null view model or a null value unboxes to false, so the bound views are
                // hidden or collapsed.
                viewModelIsLoading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                MutableLiveData<Boolean> viewModelSaving = null;
                if (viewModel != null) {
                    // read viewModel.savingState
                    viewModelSaving = viewModel.savingState;
                }
                updateLiveDataRegistration(1, viewModelSaving);
                viewModelIsSaving = safeUnbox(viewModelSaving != null ? viewModelSaving.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                MutableLiveData<Boolean> viewModelCompleted = null;
                if (viewModel != null) {
                    // read viewModel.completeState
                    viewModelCompleted = viewModel.completeState;
                }
                updateLiveDataRegistration(2, viewModelCompleted);
                viewModelIsCompleted = safeUnbox(viewModelCompleted != null ? viewModelCompleted.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                MutableLiveData<Boolean> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelError = viewModel.errorState;
                }
                updateLiveDataRegistration(3, viewModelError);
                viewModelIsError = safeUnbox(viewModelError != null ? viewModelError.getValue() : null);
            }
        }
        // Each apply block uses the same mask as its read above. A boolean is therefore pushed to
        // views only on a pass where it was actually read, and its local default of false is never
        // applied on its own.
        if ((dirtyFlags & 0x54L) != 0) {
            ViewBindingAdapters.bindVisible(this.checkBoxOne, viewModelIsCompleted);
            ViewBindingAdapters.bindVisible(this.checkBoxTwo, viewModelIsCompleted);
            ViewBindingAdapters.bindVisible(this.otherDivider, viewModelIsCompleted);
            ViewBindingAdapters.bindVisible(this.topDivider, viewModelIsCompleted);
            ViewBindingAdapters.bindVisible(this.headerOne, viewModelIsCompleted);
            ViewBindingAdapters.bindVisible(this.headerTwo, viewModelIsCompleted);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapters.bindExpanded(this.categoryDivider, viewModelIsSaving);
            ViewBindingAdapters.bindVisible(this.vTop, viewModelIsSaving);
            ViewBindingAdapters.bindVisible(this.filterLayout, viewModelIsSaving);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapters.bindExpanded(this.buildDivider, viewModelIsLoading);
            ViewBindingAdapters.bindVisible(this.bottomDivider, viewModelIsLoading);
            ViewBindingAdapters.bindVisible(this.buildLayout, viewModelIsLoading);
        }
        // Listeners are attached only on a pass with 0x40. By callback id, backIcon goes back and
        // applyText clears filters. categoryTitle confirms filters, and buildSection,
        // categorySection and otherSection toggle the build, category and other sections.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backIcon.setOnClickListener(backListener);
            this.applyText.setOnClickListener(applyListener);
            this.categoryTitle.setOnClickListener(resetListener);
            this.buildSection.setOnClickListener(priceListener);
            this.categorySection.setOnClickListener(clearListener);
            this.otherSection.setOnClickListener(doneListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewBindingAdapters.bindVisible(this.applyText, viewModelIsError);
        }
    }
    
    @Override
    public final void onClick(final int callbackId) {
        // Each case reads this.filter into a local once, so the null check and the call use the
        // same reference. While no filter is set, taps do nothing.
        switch (callbackId) {
            case 6: {
                // localize variables for thread safety
                DineFilterFragment.DineFilterActions filter
                        = this.filter;
                boolean filterJavaLangObjectNull = false;

                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.confirmFilters();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                DineFilterFragment.DineFilterActions filter
                        = this.filter;
                boolean filterJavaLangObjectNull = false;

                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.toggleBuildSection();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DineFilterFragment.DineFilterActions filter
                        = this.filter;
                boolean filterJavaLangObjectNull = false;

                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.clearFilters();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                DineFilterFragment.DineFilterActions filter
                        = this.filter;
                boolean filterJavaLangObjectNull = false;

                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.toggleOtherSection();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DineFilterFragment.DineFilterActions filter
                        = this.filter;
                boolean filterJavaLangObjectNull = false;

                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    filter.toggleCategorySection();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                DineFilterFragment.DineFilterActions filter
                        = this.filter;
                boolean filterJavaLangObjectNull = false;

                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity when the tap arrives.
                    filter.getFragment().requireActivity().onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Variable id 6 takes the view model and id 2 takes the filter actions. Any other id
        // returns false, meaning this binding does not own it. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 6: {
                this.viewModel = (ShopViewModel) data;
                synchronized (this) {
                    // Bit 0x10 makes the next pass read and register all four live-data values
                    // again from the new view model.
                    dirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(6);
                requestRebind();
                return true;
            }
            case 2: {
                setFilter((DineFilterFragment.DineFilterActions) data);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data,
            int variableId) {
        // fieldId is the registration slot used in executeBindings: 0 loading, 1 saving, 2
        // completed, 3 error. An unknown slot returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                return onChangeViewModelLoading((MutableLiveData<Boolean>) data, variableId);
            }
            case 1: {
                return onChangeViewModelSaving((MutableLiveData<Boolean>) data, variableId);
            }
            case 2: {
                return onChangeViewModelCompleted((MutableLiveData<Boolean>) data, variableId);
            }
            case 3: {
                return onChangeViewModelError((MutableLiveData<Boolean>) data, variableId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelError(MutableLiveData<Boolean> ViewModelError, int fieldId) {
        // Only a change whose third argument is 0 marks the error bit 0x8. Returning true tells
        // the data-binding base class to schedule a rebind, which then runs only the 0x58 blocks
        // and updates only applyText.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCompleted(MutableLiveData<Boolean> ViewModelCompleted, int fieldId) {
        // Bit 0x4 makes the next pass read completeState again and update only the six views
        // behind the 0x54 mask.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaving(MutableLiveData<Boolean> ViewModelSaving, int fieldId) {
        // Bit 0x2 makes the next pass read savingState again and update categoryDivider, vTop and
        // filterLayout.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x1 makes the next pass read loadingState again and update buildDivider,
        // bottomDivider and buildLayout.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFilter(DineFilterFragment.DineFilterActions Filter) {
        // The filter is read only at tap time in onClick. Its bit 0x20 lies outside every mask in
        // executeBindings, so setting it schedules a pass that changes no views by itself.
        this.filter = Filter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
