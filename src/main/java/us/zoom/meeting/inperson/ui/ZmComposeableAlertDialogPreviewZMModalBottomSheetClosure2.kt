package us.zoom.meeting.inperson.ui

// No-op callback used by the preview
internal object ZmComposeableAlertDialogPreviewZMModalBottomSheetClosure2 : () -> Unit {
    /**
     * A second no-op, so the preview can supply each of its callbacks separately.
     */
    override fun invoke() {}
}
