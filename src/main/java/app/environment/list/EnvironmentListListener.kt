/*
 * Callback contract with two no-argument events, onEnvironmentSelected and onClose, neither
 * returning a value.
 */
package app.environment.list

interface EnvironmentListListener {
    fun onEnvironmentSelected()

    fun onClose()
}
