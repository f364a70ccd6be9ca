package com.velmeria.myveeva.mvde

import app.datetime.DeviceInfo
import app.di4.BaseApplication
import dagger.hilt.android.HiltAndroidApp

/**
 * The application the manifest names and the Hilt root: BaseApplication builds the singleton
 * component and injects this instance before MyVelmeriaApplication.onCreate runs. The device's
 * ANDROID_ID is read first, so every request (its device-id header, the push registration and
 * unregistration) and every log entry carries it.
 */
@HiltAndroidApp
class MVDEApplication : BaseApplication() {
    override fun onCreate() {
        DeviceInfo.loadAndroidId(this)
        super.onCreate()
    }
}
