package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

public final class SegmentLookup {

   public static final Symbol CLOSED = new Symbol("CLOSED");


   /**
    * Walks forward to the first live segment whose id is at least the given id, creating missing segments
    * with id + 1. It returns CLOSED once the list is closed.
    */
   public static final <S extends Segment<S>> Object findSegment(S segment, long id, Function2<? super Long, ? super S, ? extends S> createSegment) {
      while(segment.id < id || segment.isRemoved()) {
         AtomicReferenceFieldUpdater nextUpdater = ListNode.nextUpdater;
         Object next = nextUpdater.get(segment);
         Symbol closed = CLOSED;
         if(next == closed) {
            return closed;
         }

         Segment nextSegment = (Segment)next;
         linked: {
            if(nextSegment == null) {
               nextSegment = createSegment.invoke(segment.id + 1L, segment);
               do {
                  if(nextUpdater.compareAndSet(segment, null, nextSegment)) {
                     // remove() skips a node whose next is null. Now that this segment has a
                     // successor, a removal marked earlier can be carried out.
                     if(segment.isRemoved()) {
                        segment.remove();
                     }
                     break linked;
                  }
               } while(nextUpdater.get(segment) == null);

               // another thread linked a segment first; read it again
               continue;
            }
         }

         // The loop continues from the successor, whether it was just created or already linked.
         segment = (S)nextSegment;
      }

      return segment;
   }
}
