/*
 * Drives the video filter page by mirroring the repository's items into a StateFlow with
 * selection, disabled and downloading flags, and by turning taps into saved selections or
 * downloads. A tap on an item whose data is not ready starts a download and keeps the item in
 * aboutToSelectItem. The effects callback, registered only while the page is active, saves that
 * item once its matching download succeeds. Every path ends in refreshItems, so the UI sees state
 * only through freshly copied lists.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.AvatarDataSource
import us.zoom.feature.videoeffects.api.CallbackDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsCallback
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.data.VideoFilterItem
import us.zoom.feature.videoeffects.data.videofilter.VideoFilterRepository
import us.zoom.feature.videoeffects.domain.VideoFilterUseCase
import us.zoom.feature.videoeffects.ui.VeGlobalState
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

class ZmVideoFilterPageController(
    val veGlobalState: VeGlobalState,
    private val veSource: VideoEffectsDataSource,
    private val avatarSource: AvatarDataSource,
    private val vfUseCase: VideoFilterUseCase,
    private val vfRepo: VideoFilterRepository,
    private val callbackDataSource: CallbackDataSource,
    private val appCtx: Context
) : ZmAbsComposePageController(), VideoEffectsCallback {

    companion object {
        private const val LOG_TAG = "ZmVideoFilterPageController"
    }

    /**
     * Starts hidden; onLoad switches it to show the None button.
     */
    private val _buttonState = MutableStateFlow<ZmVideoFilterButtonState>(ZmVideoFilterButtonState())
    val buttonState: StateFlow<ZmVideoFilterButtonState>
        get() = _buttonState

    private val _items = MutableStateFlow<List<VideoFilterItem>>(emptyList())
    val items: StateFlow<List<VideoFilterItem>>
        get() = _items

    // item waiting for its data download, selected and cleared once the download finishes
    var aboutToSelectItem: VideoFilterItem? = null

    init {
        vfRepo.reloadData()
    }

    /**
     * Sets the flags on the repository's own items in place, then publishes copies. An item is
     * selected only when both its type and index equal the saved pair: saved (2, 3) marks just the
     * item with type 2 and index 3. With an avatar applied, every item is disabled.
     */
    private fun refreshItems() {
        val selectedItemPair = vfRepo.getPrevSelectedVF()
        val selectedCategory = selectedItemPair.first
        val selectedIndex = selectedItemPair.second
        val isAvatarApplied = avatarSource.isAvatarApplied()
        vfRepo.items.forEach { item ->
            item.isSelected = (item.type == selectedCategory && item.index == selectedIndex)
            item.isDisabled = isAvatarApplied
            item.isDownloading = vfRepo.isItemDownloading(item)
        }
        // Because copies are published, the in-place edits above don't change the previous flow
        // value, so the flow can tell the old list from the new one.
        _items.value = copyItems()
    }

    private fun createNoneButtonState(): ZmVideoFilterButtonState {
        return ZmVideoFilterButtonState(
            showNoneBtn = true
        )
    }

    private fun copyItems(): List<VideoFilterItem> {
        return arrayListOf<VideoFilterItem>().apply {
            vfRepo.items.forEach { item ->
                add(item.copy())
            }
        }
    }

    fun onClickNoneButton() {
        LogHelper.e(LOG_TAG, "onClickBtnNone called")
        // Clearing the pending item means a download that is still running won't select its item
        // when it finishes.
        aboutToSelectItem = null
        vfRepo.saveSelectedVFAsNone()
        refreshItems()
    }

    fun onClickItem(item: VideoFilterItem) {
        LogHelper.i(LOG_TAG, "onClickItem called, item=$item")
        // With an avatar applied, a tap only shows a toast, which matches the disabled flag set in
        // refreshItems.
        if (avatarSource.isAvatarApplied()) {
            ToastUtils.show(appCtx.getString(R.string.zm_video_effects_toast_filter_unavailable_with_avatars_210764), Toast.LENGTH_LONG)
            return
        }
        // Ready data is saved as the selection at once; otherwise onFaceMakeupDataDownloaded
        // selects the item later. A tap on another unready item replaces the pending one, so only
        // the last tapped item gets selected.
        if (vfRepo.isItemDataReady(item)) {
            // set current selected vf
            LogHelper.i(LOG_TAG, "onClickItem() data ready, save to db, ret=${vfRepo.saveSelectedVF(item)}")
        } else {
            // download resource
            LogHelper.i(LOG_TAG, "onClickItem() data not ready, go downloading")
            vfRepo.downloadVFItemData(item)
            // set to downloading item
            aboutToSelectItem = item
        }
        refreshItems()
    }

    override val context: Context
        get() = appCtx

    override fun onActivate() {
        super.onActivate()
        veGlobalState.isPageSwiping.value = false
        veGlobalState.isPageDragging.value = false
        callbackDataSource.registerVECallback(this)
        refreshItems()
    }

    override fun onDeactivate() {
        // While the page is inactive, download results never reach onFaceMakeupDataDownloaded, so
        // they don't select a pending item.
        callbackDataSource.unregisterVECallback(this)
        super.onDeactivate()
    }

    override fun onLoad() {
        super.onLoad()
        refreshItems()
        _buttonState.value = createNoneButtonState()
    }

    override fun onFaceMakeupDataDownloaded(result: Boolean, type: Int, index: Int, category: Int) {
        // Callbacks for any category other than 1 are ignored, with no refresh.
        if (category != 1) {
            return
        }
        val pendingItem = aboutToSelectItem
        LogHelper.i(LOG_TAG, "onFaceMakeupDataDownloaded called, result=${result}, type=${type}, index=${index}, aboutToSelectItem=${pendingItem}")
        // On failure, aboutToSelectItem stays set, so a later success for the same type and index
        // still selects it.
        if (result) {
            vfRepo.updateItemData(type, index)
            val downloadedItem = aboutToSelectItem
            if (downloadedItem != null
                && downloadedItem.type == type
                && downloadedItem.index == index
            ) {
                // download complete, set current selected vf
                vfRepo.saveSelectedVF(downloadedItem)
                // clear aboutToSelectItem
                aboutToSelectItem = null
            }
        }
        // Runs on success and failure alike, so the downloading flags follow the repository after
        // every result.
        refreshItems()
    }
}
