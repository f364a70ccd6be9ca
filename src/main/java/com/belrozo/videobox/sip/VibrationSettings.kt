package com.belrozo.videobox.sip

import android.content.Context
import android.media.AudioManager

object VibrationSettings {
    /** Whether the phone may vibrate: the ringer is not silenced. */
    @JvmStatic
    fun isVibrateEnabled(context: Context?): Boolean {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        return audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT
    }
}
