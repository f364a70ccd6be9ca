/*
 * Declares one shared integer constant, DEFAULT_VALUE, and holds no state.
 */
package us.zoom.zmsg.view.constants

object TextViewConstants {
    const val DEFAULT_VALUE: Int = 3
}
