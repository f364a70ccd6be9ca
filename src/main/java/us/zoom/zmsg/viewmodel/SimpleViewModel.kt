package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel

/**
 * A view model that holds nothing: a screen that needs only a lifecycle-scoped owner gets it from
 * SimpleViewModelFactory.
 */
class SimpleViewModel : ViewModel()
