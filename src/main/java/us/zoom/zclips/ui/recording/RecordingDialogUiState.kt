/*
 * Holds which recording-page dialogs are shown, plus the general error dialog's retry flag and
 * message, as one immutable value. Every flag defaults to false and the message to empty.
 */
package us.zoom.zclips.ui.recording

data class RecordingDialogUiState(
    val showFinishDialog: Boolean = false,
    val showRestartDialog: Boolean = false,
    val showCancelDialog: Boolean = false,
    val showSkipUploadingDialog: Boolean = false,
    val showUploadFailDialog: Boolean = false,
    val showGeneralErrorDialog: Boolean = false,
    val canGeneralErrorDialogRetry: Boolean = false,
    val generalErrorDialogMessage: String = "",
) {
    /**
     * The printed label is ZClipsRecordingDialogUIState, not the class name, so logs show that
     * name.
     */
    override fun toString(): String =
        "ZClipsRecordingDialogUIState(showFinishDialog=$showFinishDialog, showRestartDialog=$showRestartDialog" +
            ", showCancelDialog=$showCancelDialog, showSkipUploadingDialog=$showSkipUploadingDialog" +
            ", showUploadFailDialog=$showUploadFailDialog, showGeneralErrorDialog=$showGeneralErrorDialog" +
            ", canGeneralErrorDialogRetry=$canGeneralErrorDialogRetry" +
            ", generalErrorDialogMessage=$generalErrorDialogMessage)"
}
