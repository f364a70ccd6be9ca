package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy

import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.proxy.RenderViewHolder
import us.zoom.common.render.units.RenderUnit
import us.zoom.common.render.units.RenderUnitArea
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider
import us.zoom.presentmode.viewer.render.combine.RenderUnitSession
import us.zoom.presentmode.viewer.render.data.RenderUnitId

/**
 * A render session of the present-mode viewer drawn by one unit of the viewer's render view: the
 * unit is made when the view is attached and laid out on the areas the viewer gives.
 */
abstract class BaseRenderSessionProxy<U : ZmBaseRenderUnit> : PresentModeProvider.RenderSessionBase,
    RenderViewHolder<PresentViewerRenderView>, RenderUnitSession {
    private var renderView: PresentViewerRenderView? = null
    protected var unit: U? = null
        private set
    protected var confInstType = 0
        private set
    protected var sourceId = RenderUnitId.UNSET_SOURCE_ID
        private set
    private var area: RenderUnitArea? = null

    protected abstract fun createUnit(groupIndex: Int, width: Int, height: Int): U

    /** Shows the source of the last state in the unit. */
    protected open fun onStateUpdated(unit: U) {
        unit.updateUnit()
    }

    override fun getView(): PresentViewerRenderView? = renderView

    override fun setView(view: PresentViewerRenderView?) {
        if (renderView === view) {
            return
        }
        unit?.let { renderView?.removeRenderUnit(it) }
        unit = null
        renderView = view
        unit = view?.addRenderUnit(area) { groupIndex, width, height -> createUnit(groupIndex, width, height) }
        unit?.let { onStateUpdated(it) }
    }

    override fun getRenderUnit(): RenderUnit? = unit

    override fun updateState(shareId: Int, index: Long, isScheduledAuto: Boolean) {
        confInstType = shareId
        sourceId = index
        unit?.let { onStateUpdated(it) }
    }

    /** Lays the unit out on the given areas; the result tells whether the unit is drawing. */
    override fun renderFrame(
        buffer: Any?, index: Int, rotationFlag: Int, frameFlag: Int, isScreenCap: Boolean,
        shareAreaFlag: Pair<Int, Int>?, mergeAreaFlag: Pair<Int, Int>?, displayAreaFlag: Pair<Int, Int>?
    ): Any {
        updateAreas(shareAreaFlag, mergeAreaFlag, displayAreaFlag, false)
        return unit?.isInRunning == true
    }

    /** screenSize: the view's size; unitSize and offSet: the unit's size and place in it. */
    override fun updateAreas(
        screenSize: Pair<Int, Int>?,
        unitSize: Pair<Int, Int>?,
        offSet: Pair<Int, Int>?,
        isBgTransparent: Boolean
    ) {
        screenSize?.let { unit?.associatedSurfaceSizeChanged(it.first, it.second) }
        if (unitSize != null) {
            updateArea(RenderUnitArea(offSet?.first ?: 0, offSet?.second ?: 0, unitSize.first, unitSize.second))
        }
        unit?.setRemoveRendererBackground(isBgTransparent)
    }

    protected fun updateArea(newArea: RenderUnitArea) {
        area = newArea
        unit?.updateRenderInfo(newArea)
    }

    protected fun currentArea(): RenderUnitArea? = area ?: unit?.renderUnitArea

    /** A client turning presenter clears what the unit showed. */
    override fun stopRunning(isPresent: Boolean) {
        unit?.stopRunning(isPresent)
    }

    override fun release() {
        unit?.let { renderView?.removeRenderUnit(it) }
        unit = null
        renderView = null
    }
}
