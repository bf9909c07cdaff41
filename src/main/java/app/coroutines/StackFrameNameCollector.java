package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

/**
 * Fold step over the context's elements. Elements that are not ThreadContextElement are skipped.
 */
public final class StackFrameNameCollector implements Function2 {

   @Override
   public final Object invoke(Object state, Object element) {
      SelectBuilder builder = (SelectBuilder) state;
      CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
      if (contextElement instanceof ThreadContextElement) {
         ThreadContextElement threadElement = (ThreadContextElement) contextElement;
         // The value and its element go into the same slot of the two parallel arrays. More ThreadContextElement
         // elements than the builder's size overflow the arrays.
         Object value = threadElement.updateThreadContext(builder.context);
         Object[] items = builder.items;
         int index = builder.index;
         items[index] = value;
         ThreadContextElement<Object>[] resumables = builder.resumables;
         builder.index = index + 1;
         resumables[index] = threadElement;
      }

      return builder;
   }
}
