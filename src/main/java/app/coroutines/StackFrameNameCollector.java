package app.coroutines;

import hg.Function2;

import sg.s1_2;

import yf.CoroutineContext;

/**
 * Fold step over the context's elements. Elements that are not s1_2 are skipped.
 */
public final class StackFrameNameCollector implements Function2 {

   @Override
   public final Object invoke(Object state, Object element) {
      SelectBuilder builder = (SelectBuilder) state;
      CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
      if (contextElement instanceof s1_2) {
         s1_2 threadElement = (s1_2) contextElement;
         // The value and its element go into the same slot of the two parallel arrays. More s1_2
         // elements than the builder's size overflow the arrays.
         String value = threadElement.K(builder.context);
         Object[] items = builder.items;
         int index = builder.index;
         items[index] = value;
         s1_2<Object>[] resumables = builder.resumables;
         builder.index = index + 1;
         resumables[index] = threadElement;
      }

      return builder;
   }
}
