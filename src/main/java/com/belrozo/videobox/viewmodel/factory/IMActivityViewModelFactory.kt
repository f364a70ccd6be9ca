/*
 * Supplies TabNavViewModel to ViewModelProvider with the application, weak activity reference,
 * messenger instance and deep-link repository it needs. Any other requested class is reported
 * through ErrorReporter and then created by the base AndroidViewModelFactory. The extras overload
 * ignores CreationExtras and delegates to the single-argument create.
 */
package com.belrozo.videobox.viewmodel.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.belrozo.videobox.viewmodel.TabNavViewModel
import java.lang.ref.WeakReference
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.deeplink.DeepLinkRepository
import us.zoom.zmsg.msgapp.MessengerInstance

internal class IMActivityViewModelFactory(
    private val application: Application,
    private val hostRef: WeakReference<ZMActivity>,
    private val inst: MessengerInstance,
    private val deepLinkRepository: DeepLinkRepository,
) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches when a supertype is requested, for example ViewModel
        // itself.
        if (TabNavViewModel::class.java.isAssignableFrom(modelClass)) {
            return TabNavViewModel(
                application,
                hostRef,
                inst,
                deepLinkRepository
            ) as T
        }
        ErrorReporter.logRuntimeException(IllegalArgumentException("modelClass is not IMActivityViewModel."))
        return super.create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }
}
