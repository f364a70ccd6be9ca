package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy

import us.zoom.common.meeting.render.ZmKeySessionDelegate
import us.zoom.common.meeting.render.units.BaseMeetingRenderUnit
import us.zoom.common.render.units.RenderUnitArea
import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider

/**
 * A unit of the viewer drawn again on demand and moved to a position: seekTo takes the position
 * packed as x in the high and y in the low 32 bits.
 */
class BaseUnitsProxy : BaseRenderSessionProxy<BaseMeetingRenderUnit>(), PresentModeProvider.TimedRenderSession {

    override fun createUnit(groupIndex: Int, width: Int, height: Int): BaseMeetingRenderUnit =
        object : BaseMeetingRenderUnit(false, groupIndex, width, height, ZmKeySessionDelegate()) {}

    override fun start() {
        val unit = unit ?: return
        unit.startExtensions()
        unit.updateUnit()
    }

    override fun seekTo(seekXy: Long) {
        val area = currentArea() ?: return
        updateArea(RenderUnitArea((seekXy shr 32).toInt(), seekXy.toInt(), area.width, area.height))
    }
}
