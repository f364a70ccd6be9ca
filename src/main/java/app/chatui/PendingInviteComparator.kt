/*
 * Orders pending invites by timestamp, with the largest timestamp first.
 */
package app.chatui

import com.velmeria.engage.framework.core.data.model.PendingInvite

/** Orders pending invites by [PendingInvite.sortKey], descending. */
class PendingInviteComparator : Comparator<PendingInvite> {
    override fun compare(o1: PendingInvite, o2: PendingInvite): Int {
        // The arguments are swapped to get descending order, so a timestamp of 200 sorts before
        // one of 100.
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
