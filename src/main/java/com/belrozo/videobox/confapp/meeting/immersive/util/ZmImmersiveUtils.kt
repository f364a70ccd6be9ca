package com.belrozo.videobox.confapp.meeting.immersive.util

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.meeting.immersive.share.ImmersiveShareHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo

/**
 * Immersive-scene lookups on the current meeting instance.
 */
object ZmImmersiveUtils {

    /**
     * The ids of the share sources that sit in a small group of the immersive scene, in the
     * order the meeting lists its subscribable shares; empty when there is no share list.
     */
    @JvmStatic
    fun getImmersiveShareSourceId(): List<Long> {
        val info = ConfInstMgr.getInstance().currentConfInstType.toConfInstInfo()
        val data = MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareStateManager()
            .getShareStateData(info) ?: return emptyList()
        val list = try {
            ConfAppProtos.ShareSourceBriefInfoList.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            return emptyList()
        }
        val sources = ImmersiveShareHelper.from(MeetingSdkManager.instance)
        return list.infosList.map { it.shareSourceId }.filter { sources.isShareInSmallGroup(info, it) }
    }

    /**
     * The immersive view's spoken description names no toolbar state while the meeting keeps its
     * toolbar always shown.
     */
    @JvmStatic
    fun useGenericDescription(): Boolean {
        return com.belrozo.videobox.utils.PolicyUtils.isMeetingToolbarAlwaysShown()
    }
}
