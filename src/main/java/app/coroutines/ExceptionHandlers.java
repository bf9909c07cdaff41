/*
 * Reports an uncaught coroutine exception first to each handler in ServiceLoaderHolder.services
 * and then to the current thread's uncaught exception handler, after attaching the context as a
 * suppressed diagnostic.
 */
package app.coroutines;

import kotlin.ExceptionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;

public final class ExceptionHandlers {
   public static final void handleUncaughtException(CoroutineContext context, Throwable exception) {
      for(CoroutineExceptionHandler handler : ServiceLoaderHolder.services) {
         try {
            handler.handleException(context, exception);
         } catch (Throwable handlerException) {
            Throwable reported;
            // A handler that rethrows the same exception has it reported unchanged. Any other
            // failure is wrapped, with the original added as suppressed.
            if(exception == handlerException) {
               reported = exception;
            } else {
               reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
               ExceptionsKt.addSuppressed(reported, exception);
            }

            Thread thread = Thread.currentThread();
            // A failing handler is reported at once, and the loop still goes on to the remaining
            // handlers.
            thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
         }
      }

      try {
         // Failures here are ignored so that the final report below still happens.
         ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
      } catch (Throwable ignored) {
      }

      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
   }
}
