/*
 * Holds the LiveData state for the points, requests and transactions screens and starts three
 * requests through the inherited sendBaseResponseRequest. Each request first shows the loading
 * dialog through LoadingDialogHelper and getUiHelper. It then passes a block that calls
 * AlraLorRepository and a handler that receives the resulting Message. submitRegistration and
 * fetchTransactionDetail take both from helper classes. fetchPointHistory builds both inline: it
 * publishes to pointHistory and forwards to an anonymous SimpleObserver that closes the dialog and
 * calls back. isEmpty and isFailed start with no value, isSuccess and isEnabled start true, and
 * the other Boolean fields start false.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.device.AppHelpersKt;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.cache.RvViewModel;
import app.alralor.detail.RequestListFragment;

import com.melbelix.baselib.bean.alralor.PointHistoryBean;
import com.melbelix.baselib.bean.alralor.RequestDetailBean;
import com.melbelix.baselib.bean.alralor.TransactionDetailBean;
import com.melbelix.baselib.bean.alralor.TransactionsBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.repository.AlraLorRepository;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlraLorViewModel extends RvViewModel<AlraLorRepository> {

    /**
     * Receives every Message returned for fetchPointHistory, before the inline observer handles
     * it, so screens observing this field see the same result.
     */
    public final MutableLiveData<Message<PointHistoryBean>> pointHistory;

    public final MutableLiveData<Message<TransactionDetailBean>> transactionDetailMessage;

    public final MutableLiveData<Message<TransactionsBean>> transactions = new MutableLiveData<>();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isProcessing = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isFailed = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isLoadingPoints = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isLoadingHistory = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    public final MutableLiveData<RequestDetailBean> requestDetail = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isLoadingRequest = new MutableLiveData<>();

    /**
     * TransactionDetailObserver.onSuccess writes each non-null detail here before it calls its own
     * callback.
     */
    public final MutableLiveData<TransactionDetailBean> transactionDetail = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isLoadingDetail = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isLoadingTransactions = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isEditable = new MutableLiveData<>();

    /**
     * State of the point history screen and its filter (hasFilter: a filter is set).
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> hasFilter = new MutableLiveData<>(false);

    /** The request detail's state: approved, rejected (appeal offered), status shown. */
    public final MutableLiveData<Boolean> isApproved = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> isRejected = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showStatus = new MutableLiveData<>(false);

    /** The appeal form: whether it holds unsaved changes and whether it may be sent. */
    public final MutableLiveData<Boolean> hasUnsavedChanges = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(false);

    /**
     * The request filter: the date range section (yearVisible) and the points range section
     * (monthVisible) are open; the filter binding reads them as startDate and isYearExpand, and
     * hasFilter as endDate.
     */
    public final MutableLiveData<Boolean> yearVisible = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> monthVisible = new MutableLiveData<>(false);

    /**
     * startDate is the same LiveData object as yearVisible, not a second one, so a write through
     * either name changes both; isYearExpand shares monthVisible and endDate shares hasFilter the
     * same way. This works because field initializers run in declaration order, so yearVisible is
     * already assigned here; moving these three above their sources would leave them null.
     */
    public final MutableLiveData<Boolean> startDate = yearVisible;

    public final MutableLiveData<Boolean> isYearExpand = monthVisible;

    public final MutableLiveData<Boolean> endDate = hasFilter;

    /**
     * The request list: which lists show (refresh: settled requests, moreLoading: processing
     * ones, showCollection: events, pagingRequest: parking, hasMore: the status tabs) and the
     * state of the last transactions page.
     */
    public final MutableLiveData<Boolean> refresh = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> moreLoading = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> showCollection = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> pagingRequest = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>(false);

    /**
     * Initial values are set with setValue, which LiveData allows only on the main thread, so the
     * view model must be created there.
     */
    public AlraLorViewModel() {
        new MutableLiveData();
        // transactionDetailMessage and pointHistory are final fields without initializers, so the
        // constructor has to assign them.
        this.transactionDetailMessage = new MutableLiveData<>();
        this.pointHistory = new MutableLiveData<>();
        MutableLiveData<Boolean> isLoadingMore = new MutableLiveData<>();
        MutableLiveData<Boolean> isRetrying = new MutableLiveData<>();
        MutableLiveData<Boolean> isCompleted = new MutableLiveData<>();
        this.isProcessing.setValue(Boolean.FALSE);
        this.isRefreshing.setValue(Boolean.FALSE);
        this.loading.setValue(Boolean.FALSE);
        this.isLoadingRequest.setValue(Boolean.FALSE);
        this.isLoadingDetail.setValue(Boolean.FALSE);
        this.isLoadingTransactions.setValue(Boolean.FALSE);
        this.isLoadingPoints.setValue(Boolean.FALSE);
        this.isLoadingHistory.setValue(Boolean.FALSE);
        this.isSuccess.setValue(Boolean.TRUE);
        this.isEnabled.setValue(Boolean.TRUE);
        this.isVisible.setValue(Boolean.FALSE);
        this.isEditable.setValue(Boolean.FALSE);
        isLoadingMore.setValue(Boolean.FALSE);
        isRetrying.setValue(Boolean.FALSE);
        isCompleted.setValue(Boolean.FALSE);
    }

    /**
     * Shows the loading dialog, then sends a request whose block is built by TransactionsFetch
     * from the status, bool, i and i2, with TransactionsCallback receiving the result together
     * with the fragment and both callbacks. A null status throws in the Intrinsics check before
     * any dialog appears.
     */
    public final void submitRegistration(RequestListFragment fragment, AppCompatActivity context, String pointRegistartionStatus, int i, int i2, Boolean bool, Function0 function, Function1 function2) {
        Intrinsics.checkNotNullParameter(pointRegistartionStatus, "pointRegistartionStatus");
        LoadingDialogHelper.show(getUiHelper(), context);
        sendBaseResponseRequest(new TransactionsFetch(this, pointRegistartionStatus, bool, i, i2, null), new TransactionsCallback(this, fragment, function2, function));
    }

    /**
     * Same shape as submitRegistration: TransactionsDetailContinuation builds the block from the
     * id, and TransactionDetailHandler gets the result with the fragment and callback; a null id
     * throws before the dialog is shown.
     */
    public final void fetchTransactionDetail(BaseFragment fragment, AppCompatActivity context, String id, Function1 transactionDetailData) {
        Intrinsics.checkNotNullParameter(id, "id");
        LoadingDialogHelper.show(getUiHelper(), context);
        sendBaseResponseRequest(new TransactionsDetailContinuation(this, id, null), new TransactionDetailHandler(this, fragment, transactionDetailData));
    }

    /**
     * One page of the member's points history (GET api/erp/points) from startDate to endDate, in
     * shoppingMall when given, only entries above zero when positiveOnly. The answer goes to
     * pointHistory; onSuccess gets the page, onFail runs on a failure.
     */
    public final void fetchPointHistory(LifecycleOwner owner, AppCompatActivity context, int page, int pageSize, String startDate, String endDate, String shoppingMall, Boolean positiveOnly, Function0<Unit> onFail, Function1<? super PointHistoryBean, Unit> onSuccess) {
        LoadingDialogHelper.show(getUiHelper(), context);
        // The token is read from shared preferences when the call is made, with a default when
        // none is stored, and is captured by the request block below.
        String token = SharedPrefsHelper.prefs.getString("user_account_token", "");
        // Both onSuccess and onFail close the loading dialog before calling back; a null payload
        // closes the dialog without calling onSuccess.
        SimpleObserver observer = new SimpleObserver() {
            @Override
            public void onChanged(Object value) {
                SimpleObserver.DefaultImpls.onChanged(this, (Message) value);
            }

            @Override
            public void onSuccess(Object data) {
                getUiHelper().dismiss();
                if (data != null) {
                    onSuccess.invoke((PointHistoryBean) data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                getUiHelper().dismiss();
                onFail.invoke();
            }
        };
        // The owner is registered on the observer before the request is sent, so the observer is
        // set up before any result can reach it.
        observer.registerLifecycleOwner(owner);
        // The block passes the app language, the paging values, the token and the filters to
        // pointsHistory, and hands on the continuation so the repository call can suspend.
        sendBaseResponseRequest((scope, continuation) -> getMRepository().pointsHistory(AppHelpersKt.getAppLanguage(), page, pageSize, token, startDate, endDate, shoppingMall, positiveOnly, (Continuation) continuation),
                message -> {
                    // pointHistory is set before observer.onResult, so LiveData observers and the
                    // inline callbacks both get the same Message, the LiveData first.
                    this.pointHistory.setValue((Message) message);
                    observer.onResult((Message) message);
                    return Unit.INSTANCE;
                });
    }
}
