/*
 * A ComposeEvent payload with one flag, disallowControlActivityTouch, compared by value.
 */
package us.zoom.zmsg.fragment.composebox

data class UpdatePanel(val disallowControlActivityTouch: Boolean) : ComposeEvent
