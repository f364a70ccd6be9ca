package registration.ui

/**
 * A registration screen that takes the back key itself; the registration activity then leaves
 * back and up navigation to it.
 */
interface BackPressHandler {
    fun onBackPressed()
}
