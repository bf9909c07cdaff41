package app.cache

import com.melbelix.baselib.network.BaseNetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs block in the view model's scope on the main thread (the screens' name for launchUI).
 */
fun BaseNetViewModel<*>.doUILaunch(block: suspend CoroutineScope.() -> Unit): Job = launchUI(block)
