/*
 * Binary min-heap of delayed tasks kept in an array: the item at slot i has children at 2i+1 and
 * 2i+2, and no child orders below its parent. swap keeps every item's stored index equal to its
 * slot, so removeAt can take an item's own index. The size lives in an atomic field updater. The
 * array is created with 4 slots on the first add and doubles when full.
 */
package app.coroutines;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.EventLoopImplBase;

public class PriorityHeap<T extends IndexedItem & Comparable<? super T>> {
   public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
   private volatile int _size$volatile;
   public T[] heap;

   public final void add(EventLoopImplBase.DelayedTask task) {
      // Casts this to DelayedTaskQueue, so add needs an instance of that subclass.
      task.setHeap((EventLoopImplBase.DelayedTaskQueue)this);
      IndexedItem[] items = this.heap;
      AtomicIntegerFieldUpdater size = sizeUpdater;
      if(items == null) {
         items = new IndexedItem[4];
         this.heap = (T[])items;
      } else if(size.get(this) >= items.length) {
         Object[] copy = Arrays.copyOf(items, size.get(this) * 2);
         Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
         items = (IndexedItem[])copy;
         this.heap = (T[])items;
      }

      int index = size.get(this);
      size.set(this, index + 1);
      items[index] = task;
      task.setIndex(index);
      // The new item goes into the first free slot and moves up past any parent that orders above
      // it.
      this.siftUp(index);
   }

   public final T removeAt(int index) {
      T[] items = this.heap;
      Intrinsics.checkNotNull(items);
      AtomicIntegerFieldUpdater size = sizeUpdater;
      // Once size is decremented, it indexes the last item. That item fills the gap, and the
      // removed item ends up in the freed slot read below.
      size.set(this, size.get(this) - 1);
      sifted: {
         if(index < size.get(this)) {
            // move the last item into the gap, then restore heap order
            this.swap(index, size.get(this));
            // Example: removing index 1 when the size is 5 sets size to 4, swaps slots 1 and 4,
            // and compares the moved item with its parent at slot 0.
            int parent = (index - 1) / 2;
            // Slot 0 has no parent. A moved item smaller than its parent can only go up, so the
            // downward pass is skipped.
            if(index > 0) {
               Object item = items[index];
               Intrinsics.checkNotNull(item);
               Object parentItem = items[parent];
               Intrinsics.checkNotNull(parentItem);
               if(((Comparable)item).compareTo(parentItem) < 0) {
                  this.swap(index, parent);
                  this.siftUp(parent);
                  break sifted;
               }
            }

            while(true) {
               // child starts at 2i, so left is 2i+1 and, after adding 2, child is the right slot
               // 2i+2. For index 1 these are slots 3 and 4.
               int child = index * 2;
               int left = child + 1;
               if(left >= size.get(this)) {
                  break;
               }

               T[] current = this.heap;
               Intrinsics.checkNotNull(current);
               child += 2;
               if(child < size.get(this)) {
                  Object rightItem = current[child];
                  Intrinsics.checkNotNull(rightItem);
                  Object leftItem = current[left];
                  Intrinsics.checkNotNull(leftItem);
                  // When the two children tie, the left one is chosen.
                  if(((Comparable)rightItem).compareTo(leftItem) >= 0) {
                     child = left;
                  }
               } else {
                  child = left;
               }

               Object item = current[index];
               Intrinsics.checkNotNull(item);
               Object childItem = current[child];
               Intrinsics.checkNotNull(childItem);
               // The downward pass stops once the item is less than or equal to the chosen child,
               // so equal keys are not moved.
               if(((Comparable)item).compareTo(childItem) <= 0) {
                  break;
               }

               this.swap(index, child);
               index = child;
            }
         }
      }

      // When the last slot itself was removed, no swap happened and the item is already here.
      // Either way it is detached, gets index -1, and its slot is cleared.
      T removed = items[size.get(this)];
      Intrinsics.checkNotNull(removed);
      removed.dispose((EventLoopImplBase.DelayedTaskQueue)null);
      removed.setIndex(-1);
      items[size.get(this)] = null;
      return removed;
   }

   public final void siftUp(int index) {
      int parent;
      for(; index > 0; index = parent) {
         T[] items = this.heap;
         Intrinsics.checkNotNull(items);
         parent = (index - 1) / 2;
         Object parentItem = items[parent];
         Intrinsics.checkNotNull(parentItem);
         Object item = items[index];
         Intrinsics.checkNotNull(item);
         // Stops at the first parent that is less than or equal to the item, so the root always
         // holds a minimum.
         if(((Comparable)parentItem).compareTo(item) <= 0) {
            return;
         }

         this.swap(index, parent);
      }
   }

   /**
    * Both moved items have their stored indexes updated so that later removeAt calls find them.
    */
   public final void swap(int first, int second) {
      T[] items = this.heap;
      Intrinsics.checkNotNull(items);
      T secondItem = items[second];
      Intrinsics.checkNotNull(secondItem);
      T firstItem = items[first];
      Intrinsics.checkNotNull(firstItem);
      items[first] = secondItem;
      items[second] = firstItem;
      secondItem.setIndex(first);
      firstItem.setIndex(second);
   }
}
