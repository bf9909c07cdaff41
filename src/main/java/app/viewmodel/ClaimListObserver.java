/*
 * Turns a claim list response into tagged and de-duplicated lists for WalletViewModel2. On success
 * it tags each non-null claim with a QR code type string chosen by the include flags, then keeps
 * the first claim for each id. It publishes that unique list through the view model's list live
 * data and passes both the unique list and the full list to two callbacks. A null result list runs
 * the empty callback instead. After a failure or a non-null response the observer removes itself
 * from claimList, and every success and failure path dismisses the loading UI.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.account.ui.ClaimsLoadedHandler;
import app.account.ui.ClearTabsAction;
import app.account.ui.ListResultHandler;
import extensions.ObjectUtils;
import com.melbelix.baselib.bean.wallet.ClaimItemBean;
import com.melbelix.baselib.bean.wallet.ClaimListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ClaimListObserver implements SimpleObserver {
    public final WalletViewModel2 viewModel;
    public final ClearTabsAction onEmptyCallback;
    /**
     * When true, every non-null claim is tagged "all" and the other three flags are not consulted.
     */
    public final boolean includeAll;
    public final boolean includeExpired;
    public final boolean includeRedeemed;
    public final boolean includeClaimed;
    public final ClaimsLoadedHandler onFilteredCallback;
    public final ListResultHandler onAllCallback;

    public ClaimListObserver(WalletViewModel2 viewModel, ClearTabsAction onEmptyCallback, boolean includeAll, boolean includeExpired, boolean includeRedeemed, boolean includeClaimed, ClaimsLoadedHandler onFilteredCallback, ListResultHandler onAllCallback) {
        this.viewModel = viewModel;
        this.onEmptyCallback = onEmptyCallback;
        this.includeAll = includeAll;
        this.includeExpired = includeExpired;
        this.includeRedeemed = includeRedeemed;
        this.includeClaimed = includeClaimed;
        this.onFilteredCallback = onFilteredCallback;
        this.onAllCallback = onAllCallback;
    }

    @Override
    public final void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onFail(int code, String error) {
        WalletViewModel2 viewModel = this.viewModel;
        viewModel.getUiHelper().dismiss();
        // Unsubscribing on failure too means a later value on claimList does not reach this
        // observer.
        viewModel.claimList.removeObserver(this);
    }

    @Override
    public final void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onSuccess(Object result) {
        ClaimListBean data = (ClaimListBean) result;
        WalletViewModel2 viewModel = this.viewModel;
        LiveData claimList = viewModel.claimList;
        if (data != null) {
            // matched may hold the same claim object more than once, while unique ends with at
            // most one claim for each id.
            ArrayList matched = new ArrayList<>();
            ArrayList<Object> unique = new ArrayList<>();
            if (data.getResult() == null) {
                this.onEmptyCallback.invoke();
                claimList.removeObserver(this);
            } else {
                List<ClaimItemBean> claims = data.getResult();
                if (claims != null) {
                    unique.clear();
                    if (this.includeAll) {
                        for (ClaimItemBean item : claims) {
                            if (ObjectUtils.isNotNull(item)) {
                                item.setQrCodeType("all");
                                matched.add(item);
                            }
                        }
                    } else {
                        for (ClaimItemBean item : claims) {
                            if (ObjectUtils.isNotNull(item)) {
                                // The three flags are checked independently, so one claim can be
                                // added up to three times, always as the same object, and its tag
                                // ends as the last type that applied. For example, with expired
                                // and claimed both set, the claim appears twice in matched, and
                                // both entries are tagged "claimed".
                                if (this.includeExpired) {
                                    item.setQrCodeType("expired");
                                    matched.add(item);
                                }
                                if (this.includeRedeemed) {
                                    item.setQrCodeType("redeemed");
                                    matched.add(item);
                                }
                                if (this.includeClaimed) {
                                    item.setQrCodeType("claimed");
                                    matched.add(item);
                                }
                            }
                        }
                    }
                    // A single match is copied straight across. Otherwise the loop below scans
                    // unique for each matched item, so its cost grows with the size of matched
                    // times the size of unique.
                    if (matched.size() == 1) {
                        unique.add(matched.get(0));
                    } else {
                        // Keep only the first claim for each id
                        int size = matched.size();
                        // Example: matched ids [5, 7, 5] give unique [5, 7]. The third item finds
                        // id 5 already kept and is dropped.
                        for (int i = 0; i < size; i++) {
                            Object existing = null;
                            for (Object kept : unique) {
                                // areEqual is null-safe equality, so two claims with null ids
                                // count as the same claim.
                                if (Intrinsics.areEqual(((ClaimItemBean) kept).getId(), ((ClaimItemBean) matched.get(i)).getId())) {
                                    existing = kept;
                                    break;
                                }
                            }
                            if (existing == null) {
                                unique.add(matched.get(i));
                            }
                        }
                    }
                    // The view model and the filtered callback get unique, while onAllCallback
                    // gets matched with its duplicates kept.
                    viewModel.getList().setValue(unique);
                    this.onFilteredCallback.invoke(unique);
                    this.onAllCallback.invoke(matched);
                    // Removing itself only after both callbacks limits this observer to one
                    // delivered list.
                    claimList.removeObserver(this);
                }
            }
        }
        // This runs on every success, including null data, which is the one path that leaves the
        // observer registered.
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public final void onChanged(Object value) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) value);
    }
}
