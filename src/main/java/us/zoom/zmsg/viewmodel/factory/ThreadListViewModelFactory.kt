/*
 * Lets a ViewModelProvider build ThreadListViewModel instances backed by the ThreadRepository
 * given to this factory.
 */
package us.zoom.zmsg.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.repository.ThreadRepository
import us.zoom.zmsg.viewmodel.ThreadListViewModel

class ThreadListViewModelFactory(private val repo: ThreadRepository): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches ThreadListViewModel or any supertype of it; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ThreadListViewModel::class.java)) {
            return ThreadListViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
