/*
 * Gives the present-mode module its renderer and render sessions by handing out proxy objects.
 * Each getter builds a new proxy on every call, and none of them caches an instance. Only the
 * passive session is tied to state from outside. It wraps the MeetingRenderUnitsCombine passed in
 * at construction, so every passive session built by one factory shares that single combine.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.provider

import android.content.Context

import com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.combine.MeetingRenderUnitsCombine
import com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy.BaseUnitsProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy.CombineProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy.EventProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy.LayoutProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy.RendererProxy

import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider

class PresentViewerFactory(private val activeUserUnitsCombine: MeetingRenderUnitsCombine) : PresentModeProvider {

    /**
     * Each call wraps the given listener and context in a separate RendererProxy.
     */
    override fun createRenderer(
        delegate: PresentModeProvider.PresentControlListener,
        context: Context
    ): PresentModeProvider.Renderer {
        return RendererProxy(delegate, context)
    }

    override fun getTextRenderSession(): PresentModeProvider.TextRenderSession = EventProxy()

    override fun getAreaRenderSession(): PresentModeProvider.AreaRenderSession = LayoutProxy()

    override fun getTimedRenderSession(): PresentModeProvider.TimedRenderSession = BaseUnitsProxy()

    /**
     * Every CombineProxy made here wraps the same activeUserUnitsCombine instance.
     */
    override fun getPassiveRenderSession(): PresentModeProvider.PassiveRenderSession {
        return CombineProxy(activeUserUnitsCombine)
    }


}
