/*
 * Concrete data binding for a report screen that shows or hides six sections, each made of a
 * title, a content view and a divider, from six Boolean LiveData fields of a CarParkingViewModel.
 * The constructor maps 36 views from the layout, hands them to the superclass, clears their tags
 * and marks everything dirty. setVariable (a new view model) and onFieldChange (a LiveData update)
 * each set a bit in mDirtyFlags and lead to a rebind. executeBindings takes and clears those bits
 * under the object lock and updates only the sections whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.CarParkingViewModel;
import bindingadapter.ViewBindingAdapters;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;

public final class InsReportBinding extends ParkingReportBinding {

    /**
     * Maps layout view ids to slots 19 to 35 of the mapBindings array. Slots 0 to 18, the root and
     * the section views whose tags the constructor clears, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1, 2, 4, 8, 16 and 32 each mark one LiveData (fifth, first, sixth,
     * fourth, second and third section, in that order), 64 marks a new view model and 128 a full
     * refresh. The constructor replaces the -1 start value with 128, and every later access
     * happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public InsReportBinding(DataBindingComponent bindingComponent, View view) {
        // 36 is the size of the view array that mapBindings fills from the tree under view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the superclass.
    private InsReportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order must match the superclass constructor. Many arguments share a type, so a wrong
        // index wires the wrong view without any error, while a wrong type throws
        // ClassCastException here.
        super(bindingComponent, view,
                (CommonTopBarView) bindings[19],
                (ImageView) bindings[25],
                (ImageView) bindings[30],
                (ImageView) bindings[29],
                (ImageView) bindings[27],
                (ImageView) bindings[31],
                (ImageView) bindings[26],
                (NestedScrollView) bindings[22],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[21],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[35],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[12],
                (View) bindings[9],
                (View) bindings[18],
                (View) bindings[15],
                (View) bindings[6],
                (View) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These tags, and the root's tag just before, are needed only for mapping, so each is
        // reset to null once the views are in the array.
        this.fourthSectionTitle.setTag(null);
        this.sixthSectionTitle.setTag(null);
        this.sixthSectionContent.setTag(null);
        this.fifthSectionTitle.setTag(null);
        this.fifthSectionContent.setTag(null);
        this.thirdSectionDivider.setTag(null);
        this.sixthSectionDivider.setTag(null);
        this.fifthSectionDivider.setTag(null);
        this.secondSectionDivider.setTag(null);
        this.secondSectionTitle.setTag(null);
        this.secondSectionContent.setTag(null);
        this.firstSectionDivider.setTag(null);
        this.firstSectionContent.setTag(null);
        this.fourthSectionDivider.setTag(null);
        this.firstSectionTitle.setTag(null);
        this.fourthSectionContent.setTag(null);
        this.thirdSectionTitle.setTag(null);
        this.thirdSectionContent.setTag(null);
        // Stores this binding on the root view so the data-binding library can return it for that
        // view later.
        setRootTag(view);
        synchronized (this) {
            // 128 is part of every section mask, so the first executeBindings reads and applies
            // all six sections. requestRebind then schedules that pass instead of running it here.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean fifthVisible;
        boolean firstVisible;
        boolean sixthVisible;
        boolean fourthVisible;
        boolean secondVisible;
        boolean thirdVisible;
        long dirtyFlags;

        synchronized (this) {
            // Copying and clearing the bits under the lock means a change that lands while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, so all six blocks use one instance.
        CarParkingViewModel carParkingViewModel = this.viewModel;
        // 255 covers every bit. Each section mask is 128 + 64 + that section's own bit; for
        // example, 193 = 128 + 64 + 1 for the fifth section. So a section is recomputed after
        // invalidateAll, after a new view model or after a change in its own LiveData, and the
        // other sections are left alone.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                MutableLiveData<Boolean> mutableLiveData = carParkingViewModel != null ? carParkingViewModel.fifthSectionVisible : null;
                // Observes this LiveData under local field 0, replacing that slot's earlier
                // registration. With no view model, the null argument just drops the registration.
                updateLiveDataRegistration(0, mutableLiveData);
                if (mutableLiveData != null) {
                    Boolean value = mutableLiveData.getValue();
                    // A LiveData holding null counts as false, the same as having no view model.
                    boolean unboxed = value != null ? value : false;
                    fifthVisible = unboxed;
                } else {
                    fifthVisible = false;
                }
            } else {
                fifthVisible = false;
            }
            if ((dirtyFlags & 194) != 0) {
                MutableLiveData<Boolean> mutableLiveData2 = carParkingViewModel != null ? carParkingViewModel.firstSectionVisible : null;
                updateLiveDataRegistration(1, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    Boolean value2 = mutableLiveData2.getValue();
                    boolean unboxed = value2 != null ? value2 : false;
                    firstVisible = unboxed;
                } else {
                    firstVisible = false;
                }
            } else {
                firstVisible = false;
            }
            if ((dirtyFlags & 196) != 0) {
                MutableLiveData<Boolean> mutableLiveData3 = carParkingViewModel != null ? carParkingViewModel.sixthSectionVisible : null;
                updateLiveDataRegistration(2, mutableLiveData3);
                if (mutableLiveData3 != null) {
                    Boolean value3 = mutableLiveData3.getValue();
                    boolean unboxed = value3 != null ? value3 : false;
                    sixthVisible = unboxed;
                } else {
                    sixthVisible = false;
                }
            } else {
                sixthVisible = false;
            }
            if ((dirtyFlags & 200) != 0) {
                MutableLiveData<Boolean> mutableLiveData4 = carParkingViewModel != null ? carParkingViewModel.fourthSectionVisible : null;
                updateLiveDataRegistration(3, mutableLiveData4);
                if (mutableLiveData4 != null) {
                    Boolean value4 = mutableLiveData4.getValue();
                    boolean unboxed = value4 != null ? value4 : false;
                    fourthVisible = unboxed;
                } else {
                    fourthVisible = false;
                }
            } else {
                fourthVisible = false;
            }
            if ((dirtyFlags & 208) != 0) {
                MutableLiveData<Boolean> mutableLiveData5 = carParkingViewModel != null ? carParkingViewModel.secondSectionVisible : null;
                updateLiveDataRegistration(4, mutableLiveData5);
                if (mutableLiveData5 != null) {
                    Boolean value5 = mutableLiveData5.getValue();
                    boolean unboxed = value5 != null ? value5 : false;
                    secondVisible = unboxed;
                } else {
                    secondVisible = false;
                }
            } else {
                secondVisible = false;
            }
            if ((dirtyFlags & 224) != 0) {
                MutableLiveData<Boolean> mutableLiveData6 = carParkingViewModel != null ? carParkingViewModel.thirdSectionVisible : null;
                updateLiveDataRegistration(5, mutableLiveData6);
                if (mutableLiveData6 != null) {
                    Boolean value6 = mutableLiveData6.getValue();
                    boolean unboxed = value6 != null ? value6 : false;
                    thirdVisible = unboxed;
                } else {
                    thirdVisible = false;
                }
            } else {
                thirdVisible = false;
            }
        } else {
            fifthVisible = false;
            firstVisible = false;
            sixthVisible = false;
            fourthVisible = false;
            secondVisible = false;
            thirdVisible = false;
        }
        // Every apply block uses the same mask as the block that computed its flag, so a flag left
        // at its default false is never pushed to the views. Each flag goes to its section's
        // title, content and divider together.
        if ((200 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisible(this.fourthSectionTitle, fourthVisible);
            ViewBindingAdapters.setVisible(this.fourthSectionContent, fourthVisible);
            ViewBindingAdapters.setVisible(this.fourthSectionDivider, fourthVisible);
        }
        if ((224 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisible(this.thirdSectionTitle, thirdVisible);
            ViewBindingAdapters.setVisible(this.thirdSectionContent, thirdVisible);
            ViewBindingAdapters.setVisible(this.thirdSectionDivider, thirdVisible);
        }
        if ((196 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisible(this.sixthSectionTitle, sixthVisible);
            ViewBindingAdapters.setVisible(this.sixthSectionContent, sixthVisible);
            ViewBindingAdapters.setVisible(this.sixthSectionDivider, sixthVisible);
        }
        if ((193 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisible(this.fifthSectionTitle, fifthVisible);
            ViewBindingAdapters.setVisible(this.fifthSectionContent, fifthVisible);
            ViewBindingAdapters.setVisible(this.fifthSectionDivider, fifthVisible);
        }
        if ((dirtyFlags & 208) != 0) {
            ViewBindingAdapters.setVisible(this.secondSectionTitle, secondVisible);
            ViewBindingAdapters.setVisible(this.secondSectionContent, secondVisible);
            ViewBindingAdapters.setVisible(this.secondSectionDivider, secondVisible);
        }
        if ((dirtyFlags & 194) != 0) {
            ViewBindingAdapters.setVisible(this.firstSectionTitle, firstVisible);
            ViewBindingAdapters.setVisible(this.firstSectionContent, firstVisible);
            ViewBindingAdapters.setVisible(this.firstSectionDivider, firstVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128;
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
                // Only fieldId 0 marks the section dirty; any other id is ignored.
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
            case 2:
                MutableLiveData mutableLiveData3 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 4;
                }
                return true;
            case 3:
                MutableLiveData mutableLiveData4 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 8;
                }
                return true;
            case 4:
                MutableLiveData mutableLiveData5 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 16;
                }
                return true;
            case 5:
                MutableLiveData mutableLiveData6 = (MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = this.mDirtyFlags | 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int viewId, Object obj) {
        if (6 == viewId) {
            viewModel = (CarParkingViewModel) obj;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 64;
            }
            notifyPropertyChanged(6);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        // Runs once when the class is initialised, before any constructor reads sViewsWithIds.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.melbelix.app.R.id.ctb_insReport, 19);
        sparseIntArray.put(com.melbelix.app.R.id.vLine, 20);
        sparseIntArray.put(com.melbelix.app.R.id.tv_noData, 21);
        sparseIntArray.put(com.melbelix.app.R.id.nsl_insReport, 22);
        sparseIntArray.put(com.melbelix.app.R.id.iv_car, 23);
        sparseIntArray.put(com.melbelix.app.R.id.ll_carTop, 24);
        sparseIntArray.put(com.melbelix.app.R.id.iv_carFront, 25);
        sparseIntArray.put(com.melbelix.app.R.id.iv_carTop, 26);
        sparseIntArray.put(com.melbelix.app.R.id.iv_carRear, 27);
        sparseIntArray.put(com.melbelix.app.R.id.ll_carBottom, 28);
        sparseIntArray.put(com.melbelix.app.R.id.iv_carOther, 29);
        sparseIntArray.put(com.melbelix.app.R.id.iv_carLeft, 30);
        sparseIntArray.put(com.melbelix.app.R.id.iv_carRight, 31);
        sparseIntArray.put(com.melbelix.app.R.id.tv_insCond, 32);
        sparseIntArray.put(com.melbelix.app.R.id.vLineInsCond, 33);
        sparseIntArray.put(com.melbelix.app.R.id.tv_tnc, 34);
        sparseIntArray.put(com.melbelix.app.R.id.tv_tncCon, 35);
    }
}
