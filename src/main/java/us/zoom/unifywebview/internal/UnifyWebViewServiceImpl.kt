package us.zoom.unifywebview.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import us.zoom.unifywebview.UnifyWebViewHooks
import us.zoom.unifywebview.WebViewRegistry
import us.zoom.unifywebview.internal.observer.TimeChangeObserver
import us.zoom.unifywebview.internal.widget.ObserverList
import java.util.TimeZone

/**
 * Process-wide state of the unify web views: the registry of bound views by session key, the pool
 * of views not yet handed out, the host hooks, and the system time-change broadcasts relayed to
 * TimeChangeObserver.
 */
internal object UnifyWebViewServiceImpl {

    val sharedState = WebViewRegistry()

    val webViewPool = WebViewRegistry()

    private val timeObservers = ObserverList<TimeChangeObserver>()

    private var hooks: UnifyWebViewHooks? = null

    private var receiverRegistered = false

    @get:JvmName("currentDelegate")
    val delegate: UnifyWebViewHooks?
        get() = hooks

    fun setDelegate(delegate: UnifyWebViewHooks) {
        hooks = delegate
    }

    fun getDelegate(): UnifyWebViewHooks? = hooks

    fun getVersionName(): String = hooks?.getClientVersionName() ?: ""

    fun addObserver(observer: TimeChangeObserver) {
        timeObservers.addObserver(observer)
    }

    fun removeObserver(observer: TimeChangeObserver) {
        timeObservers.removeObserver(observer)
    }

    /**
     * Listens for time zone, time and 12/24-hour format changes; registers once per process.
     */
    fun registerReceiver(context: Context) {
        if (receiverRegistered) return
        receiverRegistered = true
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_TIME_CHANGED)
        }
        context.applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                if (intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
                    val timeZone = TimeZone.getDefault()
                    val offsetInMin = timeZone.getOffset(System.currentTimeMillis()) / 60000L
                    timeObservers.forEachObserver { it.onTimeZoneChanged(timeZone.id, offsetInMin) }
                } else {
                    val is24Hour = DateFormat.is24HourFormat(ctx)
                    timeObservers.forEachObserver { it.onTimeFormatChanged(is24Hour) }
                }
            }
        }, filter)
    }
}
