/*
 * Holds the paging state and the list of video streams for a gallery Compose page, and exposes
 * them as read-only StateFlows. onPrepare builds the render list from the SDK's filtered users,
 * then registers a conf sink that rebuilds the list when a matching conf change arrives; onClear
 * unregisters that sink. The gallery view reports the page count through onPageCountChanged, which
 * also clamps the index. The prev and next clicks move the index one step, only within
 * 0..pageCount-1.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.controller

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

class GalleryPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmGalleryPageController"
    }

    /**
     * Zero-based index. Before any count is reported, it is 0 and there is one page.
     */
    private val _pageIndex = MutableStateFlow(0)
    val pageIndex: StateFlow<Int> = _pageIndex

    private val _pageCount = MutableStateFlow(1)
    val pageCount: StateFlow<Int> = _pageCount

    private val _renderList = MutableStateFlow(emptyList<VideoStreamID>())
    val renderList: StateFlow<List<VideoStreamID>> = _renderList

    // Refreshes the render list only when the change concerns the gallery's conf instance
    private val mSink = object : UniversalUiConfSink {
        override fun onConfInfoChanged(confInfo: ConfInstInfo) {
            // These arguments match the ones in onPrepare, so the equals check only passes for the
            // instance the list was built from.
            val info = sdk.getMeetingContainer().confInst.newConfInstInfo(9, 0xffff)
            if (info == confInfo) {
                updateRenderList(info)
            }
        }
    }

    override val context: Context get() = appContext

    override fun onClear() {
        super.onClear()
        sdk.getConfContainer().getLayoutUniversalUiSink().unobserve(mSink)
    }

    override fun onPrepare() {
        super.onPrepare()
        // The list is filled before the sink is observed, so renderList has data even if no change
        // event ever arrives.
        val info = sdk.getMeetingContainer().confInst.newConfInstInfo(9, 0xffff)
        updateRenderList(info)
        sdk.getConfContainer().getLayoutUniversalUiSink().observe(mSink)
    }

    private fun updateRenderList(info: ConfInstInfo) {
        val users = sdk.getMeetingContainer().universalUICtrl.userListProvider.getFilteredUsers(
            info,
            true,
            true,
            emptyList()
        )
        // Each filtered user becomes one VideoStreamID, in provider order. An empty result clears
        // the gallery.
        val list = users.map {
            VideoStreamID(it.confInstInfo, it.userID)
        }
        _renderList.value = list
    }

    /**
     * The index is clamped to the new last page. For example, index 4 with a new count of 3
     * becomes 2. A count of 0 sets the index to -1, and the page then shows nothing.
     */
    fun onPageCountChanged(pageCount: Int) {
        LogHelper.info(
            TAG,
            "onGalleryPageCountChanged called, pageCount=$pageCount"
        )
        _pageCount.value = pageCount
        if (_pageIndex.value > pageCount - 1) {
            _pageIndex.value = pageCount - 1
        }
    }

    fun clickPrevPage() {
        val index = _pageIndex.value
        val next = index - 1
        // On page 0 the click is ignored, so this never pushes the index below 0.
        if (index > 0) {
            LogHelper.info(
                TAG,
                "onClickPrevPage called, $index-->$next"
            )
            _pageIndex.value = next
        }
    }

    fun clickNextPage() {
        val index = _pageIndex.value
        val next = index + 1
        // For example, with pageCount 3, index 1 moves to 2, and index 2 stays at 2.
        if (index < _pageCount.value - 1) {
            LogHelper.info(
                TAG,
                "onClickNextPage called, $index-->$next"
            )
            _pageIndex.value = next
        }
    }
}
