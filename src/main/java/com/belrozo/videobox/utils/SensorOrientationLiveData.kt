package com.belrozo.videobox.utils

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import android.view.Surface
import androidx.lifecycle.LiveData

/**
 * A [LiveData] that emits the rotation in degrees of the sensor relative to the device orientation.
 * @param context
 * @param characteristics characteristics of the [CameraDevice] given as an input.
 */
class SensorOrientationLiveData(context: Context,
                                characteristics: CameraCharacteristics) :
    LiveData<Int>() {

    /**
     * The application context is used so the listener does not keep the passed-in context.
     */
    private val listener: OrientationListener = OrientationListener(characteristics, this, context.applicationContext)

    companion object {
        /**
         * Computes rotation required to transform from the camera sensor orientation to the
         * device's current orientation in degrees.
         *
         * @param characteristics the [CameraCharacteristics] to query for the sensor orientation.
         * @param surfaceRotation the current device orientation as a Surface constant
         * @return the relative rotation from the camera sensor to the current device orientation.
         */
        @JvmStatic
        private fun computeImageRotation(
            characteristics: CameraCharacteristics,
            surfaceRotation: Int
        ): Int {
            val sensorOrientationDegrees =
                characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)

            val deviceOrientationDegrees = when (surfaceRotation) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            // Front lenses subtract the device rotation and others add it. Example: back sensor 90
            // with device 90 gives (90 + 90 + 360) rem 360 = 180; front sensor 270 with device 90
            // gives (270 - 90 + 360) rem 360 = 180.
            val sign =
                if (characteristics.get(CameraCharacteristics.LENS_FACING) ==
                    CameraCharacteristics.LENS_FACING_FRONT
                ) 1 else -1
            // Adding 360 keeps the operand non-negative, since rem keeps the dividend's sign.
            // Throws if SENSOR_ORIENTATION is absent.
            return (sensorOrientationDegrees!! - (deviceOrientationDegrees * sign) + 360).rem(360)
        }

        /**
         * Helper function to post a value to a [LiveData] object.
         */
        private fun postOrientation(liveData: SensorOrientationLiveData, value: Int) {
            liveData.postValue(value)
        }
    }

    /**
     * The orientation sensor listener runs only while the LiveData has active observers.
     */
    override fun onActive() {
        super.onActive()
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }

    class OrientationListener(
        private val characteristics: CameraCharacteristics,
        private val liveData: SensorOrientationLiveData,
        context: Context
    ) :
        OrientationEventListener(context) {
        /**
         * orientation is 0..359, or -1 when the device lies flat; -1, 316..359 and 0..45 all map
         * to ROTATION_0.
         */
        override fun onOrientationChanged(orientation: Int) {
            // Monitors orientation values to determine the target rotation value
            val surfaceRotation = when (orientation) {
                in 46..135 -> Surface.ROTATION_90
                in 136..225 -> Surface.ROTATION_180
                in 226..315 -> Surface.ROTATION_270
                else -> Surface.ROTATION_0
            }
            val imageRotation = computeImageRotation(characteristics, surfaceRotation)
            // Posts only when the rotation changed, avoiding repeat emissions.
            if (liveData.value == null || imageRotation != liveData.value) {
                postOrientation(liveData, imageRotation)
            }
        }
    }
}
