/*
 * Receives file-storage results as serialized protocol buffer bytes, decodes each into its
 * PTAppProtos message and passes it to registered listeners. Each public onX entry point wraps a
 * private onXImpl in a catch-all that hands any Throwable to the default uncaught-exception
 * handler, so nothing is thrown back to the caller. Each Impl silently drops null or unparsable
 * input, then calls the matching method on every registered listener; the auth result also goes to
 * IMainService. The only shared state is the native handle, set once when the object is first
 * initialized, and the listener list.
 */
package com.belrozo.videobox.ptapp

import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageAuthResult
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageBaseResult
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageCreateDirectLinkResult
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageCreateDownloadLinkResult
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageGetRootNodeInfoResult
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageGetShareInfoResult
import com.belrozo.videobox.ptapp.PTAppProtos.FileStorageSupportedTypeResult
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.data.ListenerList
import us.zoom.core.helper.ZMLog
import us.zoom.core.interfaces.IListener
import us.zoom.module.api.IMainService
import com.belrozo.videobox.ServiceLocator

object EmbeddedFileIntegrationUICallback {
    private const val TAG = "EmbeddedFileIntegrationUICallback"

    /**
     * Zero means nativeInit has not run or failed; any non-zero value is treated as initialized by
     * initialized().
     */
    private var mNativeHandle: Long = 0
    /**
     * Holds only instances added through addListener, which is why the dispatch loops below can
     * cast each entry to IEmbeddedFileIntegrationUICallbackListener.
     */
    private val mListenerList = ListenerList()

    /**
     * @return the mNativeHandle
     */
    val nativeHandle: Long
        get() = mNativeHandle

    /**
     * Runs once, when the object is first accessed. If nativeInit throws, the handle stays 0, and
     * no other path in this object calls init() again.
     */
    init {
        if (!initialized()) {
            init()
        }
    }

    /**
     * Returns the handle kept in mNativeHandle; a zero result leaves the object reporting itself
     * as uninitialized.
     */
    private external fun nativeInit(): Long

    private external fun nativeUninit(nativeHandle: Long)

    @JvmStatic
    val instance: EmbeddedFileIntegrationUICallback
        get() = this

    private fun initialized(): Boolean {
        return mNativeHandle != 0L
    }

    /**
     * A null listener is ignored rather than added.
     */
    fun addListener(l: IEmbeddedFileIntegrationUICallbackListener?) {
        if (null == l) {
            return
        }
        // Any entry that is the very same instance, compared by identity, is removed first, so
        // adding one listener twice keeps a single registration instead of stacking duplicates.
        val listenerlist: Array<IListener> = mListenerList.getAll()
        for (listener in listenerlist) {
            if (listener === l) {
                removeListener(listener as IEmbeddedFileIntegrationUICallbackListener)
            }
        }
        // Appended after the duplicate removal above, so a re-added listener moves to its new
        // position in the list.
        mListenerList.add(l)
    }

    /**
     * Passing null or an unregistered listener is left to ListenerList.remove.
     */
    fun removeListener(l: IEmbeddedFileIntegrationUICallbackListener?) {
        mListenerList.remove(l)
    }

    /**
     * Catches Throwable, not just Exception, so errors thrown by the native call are logged
     * instead of failing object initialization; mNativeHandle keeps its old value.
     */
    private fun init() {
        try {
            mNativeHandle = nativeInit()
        } catch (e: Throwable) {
            ZMLog.e(TAG, e, "init EmbeddedFileIntegrationUICallback failed")
        }
    }

    /**
     * Entry point for auth results; any failure while decoding or in a listener is routed below
     * instead of being thrown.
     */
    fun onAuthResult(data: ByteArray?) {
        try {
            onAuthResultImpl(data)
        } catch (exp: Throwable) {
            // getDefaultUncaughtExceptionHandler returns null when none is set, and the safe call
            // then drops the exception without a report.
            val mem = Thread.getDefaultUncaughtExceptionHandler()
            mem?.uncaughtException(Thread.currentThread(), exp)
        }
    }

    /**
     * Same wrapping as onAuthResult, with debug logs before the call and on failure.
     */
    fun onCreateDirectLink(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback onCreateDirectLinkImpl")
        try {
            onCreateDirectLinkImpl(data)
        } catch (exp: Throwable) {
            ZMLog.d(TAG, "uicallback onCreateDirectLinkImpl error")
            val mem = Thread.getDefaultUncaughtExceptionHandler()
            mem?.uncaughtException(Thread.currentThread(), exp)
        }
    }

    /**
     * Decodes a download-link result; failures go to the default handler as in onAuthResult.
     */
    fun onCreateDownloadLink(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback onCreateDownloadLink")
        try {
            onCreateDownloadLinkImpl(data)
        } catch (exp: Throwable) {
            ZMLog.d(TAG, "uicallback onCreateDownloadLink error")
            val mem = Thread.getDefaultUncaughtExceptionHandler()
            mem?.uncaughtException(Thread.currentThread(), exp)
        }
    }

    /**
     * Delivers the decoded result to listeners as onFileStorageDeleteFileResult, not as a method
     * named after this entry point.
     */
    fun onDeleteFile(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback OnDeleteFile")
        try {
            onDeleteFileImpl(data)
        } catch (exp: Throwable) {
            ZMLog.d(TAG, "uicallback OnDeleteFile error")
            val mem = Thread.getDefaultUncaughtExceptionHandler()
            mem?.uncaughtException(Thread.currentThread(), exp)
        }
    }

    /**
     * Same pattern for the list of supported storage types.
     */
    fun onGetFileStorageSupportedTypes(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback OnGetFileStorageSupportedTypes")
        try {
            onGetFileStorageSupportedTypesImpl(data)
        } catch (exp: Throwable) {
            ZMLog.d(TAG, "uicallback OnGetFileStorageSupportedTypes error")
            val mem = Thread.getDefaultUncaughtExceptionHandler()
            mem?.uncaughtException(Thread.currentThread(), exp)
        }
    }

    /**
     * Unlike its neighbours, the first log line here lacks the "uicallback" prefix, so log filters
     * on that prefix will miss it.
     */
    fun onGetRootNodeInfo(data: ByteArray?) {
        ZMLog.d(TAG, "OnGetRootNodeInfo")
        try {
            onGetRootNodeInfoImpl(data)
        } catch (exp: Throwable) {
            ZMLog.d(TAG, "uicallback OnGetRootNodeInfo error")
            val mem = Thread.getDefaultUncaughtExceptionHandler()
            mem?.uncaughtException(Thread.currentThread(), exp)
        }
    }

    fun onGetShareInfo(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback OnGetShareInfo")
        try {
            onGetShareInfoImpl(data)
        } catch (exp: Throwable) {
            ZMLog.d(TAG, "uicallback OnGetShareInfo error")
            val mem = Thread.getDefaultUncaughtExceptionHandler()
            mem?.uncaughtException(Thread.currentThread(), exp)
        }
    }

    /**
     * Decodes FileStorageAuthResult and delivers it first to every listener, then to IMainService
     * if one is registered.
     */
    private fun onAuthResultImpl(data: ByteArray?) {
        ZMLog.d(TAG, "onAuthResultImpl begin")
        // Null input ends the call with no listener notified and no error reported.
        if (data == null) {
            return
        }
        val fileStorageAuthResult: PTAppProtos.FileStorageAuthResult?
        try {
            // Throws InvalidProtocolBufferException on malformed bytes, which the catch turns into
            // a silent return.
            fileStorageAuthResult = PTAppProtos.FileStorageAuthResult.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            // Only this exception is handled here; anything else a listener or parser throws
            // reaches the catch in onAuthResult.
            return
        }
        if (fileStorageAuthResult == null) {
            return
        }
        // Listeners are called in list order on the calling thread; an exception from one stops
        // delivery to the rest and skips the main-service call.
        val listeners = mListenerList.getAll()
        if (listeners != null) {
            for (listener in listeners) {
                (listener as IEmbeddedFileIntegrationUICallbackListener).onAuthResult(fileStorageAuthResult)
            }
        }
        // Only the auth result is forwarded to IMainService; the safe call skips it when the
        // locator returns no service.
        val mainService = ServiceLocator.getService(IMainService::class.java)
        mainService?.onAuthResult(fileStorageAuthResult)
        ZMLog.d(TAG, "onAuthResultImpl end")
    }

    /**
     * Decodes FileStorageCreateDirectLinkResult and passes it only to listeners, with no
     * main-service call.
     */
    private fun onCreateDirectLinkImpl(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback onCreateDirectLinkImpl begin")
        if (data == null) {
            return
        }
        val fileStorageGetShareInfoResult: PTAppProtos.FileStorageCreateDirectLinkResult?
        try {
            fileStorageGetShareInfoResult =
                PTAppProtos.FileStorageCreateDirectLinkResult.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            return
        }
        if (fileStorageGetShareInfoResult == null) {
            return
        }
        val listeners = mListenerList.getAll()
        if (listeners != null) {
            for (listener in listeners) {
                (listener as IEmbeddedFileIntegrationUICallbackListener).onCreateDirectLink(
                    fileStorageGetShareInfoResult
                )
            }
        }
        ZMLog.d(TAG, "onCreateDirectLinkImpl end")
    }

    /**
     * Same decode-and-dispatch steps for FileStorageCreateDownloadLinkResult, listeners only.
     */
    private fun onCreateDownloadLinkImpl(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback onCreateDownloadLinkImpl begin")
        if (data == null) {
            return
        }
        val fileStorageCreateDownloadLinkResult: PTAppProtos.FileStorageCreateDownloadLinkResult?
        try {
            fileStorageCreateDownloadLinkResult = PTAppProtos.FileStorageCreateDownloadLinkResult
                .parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            return
        }
        if (fileStorageCreateDownloadLinkResult == null) {
            return
        }
        val listeners = mListenerList.getAll()
        if (listeners != null) {
            for (listener in listeners) {
                (listener as IEmbeddedFileIntegrationUICallbackListener).onCreateDownloadLink(
                    fileStorageCreateDownloadLinkResult
                )
            }
        }
        ZMLog.d(TAG, "onCreateDownloadLinkImpl end")
    }

    /**
     * Delete replies arrive as the generic FileStorageBaseResult rather than a delete-specific
     * message.
     */
    private fun onDeleteFileImpl(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback OnDeleteFileImpl begin")
        if (data == null) {
            return
        }
        val fileStorageBaseResult: PTAppProtos.FileStorageBaseResult?
        try {
            fileStorageBaseResult = PTAppProtos.FileStorageBaseResult.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            return
        }
        if (fileStorageBaseResult == null) {
            return
        }
        val listeners = mListenerList.getAll()
        if (listeners != null) {
            // An exception from any listener ends this loop and is handled by the catch in
            // onDeleteFile.
            for (listener in listeners) {
                (listener as IEmbeddedFileIntegrationUICallbackListener).onFileStorageDeleteFileResult(
                    fileStorageBaseResult
                )
            }
        }
        ZMLog.d(TAG, "OnDeleteFileImpl end")
    }

    /**
     * Decodes FileStorageSupportedTypeResult and notifies listeners through
     * onFileStorageSupportedTypeResult.
     */
    private fun onGetFileStorageSupportedTypesImpl(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback OnGetFileStorageSupportedTypesImpl begin")
        if (data == null) {
            return
        }
        val fileStorageSupportedTypeResult: PTAppProtos.FileStorageSupportedTypeResult?
        try {
            fileStorageSupportedTypeResult =
                PTAppProtos.FileStorageSupportedTypeResult.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            return
        }
        if (fileStorageSupportedTypeResult == null) {
            return
        }
        val listeners = mListenerList.getAll()
        if (listeners != null) {
            for (listener in listeners) {
                (listener as IEmbeddedFileIntegrationUICallbackListener).onFileStorageSupportedTypeResult(
                    fileStorageSupportedTypeResult
                )
            }
        }
        ZMLog.d(TAG, "OnGetFileStorageSupportedTypesImpl end")
    }

    /**
     * Decodes FileStorageGetRootNodeInfoResult; null or malformed bytes leave listeners uncalled.
     */
    private fun onGetRootNodeInfoImpl(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback onGetRootNodeInfoImpl begin")
        if (data == null) {
            return
        }
        val fileStorageGetRootNodeInfoResult: PTAppProtos.FileStorageGetRootNodeInfoResult?
        try {
            fileStorageGetRootNodeInfoResult =
                PTAppProtos.FileStorageGetRootNodeInfoResult.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            return
        }
        if (fileStorageGetRootNodeInfoResult == null) {
            return
        }
        val listeners = mListenerList.getAll()
        if (listeners != null) {
            for (listener in listeners) {
                (listener as IEmbeddedFileIntegrationUICallbackListener).onGetRootNodeInfo(
                    fileStorageGetRootNodeInfoResult
                )
            }
        }
        ZMLog.d(TAG, "onGetRootNodeInfoImpl end")
    }

    /**
     * Decodes FileStorageGetShareInfoResult and passes it to each listener's onGetShareInfo.
     */
    private fun onGetShareInfoImpl(data: ByteArray?) {
        ZMLog.d(TAG, "uicallback OnGetShareInfoImpl begin")
        if (data == null) {
            return
        }
        val fileStorageGetShareInfoResult: PTAppProtos.FileStorageGetShareInfoResult?
        try {
            fileStorageGetShareInfoResult =
                PTAppProtos.FileStorageGetShareInfoResult.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            return
        }
        if (fileStorageGetShareInfoResult == null) {
            return
        }
        val listeners = mListenerList.getAll()
        if (listeners != null) {
            for (listener in listeners) {
                (listener as IEmbeddedFileIntegrationUICallbackListener).onGetShareInfo(
                    fileStorageGetShareInfoResult
                )
            }
        }
        ZMLog.d(TAG, "OnGetShareInfoImpl end")
    }

    /**
     * One method per decoded result type. Parameters are nullable, although the dispatchers above
     * only call them with a successfully parsed message.
     */
    interface IEmbeddedFileIntegrationUICallbackListener : IListener {
        fun onAuthResult(resp: FileStorageAuthResult?)

        fun onCreateDirectLink(resp: FileStorageCreateDirectLinkResult?)

        fun onCreateDownloadLink(resp: FileStorageCreateDownloadLinkResult?)

        fun onFileStorageDeleteFileResult(resp: FileStorageBaseResult?)

        fun onFileStorageSupportedTypeResult(resp: FileStorageSupportedTypeResult?)

        fun onGetRootNodeInfo(resp: FileStorageGetRootNodeInfoResult?)

        fun onGetShareInfo(resp: FileStorageGetShareInfoResult?)
    }

    /**
     * Simple implementation for IEmbeddedFileIntegrationUICallbackListener
     */
    abstract class SimpleEmbeddedFileIntegrationUICallbackListener :
        IEmbeddedFileIntegrationUICallbackListener {
        /**
         * Every callback is an empty default, so a subclass overrides only the results it needs
         * and ignores the others.
         */
        override fun onAuthResult(resp: FileStorageAuthResult?) {
        }

        override fun onCreateDirectLink(resp: FileStorageCreateDirectLinkResult?) {
        }

        override fun onCreateDownloadLink(resp: FileStorageCreateDownloadLinkResult?) {
        }

        override fun onFileStorageDeleteFileResult(resp: FileStorageBaseResult?) {
        }

        override fun onFileStorageSupportedTypeResult(resp: FileStorageSupportedTypeResult?) {
        }

        override fun onGetRootNodeInfo(resp: FileStorageGetRootNodeInfoResult?) {
        }

        /**
         * Share-info results are also ignored unless overridden.
         */
        override fun onGetShareInfo(resp: FileStorageGetShareInfoResult?) {
        }

    }
}
