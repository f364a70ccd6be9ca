package us.zoom.zmsg.view

import us.zoom.zmsg.msgapp.MessengerInstance

/**
 * Whether a channel's invite link may be shared.
 */
class ShareInviteLinkHelper {
    companion object {
        /**
         * The link can be shared only where the account enables invite links, for a channel that
         * is not archived, by its owner or a sub-admin, or by a member of the owner's organization
         * when the channel lets members invite.
         */
        fun canShareInviteLink(
            instance: MessengerInstance,
            sessionId: String,
            isChannel: Boolean,
            isShareInviteLinkEnabled: Boolean,
            isOwnerOrSubAdmin: Boolean,
            isSameOrgWithOwner: Boolean,
            isArchived: Boolean,
            membersCanInvite: Boolean
        ): Boolean {
            if (!isShareInviteLinkEnabled || !isChannel || isArchived) {
                return false
            }
            if (instance.zoomMessenger?.getGroupById(sessionId) == null) {
                return false
            }
            return isOwnerOrSubAdmin || (isSameOrgWithOwner && membersCanInvite)
        }
    }
}
