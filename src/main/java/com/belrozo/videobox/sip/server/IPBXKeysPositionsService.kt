/*
 * Bridges a native speed dial key service identified by nativeHandle, where 0 means no service and
 * every method returns early. setListener initializes a listener UI object on demand and registers
 * its native handle, while clearListener acts only when that object is initialized.
 * requestSpeedDialKeyList forwards lazy mode, delay and reason and returns native's status code.
 * getSpeedDialKeyList reads raw bytes from native, parses them as a PBXDeskPhoneKeyListProto and
 * maps them through SpeedDialKeyMapper to SpeedDialKey objects, returning null on every failure
 * path.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper

class IPBXKeysPositionsService(mNativeHandler: Long) {

    val nativeHandle: Long = mNativeHandler

    fun setListener(l: IPBXKeysPositionsServiceUI) {
        if (nativeHandle == DEFAULT_VALUE.toLong()) {
            return
        }
        if (!l.initialized()) {
            // An uninitialized listener is initialized first; if init() returns 0 it has no native
            // side and registration is abandoned.
            if (l.init() == DEFAULT_VALUE.toLong()) {
                return
            }
        }
        setListenerImpl(nativeHandle, l.getMNativeHandler())

    }

    fun clearListener(l: IPBXKeysPositionsServiceUI) {
        if (nativeHandle == DEFAULT_VALUE.toLong()) {
            return
        }
        // Clearing requires an initialized listener, although the native call takes only the
        // service handle, not the listener's.
        if (!l.initialized()) {
            return
        }
        clearListenerImpl(nativeHandle)
    }

    fun requestSpeedDialKeyList(
        lazyMode: Boolean, delayMillis: Int,
        invokeReason: Int
    ): Int {
        // 14 is returned when there is no native service
        return if (nativeHandle == DEFAULT_VALUE.toLong()) {
            14
        } else requestSpeedDialKeyListImpl(
            nativeHandle, lazyMode, delayMillis, invokeReason
        )

    }

    fun getSpeedDialKeyList(): List<SpeedDialKey>? {
        if (nativeHandle == DEFAULT_VALUE.toLong()) {
            return null
        }
        val speedDialKeyList = getSpeedDialKeyListImpl(nativeHandle)
        // Null or zero-length bytes mean no list and give null, not an empty list.
        if (speedDialKeyList == null || speedDialKeyList.size <= 0) {
            return null
        }
        try {
            val keyListProto = PhoneProtos.PBXDeskPhoneKeyListProto.parseFrom(speedDialKeyList)
            return SpeedDialKeyMapper.toSpeedDialKeyList(keyListProto)
        } catch (e: InvalidProtocolBufferException) {
            // Parse failures are logged and fall through to the null return below.
            LogHelper.error(TAG, e, "[getSpeedDialKeyList] exception")

        }

        return null
    }

    private external fun requestSpeedDialKeyListImpl(
        nativeHandler: Long, lazyMode: Boolean, delayMillis: Int,
        invokeReason: Int
    ): Int

    private external fun getSpeedDialKeyListImpl(nativeHandler: Long): ByteArray?

    private external fun setListenerImpl(nativeHandler: Long, sinkUINative: Long)

    private external fun clearListenerImpl(nativeHandler: Long)

    companion object {
        const val TAG = "IPBXKeysPositionsService"
        private val DEFAULT_VALUE = 0
    }

}
