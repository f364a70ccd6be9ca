/*
 * Delivers each value to a single observer once: setValue raises a shared pending flag, and
 * observers forward a value only after atomically clearing it.
 */
package us.zoom.zmsg.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MediatorLiveData<T> {
    private val pending = AtomicBoolean(false)

    constructor(value:T) : super(value)
    constructor() : super()

    private fun dispatchIfPending(observer: Observer<in T>, t: T) {
        // With several observers, only the first to run receives the value; the rest find the flag
        // already cleared and skip it.
        if(pending.compareAndSet(true,false)) {
            observer.onChanged(t)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        pending.set(false) // 注册时先还原，避免初始状态观察到 pending 为 true 的值

        val listenWrapper: Observer<T> = Observer { t -> dispatchIfPending(observer, t) }
        super.observe(owner, listenWrapper)
    }

    override fun setValue(t: T) {
        pending.set(true)
        super.setValue(t)
    }
}
