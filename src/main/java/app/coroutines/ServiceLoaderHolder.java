/*
 * Builds, once at class load, the collection of coroutine exception handlers that
 * ExceptionHandlers goes through in order.
 */
package app.coroutines;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ServiceLoaderHolder {
   public static final Collection<CoroutineExceptionHandler> services;

   static {
      Iterator iterator;
      try {
         // The list holds exactly one AndroidExceptionPreHandler instance.
         iterator = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
      } catch (Throwable e) {
         // Any construction failure becomes a ServiceConfigurationError, which makes class
         // initialization fail.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      Intrinsics.checkNotNullParameter(iterator, "<this>");
      // Drains the iterator through a sequence into a list.
      services = (Collection)SequencesKt.toList(SequencesKt.asSequence(iterator));
   }
}
