/*
 * Adapts ShareSessionViewProxy calls onto a UserThumbnailUi. Each call is forwarded one to one:
 * binding sets the user, render operations become render units, and clearing stops rendering.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.thumbnail

import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.UserThumbnailUi
import us.zoom.common.render.RenderOperation
import us.zoom.meeting.share.controller.viewproxy.ShareSessionViewProxy

class ThumbnailRenderViewProxy(private val renderViewUi: UserThumbnailUi) : ShareSessionViewProxy {
    override fun bindShare(confInstType: Int, userId: Long, streamId: Long, isShareSource: Boolean) {
        // All four binding values, isShareSource included, pass through unchanged.
        renderViewUi.setUserId(confInstType, userId, streamId, isShareSource)
    }

    override fun applyRenderOps(ops: List<RenderOperation<*>>) {
        // The operation list is handed over as it is, with no filtering.
        renderViewUi.setRenderUnits(ops)
    }

    override fun clearRender(clearRender: Boolean) {
        // The clearRender flag is passed straight to stopRender.
        renderViewUi.stopRender(clearRender)
    }

    /**
     * detach clears the renderers and attach restarts rendering, so the thumbnail renders only
     * while attached.
     */
    override fun detach() {
        renderViewUi.clearRenderers()
    }

    override fun attach() {
        renderViewUi.restartRender()
    }
}
