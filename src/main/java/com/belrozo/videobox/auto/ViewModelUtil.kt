/*
 * Finds every view model of the given class registered in ViewModelRegistry and returns a mutable
 * iterator over the list, which is cast to ArrayList.
 */
package com.belrozo.videobox.auto

import us.zoom.aicplus.base.viewmodel.TrackedViewModel
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry

object ViewModelUtil {

    fun <T : TrackedViewModel> getViewModels(
        modelClass: Class<T>,
        tag: String
    ): MutableIterator<T> {
        val result = ViewModelRegistry.getInstance().findViewModels(modelClass)
        return (result as ArrayList<T>).iterator()
    }
}
