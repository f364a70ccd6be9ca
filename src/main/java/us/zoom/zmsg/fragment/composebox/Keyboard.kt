/*
 * ComposeEvent payload that carries whether the input is focused.
 */
package us.zoom.zmsg.fragment.composebox

internal data class Keyboard(
    val focused: Boolean
) : ComposeEvent
