/*
 * Holds an ordered list of user stream render units with no duplicates and passes each
 * MeetingRenderBase callback on to all of them. Callers add and remove units, and render session
 * proxies find a unit by user id through renderUnits. Each override loops over a copy, so a unit
 * that adds or removes units while handling an event does not disturb the loop.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.presentviewer.combine

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import com.belrozo.videobox.conference.model.data.ConfUserListInfo
import com.belrozo.videobox.conference.model.data.ZmRenderChangeEvent
import us.zoom.common.meeting.render.MeetingRenderBase
import us.zoom.common.meeting.render.units.UserStreamRenderUnit

/**
 * The user video render units the present-mode viewer shows; each meeting event handed to the
 * combine reaches every unit in it.
 */
class MeetingRenderUnitsCombine : MeetingRenderBase {
    /**
     * The order follows the add calls, and membership is decided by equals.
     */
    private val units = mutableListOf<UserStreamRenderUnit>()

    /** A copy of the units now in the combine, in the order they were added. */
    val renderUnits: List<UserStreamRenderUnit?>
        get() = units.toList()

    /**
     * A unit already in the list, by equals, is ignored, so adding it twice keeps one entry.
     */
    fun addRenderUnit(unit: UserStreamRenderUnit) {
        if (!units.contains(unit)) {
            units.add(unit)
        }
    }

    /**
     * Removing a unit that is not in the list does nothing.
     */
    fun removeRenderUnit(unit: UserStreamRenderUnit) {
        units.remove(unit)
    }

    /**
     * Clearing only drops the references; no unit is stopped or released here.
     */
    fun clear() {
        units.clear()
    }

    /**
     * Every forwarding override loops over the renderUnits copy in add order and skips nulls with
     * a safe call.
     */
    override fun onFocusModeChanged() = renderUnits.forEach { it?.onFocusModeChanged() }

    override fun onAvatarPermissionChanged() = renderUnits.forEach { it?.onAvatarPermissionChanged() }

    /**
     * Every unit receives the same ActiveVideoInfo object.
     */
    override fun onNameChanged(activeVideoInfo: ActiveVideoInfo) = renderUnits.forEach { it?.onNameChanged(activeVideoInfo) }

    override fun onSkintoneChanged(activeVideoInfo: ActiveVideoInfo) = renderUnits.forEach { it?.onSkintoneChanged(activeVideoInfo) }

    override fun onNameTagChanged(activeVideoInfo: ActiveVideoInfo) = renderUnits.forEach { it?.onNameTagChanged(activeVideoInfo) }

    override fun onAudioStatusChanged() = renderUnits.forEach { it?.onAudioStatusChanged() }

    override fun onRenderEventChanged(event: ZmRenderChangeEvent) = renderUnits.forEach { it?.onRenderEventChanged(event) }

    override fun onNetworkStatusChanged() = renderUnits.forEach { it?.onNetworkStatusChanged() }

    override fun onNetworkStatusChanged(userListInfo: ConfUserListInfo) = renderUnits.forEach { it?.onNetworkStatusChanged(userListInfo) }

    override fun onAttentionWhitelistChanged() = renderUnits.forEach { it?.onAttentionWhitelistChanged() }

    override fun onActiveVideoChanged() = renderUnits.forEach { it?.onActiveVideoChanged() }

    override fun onWatermarkStatusChanged() = renderUnits.forEach { it?.onWatermarkStatusChanged() }

    override fun onSpotlightStatusChanged() = renderUnits.forEach { it?.onSpotlightStatusChanged() }

    override fun onNetworkRestrictionModeChanged() = renderUnits.forEach { it?.onNetworkRestrictionModeChanged() }
}
