package us.zoom.uicommon.activity.controller

import android.content.Intent

/**
 * Lets a caller start an activity for a result without depending on a concrete activity type.
 */
interface SymbioticActivityStarter {
    /**
     * Starts a symbiotic activity for a result.
     *
     * @param intent The intent to start.
     * @param requestCode Code identifying this request when the result is delivered.
     */
    fun startSymbioticActivityForResult(intent: Intent, requestCode: Int)
}
