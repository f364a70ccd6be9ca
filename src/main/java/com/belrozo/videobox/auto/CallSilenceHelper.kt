/*
 * Publishes meeting state to the telecom Connection as extras: the active speaker name, the
 * participant count, and the local call-silence state together with the capability flags that
 * advertise it. Each sync compares against the connection's current extras and calls putExtras
 * only when a value differs and ZmOsUtils.isAtLeastU() is true. silenceStateChangeable is the only
 * local state; it feeds the availability extra.
 */
package com.belrozo.videobox.auto

import android.os.Bundle
import com.belrozo.videobox.BoolBundleFactory
import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import us.zoom.libtools.utils.ZmOsUtils

class CallSilenceHelper internal constructor(
    private val callConnection: CallConnection
) {

    /**
     * Starts true, so silence is advertised as available until setSilenceStateChangeable(false) is
     * called.
     */
    private var silenceStateChangeable = true

    // sync current speaker name to telecom
    fun syncCurrentSpeaker() {
        val speakerName = ZmVideoMultiInstHelper.getActiveUserName()
        if (callConnection.extras.getString(EXTRA_CURRENT_SPEAKER, "") != speakerName) {
            val bundle = BundleFactory.create(EXTRA_CURRENT_SPEAKER, speakerName)
            if (ZmOsUtils.isAtLeastU()) {
                callConnection.putExtras(bundle)
            }
        }
    }

    // sync participant count to telecom
    fun syncParticipantCount() {
        // Only the first element of the counts array is published.
        val participantCount = ConfHelper.getUserCounts()[0]
        if (callConnection.extras.getInt(EXTRA_PARTICIPANT_COUNT, 0) != participantCount) {
            val bundle = BundleUtils.createIntBundle(EXTRA_PARTICIPANT_COUNT, participantCount)
            if (ZmOsUtils.isAtLeastU()) {
                callConnection.putExtras(bundle)
            }
        }
    }

    // sync local mic/audio state to telecom
    fun syncLocalCallSilenceState(silence: Boolean) {
        // Capability extras are refreshed before the state, so the connection advertises the
        // capability whenever a silence state is published.
        updateCallSilenceExtras()
        // A missing key reads as false, so syncing silence=false on a fresh connection sends
        // nothing.
        if (callConnection.extras.getBoolean(EXTRA_LOCAL_CALL_SILENCE_STATE, false) != silence) {
            val bundle = BoolBundleFactory.create(EXTRA_LOCAL_CALL_SILENCE_STATE, silence)
            if (ZmOsUtils.isAtLeastU()) {
                callConnection.putExtras(bundle)
            }
        }
    }

    // update call silence
    fun setSilenceStateChangeable(changeable: Boolean) {
        silenceStateChangeable = changeable
        updateCallSilenceExtras()
    }

    // update the mic/audio capability extras of the connection
    private fun updateCallSilenceExtras() {
        // Changed keys are collected into one bundle so that at most one putExtras call is made.
        var externalChanged = false
        val bundle = Bundle()
        val extras = callConnection.extras
        if (!extras.getBoolean(EXTRA_USE_LOCAL_CALL_SILENCE_CAPABILITY, false)) {
            bundle.putBoolean(EXTRA_USE_LOCAL_CALL_SILENCE_CAPABILITY, true)
            externalChanged = true
        }
        // The containsKey check makes the first call publish the flag even when it is false;
        // without it, a false value would match getBoolean's default and never be sent.
        if (!extras.containsKey(EXTRA_CALL_SILENCE_AVAILABILITY)
            || extras.getBoolean(
                EXTRA_CALL_SILENCE_AVAILABILITY,
                false
            ) != silenceStateChangeable
        ) {
            bundle.putBoolean(EXTRA_CALL_SILENCE_AVAILABILITY, silenceStateChangeable)
            externalChanged = true
        }
        if (ZmOsUtils.isAtLeastU() && externalChanged) {
            callConnection.putExtras(bundle)
        }
    }

    companion object {
        private const val EXTRA_PARTICIPANT_COUNT: String =
            "android.telecom.extra.PARTICIPANT_COUNT"
        private const val EXTRA_CURRENT_SPEAKER: String =
            "android.telecom.extra.CURRENT_SPEAKER"

        private const val EXTRA_USE_LOCAL_CALL_SILENCE_CAPABILITY: String =
            "android.telecom.extra.USE_LOCAL_CALL_SILENCE_CAPABILITY"
        private const val EXTRA_CALL_SILENCE_AVAILABILITY: String =
            "android.telecom.extra.CALL_SILENCE_AVAILABILITY" // Capability Mic/Audio related

        /**
         * Public, unlike the other keys, so callers can read the silence state and match its
         * change event.
         */
        const val EXTRA_LOCAL_CALL_SILENCE_STATE: String =
            "android.telecom.extra.LOCAL_CALL_SILENCE_STATE" // Current state
        const val ACTION_LOCAL_CALL_SILENCE_STATE_CHANGED: String =
            "android.telecom.event.LOCAL_CALL_SILENCE_STATE_CHANGED" // Mic/Audio related events
    }

}
