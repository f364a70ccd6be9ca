/*
 * Derives per-person connection choices from a Person: whether to treat them as a rep who allows
 * scheduling, which connection action to offer, and a rep's phone number.
 */
package app.contactsearch

import androidx.lifecycle.ViewModel
import com.velmeria.engage.framework.core.data.model.Person
import moreactions.MoreActionType

class ConnectionViewModel : ViewModel() {

    fun isRep(otherPerson: Person): Boolean =
        otherPerson is Person.Rep && otherPerson.hcpCanInitiateScheduling

    fun getConnectionState(otherPerson: Person): MoreActionType {
        // Contact status is checked before invitePending, so a contact who also has a pending
        // invite still gets DISCONNECT.
        return if (otherPerson.isContact) {
            MoreActionType.DISCONNECT
        } else if (otherPerson.invitePending) {
            MoreActionType.INVITE_SENT
        } else {
            MoreActionType.CONNECT
        }
    }

    fun getRepDetail(otherPerson: Person): String? {
        // Returns null for any non-Rep person.
        return (otherPerson as? Person.Rep)?.phone
    }
}
