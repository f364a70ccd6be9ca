/*
 * Logs each call and forwards breakout join, invite, leave and invite-feedback requests to a
 * PersonalBoRepo. accept first joins the room and then sends feedback with reason 1, while decline
 * only sends feedback with reason 2.
 */
package us.zoom.feature.pbo.domain

import us.zoom.core.helper.LogHelper
import us.zoom.feature.pbo.data.PersonalBoRepo

class PboUsecase(personalBORepo: PersonalBoRepo) {

    companion object {
        private const val TAG = "ZmPBOUsecase"
    }

    private val repo = personalBORepo

    /**
     * The Boolean from joinBo is ignored, so feedback is sent even if joining fails, and the
     * result reflects only the feedback call.
     */
    fun accept(feedbackId: Long, roomId: Long, user: Long): Boolean {
        LogHelper.debug(TAG, "accept() called with: roomId = $roomId, user = $user")
        joinBo(roomId, user)
        return acceptFeedback(feedbackId, 1, roomId, user)
    }

    fun joinBo(roomid: Long, user: Long): Boolean {
        LogHelper.debug(TAG, "joinBo() called with: roomid = $roomid, user = $user")
        return repo.joinBo(roomid, user)
    }

    fun inviteToBo(users: List<Long>): Boolean {
        LogHelper.debug(TAG, "inviteToBO() called with: users = $users")
        return repo.inviteToBo(users)
    }

    fun leaveCurrentBo(): Boolean {
        LogHelper.info(TAG, "leaveCurrentBO: ")
        return repo.leaveCurrentBo()
    }

    /**
     * Shared by accept (reason 1) and decline (reason 2); the user argument is passed to the repo
     * as the inviter index.
     */
    private fun acceptFeedback(feedbackId: Long, reason:Int, roomId: Long, inviterIndex: Long): Boolean {

        return repo.sendInviteFeedback(feedbackId, reason, roomId, inviterIndex)
    }
    fun decline(feedbackId: Long, roomId: Long, user: Long): Boolean {
        LogHelper.debug(TAG, "decline() called with: roomId = $roomId, user = $user")
        return acceptFeedback(feedbackId, 2, roomId, user)
    }
}
