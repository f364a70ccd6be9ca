/*
 * Intents that attach the share controller to a view host or detach it through Unbind. Each bind
 * variant carries a different proxy type, so a handler can tell the kind of host from the intent's
 * class.
 */
package us.zoom.meeting.share.controller.intent

import us.zoom.meeting.share.controller.viewproxy.PipShareViewProxy
import us.zoom.meeting.share.controller.viewproxy.ShareSessionViewProxy
import us.zoom.meeting.share.controller.viewproxy.ShareViewProxy
import us.zoom.meeting.share.controller.viewproxy.ViewVisibilityProxy

sealed class RenderViewHostBindIntent : ShareIntent {

    class BindRenderView(val host: ShareSessionViewProxy) : RenderViewHostBindIntent()
    class BindSurfaceView(val host: PipShareViewProxy) : RenderViewHostBindIntent()
    class BindTextureView(val host: ViewVisibilityProxy) : RenderViewHostBindIntent()
    class BindViewProxy(val host: ShareViewProxy) : RenderViewHostBindIntent()

    object Unbind : RenderViewHostBindIntent()

    /**
     * Host proxies are left out of the string.
     */
    override fun toString(): String {
        return "[RenderViewHostBindIntent]: " + javaClass.simpleName
    }
}
