/*
 * Declares a module-internal callback type with one no-argument fire action.
 */
package app.office.ui

internal interface Trigger {
    fun fire()
}
