/*
 * State for a fold over a coroutine context: items and resumables are parallel arrays of a fixed
 * size, and index is the next free slot in both. StackFrameNameCollector fills them.
 */
package app.coroutines;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public final class SelectBuilder {
   public final CoroutineContext context;
   public int index;
   public final Object[] items;
   public final ThreadContextElement<Object>[] resumables;

   public SelectBuilder(int size, CoroutineContext context) {
      this.context = context;
      this.items = new Object[size];
      this.resumables = new ThreadContextElement[size];
   }
}
