/*
 * Declares the operations callers can invoke on an in-person meeting, with no implementation:
 * Android hooks that take an Activity, Context or Intent, audio and video control, recording
 * control with state queries, access to caption messages as ConfAppProtos.CCMessage lists, avatar
 * lookup and speaker-tag editing. Every member is abstract, so any call order or shared state
 * comes from the implementing class rather than from this contract.
 */
package us.zoom.meeting.inperson.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.view.AvatarView.AvatarOptions
import us.zoom.uicommon.activity.ZMActivity

/**
 * There are no default bodies, so an implementer must supply all 59 members.
 */
interface InPersonMeetingController {
    fun setConfDefaultTaskId(taskId: Int)
    fun onAudioReady()
    fun onNewIntent(activity: Activity, intent: Intent)
    fun initAudio()
    fun leaveComplete()
    fun listenToCallbacks(listening: Boolean)
    fun backToConf(context: Context)
    fun onConfFail(result: Long, isFromInvite: Boolean)
    fun checkAndHidePip()
    fun checkAudioStatus(activity: ZMActivity)
    fun pause(isUserBehavior: Boolean)
    fun resume(isUserBehavior: Boolean)
    fun closeOtherMeeting()
    fun disableVideo(activity: ZMActivity)
    fun endMeeting()
    fun unMuteMyself()
    fun cleanAudio()
    fun hasActivePhoneCall(): Boolean
    fun startRecording()
    fun resumeRecording()
    fun stopRecording()
    fun pauseRecording()
    /**
     * These three Boolean recording queries are separate members, so each implementation decides
     * how in-progress, paused and being-recorded relate to each other.
     */
    fun isRecordingInProgress(): Boolean
    fun isReccordingPaused(): Boolean
    fun theMeetingisBeingRecording(): Boolean
    fun onConfReconnect()
    fun showPip(activity: Activity, isOverlay: Boolean)
    fun leaveMeetingCausedByOtherMeeting()
    fun getMeetingTopic(): String
    fun setMeetingTopic(newTopic: String)
    fun isPaused(): Boolean
    fun onPTAskToLeave(reason: Int)
    fun showContactsUI(activity: Activity, isAddrBook: Boolean, selectName: String, requestCode: Int)
    fun disassocateEvent()
    fun canDeleteF2FMeeting(): Boolean
    fun deleteF2FMeetingAssets()
    fun endAndDeleteF2FMeeting()
    fun initCaption(activity: FragmentActivity)
    fun uninitCaption(activity: FragmentActivity)
    fun getCloseCaptionMessageCount(): Int
    /**
     * The from and to indexes select part of the caption messages, next to
     * getCloseCaptionMessageCount; whether the bounds are inclusive is left to the implementation.
     */
    fun loadItems(from: Int, to: Int): List<ConfAppProtos.CCMessage>
    fun isSameUser(lastMessageNodeId: String, currentMessageNodeId: String): Boolean
    fun getNameByMsg(nodeID: String, msgTime: Long): String
    fun isTextDirectionLFT(message: ConfAppProtos.CCMessage): Boolean
    fun onUserConfirmTosPrivacy(agree: Boolean)
    fun isMultiLanguageTranscriptionEnabled(): Boolean
    fun onAICClick(activity: FragmentActivity)
    fun isAICON(): Boolean
    fun onAICNoticeChanged(activity: FragmentActivity)
    /**
     * The display size is a Long here, and the overlay flag lets one node ID yield different
     * avatar options.
     */
    fun getAvatarParamsByMsg(nodeID: String, displaySize: Long, isOverlay: Boolean): AvatarOptions
    fun getColorBgByName(name: String): Int
    fun autoStartCaptions()
    fun autoStartSummary()
    fun onRequestUserConfirm(agree: Boolean)
    fun onUserConfirmStartArchive(activity: FragmentActivity, title: String, content: String)
    fun editSpeakerTag(oldName: String, newName: String, bindType: Int, sessionId: String): Boolean
    fun canEditSpeakerTag(speakerId: String): Boolean
    fun enableSpeakerDiarization(enabled: Boolean)
    fun getDigitalSignageZak(): String
}
