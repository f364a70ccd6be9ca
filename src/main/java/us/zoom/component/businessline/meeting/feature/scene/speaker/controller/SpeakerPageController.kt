/*
 * Holds the speaker page's state as read-only state flows: the speaker stream, the list of streams
 * for the strip, and the strip's page count and index. onPrepare builds the current conference
 * info, fills the speaker and the list from it, and then registers a sink; onClear unregisters
 * that same sink. The sink refreshes both flows only for changes to the current conference info.
 * Paging follows the page count reported by the strip and the prev/next clicks. The page index is
 * kept from going past pageCount - 1.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.render.VideoStreamID
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiConfSink
import us.zoom.core.helper.LogHelper

class SpeakerPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {
    companion object {
        private const val TAG = "ZmSpeakerPageController"
        /**
         * User ID used for the speaker stream when the layout type isn't 2 or no active user is
         * returned.
         */
        private const val DEFAULT_ID = 1L
    }

    private val _userList: MutableStateFlow<List<VideoStreamID>> = MutableStateFlow(emptyList())
    val userList: StateFlow<List<VideoStreamID>>
        get() = _userList

    private val _speaker: MutableStateFlow<VideoStreamID?> = MutableStateFlow(null)
    val speaker: StateFlow<VideoStreamID?>
        get() = _speaker

    private val _pageCount = MutableStateFlow(1)
    val pageCount: StateFlow<Int>
        get() = _pageCount

    private val _pageIndex = MutableStateFlow(0)
    val pageIndex: StateFlow<Int>
        get() = _pageIndex

    override val context: Context get() = appCtx

    override fun onPrepare() {
        super.onPrepare()
        // Both flows are filled before the sink is registered, so they hold current values even if
        // no change event ever arrives.
        val currentConfInfo = sdk.getMeetingContainer().confInst.newConfInstInfo(9, 65535)
        updateActiveSpeaker(currentConfInfo)
        updateUserList(currentConfInfo)
        // meetingObserver is a property, so it is set at construction and is already non-null here
        // even though it is declared below. onClear passes the same instance to unobserve.
        sdk.getConfContainer().getLayoutUniversalUiSink().observe(meetingObserver)
    }

    override fun onClear() {
        super.onClear()
        sdk.getConfContainer().getLayoutUniversalUiSink().unobserve(meetingObserver)
    }

    private fun updateActiveSpeaker(confInfo: ConfInstInfo) {
        val viewMode = sdk.getMeetingContainer().confInst.getConfController().getLayoutType(confInfo);
        // Only layout type 2 asks for the active user. Every other type, and a null active user,
        // falls back to DEFAULT_ID.
        val vsid = if (viewMode == 2) {
            val userInfo =
                sdk.getMeetingContainer().user.userList.getActiveUser(confInfo)
            VideoStreamID(confInfo, userInfo?.userID ?: DEFAULT_ID)
        } else {
            VideoStreamID(confInfo, DEFAULT_ID)
        }
        _speaker.value = vsid
    }

    private fun updateUserList(confInfo: ConfInstInfo) {
        val userInfoList = sdk.getMeetingContainer().universalUICtrl.userListProvider.getFilteredUsers(confInfo, true, true, emptyList())
        // No strip for up to one user; with two users only the first one is shown
        _userList.value = when (userInfoList.size) {
            0, 1 -> emptyList()
            2 -> userInfoList[0].let { listOf(VideoStreamID(it.confInstInfo, it.userID)) }
            else -> userInfoList.map { VideoStreamID(it.confInstInfo, it.userID) }
        }
    }

    // 观察会议中的事件
    private val meetingObserver: UniversalUiConfSink = object : UniversalUiConfSink {
        override fun onConfInfoChanged(confInstInfo: ConfInstInfo) {
            val currentConfInfo = sdk.getMeetingContainer().confInst.newConfInstInfo(9, 65535)
            // The conference info is rebuilt with the same arguments as in onPrepare. Events whose
            // info is not equal to it are ignored.
            if (currentConfInfo == confInstInfo) {
                updateActiveSpeaker(currentConfInfo)
                updateUserList(currentConfInfo)
            }
        }
    }

    fun onStripePageCountChanged(pageCount: Int) {
        LogHelper.log(TAG, "onStripePageCountChanged called, pageCount=$pageCount")
        _pageCount.value = pageCount
        // Pulls the index back when the count shrinks. For example, index 4 with a new count of 3
        // becomes 2, while index 1 stays.
        if (_pageIndex.value > _pageCount.value - 1) {
            _pageIndex.value = _pageCount.value - 1
        }
    }

    fun onClickPrevPage() {
        val oldValue = _pageIndex.value
        // On page 0 the click does nothing and logs nothing.
        if (oldValue > 0) {
            val newValue = oldValue - 1
            LogHelper.log(TAG, "onClickPrevPage called, $oldValue-->$newValue")
            _pageIndex.value = newValue
        }
    }

    fun onClickNextPage() {
        val oldValue = _pageIndex.value
        // The upper bound is pageCount - 1. With 3 pages, index 2 stays where it is.
        if (oldValue < _pageCount.value - 1) {
            val newValue = oldValue + 1
            LogHelper.log(TAG, "onClickNextPage called, $oldValue-->$newValue")
            _pageIndex.value = newValue
        }
    }
}
