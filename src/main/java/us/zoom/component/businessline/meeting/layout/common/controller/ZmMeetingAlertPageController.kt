/*
 * Keeps a stack of meeting alert dialogs driven by events from the meeting event bus and publishes
 * the topmost one as UI state. Once onPrepare runs, each incoming dialog event becomes a matching
 * DisclaimerPage and is routed by its action into handleDialogEvent, which adds or removes entries
 * in dialogStack. Every change then goes through updateState to replace the state flow value.
 * dismissDialog lets callers remove a specific dialog, an empty dialog event clears all of them,
 * and a separate one-shot events flow carries the leave-meeting signal.
 */
package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.business.dialog.ArchiveReminderDisclaimerDialog
import us.zoom.component.businessline.meeting.business.dialog.DisclaimerPage
import us.zoom.component.businessline.meeting.business.dialog.GDPRConfirmDialog
import us.zoom.component.businessline.meeting.business.dialog.JoinConfirmCDPRDialog
import us.zoom.component.businessline.meeting.business.dialog.JoinConfirmGuestParticipantLoginDialog
import us.zoom.component.businessline.meeting.business.dialog.JoinConfirmLoginDialog
import us.zoom.component.businessline.meeting.business.dialog.JoinConfirmPrivateMeetingDisclaimerDialog
import us.zoom.component.businessline.meeting.business.dialog.JoinMeetingDisclaimerDialog
import us.zoom.component.businessline.meeting.business.dialog.JoinMeetingFailedDialog
import us.zoom.component.businessline.meeting.business.dialog.JoinNeedRegisterDialog
import us.zoom.component.businessline.meeting.business.dialog.JoinWebinarAsParticipantDialog
import us.zoom.component.businessline.meeting.business.dialog.RequestNamePwdDialog
import us.zoom.component.businessline.meeting.business.dialog.UnMuteAudioPrivacyWhenJoinMeetingDialog
import us.zoom.component.businessline.meeting.business.dialog.UserConfirmRecoverMeeting
import us.zoom.component.businessline.meeting.business.dialog.UserConfirmStartArchiveDialog
import us.zoom.component.businessline.meeting.business.dialog.UserConfirmTosPrivacyDisclaimerDialog
import us.zoom.component.businessline.meeting.business.dialog.ZoomJoinDisclaimerDialog
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.businessline.meeting.layout.common.ui.AlertPageMainState
import us.zoom.component.businessline.meeting.layout.common.ui.PageMainState
import us.zoom.component.businessline.meeting.utils.MeetingActionUtils
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi

/**
 * Subscribes to eventBus for dialog events and exposes appCtx as the controller's context.
 */
class ZmMeetingAlertPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    /**
     * Starts from a default AlertPageMainState before any dialog event arrives; only updateState
     * writes it, and always with a fresh instance.
     */
    private val mutableState = MutableStateFlow(
        AlertPageMainState()
    )
    val state: StateFlow<AlertPageMainState> = mutableState

    /**
     * Created with no replay and no buffer, so an emit suspends until current collectors take the
     * value and is dropped outright when nobody collects.
     */
    private val mutableEvents = MutableSharedFlow<PageMainState>()
    val events: SharedFlow<PageMainState> = mutableEvents

    /**
     * Insertion-ordered, and the last element is the dialog shown, so earlier entries resurface as
     * later ones are removed: showing A then B shows B, and dismissing B shows A again.
     */
    private val dialogStack = mutableListOf<DisclaimerPage>()

    /**
     * Removes this exact entry by equality, not by class as the event path does; if it is not in
     * the stack the list is unchanged but state is still rewritten.
     */
    fun dismissDialog(dialog: DisclaimerPage) {
        dialogStack.remove(dialog)
        updateState()
    }

    // At most one dialog per class is kept; the last one added is shown.
    private fun handleDialogEvent(event: DisclaimerPage, action: ZmMeetingDialogEvent.Action) {
        when (action) {
            ZmMeetingDialogEvent.Action.SHOW -> {
                // A second SHOW for a class already in the stack is dropped, so the earlier dialog
                // keeps its original parameters instead of taking the new event's data.
                val find = findDialog(event::class)
                if (find != null) return
                dialogStack.add(event)
                updateState()
            }

            ZmMeetingDialogEvent.Action.DISMISS -> {
                // The event's newly built dialog only serves as a class key here; the stored
                // instance of that class is what gets removed, and a dismiss for an absent class
                // changes nothing.
                val find = findDialog(event::class)
                if (find != null) {
                    dialogStack.remove(find)
                    updateState()
                }
            }

            // UPDATE leaves both the stack and the published state as they are.
            ZmMeetingDialogEvent.Action.UPDATE -> {}
        }
    }

    private fun findDialog(type: KClass<*>): DisclaimerPage? {
        for (item in dialogStack) {
            // Compares runtime classes exactly, so a subclass instance does not match its parent's
            // class; the first hit is returned, and the SHOW check keeps it the only one.
            if (item::class == type) return item
        }
        return null
    }

    private fun updateState() {
        // An empty stack yields a null dialog, which is how the UI learns that nothing should be
        // shown.
        mutableState.value = AlertPageMainState(
            dialog = dialogStack.lastOrNull()
        )
    }

    private fun resetDialogs() {
        // Drops every pending dialog at once, unlike DISMISS, which removes only one class.
        dialogStack.clear()
        updateState()
    }

    private fun listenToDialogEvents() {
        // Collection is bound to clearScope, so events stop being handled once that scope is
        // cancelled.
        eventBus.collectMeetingDialogEvents(clearScope) {
            // Each branch wraps the event's payload in a dialog that also receives this
            // controller; event kinds without a branch are ignored.
            when (it) {
                is ZmMeetingDialogEvent.EmptyDialogEvent -> {
                    resetDialogs()
                }

                is ZmMeetingDialogEvent.RecordingParamDialogEvent -> {
                    handleDialogEvent(
                        RequestNamePwdDialog(
                            this, it.param
                        ), it.action
                    )
                }

                is ZmMeetingDialogEvent.ConsentDialogEvent -> {
                    handleDialogEvent(
                        JoinMeetingFailedDialog(
                            this, it.param
                        ), it.action
                    )
                }

                is ZmMeetingDialogEvent.PrivacyNoticeDialogEvent -> {
                    handleDialogEvent(
                        JoinMeetingDisclaimerDialog(this, it.param),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.RecordingReminderDialogEvent -> {
                    handleDialogEvent(
                        ZoomJoinDisclaimerDialog(
                            this, it.param
                        ),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.DisclaimerDialogEvent -> {
                    handleDialogEvent(
                        UserConfirmTosPrivacyDisclaimerDialog(
                            this, it.param
                        ),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.HostNameDialogEvent -> {
                    handleDialogEvent(
                        UnMuteAudioPrivacyWhenJoinMeetingDialog(
                            this, it.hostName
                        ),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.InfoDialogEvent -> {
                    handleDialogEvent(
                        UserConfirmStartArchiveDialog(
                            this, it.title, it.description
                        ),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.MessageDialogEvent -> {
                    handleDialogEvent(
                        UserConfirmRecoverMeeting(this, it.title, it.description),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.ArchivingDialogEvent -> {
                    handleDialogEvent(
                        ArchiveReminderDisclaimerDialog(this, it.archivingContent, it.isPhoneACR),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.DisclaimerConfirmDialogEvent -> {
                    handleDialogEvent(
                        JoinWebinarAsParticipantDialog(
                            this, it.param
                        ),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.ApprovalDialogEvent -> {
                    handleDialogEvent(
                        JoinNeedRegisterDialog(
                            this, it.needApproval
                        ),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.UpdateDialogEvent -> {
                    handleDialogEvent(
                        JoinConfirmLoginDialog(this),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.GdprConfirmDialogEvent -> {
                    handleDialogEvent(
                        GDPRConfirmDialog(this, it.param),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.PrivacyDialogEvent -> {
                    handleDialogEvent(
                        JoinConfirmPrivateMeetingDisclaimerDialog(
                            this, it.param
                        ),
                        it.action
                    )
                }

                is ZmMeetingDialogEvent.DismissDialogEvent -> {
                    handleDialogEvent(
                        JoinConfirmGuestParticipantLoginDialog(this), it.action
                    )
                }

                is ZmMeetingDialogEvent.ShowDialogEvent -> {
                    handleDialogEvent(
                        JoinConfirmCDPRDialog(this),
                        it.action
                    )
                }

                else -> {}
            }
        }
    }

    fun onRequestLeaveMeeting() {
        // Video mode is turned off synchronously before the page event is sent, so it happens even
        // if the emission never reaches a collector.
        MeetingActionUtils.disableVideoMode()
        // Emitting from a coroutine keeps this method non-suspending, since emit on the unbuffered
        // flow may wait for collectors.
        activeScope.launch {
            mutableEvents.emit(PageMainState.Default())
        }
    }

    override val context: Context get() = appCtx

    override fun onPrepare() {
        // Base preparation runs before the dialog event subscription starts.
        super.onPrepare()
        listenToDialogEvents()
    }

    companion object {
        private const val TAG = "ZmMeetingAlertPageController"
    }
}
