/*
 * Passes conference SDK callbacks on to the controller of ZmPersonalMeetingMgr, but only for
 * events that belong to the conference instance the meeting container currently holds. Every
 * override wraps its forwarding call in filterInst, which checks the event's ConfInstInfo first
 * and then runs the call. Events from any other instance are dropped silently. The listener keeps
 * no state of its own, so all decisions rest on the container's current instance at the moment
 * each event arrives.
 */
package com.belrozo.videobox.confapp.personalmeeting.listener

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr

class ZmPersonalMeetingUIListener : ConfEventListener {

    /**
     * This status-only overload is forwarded to onConfStatusUpdate, not onConfStatusChanged; the
     * cmd/ret overload below takes that name.
     */
    override fun OnConfStatusChanged(
        confInstInfo: ConfInstInfo,
        eStatus: Int
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onConfStatusUpdate(eStatus)
        }
    }

    override fun OnConfStatusChanged(
        confInstInfo: ConfInstInfo,
        cmd: Int,
        ret: Long
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onConfStatusChanged(cmd, ret)
        }
    }

    override fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo,
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onUserStatusChanged(cmd, userID, userAction, isMyself)
        }
    }

    override fun OnMyAudioLevelChanged(
        confInstInfo: ConfInstInfo,
        level: Int,
        isMic: Boolean
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onAudioLevelChanged(level, isMic)
        }
    }

    override fun OnPTAskToLeave(
        confInstInfo: ConfInstInfo,
        reason: Int
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onPTAskToLeave(reason)
        }
    }

    override fun OnRequestUserConfirm(
        confInstInfo: ConfInstInfo
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onRequestUserConfirm()
        }
    }

    override fun OnUserConfirmRecoverMeeting(
        confInstInfo: ConfInstInfo,
        title: String,
        description: String
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onUserConfirmRecoverMeeting(title, description)
        }
    }

    override fun OnUserConfirmTosPrivacy(
        confInstInfo: ConfInstInfo,
        title: String,
        description: String
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onUserConfirmTosPrivacy(title, description)
        }
    }

    override fun OnUserConfirmStartArchive(
        confInstInfo: ConfInstInfo,
        title: String,
        description: String
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onUserConfirmStartArchive(title, description)
        }
    }

    /**
     * The override's name must match the interface as declared, while the controller method it
     * calls ends in Result.
     */
    override fun OnReqDeleteAICompanionAssetsResuleReceived(
        confInstInfo: ConfInstInfo,
        action: Long,
        success: Boolean
    ) {
        filterInst(confInstInfo) {
            ZmPersonalMeetingMgr.ctrl.onReqDeleteAICompanionAssetsResult(action, success)
        }
    }

    // Runs the action only for events of the current conference instance.
    private fun filterInst(confInstInfo: ConfInstInfo, action: () -> Unit) {
        // The current instance is looked up again on every event, so a switch of instance takes
        // effect at once. The == test uses ConfInstInfo's equals, which falls back to reference
        // identity unless that class overrides it.
        if (MeetingSdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo() == confInstInfo) {
            // The action runs on whatever thread delivered the callback, and it runs before this
            // method returns.
            action.invoke()
        }
    }
}
