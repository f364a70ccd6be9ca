package app.di5

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton holder for meeting screen texts, a flag and a callback that is
 * notified with the flag's value.
 */
@Singleton
class MeetingScreenState @Inject constructor() {

    /**
     * These fields are shared by everyone who injects this singleton and are never reset here.
     */
    var title: String? = null

    var subtitle: String? = null

    var url: String? = null

    var label: String? = null

    var code: String? = null

    /** Flag passed to [onFlagChanged] by [notifyFlagChanged]. */
    var expanded: Boolean = false

    /** Callback invoked by [notifyFlagChanged]; does nothing by default. */
    var onFlagChanged: (Boolean) -> Unit = {}

    /**
     * Invokes [onFlagChanged] with the current [expanded] value.
     */
    fun notifyFlagChanged() {
        // The callback gets the value at call time, so set expanded before notifying.
        onFlagChanged(expanded)
    }
}
