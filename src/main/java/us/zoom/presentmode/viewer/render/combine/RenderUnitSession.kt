package us.zoom.presentmode.viewer.render.combine

import us.zoom.common.render.units.RenderUnit

/**
 * A render session of the host that draws through one of its render units; the viewer reaches the
 * unit through it to lay out what covers the unit.
 */
interface RenderUnitSession {
    /** The unit the session draws with; null while it has none. */
    fun getRenderUnit(): RenderUnit?
}
