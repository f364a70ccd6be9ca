package us.zoom.feature.pbo.data

/**
 * The personal breakout room (PBO) requests of the engine: joining a room (as a user's guest),
 * inviting users, leaving, and answering an invitation.
 */
class PersonalBoRepo {

    fun joinBo(roomId: Long, user: Long): Boolean = joinBoImpl(roomId, user)

    fun inviteToBo(users: List<Long>): Boolean = inviteToBoImpl(users.toLongArray())

    fun leaveCurrentBo(): Boolean = leaveCurrentBoImpl()

    /** Answers invitation feedbackId: reason 1 accepts, 2 declines. */
    fun sendInviteFeedback(feedbackId: Long, reason: Int, roomId: Long, inviterIndex: Long): Boolean =
        sendInviteFeedbackImpl(feedbackId, reason, roomId, inviterIndex)

    private external fun joinBoImpl(roomId: Long, user: Long): Boolean
    private external fun inviteToBoImpl(users: LongArray): Boolean
    private external fun leaveCurrentBoImpl(): Boolean
    private external fun sendInviteFeedbackImpl(feedbackId: Long, reason: Int, roomId: Long, inviterIndex: Long): Boolean
}
