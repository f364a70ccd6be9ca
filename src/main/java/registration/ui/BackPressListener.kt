/*
 * Declares two no-argument callbacks, one for back presses, one for dismiss requests.
 */
package registration.ui

interface BackPressListener {
    fun onBackPressed()
    fun onDismissRequest()
}
