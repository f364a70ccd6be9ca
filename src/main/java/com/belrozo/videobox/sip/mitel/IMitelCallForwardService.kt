/*
 * Holds the native handle of the call forward service and forwards each request through JNI,
 * turning config protos into bytes and back. Every public method does nothing or returns null when
 * the handle is 0. addListener sets up the shared IMitelCallForwardServiceListenerUI on demand
 * before passing its native handler to this service.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.ptapp.PhoneProtos

class IMitelCallForwardService(nativeHandle: Long) {

	companion object {
		private const val TAG = "IMitelCallForwardService"
	}

	private val mNativeHandle: Long = nativeHandle

	fun getNativeHandle(): Long {
		return mNativeHandle
	}

	fun addListener() {
		if (mNativeHandle == 0L) {
			return
		}
		val instance = IMitelCallForwardServiceListenerUI.instance
		// The listener is bound only when the UI already has a native handler or init() yields a
		// nonzero one; otherwise nothing is attached.
		if (instance.initialized() || instance.init() != 0L) {
			setListenerImpl(mNativeHandle, instance.mNativeHandler)
		}
	}

	fun removeListener() {
		if (mNativeHandle == 0L) {
			return
		}
		val instance = IMitelCallForwardServiceListenerUI.instance
		// Unlike addListener, this never initializes the listener UI, so it does nothing if that
		// UI was never set up.
		if (instance.initialized()) {
			removeListenerImpl(mNativeHandle, instance.mNativeHandler)
		}
	}

	fun queryConfig(): String? {
		return if (mNativeHandle == 0L) {
			null
		} else {
			queryConfigImpl(mNativeHandle)
		}
	}

	fun submitConfig(data: PhoneProtos.MitelCFConfigProto): String? {
		return if (mNativeHandle == 0L) {
			null
		} else submitImpl(mNativeHandle, data.toByteArray())
	}

	/**
	 * Returns null for a zero handle or when native code gives no bytes; a parse failure is not
	 * caught here and reaches the caller.
	 */
	fun getConfig(): PhoneProtos.MitelCFConfigProto? {
		if (mNativeHandle == 0L) {
			return null
		}
		val configBytes = getConfigImpl(mNativeHandle)
		if (configBytes != null) {
			return PhoneProtos.MitelCFConfigProto.parseFrom(configBytes)
		}
		return null
	}

	private external fun setListenerImpl(nativeHandle: Long, listenerHandle: Long)

	private external fun removeListenerImpl(nativeHandle: Long, listenerHandle: Long)

	private external fun queryConfigImpl(nativeHandle: Long): String?

	private external fun submitImpl(nativeHandle: Long, cfg: ByteArray): String?

	private external fun getConfigImpl(nativeHandle: Long): ByteArray?

}
