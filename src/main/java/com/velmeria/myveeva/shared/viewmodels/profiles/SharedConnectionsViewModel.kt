/*
 * Exposes one rep's shared connections and avatar. loadSharedConnections maps the repository's rep
 * stream to its shared connections through SharedConnectionsExtractor and binds that stream to
 * connectionsState, which is disposed in onCleared. getRepAvatar reads the cached rep and falls
 * back to a default avatar.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.mapNonNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import k3.DefaultAvatarProvider
import p0.ContactRepository
import app.livedata.RxLiveData as AsyncListState

@HiltViewModel
class SharedConnectionsViewModel @Inject constructor(
    private val contactRepository: ContactRepository
) : ViewModel() {

    val connectionsState = AsyncListState<List<Person>>()

    fun loadSharedConnections(repId: String) {
        // Once connectionsState holds a value, later calls do nothing.
        if (connectionsState.value == null) {
            val connections = contactRepository.observeRep(repId)
            val observable =
                connections?.mapNonNull(
                    SharedConnectionsExtractor
                )
            // A null stream from observeRep leaves connectionsState unsubscribed and without a
            // value.
            if (observable != null) {
                connectionsState.subscribe(
                    observable
                )
            }

        }
    }

    fun getRepAvatar(repId: String): Drawable {
        val rep = contactRepository.findRep(repId)
        // A missing rep or a null picture both give the default avatar.
        return rep?.picture() ?: DefaultAvatarProvider.defaultAvatar()
    }

    override fun onCleared() {
        super.onCleared()
        connectionsState.dispose()
    }
}
