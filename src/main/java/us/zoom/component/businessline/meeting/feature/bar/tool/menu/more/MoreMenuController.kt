/*
 * Builds the entries for the overflow menu and carries out their actions. The list is built once,
 * when the controller is constructed, and is exposed read-only as a StateFlow that MoreMenu
 * collects. Each entry's onClick points back at a private handler in this class. The only entry
 * buildItems can add is the disconnect-audio item, so the list may be empty.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.more

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.feature.bar.tool.controller.ZmToolbarPageController
import us.zoom.component.businessline.meeting.utils.AudioStatusUtils
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

class MoreMenuController(
    private val sdk: MeetingSdkApi,
    private val appCtx: Context,
    private val baseController: ZmToolbarPageController,
) {
    /**
     * Filled from buildItems() during construction, and nothing in this class assigns it later.
     */
    private val itemsState = MutableStateFlow(buildItems())
    val items: StateFlow<List<MoreMenuItem>> = itemsState

    fun buildItems(): List<MoreMenuItem> {
        val items = ArrayList<MoreMenuItem>()
        getLeaveAudioItem()?.let {
            items.add(it)
        }
        return items
    }

    // Only offered when the audio can currently be disconnected.
    private fun getLeaveAudioItem(): MoreMenuItem? {
        if (!AudioStatusUtils.isNotPhoneAudio()) {
            return null
        }
        return MoreMenuItem(
            tag = LEAVE_AUDIO_TAG,
            iconId = R.drawable.icon_toolbar_disconnect_audio,
            nameId = R.string.zm_mi_disconnect_audio,
            onClick = ::onClickDisconnectAudio
        )
    }

    /**
     * Looks up the current conference instance and, if there is one, turns its audio session off.
     * If there is no instance, the SDK call is skipped but the toolbar is still refreshed.
     */
    private fun onClickDisconnectAudio() {
        LogHelper.e(TAG, "onClickDisconnectAudio called")
        sdk.getMeetingContainer().confInst.getCurrentConfInstInfo()?.let {
            sdk.getMeetingContainer().audioService.getAudioApi().turnOnOffAudioSession(it, false)
        }
        baseController.updateToolbar()
    }

    companion object {
        private const val TAG = "MoreMenuController"
        /**
         * Tag given to the disconnect-audio entry.
         */
        private const val LEAVE_AUDIO_TAG = "btn_leave_audio"
    }
}
