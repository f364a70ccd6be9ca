package app.meetings.injection

import app.presentation.PresentationView

/**
 * Strategy for a single action applied to the post-meeting modal controller.
 *
 * The pending behavior is kept in the companion and falls back to [NoOpBehavior]
 * once it has been applied.
 */
interface PostMeetingBehavior {
    fun apply(postMeetingModalController: PresentationView)

    companion object {

        // Shared mutable state with no synchronization; whatever is assigned last before
        // showAndReset wins.
        var behavior: PostMeetingBehavior = NoOpBehavior

        /** Applies the pending behavior once, then resets it to [NoOpBehavior]. */
        fun showAndReset(postMeetingModalController: PresentationView) {
            behavior.apply(postMeetingModalController)
            // Reset after the call, so a behavior is applied at most once per assignment; if apply
            // throws, the reset is skipped and the same behavior stays pending.
            behavior = NoOpBehavior
        }
    }

    /** Does nothing. */
    object NoOpBehavior : PostMeetingBehavior {
        override fun apply(postMeetingModalController: PresentationView) { }
    }

    /**
     * Both message and title may be null and are passed through unchanged.
     */
    class MessageBehavior(val message: String?,val title: String?) : PostMeetingBehavior {
        override fun apply(postMeetingModalController: PresentationView) {
            postMeetingModalController.showErrorMessage(message, title)
        }
    }

    /** Delegates to [ConditionalBehavior]. */
    object DelegatingBehavior : PostMeetingBehavior {
        override fun apply(postMeetingModalController: PresentationView) = ConditionalBehavior.apply(
            postMeetingModalController
        )
    }

    /** Tells the controller that the presentation has ended. */
    object CloseBehavior : PostMeetingBehavior {
        override fun apply(postMeetingModalController: PresentationView) = postMeetingModalController.showPresentationEnded()
    }

    /** Shows the shared dialog when the controller can proceed; otherwise shows the
     * meeting-ended state if a dialog is pending. */
    object ConditionalBehavior : PostMeetingBehavior {
        override fun apply(postMeetingModalController: PresentationView) {
            if (postMeetingModalController.canProceed()) {
                postMeetingModalController.showSharedDialogWhenReady()
            } else {
                // When the controller cannot proceed and no dialog is pending, nothing is shown.
                if (postMeetingModalController.hasPendingDialog()) {
                    postMeetingModalController.showMeetingEnded()
                }
            }
        }
    }

    /** Invokes onPresentationChanged() and then shows the meeting-ended state. */
    object SequenceBehavior : PostMeetingBehavior {
        override fun apply(postMeetingModalController: PresentationView) {
            // Order matters here: the presentation change is reported before the meeting-ended
            // state is shown.
            postMeetingModalController.onPresentationChanged()
            postMeetingModalController.showMeetingEnded()
        }
    }
}
