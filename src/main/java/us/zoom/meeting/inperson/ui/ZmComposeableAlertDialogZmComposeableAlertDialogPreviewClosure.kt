package us.zoom.meeting.inperson.ui

// No-op dismiss callback used by the alert dialog preview
internal object ZmComposeableAlertDialogZmComposeableAlertDialogPreviewClosure : () -> Unit {
    override fun invoke() {}
}
