/*
 * One yes/no check for each prompt, consent or disclaimer that may have to be shown before joining
 * or starting a meeting. Each check returns only a Boolean, so the caller decides in which order
 * the prompts appear. ZmBizMgr hands this out from its container's join meeting confirm scene.
 */
package us.zoom.biz_interface_protocol.common

interface JoinPromptProvider {
    fun needUserConfirmToJoinOrStartMeeting(): Boolean
    fun needConfirmGDPR(): Boolean
    fun needConfirmVideoPrivacyWhenJoinMeeting(): Boolean
    fun needPromptUnmuteAudioPrivacyWhenJoinMeeting(): Boolean
    fun needPromptOnZoomJoinDisclaimer(): Boolean
    fun needPromptChinaMeetingPrivacy(): Boolean
    fun needPromptInputScreenName(): Boolean
    fun needPromptJoinWebinarDisclaimer(): Boolean
    fun needPromptLoginWhenJoin(): Boolean
    fun needPromptGuestParticipantLoginWhenJoin(): Boolean
    fun needPromptMeetingConnectorGuestJoinDisclaimer(): Boolean
    fun needPromptInternalMMRModeGuestJoinDisclaimer(): Boolean
    fun needPromptJoinMeetingDisclaimer(): Boolean
}
