/*
 * Webinar and host-role checks. Two checks read conference status from the shared
 * MeetingSdkManager instance, using a meeting API handle from PersonalMeetingApiHelper and looking
 * it up again on every call. The simulive check instead forwards its question over the PT sender
 * channel from BLCoreMgr's messenger provider and reports false when no channel is available.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.confapp.MeetingControllerProvider
import com.belrozo.videobox.confapp.MeetingPolicyProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.blbase.blcore.BLCoreMgr
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.SerializationUtils
import us.zoom.libtools.utils.StringUtils

object WebinarUtils {
    
    /**
     * Check if the current meeting is a webinar meeting
     */
    fun isWebinarMeeting(): Boolean {
        val sdk = MeetingSdkManager.instance
        val commonView = PersonalMeetingApiHelper.getMeetingApi(sdk)
        val confStatus = sdk.getMeetingContainer().confInst.getConfStatus()
        return confStatus.isWebinar(commonView)
    }
    /**
     * Check if the current meeting host is a simulive host
     */

    fun isSimuliveHost(meetingHostId : String) : Boolean {
        // A null channel means no PT side to ask, so the method returns false without sending
        // anything.
        val iPC = BLCoreMgr.getMessengerProvider().getPTSenderChannel()
        if (iPC != null) {
            LogHelper.e(
                TAG,
                "Ask PT to query SimuliveHost"
            )
            // The query carries the Meeting business line, the QUERY_IS_SIMULIVE_HOST ordinal and
            // the host ID made safe by StringUtils.safeString and then serialized. It is sent in
            // AIDL mode with the Main thread mode, and its boolean answer is returned as is.
            return iPC.queryBooleanResult(
                IZmBusinessLine.Meeting.ordinal,
                "isSimuliveHost",
                IZmPTAwareMessage.QUERY_IS_SIMULIVE_HOST.ordinal,
                false,
                SerializationUtils.serialize(
                    StringUtils.safeString(
                        meetingHostId
                    )
                ),
                IZmBusinessLineIPCMode.AIDL.ordinal, IZmBusinessLineThreadMode.Main.ordinal
            )
        }
        return false
    }
    
    fun isWebinarAttendeeOnly(): Boolean {
        val sdk = MeetingSdkManager.instance
        val commonView = PersonalMeetingApiHelper.getMeetingApi(sdk)
        val confStatus = MeetingControllerProvider.getConfStatusProvider(sdk)
        val meetingControl = MeetingPolicyProvider.getMeetingStatusQuery(sdk)
        // Both parts must hold; a meeting that is not a webinar returns false without calling
        // isHost, because && short-circuits.
        return confStatus.isWebinar(commonView) && !meetingControl.isHost(commonView)

    }
    
    /**
     * As a compile-time constant it is usable by code earlier in the object.
     */
    private const val TAG = "ZmWebinarUtils"
}
