package app.coroutines;

import sg.s0_2;

/**
 * Item that tracks its own slot in a heap. removeAt sets the index to -1 and calls dispose with
 * null.
 */
public interface IndexedItem {
   void dispose(s0_2.c_2 heap);

   void setIndex(int index);
}
