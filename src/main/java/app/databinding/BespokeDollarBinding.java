/*
 * Wires three clickable views to actions on a RedeemAction listener. The image shows a tip popup,
 * one text view triggers the host activity's back press, and the other opens a confirmation dialog
 * when the fragment's edit text is not empty. The constructor maps the layout into a slot array,
 * hands the slots to the base class and creates three ClickListener objects with ids 1 to 3, and
 * onClick dispatches on that id. executeBindings attaches those listeners only when bit 0x4 is
 * dirty, which the constructor and invalidateAll set. Each click reads this.listener at that
 * moment, so a listener set later takes effect without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.weiget.popupwindows.SmartPopupWindow;
import com.melbelix.baselib.weiget.AutoScaleTextView;

import app.dialog.ConfirmDialog2;
import app.wallet.filter.BespokeDollarUseFragment;
import app.wallet.filter.DialogCallbackAdapter;
import base.HostActivity;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.PopupHelper;

public final class BespokeDollarBinding extends AbstractParkingDetailBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots 4 to 16 of the 17-slot array built by mapBindings; slots 0 to
     * 3 are filled from the layout's binding tags instead.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cn_useBespokeDollar, 4);
        viewIdToIndex.put(R.id.vLine, 5);
        viewIdToIndex.put(R.id.cn_content, 6);
        viewIdToIndex.put(R.id.gLine, 7);
        viewIdToIndex.put(R.id.gLine1, 8);
        viewIdToIndex.put(R.id.tv_title, 9);
        viewIdToIndex.put(R.id.titleLine, 10);
        viewIdToIndex.put(R.id.tv_PointsToDeduct, 11);
        viewIdToIndex.put(R.id.tv_pointsToDeductCon, 12);
        viewIdToIndex.put(R.id.tv_NotPointRemaining, 13);
        viewIdToIndex.put(R.id.tv_remaining, 14);
        viewIdToIndex.put(R.id.iv_bD, 15);
        viewIdToIndex.put(R.id.etBD, 16);
    }

    /**
     * Carries click id 2 and is attached to mboundView2.
     */
    public final ClickListener backClickListener;

    /**
     * Carries click id 3 and is attached to mboundView3.
     */
    public final ClickListener confirmClickListener;

    /**
     * Bit 0x4 means the listeners must be attached, and bit 0x2 records a new listener; zero means
     * nothing is pending. Always read and written while synchronized on this binding.
     */
    public long dirtyFlags;

    /**
     * Carries click id 1 and is attached to the image view.
     */
    public final ClickListener tipsClickListener;

    /** The back (slot 2) and confirm (slot 3) views, passed to the base as titleView and footerView. */
    public final TextView mboundView2 = titleView;
    public final TextView mboundView3 = footerView;

    @SuppressWarnings("unchecked")
    public BespokeDollarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, and null means no include layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdToIndex));
    }

    // The view array has to be mapped before the super constructor can receive its views.
    private BespokeDollarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base strictly by position, so reordering the id table or the layout tags
        // shifts which view each base field receives. Slot 0, the root, is not passed on.
        super(bindingComponent, root,
                (CommonTopBarView) bindings[4],
                (EditText) bindings[16],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[13],
                (AutoScaleTextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[3]);
        // -1 marks every bit dirty while the views are set up; it is replaced by 0x4 below before
        // the first rebind.
        this.dirtyFlags = -1L;

        // Clearing the tags on the bound views removes the binding tags that mapBindings read.
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Each ClickListener passes its id to onClick, so these ids must match the cases of the
        // switch there.
        this.confirmClickListener = new ClickListener(this, 3);
        this.tipsClickListener = new ClickListener(this, 1);
        this.backClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // Only 0x4 is set for the first pass, so the first executeBindings attaches all three
            // listeners.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is the id given to the ClickListener that fired; an id outside 1 to 3 does
        // nothing.
        switch (sourceId) {
            case 1: {

                // listener
                BespokeDollarUseFragment.RedeemAction listener = this.listener;

                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.fragment
                BespokeDollarUseFragment listenerFragment = null;
                // listener.fragment.getHostActivity()
                HostActivity listenerFragmentActivity = null;
                // listener.fragment.binding
                AbstractParkingDetailBinding listenerFragmentBinding = null;
                // listener.fragment.binding.imageView
                ImageView listenerFragmentBindingImageView = null;
                // listener.fragment.rebateRatioText
                java.lang.String listenerFragmentRebateRatioText = null;

                // With no listener set, a tap on the image is ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerFragment = listener.fragment;
                    listenerFragmentActivity = listenerFragment.getHostActivity();

                    listenerFragmentBinding = listenerFragment.getBinding();
                    // Throws NullPointerException if the fragment's binding is null, before
                    // anything is inflated.
                    Intrinsics.checkNotNull(listenerFragmentBinding);
                    listenerFragmentBindingImageView = listenerFragmentBinding.imageView;
                    Intrinsics.checkNotNullExpressionValue(listenerFragmentBindingImageView, "ivTitleTop");
                    listenerFragmentRebateRatioText = listenerFragment.rebateRatioText;
                    // A null tip text throws here instead of reaching the popup.
                    Intrinsics.checkNotNullParameter(listenerFragmentRebateRatioText, "tips");
                    // Inflated without a parent and not attached, so the view can be handed to the
                    // popup builder.
                    View popupLayout = LayoutInflater.from(listenerFragmentActivity).inflate(
                            R.layout.popup_basic_bespoke, null, false);
                    TextView popupContent = ((TextView) popupLayout.findViewById(R.id.tv_bespokeTips));

                    SmartPopupWindow.Builder popupBuilder = PopupHelper.createTipPopup(popupContent, listenerFragmentRebateRatioText, listenerFragmentActivity, popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupBuilder.popupWindow.outsideTouchable = true;
                    // Anchored below the image view of the fragment's binding, not below
                    // this.imageView.
                    popupBuilder.build().showAsDropDown(listenerFragmentBindingImageView, 4);
                }
                break;
            }
            case 2: {

                // listener
                BespokeDollarUseFragment.RedeemAction listener = this.listener;

                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.fragment
                BespokeDollarUseFragment listenerFragment = null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listenerFragment = listener.fragment;
                    // Closing goes through the host activity's back press, so whatever that
                    // activity does on back also runs here.
                    listenerFragment.getHostActivity().onBackPressed();
                }
                break;
            }
            case 3: {

                // listener
                BespokeDollarUseFragment.RedeemAction listener = this.listener;

                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.fragment
                BespokeDollarUseFragment listenerFragment = null;
                // listener.fragment.binding
                AbstractParkingDetailBinding listenerFragmentBinding = null;
                // listener.fragment.binding.editText
                EditText listenerFragmentBindingEtBD = null;
                // listener.fragment.binding.editText.getText().toString()
                java.lang.String listenerFragmentBindingEtBDA = null;
                // text of listener.fragment.binding.editText is null or empty
                boolean listenerFragmentBindingEtBDJavaLangObjectEmpty = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listenerFragment = listener.fragment;

                    listenerFragmentBinding = listenerFragment.getBinding();
                    Intrinsics.checkNotNull(listenerFragmentBinding);
                    listenerFragmentBindingEtBD = listenerFragmentBinding.editText;
                    listenerFragmentBindingEtBDA = listenerFragmentBindingEtBD.getText().toString();
                    // Empty input stops here with no dialog: for example, text "" skips it while
                    // "10" opens the dialog. Text made only of spaces has a nonzero length, so it
                    // counts as not empty.
                    listenerFragmentBindingEtBDJavaLangObjectEmpty = ((listenerFragmentBindingEtBDA) == (null)) ||
                            ((listenerFragmentBindingEtBDA).length()) == (0);
                    if (!listenerFragmentBindingEtBDJavaLangObjectEmpty) {


                        HostActivity alertDialogBaseActivity = listenerFragment.getHostActivity();
                        String alertDialogTitle = listenerFragment.getHostActivity().getString(
                                R.string.mywallet_bespokedollars_confirmation_title);
                        Intrinsics.checkNotNullExpressionValue(alertDialogTitle, "getString(...)");
                        DialogCallbackAdapter alertDialogCallback = new DialogCallbackAdapter(listener, listenerFragment);

                        ConfirmDialog2 alertDialog = new ConfirmDialog2(alertDialogBaseActivity,
                                alertDialogTitle, alertDialogCallback, null, null, 56);

                        alertDialog.show();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a bit set during the pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x4 attaches listeners. A dirty 0x2 from setListener needs no view update,
        // because clicks read the listener field when they happen.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(this.tipsClickListener);
            this.mboundView2.setOnClickListener(this.backClickListener);
            this.mboundView3.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the dirty bits with 0x4 rather than merging them, which is enough because
            // 0x4 is the only bit executeBindings acts on.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2, even though executeBindings acts only on 0x4.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed local field is handled, so field changes never mark this binding dirty.
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 6 is cast and reported as set but not stored, id 2 sets the listener, and any other
        // id returns false.
        if (6 == variableId) {

            app.viewmodel.WalletViewModel2 viewModel = (app.viewmodel.WalletViewModel2) variable;
        } else if (2 == variableId) {

            setListener((app.wallet.filter.BespokeDollarUseFragment.RedeemAction) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListener(@Nullable BespokeDollarUseFragment.RedeemAction Listener) {

        this.listener = Listener;
        synchronized (this) {
            // Bit 0x2 records the change, and notifyPropertyChanged(2) tells this binding's own
            // observers that property 2 changed. requestRebind then schedules a pass that changes
            // no view when only 0x2 is dirty.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
