package com.belrozo.videobox.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import us.zoom.zmsg.msgapp.MessengerInstance

/**
 * Base of the view models of screens that show the user's own status, bound to one messenger.
 */
open class CustomStatusViewModel(
    application: Application,
    protected val messengerInst: MessengerInstance
) : AndroidViewModel(application)
