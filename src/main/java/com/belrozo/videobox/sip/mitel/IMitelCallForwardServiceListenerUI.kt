/*
 * Receives call forward events from native code, parses their byte arrays into protos and passes
 * them to each registered listener that implements MitelCallForwardListener. Each public OnX entry
 * point wraps its private Impl method and sends any Throwable to the default uncaught exception
 * handler, so exceptions do not propagate into the native caller. The single instance owns the
 * native handler through nativeInit and nativeUninit from NativeListenerUI.
 * IMitelCallForwardService registers that handler when it adds a listener.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.NativeListenerUI
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

class IMitelCallForwardServiceListenerUI : NativeListenerUI() {

	companion object {
		const val TAG = "IMitelCallForwardServiceListenerUI"

		@JvmStatic
		val instance: IMitelCallForwardServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
			IMitelCallForwardServiceListenerUI()
		}
	}

	/**
	 * A config that fails to parse is logged and dropped, and no listener is called.
	 */
	private fun OnUpdateImpl(config: ByteArray) {
		LogHelper.info(TAG, "OnUpdateImpl begin")
		val update: PhoneProtos.MitelCFConfigProto
		update = try {
			PhoneProtos.MitelCFConfigProto.parseFrom(config)
		} catch (e: InvalidProtocolBufferException) {
			LogHelper.error(TAG, e, "[OnUpdateImpl]exception")
			return
		}
		// Entries in the shared list that are not MitelCallForwardListener are skipped.
		for (listener in mListenerList.all) {
			if (listener is MitelCallForwardListener) {
				listener.onUpdate(update)
			}
		}
		LogHelper.info(TAG, "OnUpdateImpl end")
	}

	/**
	 * Unlike OnUpdateImpl, a null, empty or unparsable config still reaches listeners, as a null
	 * config together with retCode and reqId.
	 */
	private fun OnQueryConfigImpl(retCode: Int, reqId: String, config: ByteArray?) {
		LogHelper.info(TAG, "OnQueryConfigImpl begin %d", retCode)
		var update: PhoneProtos.MitelCFConfigProto? = null
		if (config != null && config.size != 0) {
			update = try {
				PhoneProtos.MitelCFConfigProto.parseFrom(config)
			} catch (e: InvalidProtocolBufferException) {
				LogHelper.error(TAG, e, "[OnQueryConfigImpl]exception")
				null
			}
		}
		for (listener in mListenerList.all) {
			if (listener is MitelCallForwardListener) {
				listener.onQueryConfig(retCode, reqId, update)
			}
		}
		LogHelper.info(TAG, "OnQueryConfigImpl end")
	}

	/**
	 * Both arrays must parse; if either fails, the whole result is logged and dropped, so
	 * listeners never see half of a result.
	 */
	private fun OnSubmitResultImpl(retCode: Int, reqId: String, submittedConfig: ByteArray, result: ByteArray) {
		LogHelper.info(TAG, "OnSubmitResultImpl begin %d", retCode)
		val config: PhoneProtos.MitelCFConfigProto
		val res: PhoneProtos.MitelCFSubmitResultProto
		config = try {
			PhoneProtos.MitelCFConfigProto.parseFrom(submittedConfig)
		} catch (e: InvalidProtocolBufferException) {
			LogHelper.error(TAG, e, "[OnSubmitResultImpl]exception")
			return
		}
		res = try {
			PhoneProtos.MitelCFSubmitResultProto.parseFrom(result)
		} catch (e: InvalidProtocolBufferException) {
			LogHelper.error(TAG, e, "[OnSubmitResultImpl]exception")
			return
		}
		for (listener in mListenerList.all) {
			if (listener is MitelCallForwardListener) {
				listener.onSubmitResult(retCode, reqId, config, res)
			}
		}
		LogHelper.info(TAG, "OnSubmitResultImpl end")
	}

	/**
	 *  来自Native 的回调
	 */
	fun OnUpdate(config: ByteArray) {
		// If no default handler is set, the exception is swallowed silently.
		try {
			OnUpdateImpl(config)
		} catch (e: Throwable) {
			val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
			defaultHandler?.uncaughtException(Thread.currentThread(), e)
		}
	}

	/**
	 *  来自Native 的回调
	 */
	fun OnQueryConfig(retCode: Int, reqId: String, config: ByteArray?) {
		try {
			OnQueryConfigImpl(retCode, reqId, config)
		} catch (e: Throwable) {
			val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
			defaultHandler?.uncaughtException(Thread.currentThread(), e)
		}
	}

	/**
	 *  来自Native 的回调
	 */
	fun OnSubmitResult(retCode: Int, reqId: String, submittedConfig: ByteArray, result: ByteArray) {
		try {
			OnSubmitResultImpl(retCode, reqId, submittedConfig, result)
		} catch (e: Throwable) {
			val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
			defaultHandler?.uncaughtException(Thread.currentThread(), e)
		}
	}

	override fun nativeInit(): Long {
		return nativeInitImpl()
	}

	/**
	 * Zeroing mNativeHandler after release keeps the released value from being used again through
	 * this object.
	 */
	override fun nativeUninit() {
		if (initialized()) {
			nativeUninitImpl(mNativeHandler)
			mNativeHandler = 0L
		}
	}

	private external fun nativeInitImpl(): Long

	private external fun nativeUninitImpl(nativeHandle: Long)

	/**
	 * Each callback has an empty default, so implementers override only what they need; only
	 * onQueryConfig may receive a null config.
	 */
	interface MitelCallForwardListener : FeatureMarker {
		/**
		 * 查询结果
		 */
		fun onQueryConfig(retCode: Int, reqId: String, config: PhoneProtos.MitelCFConfigProto?) {}

		/**
		 * 提交结果
		 */
		fun onSubmitResult(retCode: Int, reqId: String, submittedConfig: PhoneProtos.MitelCFConfigProto, result: PhoneProtos.MitelCFSubmitResultProto) {}

		/**
		 * 更新
		 */
		fun onUpdate(config: PhoneProtos.MitelCFConfigProto) {}


	}

}
