/*
 * Decides whether to show an invite for a person and which title to display for them. The HCP-user
 * flag is read from the session store on each access, so it always reflects the current session.
 */
package app.contactsearch

import androidx.lifecycle.ViewModel
import app.config2.HomeConfig
import app.meeting.common.RoleLabels
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InviteViewModel @Inject constructor(private val mvConfig: HomeConfig) : ViewModel() {

    val isHcpUser: Boolean
        get() = mvConfig.sessionStore.isHCPUser()

    fun getDisplayName(otherPerson: Person?): String? {
        return if (otherPerson is Person.HCP) {
            otherPerson.title
        } else if (otherPerson is Person.Rep) {
            // A rep without a title falls back to the label for their role category.
            otherPerson.title ?: RoleLabels.titleForRole(otherPerson.roleCategory)
        } else {
            // Returns null for a null person and for any other Person subtype.
            null
        }
    }

    fun shouldShowInvite(otherPerson: Person?, partialEmail: String?): Boolean {

        // A null person passes both the deleted and inactive checks. An HCP user with no person
        // and no partial email therefore sees the invite.
        return isHcpUser &&
                otherPerson?.deleted != true &&
                (otherPerson as? Person.Rep)?.inactive != true &&
                partialEmail == null
    }

    fun hasPartialEmail(partialEmail: String?): Boolean {
        return partialEmail != null
    }
}
