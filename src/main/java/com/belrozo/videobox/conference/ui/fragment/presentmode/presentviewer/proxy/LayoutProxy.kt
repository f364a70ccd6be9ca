/*
 * Draws one share source in the area set by changeDestArea. A unit that is running on the same
 * conf type and source is left alone. Otherwise it is stopped with clearing and restarted on the
 * new source, which is also passed as the user id. It stays stopped while the source is unset.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy

import com.belrozo.videobox.confapp.meeting.scene.share.ZmUserShareRenderUnit
import us.zoom.common.render.units.RenderUnitArea
import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider
import us.zoom.presentmode.viewer.render.data.RenderUnitId

/**
 * The shared content of one share source (the state's source) in an area of the viewer's view.
 */
class LayoutProxy : BaseRenderSessionProxy<ZmUserShareRenderUnit>(), PresentModeProvider.AreaRenderSession {

    override fun createUnit(groupIndex: Int, width: Int, height: Int) = ZmUserShareRenderUnit(groupIndex, width, height)

    override fun onStateUpdated(unit: ZmUserShareRenderUnit) {
        if (unit.isInRunning && unit.confInstType == confInstType && unit.userId == sourceId) {
            return
        }
        unit.stopRunning(true)
        if (sourceId != RenderUnitId.UNSET_SOURCE_ID) {
            unit.startRunning(confInstType, sourceId, sourceId)
        }
    }

    override fun changeDestArea(width: Int, height: Int, left: Int, top: Int) {
        updateArea(RenderUnitArea(left, top, width, height))
    }
}
