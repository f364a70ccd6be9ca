/*
 * Buffers log entries in memory and uploads them in batches to a logs endpoint, while also writing
 * each entry to Logcat and publishing it as a UI effect. Static companion methods forward to the
 * most recently constructed instance and do nothing while none exists. Each entry goes through
 * logEntry into an atomically swapped list: enqueueLog pushes at once for immediate entries or
 * when the list size hits flushCount, and otherwise signals a trigger. That trigger only leads to
 * a time-based push after fetchLogConfig has subscribed the throttled flusher. Successful uploads
 * remove exactly the entries that were sent.
 */
package app.auth

import android.annotation.SuppressLint
import android.util.Log
import app.chat3.RequestQueue2
import app.chat3.ServiceEndpoint
import app.chat4.UiEffect
import app.datetime.DeviceInfo
import app.datetime.KeepAnnotation
import app.datetime.ignore
import app.datetime.findInCauseChain
import app.datetime.signal
import app.errors.AppException
import app.json.optIntOrNull
import app.prefs.ConfigState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.IOException
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every construction overwrites the static INSTANCE in init, so the companion helpers reach
 * whichever instance was created last.
 */
@Singleton
open class LoggingService @Inject constructor(
    val requestQueue: RequestQueue2,
    private val configState: ConfigState
) {

    /**
     * Equality covers all six fields, so equal entries collapse in the upload set and removeLogs
     * drops them by value.
     */
    data class PendingLog(
        val timestamp: OffsetDateTime,
        val level: LogLevel,
        val msg: String,
        val deviceId: String,
        val callerInfo: StackTraceElement?,
        val logType: String
    ) {
        fun toJson() =
            JSONObject().apply {
                put("timestamp", timestamp.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                put("level", level.levelString)
                put("msg", msg)
                put("deviceId", deviceId)
                put("logger", logType)
                // When the frame has no file name, string interpolation writes the literal "null"
                // before the colon.
                put("loc", "${callerInfo?.fileName}:${callerInfo?.lineNumber}")
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PendingLog) return false

            if (timestamp != other.timestamp) return false
            if (level != other.level) return false
            if (msg != other.msg) return false
            if (deviceId != other.deviceId) return false
            if (callerInfo != other.callerInfo) return false
            if (logType != other.logType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = timestamp.hashCode()
            result = 31 * result + level.hashCode()
            result = 31 * result + msg.hashCode()
            result = 31 * result + deviceId.hashCode()
            result = 31 * result + (callerInfo?.hashCode() ?: 0)
            result = 31 * result + logType.hashCode()
            return result
        }
    }

    enum class LogLevel(val levelString: String) {
        DEBUG("DEBUG"),
        INFO("INFO"),
        ERROR("ERROR"),
        WARNING("WARNING")
    }

    private var flushSubscription: Disposable? = null
    /**
     * Defaults of 100 entries and 5000 ms, replaced by fetchLogConfig when the config response
     * carries the matching keys.
     */
    private var flushCount = AtomicInteger(100)
    private var flushDelayMillis = AtomicInteger(5000)
    /**
     * Lists are never mutated in place; each update installs a new list, so getPendingLogs returns
     * a stable snapshot.
     */
    private val pendingLogs: AtomicReference<List<PendingLog>> = AtomicReference(listOf())
    /**
     * Emits once per enqueued entry; only the flusher built in fetchLogConfig listens to it.
     */
    private val flushTrigger: PublishSubject<Unit> = PublishSubject.create()

    companion object {
        // Null until the first instance is constructed; until then every static helper is a silent
        // no-op.
        private var INSTANCE: LoggingService? = null

        const val CONFIG_ENDPOINT = "config"
        const val LOGS_ENDPOINT = "logs"
        const val PLATFORM = "android"
        const val LOG_TAG = "LOGGINGSERVICE"

        @JvmStatic
        fun warning(message: String?) {
            INSTANCE?.log(LogLevel.WARNING, message)
        }

        @JvmStatic
        fun warning(message: String?, th: Throwable) {
            INSTANCE?.logWithException(LogLevel.WARNING, message, th)
        }

        @JvmStatic
        fun debug(message: String?) {
            INSTANCE?.log(LogLevel.DEBUG, message)
        }

        @JvmStatic
        fun debug(message: String?, th: Throwable) {
            INSTANCE?.logWithException(LogLevel.DEBUG, message, th)
        }

        @JvmStatic
        fun info(message: String?) {
            INSTANCE?.log(LogLevel.INFO, message)
        }

        @JvmStatic
        fun info(message: String?, th: Throwable) {
            INSTANCE?.logWithException(LogLevel.INFO, message, th)
        }

        @JvmStatic
        fun infoImmediate(message: String?) {
            INSTANCE?.logImmediate(LogLevel.INFO, message)
        }

        @JvmStatic
        fun error(message: String?) {
            INSTANCE?.log(LogLevel.ERROR, message)
        }

        @JvmStatic
        fun error(message: String?, th: Throwable) {
            INSTANCE?.logWithException(LogLevel.ERROR, message, th)
        }

        /**
         * Add logging service instance. DO NOT USE UNLESS YOU KNOW WHAT YOU ARE DOING!
         */
        @JvmStatic
        fun setLoggingService(loggingService: LoggingService) {
            this.INSTANCE = loggingService
        }

        /**
         * Retrieve memoized loggingService.
         */
        @JvmStatic
        fun getLoggingService() = this.INSTANCE

        /**
         * String based log method, exposed as a @KeepAnnotation.
         */
        @JvmStatic
        @KeepAnnotation
        fun log(message: String, logType: String = PLATFORM) {
            INSTANCE?.logOfType(message, logType)
        }
    }

    init {
        INSTANCE = this
    }

    fun removeLogs(removedLogs: Set<PendingLog>) {
        // List minus set drops every element contained in the set, so entries enqueued while an
        // upload was in flight survive.
        pendingLogs.updateAndGet { pendingLogs -> pendingLogs - removedLogs }
    }

    fun enqueueLog(pendingLog: PendingLog, immediate: Boolean) {
        // updateAndGet returns the new list, so both pushes below send a snapshot that includes
        // this entry.
        this@LoggingService.pendingLogs.updateAndGet { logsList -> logsList + pendingLog }
            .also { logs ->
                if (immediate) this@LoggingService.pushPendingLogs(logs)
                // Equality, not a threshold: with the default 100, the push fires when the list
                // reaches exactly 100 entries.
                if (logs.size == this@LoggingService.flushCount.get())
                    this@LoggingService.pushPendingLogs(logs)
            }
        // RxJava subjects expect serialized emissions, so concurrent callers are funneled through
        // this lock.
        synchronized(this.flushTrigger) {
            this@LoggingService.flushTrigger.signal()
        }
    }

    fun findCallerFrame(): StackTraceElement? {
        // The exception is only used to capture the current stack; the first frame outside the
        // skipped class prefix is taken as the caller, or null if every frame matches.
        val stack = IOException().stackTrace
        for (x in stack) {
            if (x.className.startsWith("com.velmeria.engage.framework.core.api.service.LoggingService")) continue
            return x
        }
        return null
    }

    fun findAppStackFrame(thCandidate: Throwable): StackTraceElement? =
        thCandidate.stackTrace.find { x -> x?.fileName != null && x.className.contains("com.velmeria") }

    @KeepAnnotation
    fun findThrowableFrame(th: Throwable): StackTraceElement? {
        // Falls back to the throwable's own top frame when no app frame is found, and yields null
        // if that stack is empty.
        val appClassFrame = th.findInCauseChain { x -> findAppStackFrame(x) }
        return appClassFrame
            ?: th.stackTrace.firstOrNull()
    }

    fun getPendingLogs(): List<PendingLog> = pendingLogs.get()

    @SuppressLint("HardwareIds")
    open fun fetchLogConfig(countryCode: String?): Observable<JSONObject> {
        // Cold request: the doOnNext update only runs once the caller subscribes to the returned
        // Observable.
        val config =
            requestQueue.request(
                0,
                ServiceEndpoint.OpenApiService,
                1,
                CONFIG_ENDPOINT,
                params = buildMap {
                    countryCode?.let { put("countryCode", it) }
                }
            ).doOnNext {
                // A missing or non-integer key keeps the current value rather than resetting it.
                flushCount.set(it.optIntOrNull("androidLogFlushCount") ?: flushCount.get())
                flushDelayMillis.set(
                    it.optIntOrNull("androidLogFlushDelay") ?: flushDelayMillis.get()
                )
            }.onErrorResumeNext { t: Throwable ->
                Log.e(
                    LOG_TAG,
                    "Could not get config for logs, using defaults",
                    t
                )
                // Errors are logged and turned into an empty completion, so subscribers never see
                // the failure.
                Observable.empty()
            }
        // throttleWithTimeout pushes only after a full quiet period. The delay is read now, before
        // any config response, so a new value only applies on the next call. Example: one entry
        // per second with a 5000 ms delay never leaves a quiet gap, so only the count rule pushes.
        val flusher = this.flushTrigger
            .throttleWithTimeout(
                flushDelayMillis.get().toLong(), TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
            .subscribe(
                { pushPendingLogs() },
                { e: Throwable -> Log.e(LOG_TAG, "Could not push pending logs", e) }
            )
        // Disposing the previous flusher keeps a single subscription across repeated calls.
        synchronized(this) {
            flushSubscription?.dispose()
            (flushSubscription) = flusher
        }
        return config
    }

    fun log(level: LogLevel, message: String?) =
        logEntry(level, message, findCallerFrame())

    open fun logEntry(
        level: LogLevel,
        message: String?,
        callerInfo: StackTraceElement?,
        immediate: Boolean = false,
        logType: String = PLATFORM
    ) {
        // The Logcat line carries the caller frame, while the uploaded entry and the UI effect get
        // only the text.
        val text = message ?: "__empty__"
        val msg = "$text\n$callerInfo"
        when (level) {
            LogLevel.ERROR -> Log.e("ENGAGE_LOGS", msg)
            LogLevel.DEBUG -> Log.d("ENGAGE_LOGS", msg)
            LogLevel.INFO -> Log.i("ENGAGE_LOGS", msg)
            LogLevel.WARNING -> Log.w("ENGAGE_LOGS", msg)
        }

        // Logs coming from sendFrameworkEvent are not forwarded as UI effects
        val isSendFrameworkEventCalledInternally =
            callerInfo?.methodName.equals("sendFrameworkEvent")
        // The nullable equals returns false for a null method name, so entries without a caller
        // frame are still published.
        if (!isSendFrameworkEventCalledInternally) {
            try {
                // An AppException from publishing is swallowed, so Logcat and upload logging still
                // go ahead.
                configState.frameworkConfig.publishFrameworkEvent(UiEffect.Log2(level, text))
            } catch (e: AppException) {
            }
        }
        // Entries without a caller frame stay local: Logcat and UI effect only, never uploaded.
        if (callerInfo == null) return
        this.enqueueLog(
            PendingLog(
                OffsetDateTime.now(ZoneOffset.UTC),
                level,
                text,
                DeviceInfo.androidId,
                callerInfo,
                logType
            ),
            immediate
        )
    }

    @KeepAnnotation
    fun logWithException(level: LogLevel, message: String?, th: Throwable) =
        logEntry(
            level,
            "$message; $th",
            findThrowableFrame(th)
        )

    @KeepAnnotation
    fun logOfType(message: String, logType: String) =
        logEntry(
            LogLevel.INFO,
            message,
            callerInfo = findCallerFrame(),
            immediate = false,
            logType = logType
        )

    @KeepAnnotation
    fun logImmediate(level: LogLevel, message: String?) =
        logEntry(level, message, findCallerFrame(), true)

    /**
     * With no argument, the current snapshot is sent. toHashSet merges equal entries and an empty
     * set returns before any request. On completion exactly the sent set is removed; on failure
     * the entries stay for a later push.
     */
    fun pushPendingLogs(logsToPush: List<PendingLog>? = null) {
        (logsToPush ?: getPendingLogs())
            .toHashSet()
            .apply { if (isEmpty()) return }
            .run {
                requestQueue.request(
                    1,
                    ServiceEndpoint.OpenApiService,
                    1,
                    LOGS_ENDPOINT,
                    body = JSONObject()
                        .apply { put("logs", JSONArray(this@run.map { it.toJson() })) },
                    manuallyHandledErrorCodes = arrayOf(412)
                )
                    .ignoreElements()
                    .subscribe(
                        { removeLogs(this) },
                        { Log.e(LOG_TAG, "Could not push pending logs", it) }
                    )
            }
            .apply { ignore() }
    }

}
