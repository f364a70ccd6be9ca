package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy

import android.content.Context
import com.belrozo.videobox.view.video.VideoRenderer
import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider

/**
 * The present-mode viewer's renderer: the viewer's render view, run, paused and released as the
 * viewer asks.
 */
class RendererProxy(
    delegate: PresentModeProvider.PresentControlListener,
    context: Context
) : PresentModeProvider.Renderer {
    private val renderView = PresentViewerRenderView(context, delegate).apply {
        init(context, VideoRenderer.Type.PresentModeViewer, false)
    }

    override fun start() {
        renderView.startRunning()
    }

    override fun pause() {
        renderView.stopRunning(false)
    }

    /** A client turning presenter clears what it showed as a viewer. */
    override fun stopRunning(isPresent: Boolean) {
        renderView.stopRunning(isPresent)
    }

    override fun release() {
        renderView.release()
    }

    override fun getView(): Any = renderView
}
