package us.zoom.zmsg.dataflow.viewbean

import android.view.View

/**
 * One view value of a list row bean; [flag] is its bit in the bean's change mask. [update] stores
 * a new value and tells whether it differs from the shown one.
 */
abstract class MMViewBean<V : View>(val flag: Long) {
    abstract fun bindView(view: V)
}

/** A view value holding one comparable value. */
abstract class MMValueBean<V : View, T>(flag: Long, initial: T) : MMViewBean<V>(flag) {
    var value: T = initial
        private set

    fun update(newValue: T): Boolean {
        if (value == newValue) {
            return false
        }
        value = newValue
        return true
    }
}
