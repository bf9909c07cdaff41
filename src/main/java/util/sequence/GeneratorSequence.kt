package util.sequence

/**
 * 表示序列生成器，它是一个包含生成序列源中的元素的序列，其中序列中的下一个元素被定义为先前元素上的函数的返回值。
 */
class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?, // 提供序列的第一个元素
    private val getNextValue: (T) -> T? // 获取序列的下一个元素，给定前一个元素
) : Sequence<T> {
    /**
     * Each iterator restarts from getInitialValue(), so the sequence can be iterated repeatedly. A null
     * seed or a null next value ends it.
     */
    override operator fun iterator() = object : Iterator<T> {
        var nextValue: T? = null

        // -2: 尚未取第一个元素, -1: 需要计算下一个元素, 0: 序列结束, 1: 下一个元素已就绪
        var nextSaved = -2

        fun calcNext() {
            nextValue = if (nextSaved == -2) getInitialValue() else getNextValue(nextValue!!)
            nextSaved = if (nextValue == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextSaved < 0) calcNext()
            return nextSaved == 1
        }

        override fun next(): T {
            if (nextSaved < 0) calcNext()
            if (nextSaved == 0) throw NoSuchElementException()
            // Resetting to -1 defers getNextValue until the following hasNext or next call.
            return nextValue!!.also { nextSaved = -1 }
        }
    }

}
