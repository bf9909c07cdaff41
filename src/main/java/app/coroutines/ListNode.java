/*
 * Node of a doubly linked list whose next and prev links are changed atomically through field
 * updaters. A next link holding SegmentLookup.CLOSED marks the list closed. remove unlinks a node
 * by joining its nearest live predecessor to its nearest live successor, or to the tail, and
 * retries whenever a neighbour is removed during the splice.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.Segment;

public abstract class ListNode<N extends ListNode<N>> {
   public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next$volatile");
   public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev$volatile");
   private volatile Object _next$volatile;
   private volatile Object _prev$volatile;


   public ListNode(Segment prev) {
      this._prev$volatile = prev;
   }

   public final void clearPrev() {
      prevUpdater.set(this, (Object)null);
   }

   public final N getNext() {
      Object next = nextUpdater.get(this);
      // CLOSED reads as "no successor", so a closed node looks the same as the tail.
      if(next == SegmentLookup.CLOSED) {
         return null;
      }

      return (N)next;
   }

   public abstract boolean isRemoved();

   public final void remove() {
      // A node with no successor is the tail and stays linked.
      if(this.getNext() == null) {
         return;
      }

      retry:
      while(true) {
         // nearest previous node that is still alive
         ListNode prev;
         for(prev = (ListNode)prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (ListNode)prevUpdater.get(prev)) {
         }

         // nearest following node that is alive, or the tail
         ListNode next = this.getNext();
         Intrinsics.checkNotNull(next);
         ListNode afterNext;
         // The walk stops at the last node even if that node is removed, so the tail is never
         // skipped.
         for(; next.isRemoved(); next = afterNext) {
            afterNext = next.getNext();
            if(afterNext == null) {
               break;
            }
         }

         while(true) {
            Object oldPrev = prevUpdater.get(next);
            // A successor whose prev was cleared through clearPrev keeps null instead of being
            // relinked backwards.
            ListNode newPrev = oldPrev == null ? null : prev;
            // If the compare-and-set fails while prev still holds oldPrev, it is tried again; if
            // prev has changed, the outer loop rereads it.
            do {
               if(prevUpdater.compareAndSet(next, oldPrev, newPrev)) {
                  if(prev != null) {
                     nextUpdater.set(prev, next);
                  }

                  // If a neighbour was removed during the splice, the whole search restarts so
                  // that no removed node stays reachable.
                  if(next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                     continue retry;
                  }

                  return;
               }
            } while(prevUpdater.get(next) == oldPrev);
         }
      }
   }
}
