/*
 * The screen operations that meeting and presentation code calls, implemented here by
 * PresentationController.
 */
package app.presentation

interface PresentationView {
    fun canProceed(): Boolean
    fun showPresentationEnded()
    fun onPresentationChanged()
    fun showMeetingEnded()
    fun showSharedDialogWhenReady()
    fun hasPendingDialog(): Boolean
    fun showErrorMessage(message: String?, title: String?)
}
