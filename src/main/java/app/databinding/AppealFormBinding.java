/*
 * Binds an appeal request form. It maps view ids into a bindings array and passes the typed views
 * to the superclass. It wires six click listeners and keeps backButton's enabled state in step
 * with the view model's submitEnabled LiveData. Dirty bits record pending work: 0x1 for a LiveData
 * change, 0x2 for a new view model, 0x4 for a new callback and 0x8 for full invalidation, and
 * executeBindings reads and clears them under the object lock. Clicks reach onClick by listener id
 * and go to the MallPickerAction callback and its fragment, and with no callback set a click does
 * nothing.
 */
package app.databinding;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.app.activity.CameraActivity;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.AppealReq;
import com.melbelix.baselib.utils.LogUtils;
import com.melbelix.baselib.utils.DateUtils;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import java.util.ArrayList;

import bindingadapter.ViewBindingAdapters;
import app.device.AppHelpersKt;
import app.alralor.detail.RequestAppealFragment;
import app.alralor.detail.ResponseHandler;
import app.viewmodel.AlraLorAppealCoroutine;
import app.viewmodel.AlraLorViewModel;
import callback.ClickListener;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AppealFormBinding extends BaseListBinding implements ClickListener.ClickHandler {

    /**
     * Assigns slots 7 to 23 of the array built by mapBindings; the constructor also reads slots 0
     * to 6, which this map does not list.
     */
    public final static SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cn_requestAppeal, 7);
        viewIdMap.put(R.id.vline, 8);
        viewIdMap.put(R.id.tv_sign, 9);
        viewIdMap.put(R.id.tv_mName, 10);
        viewIdMap.put(R.id.tv_title, 11);
        viewIdMap.put(R.id.tv_invoice_number, 12);
        viewIdMap.put(R.id.gLine, 13);
        viewIdMap.put(R.id.tv_PurchaseDate, 14);
        viewIdMap.put(R.id.tv_PurchaseAmount, 15);
        viewIdMap.put(R.id.tv_PurchaseAmountTex, 16);
        viewIdMap.put(R.id.et_PurchaseAmountTex, 17);
        viewIdMap.put(R.id.tv_HKD, 18);
        viewIdMap.put(R.id.tv_MerchantLocation, 19);
        viewIdMap.put(R.id.tv_paymentreceipt, 20);
        viewIdMap.put(R.id.rv_paymentreceipt, 21);
        viewIdMap.put(R.id.tv_merchantreceipt, 22);
        viewIdMap.put(R.id.rv_merchantreceipt, 23);
    }

    public final View container;
    public final ClickListener backClickListener;
    public final ClickListener cameraClickListener;
    public final ClickListener dateClickListener;
    public final ClickListener headerClickListener;
    public final ClickListener helpClickListener;
    public final ClickListener submitClickListener;
    /**
     * Bit set of pending rebind work, read and written only inside synchronized blocks on this
     * binding.
     */
    public long dirtyFlags;

    public AppealFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 24 is the largest slot index, 23, plus one, so every slot read by the constructor
        // exists in the array.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 24, null, viewIdMap));
    }

    private AppealFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the view id mapped to it (slot 17 is et_PurchaseAmountTex, slot 7 is
        // cn_requestAppeal).
        super(dataBindingComponent, view, (TextView) bindings[6], (CommonTopBarView) bindings[7],
                (EditText) bindings[17], (ImageView) bindings[5], (ImageView) bindings[4],
                (RecyclerView) bindings[23], (RecyclerView) bindings[21], (EditText) bindings[12],
                (TextView) bindings[2], (TextView) bindings[20], (TextView) bindings[1], (EditText) bindings[11]);
        // All bits are set while the views are being set up, and narrowed to 0x8 once the
        // listeners exist.
        dirtyFlags = -1L;

        // views without a field of their own are only type-checked
        Guideline guideline = (Guideline) bindings[13];
        TextView hkdText = (TextView) bindings[18];
        TextView nameText = (TextView) bindings[10];
        TextView merchantLocationText = (TextView) bindings[19];
        TextView merchantReceiptText = (TextView) bindings[22];
        TextView paymentReceiptText = (TextView) bindings[20];
        TextView purchaseAmountText = (TextView) bindings[15];
        TextView purchaseAmountTexText = (TextView) bindings[16];
        TextView purchaseDateText = (TextView) bindings[14];
        TextView signText = (TextView) bindings[9];
        View divider = (View) bindings[8];

        // Clears the tags of the bound views after mapBindings has built the array, so they carry
        // no tag afterwards.
        backButton.setTag(null);
        submitButton.setTag(null);
        cameraButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 3 is the one bound view kept in a field of this class rather than the superclass;
        // it takes the header click.
        container = (View) bindings[3];
        container.setTag(null);
        helpButton.setTag(null);
        dateInput.setTag(null);

        setRootTag(view);

        // Each listener calls back into onClick with its number: 1 date input, 2 help, 3
        // container, 4 camera, 5 submit, 6 back, and these numbers must match the case labels in
        // onClick.
        headerClickListener = new ClickListener(this, 3);
        dateClickListener = new ClickListener(this, 1);
        submitClickListener = new ClickListener(this, 5);
        cameraClickListener = new ClickListener(this, 4);
        helpClickListener = new ClickListener(this, 2);
        backClickListener = new ClickListener(this, 6);

        // Only 0x8 is set, yet 8 & 0xb is 8, so the first pass runs both the LiveData block and
        // the listener block.
        synchronized (this) {
            dirtyFlags = 8L;
        }

        //第一次绑定
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear happen together under the lock, so a change that arrives during the
        // pass sets bits for the next pass instead of being wiped.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        AlraLorViewModel vmItem = viewModel;

        MutableLiveData<Boolean> submitEnabled = null;
        boolean enabled = false;
        // Mask 0xb covers 0x1, 0x2 and 0x8; a callback change (0x4) gives 0x4 & 0xb = 0 and skips
        // this block, because the callback is read only at click time.
        if ((flags & 0xbL) != 0L) {
            if (vmItem != null) {
                submitEnabled = vmItem.submitEnabled;
            }
            // Registers submitEnabled as observed field 0, so later value changes come back
            // through onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, submitEnabled);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // leaves the button disabled.
            enabled = safeUnbox(submitEnabled != null ? submitEnabled.getValue() : null);
        }

        if ((flags & 0xbL) != 0L) {

            ViewBindingAdapters.setEnabled(this.backButton, enabled);
        }

        // Runs only on full invalidation, from the constructor or invalidateAll, and sets the
        // listener on every button each time.
        if ((flags & 0x8L) != 0L) {

            this.backButton.setOnClickListener(backClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
            this.cameraButton.setOnClickListener(cameraClickListener);
            this.container.setOnClickListener(headerClickListener);
            this.helpButton.setOnClickListener(helpClickListener);
            this.dateInput.setOnClickListener(dateClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which still covers both blocks of
            // executeBindings.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x4, even though that bit alone causes no
            // view update.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object iObservable, int fieldId) {
        // Only observed field 0 (submitEnabled) with fieldId 0 marks bit 0x1; returning true asks
        // the framework to rebind, and any other combination is ignored.
        if (localFieldId == 0) {
            MutableLiveData submitEnabled = (MutableLiveData) iObservable;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 is the view model and id 2 the callback; any other id returns false to tell the
        // caller it was not handled.
        if (6 == variableId) {
            this.viewModel = (AlraLorViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (2 == variableId) {
            // Routes through setCallback so the dirty bit and the notification for id 2 are set in
            // one place.
            setCallback((RequestAppealFragment.MallPickerAction) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setCallback(RequestAppealFragment.MallPickerAction callback) {
        // The new callback takes effect at the next click, since onClick reads this field each
        // time.
        this.callback = callback;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onClick(int id) {
        RequestAppealFragment.MallPickerAction mallPicker;
        // Each case reads this.callback afresh and returns early when it is null.
        switch (id) {
            case 1: {
                mallPicker = this.callback;
                if (mallPicker != null) {
                    // Opens a date picker on the host activity, seeded with the fragment's current
                    // year, month and day; helper is the date-set listener that receives the
                    // picked date.
                    RequestAppealFragment _this = mallPicker.fragment;
                    (new DatePickerDialog(_this.getHostActivity(),
                            mallPicker.helper,
                            _this.getMYear(),
                            _this.getMMonth(),
                            _this.getMDay())).show();
                    return;
                }
                return;
            }
            case 2: {
                mallPicker = this.callback;
                if (mallPicker != null) {
                    // Help (id 2) and container (id 3) both open the mall picker.
                    mallPicker.openMallPicker();
                    return;
                }
                return;
            }
            case 3: {
                mallPicker = this.callback;
                if (mallPicker != null) {
                    mallPicker.openMallPicker();
                    return;
                }
                return;
            }
            case 4: {
                mallPicker = this.callback;
                if (mallPicker != null) {
                    // Sets the static who to 0 and passes the same value as the who extra, along
                    // with isMerchant false and ispaymentPreview true, before starting
                    // CameraActivity from the fragment.
                    RequestAppealFragment.who = 0;
                    Fragment fragment = mallPicker.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    Intent intent = new Intent(activity, CameraActivity.class);
                    intent.putExtra("isMerchant", false);
                    intent.putExtra("ispaymentPreview", true);
                    intent.putExtra("who", 0);
                    fragment.startActivity(intent);
                    return;
                }
                return;
            }
            case 5: {
                mallPicker = this.callback;
                if (mallPicker != null) {
                    RequestAppealFragment _this = mallPicker.fragment;
                    _this.submit();
                    return;
                }
                return;
            }
            case 6: {
                mallPicker = this.callback;
                if (mallPicker != null) {
                    RequestAppealFragment _this = mallPicker.fragment;
                    String paymentLocalUrls = "";
                    // Non-empty date text is parsed as day/month/year and written as
                    // year-month-day; empty input leaves the empty string, so purchaseTime stays
                    // null below.
                    if (_this.binding.dateInput.getText().length() > 0) {
                        paymentLocalUrls = _this.binding.dateInput.getText().toString();
                        paymentLocalUrls = DateUtils.formatDate(DateUtils.parseDate(paymentLocalUrls, "dd/MM/yyyy"), "yyyy-MM-dd");
                    }

                    // The cached list is cleared and then refilled with the payment removed URLs
                    // followed by the merchant removed URLs, so repeated clicks do not pile up
                    // entries.
                    _this.paymentCachedUrls.clear();
                    for (String it : _this.paymentRemovedUrls) {
                        _this.paymentCachedUrls.add(it);
                    }
                    for (String merchant : _this.merchantRemovedUrls) {
                        _this.paymentCachedUrls.add(merchant);
                    }

                    // The invoice text is sent as typed, even when empty.
                    String invoice = _this.binding.invoiceNumber.getText().toString();

                    Integer purchaseAmount = null;
                    // An amount is sent only when purchase info is visible, the trimmed input is
                    // non-empty and the fragment's purchaseAmount string is non-empty. parseInt
                    // accepts only whole numbers, so text such as 12.5 throws
                    // NumberFormatException.
                    if (_this.purchaseInfoVisible && StringsKt.trim(_this.binding.purchaseAmountInput.getText()).length() > 0
                            && _this.purchaseAmount.length() != 0) {
                        purchaseAmount = Integer.parseInt(_this.purchaseAmount);
                    }

                    String purchaseTime = null;
                    if (_this.purchaseInfoVisible && paymentLocalUrls.length() > 0) {
                        purchaseTime = paymentLocalUrls;
                    }

                    String purchaseLocation = null;
                    // The emptiness check uses the trimmed text, but the untrimmed text is sent.
                    if (_this.purchaseInfoVisible && StringsKt.trim(_this.binding.etTitle.getText()).length() > 0) {
                        purchaseLocation = _this.binding.etTitle.getText().toString();
                    }

                    // An empty merchant address is sent as null rather than as an empty string.
                    String merchantAddress = _this.merchantAddressValue.length() > 0 ? _this.merchantAddressValue : null;

                    // Null or empty lists become null, so the request never carries an empty list.
                    ArrayList localPaymentUrls = _this.paymentReceiptUrls == null || _this.paymentReceiptUrls.isEmpty() ? null : _this.paymentReceiptUrls;
                    ArrayList localMerchantUrls = _this.merchantReceiptUrls == null || _this.merchantReceiptUrls.isEmpty() ? null : _this.merchantReceiptUrls;
                    ArrayList removedUrls = _this.paymentCachedUrls.isEmpty() ? null : _this.paymentCachedUrls;

                    // Arguments follow the AppealReq constructor order, starting with the history
                    // id from the fragment's request detail.
                    final AppealReq appealReq = new AppealReq(_this.requestDetail.getHistoryId(),
                            invoice,
                            purchaseAmount,
                            purchaseTime,
                            purchaseLocation,
                            merchantAddress,
                            localPaymentUrls,
                            localMerchantUrls,
                            removedUrls);
                    LogUtils.logDebug("appealReq", appealReq.toString());
                    AlraLorViewModel viewModel = _this.getViewModel();
                    // The request is bound to the view lifecycle of the fragment.
                    LifecycleCoroutineScope viewScope = LifecycleOwnerKt.getLifecycleScope(_this.getFragment().getViewLifecycleOwner());
                    AppCompatActivity hostActivity = _this.getHostActivity();
                    String historyId = _this.requestDetail.getHistoryId();
                    ResponseHandler resp = new ResponseHandler(_this, 0);
                    // The loading dialog is shown before the launch; the ResponseHandler built
                    // around the fragment receives the coroutine's result.
                    LoadingDialogHelper.showLoading(viewModel.getUiHelper(), hostActivity);
                    MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    AlraLorAppealCoroutine coroutine = new AlraLorAppealCoroutine(historyId, appealReq, resp, viewModel, null);
                    // Runs on the main dispatcher with default start, so the coroutine is
                    // scheduled right away.
                    BuildersKt.launch(viewScope, mainDispatcher, CoroutineStart.DEFAULT, coroutine);
                    return;
                }
                return;
            }
            default:
                // Unknown ids are ignored.
                return;
        }
    }
}
