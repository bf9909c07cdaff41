/*
 * Hosts the app's single activity: it applies the stored language and a fixed 1.0 font scale,
 * starts the analytics SDKs, prepares the error-logging mapping, registers two broadcast receivers
 * and routes incoming links to MainFragment. A link comes from the intent's data, or from the
 * MARKETING_CLOUD_PUSH_URL extra when that is non-empty, and goes to DeeplinkHandler together with
 * whatever MainFragment the fragment manager holds. handledIntent is shared by onCreate,
 * onNewIntent and onStart so that each intent's link is handled once, not again on every start.
 * campaignId and showSplash are set in onCreate and later read by showInitialFragment when it
 * builds the first MainFragment. Both receivers registered in onCreate are unregistered in
 * onDestroy.
 */
package com.melbelix.app.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.Analytics2
import analytics.AnalyticsInitializer
import analytics.AnalyticsParams
import base.HostActivity
import app.binding.AdapterHolder
import app.binding.BaseCallback
import app.callback.MaintenanceHandler
import app.callback.NavigationAction
import app.callback.PickListCallback
import app.callback.ReceiverRegistrar
import app.callback.ResponseHandler
import app.callback.SessionEventHandler
import app.callback.SessionExpiredObserver
import app.callback.TaskCompleteListener
import app.callback.TierPickListHandler
import me.yokeyword.fragmentation.Fragmentation
import me.yokeyword.fragmentation.SupportHelper
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.google.firebase.messaging.FirebaseMessaging
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melbelix.app.R
import com.melbelix.app.utils.DeeplinkHandler
import com.melbelix.app.utils.LocaleHelper
import com.melbelix.app.utils.LoggingResponseCallback
import com.melbelix.app.utils.OssUploader
import com.melbelix.app.utils.SharedPrefsHelper
import com.melbelix.baselib.utils.LogUtils
import extensions.ObjectUtils
import app.databinding.BaseBinding
import app.device.AppHelpersKt.getAppLanguage
import app.device.AppHelpersKt.isSimplifiedChinese
import app.device.AppHelpersKt.isTraditionalChinese
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import app.home2.HomeFragment
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import app.pointhistory.AccountHandler
import receiver.ErrorBroadcastReceiver
import app.account.ui.MainFragment
import app.viewmodel.AppVersionCallback
import app.viewmodel.AppVersionCoroutine
import app.viewmodel.MainRejectionReasonFetch
import app.viewmodel.PickListCoroutine
import app.viewmodel.PickListInvoker
import app.viewmodel.PickListViewModel
import app.viewmodel.RejectionReasonCallback
import app.viewmodel.TierPickHandler
import app.viewmodel.TierPickListCoroutine

/**
 * The overrides of getLayoutId, createPresenter and initSettings below fill in HostActivity's
 * hooks; hostActivity and context used here come from that base class.
 */
class MainActivity : HostActivity() {
    /**
     * Inflated in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseBinding
    /**
     * Stays null until onCreate creates it; onDestroy unregisters it only when it is non-null.
     */
    private var errorReceiver: ErrorBroadcastReceiver? = null
    /**
     * Kept so that onDestroy can unregister the same instance from LocalBroadcastManager.
     */
    private var loadCompletedReceiver: BroadcastReceiver? = null
    /**
     * Created lazily and scoped to this activity, so it survives configuration changes;
     * getMainViewModel hands it to requests and the presenter.
     */
    private val viewModel: PickListViewModel by viewModels()
    /**
     * The "cid" query parameter of the launch intent's data, or null when there is no data or no
     * such parameter; it goes to the analytics initializer and into MainFragment's arguments.
     */
    private var campaignId: String? = null
    /**
     * onCreate sets it to false, and showInitialFragment passes false when it is still null.
     */
    private var showSplash: Boolean? = null
    // The intent whose link was handled last, so a start does not handle it again.
    private var handledIntent: Intent? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * The stored language is applied before super so the base context's resources already use that
     * locale; a null newBase throws at the !!.
     */
    override fun attachBaseContext(newBase: Context?) {
        // apply language setting
        LocaleHelper.applyStoredLanguage(newBase!!)

        super.attachBaseContext(newBase)
    }

    /**
     * Only ACTION_DOWN is checked, and the event is always passed on to super, so views still
     * receive the touch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val sourceCoordinates = IntArray(2)
                v.getLocationInWindow(sourceCoordinates)
                val x = sourceCoordinates[0]
                val y = sourceCoordinates[1]

                // Touching outside the focused input drops its focus and hides the keyboard
                if (event.x <= x || event.x >= x + v.width || event.y <= y || event.y >= y + v.height) {
                    // The window token is read before clearFocus; without a token there is no
                    // window to hide the keyboard from.
                    val windowToken: IBinder? = v.windowToken
                    v.clearFocus()
                    if (windowToken != null) {
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Sets the enter, exit and pop animations that Fragmentation uses for fragment transactions.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator().apply {
            enter = R.anim.h_fragment_enter
            exit = R.anim.h_fragment_exit
            popEnter = R.anim.h_fragment_pop_enter
            popExit = R.anim.h_fragment_pop_exit
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The font scale is applied again after every configuration change, because a new
        // configuration carries the system scale.
        restoreFontSize(context, newConfig)
    }

    // Keeps the font scale at 1.0 whatever the system setting is
    private fun restoreFontSize(context: Context, config: Configuration) {
        // The passed configuration is mutated in place. For example, with fontScale 1.3 and
        // density 2.75, scaledDensity becomes 1.0 × 2.75 = 2.75, so sp sizes render the same as
        // dp.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.scaledDensity = config.fontScale * displayMetrics.density
            context.resources.updateConfiguration(config, displayMetrics)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity's intent was handled before it was recreated.
        if (savedInstanceState != null) handledIntent = intent
        binding = BaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Unlike onNewIntent, this reads only the intent data and ignores the push URL extra.
        campaignId = this.intent?.data?.getQueryParameter("cid")
        // If there is UTM code in the deeplink
        val utmParams = intent?.data?.let { data ->
            AnalyticsParams().apply {
                // Each missing UTM parameter becomes "none"; utmParams is null when the intent has
                // no data.
                utmMedium = data.getQueryParameter("utm_medium") ?: "none"
                utmSource = data.getQueryParameter("utm_source") ?: "none"
                utmCampaign = data.getQueryParameter("utm_campaign") ?: "none"
                utmContent = data.getQueryParameter("utm_content") ?: "none"
                utmTerm = data.getQueryParameter("utm_term") ?: "none"
            }
        }
        showSplash = false
        LogUtils.logDebug("shopperCidOnCreate", "$campaignId")

        val app = this.application

        // The application is set before the extensions are registered and MobileCore.start runs.
        MobileCore.setApplication(app)
        // Register the Adobe extensions and start the SDK
        try {
            // Any exception during registration or start is caught and dropped, so Analytics2's
            // tracker below still starts.
            Analytics.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()

            val initializer = AnalyticsInitializer(app, campaignId, utmParams)
            MobileCore.start(initializer)
        } catch (e: Exception) {}
        Analytics2.AnalyticsTracker.start()

        // Update json for error logging
        try {
            // The mapping is fetched only when OssUploader.instance exists; enqueue runs the call
            // on OkHttp's threads and LoggingResponseCallback gets the response, so onCreate does
            // not wait for it.
            if(OssUploader.instance!=null) {
                val client = OkHttpClient()
                val requestBuilder = Request.Builder()
                requestBuilder.url("https://storage.example/fe_exception_handling/error_logging_mapping_data.json")
                val call = client.newCall(requestBuilder.build())
                call.enqueue(LoggingResponseCallback())
            }

        } catch (exception: Exception) {

        }

        // Fall back to the bundled mapping when none is stored yet
        try {
            // The bundled asset is copied only when "logging_json" is empty or absent.
            val prefs = SharedPrefsHelper.prefs
            val loggingJson = prefs.getString("logging_json","")
            if(TextUtils.isEmpty(loggingJson)) {
                val stream: InputStream = assets.open("error_logging_mapping_data.json")
                val streamReader = InputStreamReader(stream, "UTF-8")

                val reader = BufferedReader(streamReader)
                var line: String? = ""
                var dataJson:String = ""
                val textBuilder = StringBuilder()
                // forEachLine strips line breaks, so the stored text is the asset's lines joined
                // without newlines; line and dataJson serve only the debug log.
                reader.forEachLine {
                    line = it
                    textBuilder.append(line)
                }
                reader.close()
                streamReader.close()
                dataJson = textBuilder.toString()
                LogUtils.logDebug("dataJson",dataJson)
                // saveValue takes the value first and the key second.
                SharedPrefsHelper.saveValue(textBuilder.toString(),"logging_json")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // This covers the configuration the activity starts with; onConfigurationChanged covers
        // later ones.
        restoreFontSize(context, resources.configuration)

        // Deep links broadcast with HomeFragment.LOAD_COMPLETED_EVENT are handled from the
        // broadcast's data, of the schemes the manifest takes links in (a filter without schemes
        // matches only broadcasts without data).
        loadCompletedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.data?.let { deepLink ->
                    DeeplinkHandler.handleDeeplink(deepLink, this@MainActivity, SupportHelper.findFragment(this@MainActivity.supportFragmentManager, MainFragment::class.java))
                    LogUtils.logDebug("handleDeeplink", deepLink.path ?: "not found")
                }
            }
        }
        // A broadcast must carry this action and a shopperapp or https data URI to match; a
        // broadcast with no data never reaches handleDeeplink.
        LocalBroadcastManager.getInstance(this).registerReceiver(loadCompletedReceiver!!, IntentFilter(HomeFragment.LOAD_COMPLETED_EVENT).apply { addDataScheme("shopperapp"); addDataScheme("https") })

        // errorReceiver is registered on the activity's context for the "https_error_action"
        // action; on API 26 and above ReceiverRegistrar.registerReceiverCompat does the
        // registration.
        val intentFilter = IntentFilter("https_error_action")
        errorReceiver = ErrorBroadcastReceiver(SessionEventHandler(this))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverRegistrar.registerReceiverCompat(hostActivity, errorReceiver!!, intentFilter)
        } else { hostActivity.registerReceiver(errorReceiver, intentFilter)
        }
    }

    /**
     * Both receivers are unregistered after super; the early return skips unregisterReceiver when
     * errorReceiver was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        // A destroyed activity no longer handles the links of the next one.
        loadCompletedReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        if (!ObjectUtils.isNotNull(errorReceiver)){
            return
        }
        unregisterReceiver(errorReceiver!!)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, in onStart and showInitialFragment, see this
        // intent. Setting handledIntent stops the onStart that follows from handling the same link
        // again.
        setIntent(intent)
        handledIntent = intent
        SharedPrefsHelper.saveValue(true, "load_new_intent")
        val pushUrl = intent?.getStringExtra("MARKETING_CLOUD_PUSH_URL")
        // A non-empty push URL wins: if the extra holds a URL, that URL is parsed and the intent
        // data is ignored, while an empty or missing extra falls back to intent.data.
        val uri = if (pushUrl.isNullOrEmpty()) intent?.data else Uri.parse(pushUrl)
        val cid: String? = uri?.getQueryParameter("cid")
        // If there is UTM code in the deeplink
        val utmParams = uri?.let { data ->
            AnalyticsParams().apply {
                utmMedium = data.getQueryParameter("utm_medium") ?: "none"
                utmSource = data.getQueryParameter("utm_source") ?: "none"
                utmCampaign = data.getQueryParameter("utm_campaign") ?: "none"
                utmContent = data.getQueryParameter("utm_content") ?: "none"
                utmTerm = data.getQueryParameter("utm_term") ?: "none"
            }
        }
        LogUtils.logDebug("shopperCidOnNewIntent", "$cid")
        MobileCore.setApplication(this.getApplication())

        // Unlike onCreate, cid and UTM values here can come from the push URL.
        Analytics2.AnalyticsTracker.track(getApplication(), cid, utmParams)

        uri?.let {
            LogUtils.logDebug("handleDeeplink", it.path ?: "not found")
            DeeplinkHandler.handleDeeplink(it, this, SupportHelper.findFragment(supportFragmentManager, MainFragment::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.logDebug("MainActivity", "onResume")

        // Pick lists are fetched on every resume unless the view model reports a fetch already in
        // progress.
        if (!getMainViewModel().isBusy) {
            getMainViewModel().fetchPickLists(this,hostActivity,
            NavigationAction(this, 0), MaintenanceHandler(this))
        }

    }

    /**
     * This runs on every start, and handles the deep link of the current intent once.
     * It uses the same push URL precedence as onNewIntent.
     */
    override fun onStart() {
        super.onStart()
        // This is an identity check. On the first start after launch handledIntent is null, so the
        // link is handled. A later start with the same intent returns early, as does a start after
        // recreation, since onCreate has already stored that intent.
        if (intent === handledIntent) return
        handledIntent = intent
        val pushUrl = intent?.getStringExtra("MARKETING_CLOUD_PUSH_URL")
        val uri = if (pushUrl.isNullOrEmpty()) intent?.data else Uri.parse(pushUrl)
        LogUtils.logDebug("handleDeeplink", uri?.path ?: "not found")
        uri?.let {
            DeeplinkHandler.handleDeeplink(it, this, SupportHelper.findFragment(supportFragmentManager, MainFragment::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * The presenter pairs the shared view model with an empty MainCallback.
     */
    override fun createPresenter(): AdapterHolder? {
        return AdapterHolder(getMainViewModel(), MainCallback())
    }

    /**
     * With no stored language, the device's Chinese variant decides between tw and zh and anything
     * else becomes en; a stored value other than tw, zh or en changes nothing.
     */
    override fun initSettings() {

        val habibiSp = SharedPrefsHelper.prefs
        val savedLang = habibiSp.getString("language","")!!
        if (savedLang == ""){
            when {
                isTraditionalChinese() -> {
                    LocaleHelper.changeLanguage(this, "tw", Locale.TRADITIONAL_CHINESE, true)
                }
                isSimplifiedChinese() -> {
                    LocaleHelper.changeLanguage(this, "zh", Locale.SIMPLIFIED_CHINESE, true)
                }
                else -> {
                    LocaleHelper.changeLanguage(this, "en", Locale.ENGLISH, true)
                }
            }
        } else {
            when(savedLang){
                "tw"->{LocaleHelper.changeLanguage(hostActivity, "tw", Locale.TRADITIONAL_CHINESE, true)}
                "zh"->{LocaleHelper.changeLanguage(hostActivity, "zh", Locale.SIMPLIFIED_CHINESE, true)}
                "en"->{LocaleHelper.changeLanguage(hostActivity, "en", Locale.ENGLISH, true)}
            }
        }

        // Four requests start here, each pairing a coroutine with its response handler;
        // getAppLanguage is called after the language has been set above.
        getMainViewModel().sendBaseResponseRequest(
            PickListCoroutine(getMainViewModel(), getAppLanguage()),
            PickListInvoker(getMainViewModel(), this, PickListCallback())
        )

        getMainViewModel().sendBaseResponseRequest(
            TierPickListCoroutine(getMainViewModel(), getAppLanguage()),
            TierPickHandler(getMainViewModel(), this, TierPickListHandler(0))
        )

        getMainViewModel().sendBaseResponseRequest(
            MainRejectionReasonFetch(getMainViewModel(), getAppLanguage()),
            RejectionReasonCallback(getMainViewModel(), this, AccountHandler(1))
        )

        getMainViewModel().sendBaseResponseRequest(
            AppVersionCoroutine(getMainViewModel(), getAppLanguage()),
            AppVersionCallback(getMainViewModel(), this, ResponseHandler(this, 0))
        )

        // Observing with this activity as lifecycle owner ties the observer to the activity's
        // lifecycle.
        LiveEventBus.get("isSessionIdError", Boolean::class.java)
            .observe(this, SessionExpiredObserver())

        try {
            // The token arrives asynchronously in TaskCompleteListener; only exceptions thrown
            // while requesting it are caught and logged here.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                TaskCompleteListener(this)
            )
        } catch (ex: Exception) {
            LogUtils.logDebug("MCSDKHelper", "Failed to retrieve InstanceId from Firebase.")
        }

    }

    fun getMainViewModel(): PickListViewModel { return viewModel }

    fun showInitialFragment() {
        // Each call installs a fresh Fragmentation instance with default builder settings,
        // replacing any earlier one.
        Fragmentation.INSTANCE = Fragmentation(Fragmentation.FragmentationBuilder())

        val firstFragment = SupportHelper.findFragment(supportFragmentManager, MainFragment::class.java)
        // Nothing is added when a MainFragment already exists.
        if (firstFragment == null) {
            // A push's URL counts as a link, taking precedence as in onStart and onNewIntent.
            val pushUrl = intent?.getStringExtra("MARKETING_CLOUD_PUSH_URL")
            // The "action" extra wins; otherwise a push URL implies ACTION_VIEW, so a push
            // carrying a URL and no extras takes the link branch with the parsed URL.
            val action = intent?.getStringExtra("action") ?: if (pushUrl.isNullOrEmpty()) intent?.action else Intent.ACTION_VIEW
            val appLinkData = intent?.getParcelableExtra<Uri>("data") ?: if (pushUrl.isNullOrEmpty()) intent?.data else Uri.parse(pushUrl)

            // "action" and "data" extras, when a screen hands a link on, else the link (or push) the
            // system started this activity with.
            if (action == Intent.ACTION_VIEW && appLinkData != null) {
                // Fetch information from App Links.
                val args = Bundle()
                // MainFragment gets the link under "appLink" plus "cid" and "showSplash".
                args.putParcelable("appLink", appLinkData)
                args.putString("cid", campaignId)
                args.putBoolean("showSplash", showSplash?:false)

                val mainFragment = MainFragment()
                mainFragment.arguments = args
                replaceFragment(mainFragment)
                return
            } else {
                // Without a link, MainFragment gets only "cid" and "showSplash".
                val firstFragmentArg = Bundle()
                val mainFragment = MainFragment()
                firstFragmentArg.putString("cid", campaignId)
                firstFragmentArg.putBoolean("showSplash", showSplash?:false)
                mainFragment.arguments = firstFragmentArg
                replaceFragment(mainFragment)
            }
        }
    }
    /**
     * Has no members, so it adds nothing beyond BaseCallback's own behaviour.
     */
    inner class MainCallback: BaseCallback() {

    }
}
