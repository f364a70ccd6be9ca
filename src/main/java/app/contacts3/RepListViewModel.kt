/*
 * Exposes a rep's commonHcps list as LiveData, fed from the contact repository's subject for that
 * rep. It also resolves the rep's avatar image, with a default fallback.
 */
package app.contacts3

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import app.chatui.ToolbarConfig
import app.contacts.AppContactRepository
import app.datetime.mapNonNull
import app.livedata.RxLiveData
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RepListViewModel @Inject constructor(
    private val contactRepository: AppContactRepository,
) : ViewModel() {

    val reps = RxLiveData<List<Person>>()

    fun loadReps(repId: String) {
        // Subscribes at most once while reps holds a value, so later calls are ignored even with
        // another repId. If the repository has no subject for repId, nothing is subscribed.
        if (reps.value == null) {
            contactRepository.findRepSubject(repId)
                ?.mapNonNull { it.commonHcps }
                ?.let { repsSubject ->
                    this.reps.subscribe(repsSubject)
                }
        }
    }

    override fun onCleared() {
        super.onCleared()

        this.reps.reset()
    }

    /**
     * Falls back to the toolbar default background when no rep with this id is found or its avatar
     * drawable is null.
     */
    fun getRepImage(repId: String): Drawable {
        return contactRepository.getRepById(repId)?.getAvatarDrawable()
            ?: ToolbarConfig.defaultBackground
    }
}
