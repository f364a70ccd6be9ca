/*
 * Adds each subclass instance to the viewModels collection from ViewModelRegistry.getInstance()
 * when it is built and removes it in onCleared, so an instance stays listed only until it is
 * cleared.
 */
package us.zoom.aicplus.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Subclass to track active ViewModels
 */
abstract class TrackedViewModel : ViewModel() {

    init {
        ViewModelRegistry.getInstance().viewModels.add(this)
    }

    public override fun onCleared() {
        super.onCleared()
        // Removal comes after super.onCleared(), so the instance is still listed while the base
        // cleanup runs.
        ViewModelRegistry.getInstance().viewModels.remove(this)
    }
}
