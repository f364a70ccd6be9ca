/*
 * Contract with one parameterless refresh call that returns nothing.
 */
package app.ui.contracts

interface Refreshable {
    fun refresh()
}
