/*
 * Answers device questions for picture-in-picture: PiP and floating support (delegated to
 * PermissionUtils), screen size in pixels, and camera and microphone permission state.
 */
package com.galsalin.pip.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.ZmOsUtils

@StabilityInferred(parameters = 0)
class PipDeviceUtils(private val context: Context) {

    companion object {
        private const val TAG = "ZmPipUtils"
    }

    fun isPipSupported(): Boolean {
        return PermissionUtils.isPipSupported(context)
    }

    /**
     * Reads from the application context, so the result does not depend on which context was
     * passed in.
     */
    fun getScreenHeight(): Int {
        return context.applicationContext.resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        return context.applicationContext.resources.displayMetrics.widthPixels
    }

    fun hasCameraPermission(): Boolean {
        // Below Android M there are no runtime permissions: they are granted at install, so it
        // returns true.
        if (!ZmOsUtils.isAtLeastM()) {
            return true
        }

        return context.checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    fun isFloatingAllowed(): Boolean {
        return PermissionUtils.isFloatingAllowed(context)
    }

    fun hasAudioPermission(): Boolean {
        // Same pre-M rule as the camera check: it returns true without asking the system.
        if (!ZmOsUtils.isAtLeastM()) {
            return true
        }

        return context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }
}
