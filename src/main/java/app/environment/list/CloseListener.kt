/*
 * Callback contract for a single close event, taking no arguments and returning nothing.
 */
package app.environment.list

interface CloseListener {
    fun onClose()
}
