package us.zoom.meeting.inperson.ui

// No-op callback used by the preview
internal object ZmComposeableAlertDialogPreviewZMModalBottomSheetClosure : () -> Unit {
    /**
     * Does nothing when invoked, so tapping in a preview has no effect.
     */
    override fun invoke() {}
}
