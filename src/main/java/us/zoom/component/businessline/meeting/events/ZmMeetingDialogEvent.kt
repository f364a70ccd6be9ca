/*
 * Describes the meeting dialogs a screen may show, dismiss or update as one sealed hierarchy,
 * pairing an Action with the data each dialog needs. Most subclasses carry an Action plus a param
 * object, strings or a flag, while EmptyDialogEvent carries nothing. Because the hierarchy is
 * sealed, a when expression over ZmMeetingDialogEvent can cover every subclass without an else
 * branch. Adding a new subclass then makes such exhaustive when expressions fail to compile until
 * the new case is handled.
 */
package us.zoom.component.businessline.meeting.events

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.businessline.meeting.business.dialog.params.DisclaimerPrivacyParam
import us.zoom.component.businessline.meeting.business.dialog.params.GDPRConfirmParam
import us.zoom.component.businessline.meeting.business.dialog.params.JoinMeetingFailedParam
import us.zoom.component.businessline.meeting.business.dialog.params.RequestNamePwdParam

/**
 * The subclasses are plain classes, not data classes, so equality is by reference: two events
 * built with identical fields are not equal.
 */
sealed class ZmMeetingDialogEvent {

    class ArchivingDialogEvent(
        val action: Action,
        val archivingContent: String,
        val isPhoneACR: Boolean
    ) : ZmMeetingDialogEvent()

    class GdprConfirmDialogEvent(
        val action: Action,
        val param: GDPRConfirmParam
    ) : ZmMeetingDialogEvent()

    class DisclaimerDialogEvent(
        val action: Action,
        val param: DisclaimerPrivacyParam
    ) : ZmMeetingDialogEvent()

    class InfoDialogEvent(
        val action: Action,
        val title: String,
        val description: String
    ) : ZmMeetingDialogEvent()

    class MessageDialogEvent(
        val action: Action,
        val title: String,
        val description: String
    ) : ZmMeetingDialogEvent()

    /**
     * A single shared instance with no Action and no data, so match it with is or by identity.
     */
    object EmptyDialogEvent : ZmMeetingDialogEvent()

    class ShowDialogEvent(
        val action: Action
    ) : ZmMeetingDialogEvent()

    class DismissDialogEvent(
        val action: Action
    ) : ZmMeetingDialogEvent()

    class UpdateDialogEvent(
        val action: Action
    ) : ZmMeetingDialogEvent()

    class PrivacyDialogEvent(
        val action: Action,
        val param: DisclaimerPrivacyParam
    ) : ZmMeetingDialogEvent()

    class PrivacyNoticeDialogEvent(
        val action: Action,
        val param: DisclaimerPrivacyParam
    ) : ZmMeetingDialogEvent()

    class ConsentDialogEvent(
        val action: Action,
        val param: JoinMeetingFailedParam
    ) : ZmMeetingDialogEvent()

    class ApprovalDialogEvent(
        val action: Action,
        val needApproval: Boolean
    ) : ZmMeetingDialogEvent()

    class DisclaimerConfirmDialogEvent(
        val action: Action,
        val param: DisclaimerPrivacyParam
    ) : ZmMeetingDialogEvent()

    class RecordingParamDialogEvent(
        val action: Action,
        val param: RequestNamePwdParam
    ) : ZmMeetingDialogEvent()

    class HostNameDialogEvent(
        val action: Action,
        val hostName: String
    ) : ZmMeetingDialogEvent()

    class RecordingReminderDialogEvent(
        val action: Action,
        val param: ConfAppProtos.RecordingReminderInfo
    ) : ZmMeetingDialogEvent()

    /**
     * This enum is separate from ZmFeatureDisplayEvent.Action: it has UPDATE but no TOGGLE.
     */
    enum class Action{
        SHOW,
        DISMISS,
        UPDATE
    }
}
