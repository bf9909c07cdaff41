/*
 * Drives the car park screens. Each request method shows the inherited loading dialog, then runs a
 * repository call through sendBaseResponseRequest, usually with the app language and the stored
 * account token. It answers through caller callbacks and toasts, and most observers are tied to a
 * lifecycle owner. The repository call inside each method, not the method's name, tells which
 * endpoint it reaches. The LiveData fields hold loading flags, results and form state for the
 * pages to bind. init gives a few of them starting values, and helper classes such as
 * EticketObserver hold the view model so they can reach its uiHelper.
 */
package app.viewmodel

import base.HostActivity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cache.RvViewModel
import app.device.AppHelpersKt.getAppLanguage
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.bean.BindETicketReq
import com.melbelix.baselib.bean.parking.BindEticketBean
import com.melbelix.baselib.bean.parking.CreateReservationBean
import com.melbelix.baselib.bean.parking.EticketBean
import com.melbelix.baselib.bean.parking.InsReportBean
import com.melbelix.baselib.bean.parking.ParkingHistoryBean
import com.melbelix.baselib.bean.parking.ParkingReservationListItem
import com.melbelix.baselib.bean.parking.ParkingVancanciesList
import com.melbelix.baselib.bean.parking.ReservationsDetailBean
import com.melbelix.baselib.bean.reward.RewardCatalogsBean
import com.melbelix.baselib.bean.wallet.ClaimListBean
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.SimpleObserver
import com.melbelix.baselib.network.repository.CarParkingRepository
import com.melbelix.baselib.utils.LoadingDialogHelper
import com.melbelix.baselib.utils.LogUtils
import com.melbelix.baselib.utils.ToastUtils
import app.base.BaseFragment

/**
 * 车位相关页面的 ViewModel
 */
class CarParkingViewModel : RvViewModel<CarParkingRepository>() {

    // 车位列表正在加载
    @JvmField val vacancyLoading = MutableLiveData<Boolean>()

    // eticket 正在加载
    @JvmField val eticketLoading = MutableLiveData<Boolean>()

    // 历史记录正在加载
    @JvmField val historyLoading = MutableLiveData<Boolean>()


    // 车位搜索结果
    @JvmField val vacanciesData = MutableLiveData<Message<ParkingVancanciesList>>()
    @JvmField val vacanciesResult = MutableLiveData<Message<ParkingVancanciesList>>()


    // 历史记录数据
    @JvmField val historyData = MutableLiveData<Message<ParkingHistoryBean>>()

    // 车位详情数据
    @JvmField val reservationDetailData = MutableLiveData<Message<List<ReservationsDetailBean>>>()

    @JvmField val reservationResult = MutableLiveData<Message<CreateReservationBean>>()

    @JvmField val reservationListData = MutableLiveData<Message<List<ParkingReservationListItem>>>()

    val reservationLoading = MutableLiveData<Boolean>()

    // 初始加载
    val initialLoading = MutableLiveData<Boolean>()

    // 正在加载发票
    val claimsLoading = MutableLiveData<Boolean>()

    // 获取发票列表
    val claimsData = MutableLiveData<Message<ClaimListBean>>()


    /** 奖励目录 */
    @JvmField val rewardCatalogsData = MutableLiveData<Message<RewardCatalogsBean>>()

    /** 单个 eTicket 信息 */
    @JvmField val eticketData = MutableLiveData<Message<EticketBean>>()

    /** 绑定 eTicket 结果 */
    @JvmField val bindEticketData = MutableLiveData<Message<BindEticketBean>>()

    /** 报告结果 */
    @JvmField val insReportData = MutableLiveData<Message<InsReportBean>>()

    /** 奖励数据加载状态 */
    val rewardLoading = MutableLiveData<Boolean>()

    /** 绑定 eTicket 加载状态 */
    val bindLoading = MutableLiveData<Boolean>()

    /** 报告加载状态 */
    val insReportLoading = MutableLiveData<Boolean>()

    val claimLoading = MutableLiveData<Boolean>()

    val promoLoading = MutableLiveData<Boolean>()

    val checkLoading = MutableLiveData<Boolean>()

    val detailLoading = MutableLiveData<Boolean>()

    val submitLoading = MutableLiveData<Boolean>()

    val parkingName = MutableLiveData<String?>()

    val lpn = MutableLiveData<String?>()

    val loggedIn = MutableLiveData<Boolean>()

    @JvmField val historyEmpty = MutableLiveData<Boolean>()

    // Whether the plate input shows as selected on the edit reservation page.
    @JvmField val canSubmit = MutableLiveData<Boolean>()

    // Inspection report sections with an issue (set by ResultHandler).
    @JvmField val topIssue = MutableLiveData<Boolean>()
    @JvmField val leftIssue = MutableLiveData<Boolean>()
    @JvmField val rightIssue = MutableLiveData<Boolean>()
    @JvmField val frontIssue = MutableLiveData<Boolean>()
    @JvmField val otherIssue = MutableLiveData<Boolean>()
    @JvmField val rearIssue = MutableLiveData<Boolean>()
    // The same flags under the names of the report's sections (see ParkingReportBinding):
    // one top, two right, three left, four front, five rear, six other.
    @JvmField val firstSectionVisible = topIssue
    /**
     * Each alias is the very same MutableLiveData object as its issue flag, so a value set through
     * either name reaches observers of both.
     */
    @JvmField val secondSectionVisible = rightIssue
    @JvmField val thirdSectionVisible = leftIssue
    @JvmField val fourthSectionVisible = frontIssue
    @JvmField val fifthSectionVisible = rearIssue
    @JvmField val sixthSectionVisible = otherIssue

    val isEmpty = MutableLiveData<Boolean>()

    val startTime = MutableLiveData<String>()

    val endTime = MutableLiveData<String>()

    @JvmField val privilegeVisible = MutableLiveData<Boolean>()

    @JvmField val redemptionVisible = MutableLiveData<Boolean>()

    // booking form: no plate yet, "add plate" picked, typed plate input shown
    val needsCarPlate = MutableLiveData<Boolean>()
    @JvmField val searchLoading = MutableLiveData<Boolean>()
    @JvmField val emptyFlag = MutableLiveData<Boolean>()

    // 初始状态
    init {
        // LiveData.value may only be set on the main thread, so this view model must be created
        // there; only the vacancy-list and initial loads start as loading.
        vacancyLoading.value = true
        historyLoading.value = false
        eticketLoading.value = false
        reservationLoading.value = false
        initialLoading.value = true
        claimsLoading.value = false
        detailLoading.value = false
        submitLoading.value = false
        // parkingName and lpn start as empty strings; every field not assigned in this block holds
        // null until something sets it.
        parkingName.value = ""
        lpn.value = ""
    }


    fun checkVacancies(
        lifecycleOwner: LifecycleOwner,
        activity: HostActivity,
        parkingId: String,
        parkingLocationId: String,
        result: () -> Unit
    ) {
            LoadingDialogHelper.show(uiHelper, activity)
            sendBaseResponseRequest(
                {
                    // This sends the repository's bindEticket with parkingId and a BindETicketReq
                    // built from parkingLocationId via toInt(), which throws NumberFormatException
                    // unless the string is a decimal integer.
                    mRepository.bindEticket(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""), parkingId, BindETicketReq(parkingLocationId.toInt()))
                },
                object : SimpleObserver<Any> {
                    // result takes no payload, so the caller learns only that the call succeeded.
                    override fun onSuccess(t: Any?) {
                        result()
                    }

                    override fun onFail(code: Int, msg: String?) {
                        ToastUtils.show(activity, msg)
                        // Failure dismisses the dialog here too.
                        uiHelper.dismiss()
                    }
                }.apply { registerLifecycleOwner(lifecycleOwner) }
            )
    }

    /**
     * 获取当前 eticket 信息
     */
    fun eticket(
        owner: LifecycleOwner,
        context: Context,
        eticket: (EticketBean) -> Unit
    ) {
        // EticketObserver closes this dialog on both outcomes.
        LoadingDialogHelper.show(uiHelper, context)
        sendBaseResponseRequest(
            {
                mRepository.eticket(
                    getAppLanguage(),
                    SharedPrefsHelper.prefs.getString("user_account_token", "")
                )
            },
            EticketObserver(this, eticket).apply { registerLifecycleOwner(owner) }
        )
    }

    /**
     * Success casts the payload to EticketBean and calls eticket only when it is non-null; failure
     * just closes the dialog, with no toast.
     */
    class EticketObserver(
        private val viewModel: CarParkingViewModel,
        private val eticket: (EticketBean) -> Unit
    ) : SimpleObserver<Any> {

        /**
         * A payload of any other type makes this cast throw ClassCastException before the dialog
         * is closed.
         */
        override fun onSuccess(t: Any?) {
            (t as EticketBean?)?.let { eticket(it) }
            // Closing after the callback keeps the dialog up while eticket runs.
            viewModel.uiHelper.dismiss()
        }

        override fun onFail(code: Int, msg: String?) {
            viewModel.uiHelper.dismiss()
        }
    }

    /**
     * Loads the member's parking history (GET api/parking); ParkingHistoryHandler stores it in
     * historyData and hands the list to result.
     */
    fun getParkingHistory(
        fragment: app.parking.ParkingHistoryFragment,
        activity: HostActivity,
        result: app.callback.TierPickListHandler
    ) {
        LoadingDialogHelper.show(uiHelper, activity)
        // One handler is built per call, and the request's message callback forwards to it.
        val handler = ParkingHistoryHandler(this, fragment, result)
        // fetchParkingHistory's result is cast to IBaseResponse<ParkingHistoryBean>? to fit this
        // typed overload of the request helper.
        sendBaseResponseRequest<ParkingHistoryBean>(
            { fetchParkingHistory() as com.melbelix.baselib.network.IBaseResponse<ParkingHistoryBean>? },
            { handler.invoke(it) }
        )
    }

    /**
     * 获取历史记录
     */
    fun fetchHistory(
        owner: LifecycleOwner,
        activity: HostActivity,
        status: String,
        result: (Any?) -> Unit
    ) {


        // result gets the raw payload untyped, so callers must cast it. result is called on
        // success only; failure shows a toast.
        LoadingDialogHelper.show(uiHelper, activity)
        sendBaseResponseRequest(
            {
                // Only the language and status are sent; unlike most calls in this class, no
                // account token is passed.
                mRepository
                    .ticketHistoryDetail(getAppLanguage(), status)
            },
            object : SimpleObserver<Any> {
                override fun onSuccess(t: Any?) {
                    LogUtils.debugInfo("test","success is $t")
                    result(t)
                }

                override fun onFail(code: Int, msg: String?) {
                    LogUtils.debugInfo("test","error is $msg")
                    ToastUtils.show(activity, msg)
                }
            }.apply { registerLifecycleOwner(lifecycleOwner = owner) }
        )
    }

    /**
     * 绑定 eticket
     */
    fun bindEticket(
        owner: LifecycleOwner,
        activity: HostActivity,
        listId: String,
        vacancyId: String,
        error: () -> Unit,
        result: (Any?) -> Unit
    ) {

        LoadingDialogHelper.show(uiHelper, activity)
        sendBaseResponseRequest(
            {
                // This fetches reservation data rather than calling the repository's bindEticket:
                // the token, then 100 and null, then listId and vacancyId.
                mRepository
                    .getParkingReservationData(getAppLanguage(), SharedPrefsHelper.prefs.getString("user_account_token", ""), 100, null, listId, vacancyId)
            },
            object : SimpleObserver<Any> {
                // result receives the untyped payload, which the caller must cast.
                override fun onSuccess(t: Any?) {
                    LogUtils.debugInfo("test","success is $t")
                    result(t)

                }

                // The toast is shown before error runs.
                override fun onFail(code: Int, msg: String?) {
                    LogUtils.debugInfo("test","error is $msg")
                    ToastUtils.show(activity, msg)
                    error()
                }
            }.apply { registerLifecycleOwner(lifecycleOwner = owner) }
        )
    }


    /**
     * The success payload is read as ParkingVancanciesList, whose car parks go to result (the Java
     * callbacks take the list). A null payload calls neither result nor error.
     */
    fun fetchRewardCatalogs(
        owner: LifecycleOwner,
        activity: HostActivity,
        error: () -> Unit,
        result: (List<*>) -> Unit
    ) {
        LoadingDialogHelper.show(uiHelper, activity)
        sendBaseResponseRequest(
            {
                // Only the language and token go out; no location or date filter is sent.
                mRepository.parkingVacancies(
                    getAppLanguage(),
                    SharedPrefsHelper.prefs.getString("user_account_token", "")
                )
            },
            object : SimpleObserver<Any> {
                override fun onSuccess(t: Any?) {
                    // A payload of another type throws at this cast, while null is passed through
                    // unchanged to ParkingVacanciesObserver.
                    val response = t as ParkingVancanciesList?
                    // The rows the location list shows: rates, vacancies (the car parks), shortcuts, footer.
                    ParkingVacanciesObserver(this@CarParkingViewModel, result, error).onSuccess(response)
                }

                // error() runs first, then the toast.
                override fun onFail(code: Int, msg: String?) {
                    error()
                    ToastUtils.show(activity, msg)
                }
            }.apply { registerLifecycleOwner(owner) }
        )
    }

    /**
     * The observer follows the fragment's lifecycle, not the activity's. Success hands the payload
     * to result; failure shows a toast.
     */
    fun fetchReservationDetail(
        fg: BaseFragment,
        activity: HostActivity,
        source: Int,
        result: (Any?) -> Unit,
    ) {
        LoadingDialogHelper.show(uiHelper, activity)
        // getReservationDetail gets the language and source as given; no token is added here.
        sendBaseResponseRequest(
            { mRepository.getReservationDetail(getAppLanguage(), source) },
            object : SimpleObserver<Any> {
                override fun onSuccess(t: Any?) {
                    // The payload reaches result untyped, so the caller must cast it.
                    result(t)
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(activity, msg)
                }
            }.apply { registerLifecycleOwner(fg) }
        )
    }

    /**
     * This sends the repository's markAsPaid with the order id, price, date, plate, the optional
     * photos string and sign.
     */
    fun submitInsReport(
        owner: LifecycleOwner,
        activity: HostActivity,
        bookingOrderId: String,
        price: Int,
        date: String,
        LPN: String,
        photos: String?,
        sign: String,
        result: () -> Unit,
    ) {
        LoadingDialogHelper.show(uiHelper, activity)
        sendBaseResponseRequest(
            {
                mRepository.markAsPaid(
                    getAppLanguage(),
                    bookingOrderId,
                    price,
                    date,
                    LPN,
                    photos,
                    sign
                )
            },
            object : SimpleObserver<Any> {
                override fun onSuccess(t: Any?) {
                    result()
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(activity, msg)
                    // result runs after the toast on failure as well as on success, so result
                    // alone cannot tell the caller which outcome happened.
                    result()
                }
            }.apply { registerLifecycleOwner(owner) }
        )
    }

    /**
     * The lot's vacancies (GET api/members/parking/vacancies): the open and close hours go to
     * startTime/endTime and the dates with quota to result.
     */
    fun fetchParkingDetails(fg: BaseFragment, activity: HostActivity, parkingLocationId: Int, result: (List<String>) -> Unit) {
        LoadingDialogHelper.show(uiHelper, activity)
        // The coroutine's result is cast to IBaseResponse<ParkingVancanciesList>?; VacancyCallback
        // gets this view model, the fragment and result.
        sendBaseResponseRequest({ carParkingVacanciesCoroutine(this@CarParkingViewModel, parkingLocationId) as com.melbelix.baselib.network.IBaseResponse<ParkingVancanciesList>? }, VacancyCallback(this, fg, result))
    }

    /** Books a lot (POST api/parking/reservations); result runs once it is created. */
    fun createReservation(owner: LifecycleOwner, activity: HostActivity, parkingLocationId: Int, validFrom: String, memberTier: String, plate: String, buildingName: String, result: app.reward.RewardActionHandler) {
        LoadingDialogHelper.show(uiHelper, activity)
        // buildingName is not part of the request; only ReservationAttachLambda receives it,
        // together with owner and result.
        sendBaseResponseRequest({ createReservationCoroutine(parkingLocationId, validFrom, memberTier, plate) }, ReservationAttachLambda(this, owner, buildingName, result))
    }
}
