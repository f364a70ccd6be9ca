/*
 * Bundles an invite type, meeting number and ID, a message template and two string arrays into one
 * Serializable value, with equality and hashing redefined so the arrays count by content.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class QueryInviteBuddiesParam(
    val inviteType: Int,
    val meetingNum: Long,
    val meetingId: String,
    val invitationMsgTemplate: String,
    val buddyJids: Array<String>,
    val emails: Array<String>
): Serializable {

    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryInviteBuddiesParam) return false
        if (inviteType != other.inviteType) return false
        if (meetingNum != other.meetingNum) return false
        if (meetingId != other.meetingId) return false
        if (invitationMsgTemplate != other.invitationMsgTemplate) return false
        // Default data-class equality compares arrays by reference, so contentEquals is needed for
        // same-element arrays to match; element order still matters.
        if (!buddyJids.contentEquals(other.buddyJids)) return false
        if (!emails.contentEquals(other.emails)) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from inviteType and folds each field in with multiplier 31, following equals
        // field for field so equal instances hash alike.
        var result = inviteType
        result = 31 * result + meetingNum.hashCode()
        result = 31 * result + meetingId.hashCode()
        result = 31 * result + invitationMsgTemplate.hashCode()
        result = 31 * result + buddyJids.contentHashCode()
        result = 31 * result + emails.contentHashCode()
        return result
    }
}
