/*
 * Keeps one op map shared by every registry subclass, filled by whichever instance is constructed
 * first. getOp looks ops up by type with an unchecked cast to the caller's meta type.
 */
package us.zoom.zmsg.view.mm.messageitem

import android.annotation.SuppressLint

abstract class MessageItemOpRegistry<T : MessageItemMetaInfo> : MessageItemBinder<T> {

    companion object {
        private var initialized = false
        private val opsByType: MutableMap<Int, MessageItemOpRegistry<out MessageItemMetaInfo>> = HashMap()
    }

    // ops are registered only once, by the first instance created
    init {
        if (!initialized) {
            // Set before registerOps so that registries constructed inside registerOps skip this
            // block instead of recursing.
            initialized = true
            registerOps(opsByType)
        }
    }

    abstract fun registerOps(ops: MutableMap<Int, MessageItemOpRegistry<out MessageItemMetaInfo>>)

    @SuppressLint("UnsafeCast")
    fun getOp(type: Int): MessageItemOpRegistry<T>? {
        return opsByType[type] as MessageItemOpRegistry<T>?
    }
}
