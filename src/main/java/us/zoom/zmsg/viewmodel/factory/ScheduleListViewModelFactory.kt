/*
 * Lets a ViewModelProvider build ScheduleListViewModel instances that share the MessageRepository2
 * passed to this factory.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.repository.MessageRepository2
import us.zoom.zmsg.viewmodel.ScheduleListViewModel

class ScheduleListViewModelFactory(private val repo: MessageRepository2) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes when the requested class is ScheduleListViewModel or one of its
        // supertypes, such as ViewModel itself; any other class reaches the
        // IllegalArgumentException below.
        if (modelClass.isAssignableFrom(ScheduleListViewModel::class.java)) {
            return ScheduleListViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
