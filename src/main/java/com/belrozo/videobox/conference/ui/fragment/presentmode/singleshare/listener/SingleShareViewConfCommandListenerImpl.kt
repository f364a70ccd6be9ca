/*
 * Render listener for a single-user share view. Render handling comes from
 * SingleUserRenderListener, built with the view holder and TAG. A settings change only logs and
 * asks MeetingUtils3 to refresh the share settings.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.singleshare.listener

import com.belrozo.videobox.confapp.meeting.scene.share.ZmUserShareView
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.listener.SingleUserRenderListener
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.proxy.RenderViewHolder
import com.belrozo.videobox.utils.meeting.MeetingUtils3
import us.zoom.core.helper.LogHelper

class SingleShareViewConfCommandListenerImpl(private val renderViewProxy: RenderViewHolder<ZmUserShareView>) :
    SingleUserRenderListener<ZmUserShareView>(renderViewProxy, TAG), SingleShareListener {

    override fun onSettingStatusChanged() {
        LogHelper.e(TAG, "[onSettingStatusChanged]")
        // The refresh runs on every settings change, with no throttling or check of what changed.
        MeetingUtils3.refreshShareSetting(0L, true)
    }

    companion object {
        private const val TAG = "SingleShareViewConfCommandListenerImpl"
    }
}
