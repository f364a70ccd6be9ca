package us.zoom.uicommon.interfaces

/**
 * Moves and zooms a shared view: each action has a can-query that tells whether it would have an
 * effect now, so a control panel can enable its buttons and forward only allowed actions.
 */
interface ShareControl {
    fun canUp(): Boolean
    fun canDown(): Boolean
    fun canLeft(): Boolean
    fun canRight(): Boolean
    fun canZoomIn(): Boolean
    fun canZoomOut(): Boolean

    fun up()
    fun down()
    fun left()
    fun right()
    fun zoomIn()
    fun zoomOut()
}
