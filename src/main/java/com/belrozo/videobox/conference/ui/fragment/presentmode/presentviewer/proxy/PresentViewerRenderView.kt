package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy

import android.content.Context
import us.zoom.common.meeting.render.units.ConfKeyRenderUnit
import us.zoom.common.render.units.RenderUnitArea
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.views.ZmMultipleRenderView
import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider

/**
 * The view the present-mode viewer draws in: it holds the units of the render sessions and tells
 * the viewer's listener where its surface stands and whether it renders.
 */
class PresentViewerRenderView(
    context: Context,
    private val listener: PresentModeProvider.PresentControlListener
) : ZmMultipleRenderView(context) {
    private val units = mutableListOf<ZmBaseRenderUnit>()

    /**
     * Makes a unit of this view's group with the given factory and inits it on the given area (the
     * whole view when none); null when the unit could not be inited.
     */
    fun <U : ZmBaseRenderUnit> addRenderUnit(area: RenderUnitArea?, factory: (groupIndex: Int, width: Int, height: Int) -> U): U? {
        val viewArea = glViewArea
        val unit = factory(mGroupIndex, viewArea.width, viewArea.height)
        if (!unit.init(this, area ?: viewArea, mGroupIndex, viewArea.width, viewArea.height)) {
            return null
        }
        units.add(unit)
        return unit
    }

    fun removeRenderUnit(unit: ZmBaseRenderUnit) {
        if (units.remove(unit)) {
            unit.release()
        }
    }

    override fun onGetKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit =
        ConfKeyRenderUnit(groupIndex, width, height)

    override fun onCreateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
        listener.setPosition(left, top)
        listener.setSize(glViewWidth, glViewHeight)
        listener.setVisible(true)
    }

    override fun onUpdateDrawingUnits(glViewWidth: Int, glViewHeight: Int) {
        for (unit in units) {
            unit.associatedSurfaceSizeChanged(glViewWidth, glViewHeight)
        }
        listener.setSize(glViewWidth, glViewHeight)
    }

    override fun onRunDrawingUnits() {
        listener.startRendering()
    }

    override fun onStopDrawingUnits(clearRender: Boolean) {
        for (unit in units) {
            unit.stopRunning(clearRender)
        }
        if (clearRender) listener.resetRendering() else listener.pauseRendering()
    }

    override fun onReleaseDrawingUnits() {
        for (unit in units) {
            unit.release()
        }
        units.clear()
        listener.setVisible(false)
    }
}
