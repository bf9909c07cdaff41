/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once by reflection when
 * the class loads. Any failure leaves removeOnCancelMethod null, so callers have to check for null
 * before invoking it.
 */
package app.coroutines;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RemoveOnCancelPolicy {
   public static final Method removeOnCancelMethod;

   static {
      Method method;
      try {
         Class parameterType = Boolean.TYPE;
         method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterType);
      } catch (Throwable e) {
         method = null;
      }

      removeOnCancelMethod = method;
   }
}
