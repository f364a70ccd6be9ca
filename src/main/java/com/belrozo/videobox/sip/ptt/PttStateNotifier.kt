/*
 * Sends push-to-talk button and mic events across the whole process. Screens register a Listener
 * here, and each public event method calls the method of the same name on every registered
 * listener, one after another.
 */
package com.belrozo.videobox.sip.ptt

import us.zoom.core.data.ListenerRegistry
import us.zoom.core.interfaces.FeatureMarker

/** Tells the push-to-talk screens what the button and the mic do. */
object PttStateNotifier {
    /**
     * Every method has an empty default body, so a screen overrides only the events it shows.
     */
    interface Listener : FeatureMarker {
        fun onMicRequested() {}
        fun onGetMicFailed() {}
        fun onMicBusy() {}
        fun onMicReleased() {}
        fun onAudioRouteChanged() {}
        fun onSpeakTimeout() {}
        fun onSpeakTimeTick(leftSeconds: Long) {}
        fun onActionDown() {}
        fun onActionUp() {}
    }

    private val listeners = ListenerRegistry()

    fun addListener(listener: Listener) = listeners.add(listener)

    fun removeListener(listener: Listener) = listeners.remove(listener)

    /**
     * Each registered entry is cast to Listener, which relies on addListener accepting only
     * Listener objects.
     */
    private inline fun each(block: (Listener) -> Unit) {
        for (listener in listeners.all) (listener as Listener).let(block)
    }

    fun onMicRequested() = each { it.onMicRequested() }
    fun onGetMicFailed() = each { it.onGetMicFailed() }
    fun onMicBusy() = each { it.onMicBusy() }
    fun onMicReleased() = each { it.onMicReleased() }
    fun onAudioRouteChanged() = each { it.onAudioRouteChanged() }
    fun onSpeakTimeout() = each { it.onSpeakTimeout() }
    fun onSpeakTimeTick(leftSeconds: Long) = each { it.onSpeakTimeTick(leftSeconds) }
    fun onActionDown() = each { it.onActionDown() }
    fun onActionUp() = each { it.onActionUp() }
}
