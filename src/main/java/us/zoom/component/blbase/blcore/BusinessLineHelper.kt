/*
 * Holds or releases one partial wake lock on request. setEnabled(true) creates the lock once and
 * acquires it without a timeout if it is not already held. setEnabled(false) releases it if held
 * and drops the reference, so the next enable creates a new lock. Exceptions from the power
 * service are logged and swallowed.
 */
package us.zoom.component.blbase.blcore

import android.content.Context
import android.os.PowerManager

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.component.blbase.blcore.interfaces.FeatureToggle
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils
import us.zoom.core.helper.LogHelper

@StabilityInferred(parameters = 0)
class BusinessLineHelper(
    private val appContext: Context, private val utils: BusinessLineUtils
) : FeatureToggle {

    companion object {
        private const val TAG = "ZmBusinessLineHelper"
    }

    private var wakeLock: PowerManager.WakeLock? = null

    override fun setEnabled(enable: Boolean) {
        LogHelper.log(TAG, "enablePartialWake called, enable=$enable")
        try {
            val powerMgr = appContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
            powerMgr?.let {
                if (enable) {
                    // Reusing the stored lock and checking isHeld keep repeated enable calls from
                    // stacking acquires on this reference-counted lock, which would each need
                    // their own release.
                    val lock = wakeLock ?: it.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK, "app:MeetingLock"
                    )
                    if (!lock.isHeld) {
                        lock.acquire()
                    }
                    wakeLock = lock
                } else if (wakeLock != null) {
                    wakeLock?.let { lock ->
                        if (lock.isHeld) {
                            lock.release()
                        }
                    }
                    // Dropping the reference makes the next enable call create a fresh lock.
                    wakeLock = null
                }
            }
        } catch (e: Exception) {
            LogHelper.log(TAG, "enablePartialWake failed, e=$e")
        }
    }
}
