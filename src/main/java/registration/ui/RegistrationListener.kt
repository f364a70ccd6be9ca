package registration.ui

/**
 * Clicks of the post-meeting sign-up screen (registration_advertisement): continue saves the
 * entered names, the help link writes to support, close leaves for the meeting app.
 */
interface RegistrationListener {
    fun onDismiss()

    fun onPrimaryAction()

    fun onSecondaryAction()
}
