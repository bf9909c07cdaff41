package app.coroutines;

import kotlinx.coroutines.EventLoopImplBase;

/**
 * Contract for heap elements: setIndex receives the element's slot and is kept current on every
 * swap. PriorityHeap calls dispose(null) when it removes the element.
 */
public interface IndexedItem {
   void dispose(EventLoopImplBase.DelayedTaskQueue heap);

   void setIndex(int index);
}
