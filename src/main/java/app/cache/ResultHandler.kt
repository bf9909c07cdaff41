package app.cache

import com.melbelix.baselib.network.exception.ResponseThrowable

/**
 * Receiver of the error handler a view model hands to the repository: it carries the failure.
 */
class ResultHandler(val throwable: ResponseThrowable)
