/*
 * Wraps a native block-service handle so Kotlin code can ask how a phone number is rated for spam
 * and blocking, manage the set of subscribed numbers, start a block-data sync and register a
 * CmmBlockServiceSinkUI for change events. Every public method first checks that the handle is
 * nonzero. With a 0 handle, queries return 0 or false and commands do nothing, so a service built
 * with 0 stays inert instead of failing. The sink given to setEventSink is passed to the native
 * side by its own handle, mNativeHandler.
 */
package com.belrozo.videobox.sip.server.history

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class CmmBlockService(private val nativeHandle: Long) {
    companion object {
        const val TAG = "CmmBlockService"
    }

    private external fun setEventSinkImpl(nativeHandle: Long, sinkUINative: Long)

    private external fun getSpamLevelImpl(nativeHandle: Long, number: String?): Int

    private external fun getSpamTypeImpl(nativeHandle: Long, number: String?): Int

    private external fun getBlockTypeImpl(nativeHandle: Long, number: String?): Int

    private external fun subscribeImpl(nativeHandle: Long, numbers: List<String>?)

    private external fun unSubscribeImpl(nativeHandle: Long, numbers: List<String>?)

    private external fun clearSubscriptionImpl(nativeHandle: Long)

    private external fun isBlockEnabledImpl(nativeHandle: Long): Boolean

    private external fun getBlockLevelImpl(nativeHandle: Long, number: String?): Int

    private external fun removeEventSinkImpl(nativeHandle: Long, sinkUINative: Long)

    fun setEventSink(sink: CmmBlockServiceSinkUI) {
        // The || short-circuits, so init() runs only for a sink that is not yet initialized.
        // Registration is skipped when init() returns 0.
        if (nativeHandle != 0L && (sink.initialized() || sink.init() != 0L)) {
            setEventSinkImpl(nativeHandle, sink.mNativeHandler)
        }
    }

    fun removeEventSink(sink: CmmBlockServiceSinkUI) {
        // Unlike setEventSink, this does not call init(), and a sink that is not initialized is
        // skipped.
        if (nativeHandle != 0L && sink.initialized()) {
            removeEventSinkImpl(nativeHandle, sink.mNativeHandler)
        }
    }

    fun getNativeHandler(): Long {
        return nativeHandle
    }

    fun isBlockEnabled(): Boolean {
        return if (nativeHandle == 0L) {
            false
        } else {
            isBlockEnabledImpl(nativeHandle)
        }
    }

    /**
     * Returns 0 when the handle is 0, so a 0 result cannot tell an inert service from a number the
     * native side rates 0. The same holds for getSpamType, getBlockLevel and getBlockType.
     */
    fun getSpamLevel(number: String): Int {
        return if (nativeHandle == 0L) {
            0
        } else {
            getSpamLevelImpl(nativeHandle, number)
        }
    }

    fun getSpamType(number: String): Int {
        return if (nativeHandle == 0L) {
            0
        } else {
            getSpamTypeImpl(nativeHandle, number)
        }
    }

    fun getBlockLevel(number: String): Int {
        return if (nativeHandle == 0L) {
            0
        } else {
            getBlockLevelImpl(nativeHandle, number)
        }
    }

    fun getBlockType(number: String): Int {
        return if (nativeHandle == 0L) {
            0
        } else {
            getBlockTypeImpl(nativeHandle, number)
        }
    }

    /**
     * The list is forwarded whole, and an empty list is still passed on when the handle is
     * nonzero.
     */
    fun subscribe(numbers: List<String>) {
        if (nativeHandle != 0L) {
            subscribeImpl(nativeHandle, numbers)
        }
    }

    fun unSubscribe(numbers: List<String>) {
        if (nativeHandle != 0L) {
            unSubscribeImpl(nativeHandle, numbers)
        }
    }

    fun clearSubscription() {
        if (nativeHandle != 0L) {
            clearSubscriptionImpl(nativeHandle)
        }
    }

    /** Asks the engine to sync the blocked-number data with the server. */
    fun syncBlockData() {
        if (nativeHandle != 0L) {
            syncBlockDataImpl(nativeHandle)
        }
    }

    private external fun syncBlockDataImpl(nativeHandle: Long)
}
