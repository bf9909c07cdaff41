package app.cache

import androidx.lifecycle.viewModelScope
import com.melbelix.baselib.network.BaseNetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Runs block in the view model's scope on the IO dispatcher, for blocking work such as a receipt
 * upload (the upload jobs' counterpart of doUILaunch).
 */
fun BaseNetViewModel<*>.doIOAsync(block: suspend CoroutineScope.() -> Unit): Deferred<Unit> =
    viewModelScope.async(Dispatchers.IO, block = block)
