/*
 * Builds, once per process, a coroutine dispatcher that posts to the main looper through an
 * asynchronous Handler, whose messages are not held back by synchronization barriers. Where no
 * async variant can be reached, it falls back to an ordinary Handler.
 */
package app.threading

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** Provides a global main thread [Dispatcher]. */
object MainThreads {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * If creating the handler fails in any way, default stays null, so callers need their own
     * fallback.
     */
    val default: HandlerDispatcher? = try {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    } catch (ignored: Throwable) {
        null
    }

    @SuppressLint("SoonBlockedPrivateApi")
    @JvmStatic
    fun createMainHandler(mainLooper: Looper): Handler {
        // From API 28 the static Handler.createAsync is called reflectively. Below that, the
        // hidden three-argument constructor is tried with async set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, mainLooper) as Handler
        }
        val constructor: Constructor<Handler>
        try {
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(mainLooper)
        }
        return constructor.newInstance(mainLooper, null, java.lang.Boolean.TRUE)
    }

}
