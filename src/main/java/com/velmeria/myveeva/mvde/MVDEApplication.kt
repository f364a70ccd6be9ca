package com.velmeria.myveeva.mvde

import app.di4.BaseApplication
import dagger.hilt.android.HiltAndroidApp

/**
 * The application the manifest names and the Hilt root: BaseApplication builds the singleton
 * component and injects this instance before MyVelmeriaApplication.onCreate runs.
 */
@HiltAndroidApp
class MVDEApplication : BaseApplication()
