package app.meeting

import app.model.ResultStatus

/**
 * Interface for handling meeting join callbacks and state transitions.
 */
interface MeetingJoinCallback {
    /**
     * Called when the meeting join process begins.
     */
    fun onJoinStarted()

    /**
     * Called when the meeting join process completes successfully.
     */
    fun onJoinSucceeded()

    /**
     * Called when the meeting join process is cancelled.
     */
    fun onJoinCancelled()

    /**
     * Called when a meeting error occurs during the join process.
     * @param meetingErrorNum The meeting error number if available.
     */
    fun onMeetingError(meetingErrorNum: Int?)

    /**
     * Called when a retry is requested.
     */
    fun onRetryRequested()

    /**
     * Called when an error code is received.
     * @param errorCode The error code received.
     */
    fun onErrorCode(errorCode: Int)

    /**
     * Triggers ID/password verification before proceeding with the join action.
     * @param onSuccess Callback to execute once verification is successful.
     */
    fun verifyMeetingIdAndPassword(onSuccess: (() -> Unit)? = null)

    /**
     * Shows an error dialog.
     * @param error The result status containing error details.
     * @param title The title for the error dialog.
     */
    fun showErrorDialog(error: ResultStatus?, title: String?)
}
