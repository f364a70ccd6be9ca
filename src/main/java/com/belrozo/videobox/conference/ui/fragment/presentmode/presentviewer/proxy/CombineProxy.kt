/*
 * Acts as a passive render session that owns no unit: each call finds, in the shared combine, the
 * first unit whose userId equals the source id last given to updateState. updateState records the
 * share id and user id and starts that unit if it is not running. renderFrame and updateAreas size
 * and place the unit, and stopRunning and release act on it. While no unit matches, every call
 * does nothing and renderFrame returns false.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.proxy

import com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.combine.MeetingRenderUnitsCombine
import us.zoom.common.meeting.render.units.UserStreamRenderUnit
import us.zoom.common.render.units.RenderUnit
import us.zoom.common.render.units.RenderUnitArea
import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider
import us.zoom.presentmode.viewer.render.combine.RenderUnitSession
import us.zoom.presentmode.viewer.render.data.RenderUnitId

/**
 * A user's video in the viewer, drawn by that user's unit in the meeting's render units combine
 * (the state's source is the user), which the meeting's events keep up to date.
 */
class CombineProxy(private val combine: MeetingRenderUnitsCombine) : PresentModeProvider.PassiveRenderSession,
    RenderUnitSession {
    /**
     * The last share id from updateState, passed to startRunning.
     */
    private var confInstType = 0
    /**
     * Until updateState sets it, lookups compare against the unset id.
     */
    private var userId = RenderUnitId.UNSET_SOURCE_ID

    /**
     * The combine is searched on every call, so a unit added later is picked up; if two units
     * share a userId, the first one wins.
     */
    private fun findUnit(): UserStreamRenderUnit? = combine.renderUnits.firstOrNull { it?.userId == userId }

    override fun getRenderUnit(): RenderUnit? = findUnit()

    override fun updateState(shareId: Int, index: Long, isScheduledAuto: Boolean) {
        confInstType = shareId
        userId = index
        val unit = findUnit() ?: return
        // A unit that is already running is not restarted, so a later updateState with a new share
        // id leaves it on its old one.
        if (!unit.isInRunning) {
            // The stream id comes from the unit itself; only the conf type and the user change.
            unit.startRunning(confInstType, unit.streamId, userId)
        }
    }

    override fun renderFrame(
        buffer: Any?, index: Int, rotationFlag: Int, frameFlag: Int, isScreenCap: Boolean,
        shareAreaFlag: Pair<Int, Int>?, mergeAreaFlag: Pair<Int, Int>?, displayAreaFlag: Pair<Int, Int>?
    ): Any {
        // The three area pairs are reused as screen size, unit size and offset; the result is true
        // only while a matching unit runs.
        updateAreas(shareAreaFlag, mergeAreaFlag, displayAreaFlag, false)
        return findUnit()?.isInRunning == true
    }

    override fun updateAreas(
        screenSize: Pair<Int, Int>?,
        unitSize: Pair<Int, Int>?,
        offSet: Pair<Int, Int>?,
        isBgTransparent: Boolean
    ) {
        val unit = findUnit() ?: return
        screenSize?.let { unit.associatedSurfaceSizeChanged(it.first, it.second) }
        if (unitSize != null) {
            // A missing offset counts as (0,0): unit size (320,180) with no offset gives a 320x180
            // area at the top left corner.
            unit.updateRenderInfo(RenderUnitArea(offSet?.first ?: 0, offSet?.second ?: 0, unitSize.first, unitSize.second))
        }
        unit.setRemoveRendererBackground(isBgTransparent)
    }

    override fun stopRunning(isPresent: Boolean) {
        findUnit()?.stopRunning(isPresent)
    }

    /**
     * The unit is released and then removed from the combine, so later lookups no longer find it.
     */
    override fun release() {
        val unit = findUnit() ?: return
        unit.release()
        combine.removeRenderUnit(unit)
    }
}
