/*
 * Describes each reason a share-out can be blocked as a subclass that fixes the dialog's string
 * resources and options when it calls the base constructor. The base holds the title, an optional
 * message, button labels that default to OK and cancel, the flags, and nullable no-arg callbacks,
 * so a consumer can read these fields without branching per subclass. Only
 * PtShareFileTipBlockedAlert and GrabOtherShareBlockedAlert keep the action sheet open and show a
 * negative button. toString reports the runtime class name.
 */
package us.zoom.feature.shareout.state

import androidx.annotation.StringRes
import us.zoom.videomeetings.R

/**
 * The internal blocked alert share out state
 */
sealed class ShareOutBlockedAlertState(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int? = null,
    @StringRes val positiveButtonRes: Int = R.string.zm_btn_ok,
    @StringRes val negativeButtonRes: Int = R.string.zm_btn_cancel,
    val isCancelable: Boolean = true,
    val shouldDismissActionSheet: Boolean = true,
    val shouldShowNegativeButton: Boolean = false,
    val positiveBlock: (() -> Unit)? = null,
    val negativeBlcok: (() -> Unit)? = null,
) {
    /**
     * Each subclass sets a fixed string here, separate from toString, which takes its text from
     * the class itself.
     */
    abstract val alertName: String
    override fun toString(): String {
        return "[ShareOutBlockedAlertState]: ${this.javaClass.simpleName}"
    }

    /**
     * The String-taking callbacks are wrapped in no-arg lambdas that capture filePath, so calling
     * positiveBlock() on this state runs the caller's callback with that path; for a path "/a.pdf"
     * it calls positiveBlock("/a.pdf").
     */
    class PtShareFileTipBlockedAlert
        (
            private val filePath: String,
            isCancelable: Boolean = true,
            positiveBlock: ((String) -> Unit),
            negativeBlcok: ((String) -> Unit),
        ) : ShareOutBlockedAlertState(
            titleRes = R.string.zm_msg_pt_ask_share_file_desc_212355,
            isCancelable = isCancelable,
            shouldDismissActionSheet = false,
            shouldShowNegativeButton = true,
            positiveBlock = { positiveBlock(filePath) },
            negativeBlcok = { negativeBlcok(filePath) },
        ) {
            override val alertName: String = "PtShareFileTipBlockedAlert"
        }

    /**
     * A title-only alert: it keeps the default OK label and hides the negative button, and the
     * required positive callback is passed through unchanged.
     */
    class ShareLockedBlockedAlert
        (
            isCancelable: Boolean = true,
            positiveBlock: (() -> Unit),
        ) : ShareOutBlockedAlertState(
            titleRes = R.string.zm_alert_host_lock_share_153052,
            isCancelable = isCancelable,
            positiveBlock = positiveBlock,
        ) {
            override val alertName: String = "ShareLockedBlockedAlert"
        }

    /**
     * Same shape as ShareLockedBlockedAlert, with a different title.
     */
    class InfoBarrierBlockedAlert
        (
            isCancelable: Boolean = true,
            positiveBlock: (() -> Unit),
        ) : ShareOutBlockedAlertState(
            titleRes = R.string.zm_unable_to_share_in_meeting_msg_93170,
            isCancelable = isCancelable,
            positiveBlock = positiveBlock,
        ) {
            override val alertName: String = "InfoBarrierBlockedAlert"
        }

    /**
     * Same shape as ShareLockedBlockedAlert, with a different title.
     */
    class OthersSharingBlockedAlert
        (
            isCancelable: Boolean = true,
            positiveBlock: (() -> Unit),
        ) : ShareOutBlockedAlertState(
            titleRes = R.string.zm_alert_other_is_sharing,
            isCancelable = isCancelable,
            positiveBlock = positiveBlock,
        ) {
            override val alertName: String = "OthersSharingBlockedAlert"
        }

    /**
     * No callbacks are passed, so both blocks stay null and only the title and flags matter.
     */
    class MainSessionShareSourceBlockedAlert
        (
            isCancelable: Boolean = true,
        ) : ShareOutBlockedAlertState(
            titleRes = R.string.zm_alert_other_from_main_session_is_sharing_222609,
            isCancelable = isCancelable,
        ) {
            override val alertName: String = "MainSessionShareSourceBlockedAlert"
        }

    /**
     * Adds a fixed message under the title, and both callbacks stay null.
     */
    class GrabWhenReachMaximumBlockedAlert
        (
            isCancelable: Boolean = true,
        ) : ShareOutBlockedAlertState(
            titleRes = R.string.zm_alert_reached_max_title_329734,
            messageRes = R.string.zm_alert_reached_max_tip_329734,
            isCancelable = isCancelable,
        ) {
            override val alertName: String = "GrabWhenReachMaximunBlockedAlert"
        }

    /**
     * afterSendingShareInterrupted picks the texts: true gives the stopped title plus the stopped
     * description, and false gives the plain title with a null message.
     */
    class ExternalLimitBlockedAlert
        (
            afterSendingShareInterrupted: Boolean,
            isCancelable: Boolean = true,
            positiveBlock: (() -> Unit),
        ) : ShareOutBlockedAlertState(
            titleRes = if (afterSendingShareInterrupted)
                R.string.zm_disabled_by_external_limit_stopped_title_284985
            else
                R.string.zm_disabled_by_external_limit_title_284985,
            messageRes = if (afterSendingShareInterrupted)
                R.string.zm_disabled_by_external_limit_stopped_desc_284985
            else
                null,
            isCancelable = isCancelable,
            positiveBlock = positiveBlock,
        ) {
            // Exposes the name as a constant so it can be compared without an instance.
            companion object {
                const val ALERT_NAME = "ExternalLimitBlockedAlert"
            }

            override val alertName: String = ALERT_NAME
        }

    /**
     * isViewingPureComputerAudio stays readable after construction and picks the message and
     * positive label: true gives the pure-audio message with a continue button, and false gives
     * the other-sharing message with OK. The negative callback is required, while the positive one
     * may be null.
     */
    class GrabOtherShareBlockedAlert
        (
            val isViewingPureComputerAudio: Boolean,
            isCancelable: Boolean = true,
            positiveBlock: (() -> Unit)? = null,
            negativeBlcok: (() -> Unit),
        ) : ShareOutBlockedAlertState(
            titleRes = R.string.zm_title_start_share,
            messageRes = if (isViewingPureComputerAudio)
                R.string.zm_alert_grab_pure_audio_share_41468
            else
                R.string.zm_alert_grab_otherSharing,
            isCancelable = isCancelable,
            positiveButtonRes = if (isViewingPureComputerAudio)
                R.string.zm_btn_continue
            else
                R.string.zm_btn_ok,
            positiveBlock = positiveBlock,
            negativeBlcok = negativeBlcok,
            shouldDismissActionSheet = false,
            shouldShowNegativeButton = true,
        ) {
            override val alertName: String = "GrabOtherShareBlockedAlert"
        }
}
