/*
 * Base for lazy iterators: hasNext asks the subclass's computeNext for an element only when none
 * is pending, and computeNext must end by calling setNext or done.
 */
package app.util.collections

// Iterator states
private const val STATE_READY = 1
private const val STATE_NOT_READY = 2
private const val STATE_DONE = 3
private const val STATE_FAILED = 4

abstract class ArrayMapIterator<T> : Iterator<T> {
    private var state = STATE_NOT_READY
    private var value: T? = null

    override fun hasNext(): Boolean {
        require(state != STATE_FAILED)
        return when (state) {
            STATE_DONE -> false
            STATE_READY -> true
            else -> {
                // Marking FAILED first means a computeNext that throws, or calls neither setNext
                // nor done, leaves FAILED, so the next hasNext fails its require.
                state = STATE_FAILED
                computeNext()
                return if (state == STATE_READY) {
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Resetting to NOT_READY makes the following hasNext compute a fresh element.
        state = STATE_NOT_READY
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    // Advances to the next non-null entry and calls setNext, or done when there is none left.
    protected abstract fun computeNext()

    protected fun setNext(value: T) {
        this.value = value
        this.state = STATE_READY
    }

    protected fun done() {
        this.state = STATE_DONE
    }
}
