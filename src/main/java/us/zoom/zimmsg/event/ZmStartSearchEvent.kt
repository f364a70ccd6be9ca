/*
 * Data class around a mutable filter string; its equality and hash follow that string.
 */
package us.zoom.zimmsg.event

data class ZmStartSearchEvent(
    var filter: String
)
