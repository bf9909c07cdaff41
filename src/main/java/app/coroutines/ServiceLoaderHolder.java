package app.coroutines;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import ig.Intrinsics;

import util.sequence.a_2;
import util.sequence.i_2;
import util.sequence.l_2;

import sg.y_2;

import app.threading.b_2;

public final class ServiceLoaderHolder {
   public static final Collection<y_2> services;

   static {
      Iterator iterator;
      try {
         // The list holds exactly one b_2 instance.
         iterator = Arrays.asList(new y_2[]{new b_2()}).iterator();
      } catch (Throwable e) {
         // Any failure is rethrown as ServiceConfigurationError, which fails class initialization.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      Intrinsics.f(iterator, "<this>");
      l_2 sequence = new l_2(iterator);
      services = (Collection)i_2.c(new a_2<>(sequence));
   }
}
