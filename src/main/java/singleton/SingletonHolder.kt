package singleton

/**
 * Keeps one instance of T, made by creator from the first argument passed to get.
 */
open class SingletonHolder<T, A> {
    var creator: ((A) -> T)? = null

    @Volatile
    private var instance: T? = null

    fun get(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also { instance = it }
        }
    }
}
