/*
 * Base for meeting render units that can move to another conference instance. updateConfInstInfo
 * rejects a destroyed unit or invalid info, and treats equal info as success. Otherwise it stops
 * rendering and asks a MeetingSessionRenderDelegate session to transform the unit. On success it
 * stores the new info and re-applies the saved display settings.
 */
package us.zoom.component.businessline.meeting.render

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.common.render.BaseRenderer
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

abstract class BaseMeetingRenderUnit(
    isKeyUnit: Boolean,
    needPostProcess: Boolean,
    renderUnitIndex: Int,
    session: BaseRenderer
): ZmBaseRenderUnit(isKeyUnit,
    needPostProcess,
    0,
    renderUnitIndex,
    0,
    0,
    session) {

    companion object {
        private const val BASE_RENDER_UNIT_NAME = "ZmBaseMeetingRenderUnit"
    }

    /**
     * Starts from the meeting API's instance info, read when the unit is constructed.
     */
    var confInstInfo: ConfInstInfo = PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager.instance)

    fun updateConfInstInfo(newConfInstInfo: ConfInstInfo): Boolean {
        if (this.mRenderInfo == 0L) {
            // render unit is destroyed.
            return false
        }
        if (!newConfInstInfo.isValid()) {
            return false
        }
        if (confInstInfo == newConfInstInfo) {
            return true
        }

        // stop running before transforming the session.
        this.stopRunning(true)

        var result = false
        // With any other session type the result stays false, and the unit has already been
        // stopped by this point.
        if (this.mSession is MeetingSessionRenderDelegate) {
            result = (this.mSession as MeetingSessionRenderDelegate).instTransform(this, newConfInstInfo)
        }

        if (result) {
            confInstInfo = newConfInstInfo;
            // reset the render info from the last running state.
            setAspectMode(mAspectMode)
            setBackgroundColor(mBgColor)
            setRemoveRendererBackground(mEnableRemoveBg)
            setRoundCorner(mRoundCornerRadius)
        }
        return result
    }
}
