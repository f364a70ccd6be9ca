/*
 * Runs the 3D avatar picker page by mirroring the avatar repository's items into a StateFlow, with
 * each item's selected, downloading, last-used and deletable flags filled in, and by emitting
 * create or edit navigation events. Clicking an item whose data isn't downloaded starts the
 * download and parks the item in pendingItem or pendingEditItem. The video-effects callbacks are
 * registered in onActivate and removed in onDeactivate; they finish the selection or edit once the
 * matching type and index report success. Most actions end in updateItemStates, so the UI gets a
 * fresh list. The nested ActionSheetPresenter routes duplicate, edit and delete back into this
 * controller.
 */
package us.zoom.feature.videoeffects.ui.avatar

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.feature.videoeffects.api.VideoEffectsCallback
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsEventTrackDataSource
import us.zoom.feature.videoeffects.api.CallbackDataSource
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem
import us.zoom.feature.videoeffects.data.avatar.AvatarRepository
import us.zoom.feature.videoeffects.data.avatar.customized.CustomizedAvatarRepository
import us.zoom.feature.videoeffects.domain.Avatar3DUseCase
import us.zoom.feature.videoeffects.domain.CustomizedAvatarUseCase
import us.zoom.feature.videoeffects.events.VEEvent
import us.zoom.feature.videoeffects.events.ZmVEEventBus
import us.zoom.feature.videoeffects.ui.PageState
import us.zoom.feature.videoeffects.ui.VeGlobalState
import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPage
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

class Zm3DAvatarPageController(
    val veGlobalState: VeGlobalState,
    private val veSource: VideoEffectsDataSource,
    private val veTrackSource: VideoEffectsEventTrackDataSource,
    private val cusAvatarUseCase: CustomizedAvatarUseCase,
    private val cusAvatarRepo: CustomizedAvatarRepository,
    private val avatarUseCase: Avatar3DUseCase,
    private val avatarRepo: AvatarRepository,
    private val callbackDataSource: CallbackDataSource,
    private val eventBus: ZmVEEventBus,
    private val utils: VideoEffectsUtils,
    private val appCtx: Context
) : ZmAbsComposePageController(), VideoEffectsCallback {

    /**
     * Keeps its default values until onLoad replaces them with buildPageState().
     */
    private val pageState = MutableStateFlow(AvatarControlState())
    private val itemsState = MutableStateFlow(emptyList<Custom3DAvatarItem>())
    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is
     * lost, and emit suspends, which is why each emit runs inside activeScope.launch.
     */
    private val eventFlow = MutableSharedFlow<AvatarEvent>()
    /**
     * Tracks only the default-component download started from the add button, not per-item
     * downloads.
     */
    private val isDownloading = MutableStateFlow(false)

    val pageStateFlow: StateFlow<AvatarControlState> = pageState
    val itemsStateFlow: StateFlow<List<Custom3DAvatarItem>> = itemsState
    val eventSharedFlow: SharedFlow<AvatarEvent> = eventFlow
    val isDownloadingFlow: StateFlow<Boolean> = isDownloading

    /**
     * Only one item can wait for a download to be selected; a later click overwrites it. It is
     * cleared by a matching successful callback or by onClickBtnNone.
     */
    var pendingItem: Custom3DAvatarItem? = null
    /**
     * Set only when the action sheet's Edit starts a download; the edit event fires from
     * onCustom3DAvatarAllElementsInAvatarDownloaded when that item's data arrives.
     */
    var pendingEditItem: Custom3DAvatarItem? = null

    /**
     * Loads repository items before the first onLoad reads them in updateItemStates.
     */
    init {
        avatarRepo.reloadData()
    }

    companion object {
        private const val TAG = "Zm3DAvatarPageController"
    }

    override val context: Context
        get() = appCtx

    /**
     * Builds a new list, calling copy() on each item, so the StateFlow is handed a different list
     * from the repository's live one, whose items updateItemStates changes in place.
     */
    private fun copyItems(): List<Custom3DAvatarItem> {
        return avatarRepo.items.map { it.copy() }
    }

    private fun buildPageState(): AvatarControlState {
        // The feature flag is fixed to true; only the custom-avatar flag is queried.
        return AvatarControlState(
            isAvatarFeatureEnabled = true,
            isCustom3DAvatarEnabled = veSource.isCustom3DAvatarEnabled()
        )
    }

    private fun requestEditAvatar(item: Custom3DAvatarItem) {
        LogHelper.log(TAG, "requestEditAvatar called")
        activeScope.launch {
            eventFlow.emit(AvatarEvent.Edit(item.type, item.index))
        }
    }

    /**
     * If the item's data is ready, it is saved as the selection at once. Otherwise a download
     * starts and the item waits in pendingItem until a download callback for the same type and
     * index saves it. updateItemStates runs either way, so a downloading item shows its
     * downloading flag right away.
     */
    fun onClickItem(item: Custom3DAvatarItem) {
        LogHelper.logFormat(TAG, "onClickItem called, item=$item")
        if (avatarRepo.isItemDataReady(item)) {
            LogHelper.logFormat(TAG, "onClickItem() data ready, save to db, ret=${avatarRepo.saveSelectedAvatar(item.type, item.index)}")
        } else {
            LogHelper.logFormat(TAG, "onClickItem() data not ready, go downloading")
            avatarRepo.downloadItemData(item)
            pendingItem = item
        }
        updateItemStates()
    }

    fun onDeleteItem(item: Custom3DAvatarItem) {
        LogHelper.logFormat(TAG, "onDeleteItem called, item=$item")
        if (item.isAutoGenAvatar) {
            avatarRepo.saveSelectedAvatarAsNone()
        }
        avatarRepo.removeItem(item)
        // Clears both global flags once no custom item remains.
        if (!avatarRepo.hasCustomItem()) {
            veGlobalState.removableState().value = false
            veGlobalState.interceptState().value = false
        }
        updateItemStates()
    }

    /**
     * Applies the same rule that updateItemStates uses for each item's canDelete flag.
     */
    fun canDeleteItem(item: Custom3DAvatarItem): Boolean {
        LogHelper.logFormat(TAG, "canDeleteItem called, item=$item")
        return avatarRepo.isCustomItem(item)
    }

    fun createActionSheetPresenter(): ActionSheetPresenter {
        return ActionSheetPresenter(this, appCtx)
    }

    private fun requestBuildAvatarMyself() {
        LogHelper.log(TAG, "requestBuildAvatarMyself called")
        activeScope.launch {
            eventFlow.emit(AvatarEvent.Create)
        }
    }

    private fun updateItemStates() {
        // For example, with a previous selection of type 2 and index 3, only the item with type 2
        // and index 3 gets isSelected; if no item matches, none is selected.
        val (typeValue, indexValue) = avatarRepo.prevSelectedAvatar
        for (item in avatarRepo.items) {
            val itemTypeValue = item.type
            val itemIndexValue = item.index
            item.isSelected = typeValue == itemTypeValue && indexValue == itemIndexValue
            item.isDownloading = avatarRepo.isItemDownloading(item)
            item.isLastUsed = avatarRepo.isLastUsedItem(item)
            item.canDelete = avatarRepo.isCustomItem(item)
        }
        itemsState.value = copyItems()
    }

    fun onClickBtnAdd() {
        LogHelper.log(TAG, "onClickBtnAdd called")
        // At the customized avatar limit the add button only shows the max-count toast; below
        // it, the create page or the build-myself flow opens.
        if (avatarUseCase.hasEnoughCustomizedAvatars()) {
            ToastUtils.show(appCtx.getString(R.string.zm_video_effects_toast_exceed_max_customized_avatar_count_371962), Toast.LENGTH_LONG)
        } else if (veSource.isEnableGenerateAvatarFromPicture()) {
            eventBus.emitInScope(activeScope, VEEvent.PageEvent(ZmCreateAvatarPage.route))
        } else {
            veTrackSource.trackClickBuildMyself()
            // When the default elements are missing, isDownloading is set only if the download
            // actually started; the build flow then continues in
            // onCustom3DAvatarAllElementsInDefaultComponentDownloaded.
            if (cusAvatarRepo.areAllElementsInDefaultComponentReady()) {
                LogHelper.log(TAG, "onClickBuildMyself, elements ready")
                requestBuildAvatarMyself()
            } else {
                LogHelper.log(TAG, "onClickBuildMyself, download elements")
                if (cusAvatarRepo.downloadAllElementsInDefaultComponent()) {
                    isDownloading.value = cusAvatarRepo.isDownloadingAllElementsInDefaultComponent()
                }
            }
        }
    }

    fun onClickBtnNone() {
        LogHelper.log(TAG, "onClickBtnNone called")
        // Clearing pendingItem stops a download that finishes later from overriding the none
        // choice.
        pendingItem = null
        avatarRepo.saveSelectedAvatarAsNone()
        updateItemStates()
    }

    fun onCreateAvatarDone() {
        LogHelper.log(TAG, "onCreateAvatarDone called")
        avatarRepo.reloadData()
        // A newly created avatar may be the first custom item, so the removable flag is
        // recomputed.
        veGlobalState.removableState().value = avatarRepo.hasCustomItem()
        updateItemStates()
    }

    fun onEditAvatarDone() {
        LogHelper.log(TAG, "onEditAvatarDone called")
        avatarRepo.reloadData()
        updateItemStates()
    }

    fun onStyleAvatarDone() {
        LogHelper.log(TAG, "onStyleAvatarDone called")
        avatarRepo.reloadData()
        updateItemStates()
    }

    /**
     * Download results reach this controller only between onActivate and onDeactivate, because the
     * callback is registered here.
     */
    override fun onActivate() {
        super.onActivate()
        veGlobalState.interceptState().value = false
        veGlobalState.removableState().value = avatarRepo.hasCustomItem()
        callbackDataSource.registerVECallback(this)
    }

    override fun onDeactivate() {
        // Unregisters before the base teardown so that no callback arrives during or after it.
        callbackDataSource.unregisterVECallback(this)
        super.onDeactivate()
    }

    override fun onLoad() {
        super.onLoad()
        updateItemStates()
        pageState.value = buildPageState()
    }

    /**
     * The edit slot and the select slot are checked separately, so one download can both open the
     * editor and save the selection. For example, with pendingItem at type 1 and index 4, a
     * success for (1, 4) saves it and clears the slot, while a success for (1, 5) leaves it
     * waiting. On failure the pending items stay set, but the states are still refreshed so the
     * downloading flags update.
     */
    override fun onCustom3DAvatarAllElementsInAvatarDownloaded(result: Boolean, type: Int, index: Int) {
        LogHelper.logFormat(TAG, "onCustom3DAvatarAllElementsInAvatarDownloaded() called with: result = [" + result + "], type = [" + type + "], index = [" + index + "]")
        if (result) {
            val editItem = pendingEditItem
            if (editItem != null) {
                if (editItem.type == type && editItem.index == index) {
                    requestEditAvatar(editItem)
                    pendingEditItem = null
                }
            }
            val item = pendingItem
            if (item != null) {
                if (item.type == type && item.index == index) {
                    avatarRepo.saveSelectedAvatar(type, index)
                    pendingItem = null
                }
            }
        }
        updateItemStates()
    }

    /**
     * isDownloading is read back from the repository rather than set to false, so a download still
     * running keeps the flag on.
     */
    override fun onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result: Boolean) {
        LogHelper.logFormat(TAG, "onCustom3DAvatarAllElementsInDefaultComponentDownloaded called, result=$result")
        if (result) {
            requestBuildAvatarMyself()
        }
        isDownloading.value = cusAvatarRepo.isDownloadingAllElementsInDefaultComponent()
    }

    override fun onFaceMakeupDataDownloaded(result: Boolean, type: Int, index: Int, category: Int) {
        // Callbacks for any other category are ignored completely, including the state refresh.
        if (category == 5) {
            LogHelper.logFormat(TAG, "onFaceMakeupDataDownloaded() called with: result = [" + result + "], type = [" + type + "], index = [" + index + "], category = [" + category + "]")
            if (result) {
                // The item's data is refreshed in the repository before the selection is saved.
                avatarRepo.updateItemData(type, index)
                val item = pendingItem
                if (item != null) {
                    if (item.type == type && item.index == index) {
                        avatarRepo.saveSelectedAvatar(type, index)
                        pendingItem = null
                    }
                }
            }
            updateItemStates()
        }
    }

    /**
     * As a nested class it reaches the outer controller's private repositories and methods
     * directly, sharing its items and pending slots.
     */
    class ActionSheetPresenter(
        private val avatarController: Zm3DAvatarPageController,
        private val appCtx: Context
    ) : ZmAbsComposePageController() {

        private val actionSheetState = MutableStateFlow(ActionSheetState())

        val actionSheetStateFlow: StateFlow<ActionSheetState> = actionSheetState

        override val context: Context
            get() = appCtx

        /**
         * Only customized avatars get a sheet; for others the method does nothing. The sheet opens
         * by copying the bottomSheet page into the global page state.
         */
        fun showActionSheet(item: Custom3DAvatarItem, bottomSheet: ZmAbsComposePage) {
            LogHelper.logFormat("Zm3DAvatarPageController", "showActionSheet called, item=$item")
            if (item.isCustomizedAvatar) {
                actionSheetState.value = ActionSheetState(item, mutableListOf<AvatarAction>(
                    AvatarAction.Duplicate,
                    AvatarAction.Edit,
                    AvatarAction.Delete
                ))
                val globalState = avatarController.veGlobalState
                globalState.getPageStateFlow().value = globalState.getPageStateFlow().value.copy(page = bottomSheet)
            }
        }

        /**
         * The sheet is dismissed after any action. For Edit, pendingEditItem is set only when the
         * download actually starts, and the edit event then comes from the download callback
         * instead of being emitted here.
         */
        fun onClickAction(item: Custom3DAvatarItem, action: AvatarAction) {
            LogHelper.logFormat("Zm3DAvatarPageController", "onClickAction called, item=$item, action=$action")
            if (action == AvatarAction.Duplicate) {
                avatarController.cusAvatarUseCase.duplicateCustomizedAvatar(item)
                avatarController.avatarRepo.reloadData()
                avatarController.updateItemStates()
            } else if (action == AvatarAction.Edit) {
                if (avatarController.cusAvatarRepo.isAvatarItemDataReady(item)) {
                    avatarController.requestEditAvatar(item)
                } else {
                    if (avatarController.cusAvatarRepo.downloadAvatarItemData(item)) {
                        avatarController.pendingEditItem = item
                    }
                    avatarController.updateItemStates()
                }
            } else if (action == AvatarAction.Delete) {
                avatarController.onDeleteItem(item)
            }
            dismissActionSheet()
        }

        fun dismissActionSheet() {
            LogHelper.log("Zm3DAvatarPageController", "dismissActionSheet called")
            // Replaces the whole page state with a new PageState(null) instead of copying the
            // previous one, as showActionSheet does.
            avatarController.veGlobalState.getPageStateFlow().value = PageState(null)
        }
    }
}
