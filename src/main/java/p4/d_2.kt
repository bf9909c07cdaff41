/*
 * Keeps an ordered list of multitype Type entries and looks them up by class.
 */
package p4

import com.drakeet.multitype.Type

class d_2(capacity: Int) : f_2 {
    val a: MutableList<Type<*>> = ArrayList(0)

    override fun a(clazz: Class<*>): Boolean {
        // Removes every entry whose a equals clazz and returns true if at least one was removed.
        return a.removeAll { it.a == clazz }
    }

    override fun b(clazz: Class<*>): Int {
        // Exact matches win over assignable ones: with entries whose a is Object and then String,
        // String returns index 1, and an unregistered Integer returns 0.
        val exact = a.indexOfFirst { it.a == clazz }
        if (exact != -1) return exact
        a.forEachIndexed { index, entry ->
            if (entry.a.isAssignableFrom(clazz)) return index
        }
        return -1
    }

    override fun <T> c(typeEntry: Type<T>) {
        a.add(typeEntry)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getType(index: Int): Type<T> {
        return a[index] as Type<T>
    }
}
