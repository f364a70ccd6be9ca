/*
 * Single-entry drawable state sets for the checkable and checked states.
 */
package us.zoom.prism.common

object CheckStateAttributes {
    val CHECKABLE_STATE_SET: IntArray = intArrayOf(android.R.attr.state_checkable)

    val CHECKED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_checked)
}
