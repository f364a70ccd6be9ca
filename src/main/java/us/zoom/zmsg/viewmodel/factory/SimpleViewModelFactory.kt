/*
 * Produces a new SimpleViewModel with no dependencies when the requested class is SimpleViewModel
 * or a supertype, and throws IllegalArgumentException for anything else.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.viewmodel.SimpleViewModel

class SimpleViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SimpleViewModel::class.java)) {
            SimpleViewModel() as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
