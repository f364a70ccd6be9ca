package com.belrozo.videobox

import android.os.Bundle
import us.zoom.uicommon.activity.ZMActivity
import java.lang.ref.WeakReference

/**
 * In-meeting settings screen. Settings that change while it is open (e.g. the annotation status)
 * ask it to refresh through updateIfExists.
 */
open class InMeetingSettingsActivity : ZMActivity() {

    companion object {
        private var current: WeakReference<InMeetingSettingsActivity>? = null

        /**
         * Refreshes the settings screen if one is currently alive; does nothing otherwise.
         */
        @JvmStatic
        fun updateIfExists() {
            val activity = current?.get() ?: return
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.updateUI()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
    }

    override fun onDestroy() {
        if (current?.get() === this) {
            current = null
        }
        super.onDestroy()
    }

    /**
     * Redraws the shown settings so they reflect the current meeting state.
     */
    open fun updateUI() {
        invalidateOptionsMenu()
        window?.decorView?.invalidate()
    }
}
