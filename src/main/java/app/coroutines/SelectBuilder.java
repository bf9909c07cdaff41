package app.coroutines;

import sg.s1_2;

import yf.CoroutineContext;

/**
 * items and resumables are parallel arrays of the same size. index is the next free slot and
 * starts at 0.
 */
public final class SelectBuilder {
   public final CoroutineContext context;
   public int index;
   public final Object[] items;
   public final s1_2<Object>[] resumables;

   public SelectBuilder(int size, CoroutineContext context) {
      this.context = context;
      this.items = new Object[size];
      this.resumables = new s1_2[size];
   }
}
