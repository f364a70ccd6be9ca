/*
 * Writes conference metadata into the telecom connection extras: participant count, current
 * speaker, and local call silence capability, availability and state. Each setter compares against
 * the current extras and writes only changed keys. The comparisons always run, but putExtras runs
 * only on Android 14 and above. Before the silenced state is set, the capability keys are synced.
 * The two public constants give other code the local silence event action and its state key.
 */
package com.belrozo.zauto.helper

import android.os.Bundle
import com.belrozo.videobox.BoolBundleFactory
import com.belrozo.videobox.BundleFactory
import com.belrozo.videobox.auto.BundleUtils
import com.belrozo.zauto.CallConnection
import us.zoom.libtools.utils.ZmOsUtils

class CallExtrasHelper(private val callConnection: CallConnection) {

    companion object {
        private const val PARTICIPANT_COUNT_KEY = "android.telecom.extra.PARTICIPANT_COUNT"
        private const val CURRENT_SPEAKER_KEY = "android.telecom.extra.CURRENT_SPEAKER"
        private const val USE_LOCAL_SILENCE_CAPABILITY_KEY = "android.telecom.extra.USE_LOCAL_CALL_SILENCE_CAPABILITY"
        private const val SILENCE_AVAILABILITY_KEY = "android.telecom.extra.CALL_SILENCE_AVAILABILITY"
        const val LOCAL_SILENCE_STATE_CHANGED_ACTION = "android.telecom.event.LOCAL_CALL_SILENCE_STATE_CHANGED"
        const val LOCAL_SILENCE_STATE_KEY = "android.telecom.extra.LOCAL_CALL_SILENCE_STATE"
    }

    /**
     * Starts as true, so the first sync advertises silence as available until
     * setSilenceStateChangeable(false) is called.
     */
    private var silenceStateChangeable: Boolean = true

    fun setParticipantCount(cnt: Int) {
        // A missing key reads as 0, so setting 0 on fresh extras writes nothing, while 5 writes 5.
        if (callConnection.extras.getInt(PARTICIPANT_COUNT_KEY, 0) != cnt) {
            val bundle = BundleUtils.createIntBundle(PARTICIPANT_COUNT_KEY, cnt)
            // On older versions the bundle is built but never applied.
            if (ZmOsUtils.isAtLeastU()) {
                callConnection.putExtras(bundle)
            }
        }
    }

    fun setCurrentSpeaker(activeSpeakerName: String) {
        // A missing key reads as "", so an empty speaker name on fresh extras writes nothing.
        if (callConnection.extras.getString(CURRENT_SPEAKER_KEY, "") != activeSpeakerName) {
            val bundle = BundleFactory.create(CURRENT_SPEAKER_KEY, activeSpeakerName)
            if (ZmOsUtils.isAtLeastU()) {
                callConnection.putExtras(bundle)
            }
        }
    }

    fun setSilenceStateChangeable(changeable: Boolean) {
        silenceStateChangeable = changeable

        syncSilenceCapability()
    }

    private fun syncSilenceCapability() {
        var needChange = false;
        val bundle = Bundle()
        val extras = callConnection.extras
        // If the key is absent or false, the bundle turns the local silence capability on.
        if (extras.getBoolean(USE_LOCAL_SILENCE_CAPABILITY_KEY, false) == false) {
            needChange = true
            bundle.putBoolean(USE_LOCAL_SILENCE_CAPABILITY_KEY, true)
        }

        // The containsKey check matters: with the default false, an absent key and
        // silenceStateChangeable=false would compare equal and the availability would never be
        // written.
        if (extras.containsKey(SILENCE_AVAILABILITY_KEY)) {
            if(extras.getBoolean(SILENCE_AVAILABILITY_KEY, false) != silenceStateChangeable) {
                needChange = true
                bundle.putBoolean(SILENCE_AVAILABILITY_KEY, silenceStateChangeable)
            }
        } else {
            needChange = true
            bundle.putBoolean(SILENCE_AVAILABILITY_KEY, silenceStateChangeable)
        }
        // All changed keys are applied in a single putExtras, and only if something differed.
        if (ZmOsUtils.isAtLeastU() && needChange) {
            callConnection.putExtras(bundle)
        }
    }

    fun setLocalCallSilenced(silenced: Boolean) {
        // The capability extras are synced first, so they are in place before the silence state
        // changes.
        syncSilenceCapability()
        // A missing key reads as false, so silenced=false on fresh extras writes nothing.
        if (callConnection.extras.getBoolean(LOCAL_SILENCE_STATE_KEY, false) != silenced) {
            val bundle = BoolBundleFactory.create(LOCAL_SILENCE_STATE_KEY, silenced)
            if (ZmOsUtils.isAtLeastU()) {
                callConnection.putExtras(bundle)
            }
        }
    }



}
