/*
 * Base contract for share views: attach, detach, apply render operations and clear.
 */
package us.zoom.meeting.share.controller.viewproxy

import us.zoom.common.render.RenderOperation

interface ViewProxy {
    fun detach()
    fun attach()
    fun applyRenderOps(ops: List<RenderOperation<*>>)
    fun clearRender(clearRender: Boolean)
}
