package com.belrozo.videobox.confapp.personalmeeting

import com.belrozo.videobox.VideoBoxApplication

/*
 * Marks the conference UI as no longer preloaded when the conference reconnects.
 */
internal object ZmPersonalMeetingDependencyImplOnConfReconnectClosure : () -> Unit {
    /**
     * Clears the preloaded flag so the conference UI is not treated as ready after a reconnect.
     */
    override fun invoke() {
        VideoBoxApplication.getNonNullSelfInstance().setConfUIPreloaded(false)
    }
}
