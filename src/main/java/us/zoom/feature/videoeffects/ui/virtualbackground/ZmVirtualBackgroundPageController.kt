/*
 * Runs the virtual background page: it reloads repository data when built, then exposes the item
 * list, button visibility and one-off UI events as flows. Each click saves a selection (a path and
 * a mode) to the repository and then calls refreshItems, which works out each item's selected and
 * deletable flags from the stored selection and publishes copies. Adding images takes a storage
 * permission check and then the system picker, and the host must pass the activity result and the
 * permission result into the two handle methods. The shared intercept and removable flags in
 * VeGlobalState are set on activation, after adding and after deleting.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.core.helper.ZMLog
import us.zoom.feature.videoeffects.api.AvatarDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.data.VirtualBackgroundItem
import us.zoom.feature.videoeffects.data.virtualbackground.VirtualBackgroundRepository
import us.zoom.feature.videoeffects.domain.VirtualBackgroundUseCase
import us.zoom.feature.videoeffects.ui.AvatarRequestCodes
import us.zoom.feature.videoeffects.ui.VeGlobalState
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.FileIconUtils
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

/**
 * Controller for Virtual Background page
 */
class ZmVirtualBackgroundPageController(
    val veGlobalState: VeGlobalState,
    private val veSource: VideoEffectsDataSource,
    private val avatarSource: AvatarDataSource,
    private val vbUseCase: VirtualBackgroundUseCase,
    private val vbRepo: VirtualBackgroundRepository,
    private val utils: VideoEffectsUtils,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    /**
     * Set only in onLoad; the clicks and results below never rebuild it.
     */
    private val _buttonState = MutableStateFlow(ZmVirtualBackgroundButtonState())
    val buttonState: StateFlow<ZmVirtualBackgroundButtonState> = _buttonState

    /**
     * Holds the list returned by buildItems, never the repository's own list object.
     */
    private val _items: MutableStateFlow<List<VirtualBackgroundItem>> = MutableStateFlow(listOf())
    val items: StateFlow<List<VirtualBackgroundItem>> = _items

    /**
     * No replay and no buffer: emit suspends until collectors receive the event, and an event
     * emitted while nothing collects is lost.
     */
    private val _events: MutableSharedFlow<VirtualBackgroundEvent> = MutableSharedFlow()
    val events: SharedFlow<VirtualBackgroundEvent> = _events

    init {
        // Runs at construction so that onActivate and onLoad read freshly loaded repository data.
        vbRepo.reloadData()
    }

    override val context: Context
        get() = appCtx

    override fun onActivate() {
        super.onActivate()
        // Each activation resets interception, and removable shows whether any current item can be
        // removed.
        veGlobalState.interceptState().value = false
        veGlobalState.removableState().value = vbRepo.hasRemovableItem()
    }

    override fun onLoad() {
        super.onLoad()
        refreshItems()
        _buttonState.value = buildButtonState()
    }

    fun onClickBtnAdd(activity: Activity) {
        ZMLog.e(TAG, "onClickBtnAdd called")
        if (activity is ZMActivity) {
            // When this check returns false nothing opens here; a later grant with the same
            // request code reaches handleRequestPermissionResult, which emits OpenPhotoPicker.
            if (ZmPermissionUIUtils.checkStoragePermission(activity, AvatarRequestCodes.requestCodeSelectImage, ZmPermissionUIUtils.StorageType.READ)) {
                try {
                    FileIconUtils.choosePhoto(
                        activity,
                        R.string.zm_select_a_image,
                        AvatarRequestCodes.requestCodeSelectImage
                    )
                } catch (e: ActivityNotFoundException) {
                    // Picker failures are only logged; the user gets no message.
                    ZMLog.w(TAG, e, "onClickAddBtn, choosePhoto failed, no system photo picker")
                } catch (e: Exception) {
                    ZMLog.w(TAG, e, "onClickAddBtn, choosePhoto failed")
                }
            }
        }
    }

    fun onClickBtnBlur() {
        ZMLog.e(TAG, "onClickBtnBlur called")
        // Blur is refused while an avatar is applied, and a long toast tells the user why.
        if (avatarSource.isAvatarApplied()) {
            ToastUtils.show(
                appCtx.getString(R.string.zm_video_effects_toast_blur_unavailable_with_avatars_210764),
                Toast.LENGTH_LONG
            )
            return
        }
        // Saves mode 2 with an empty path; because the mode is not MODE_IMAGE, refreshItems clears
        // every item's selection.
        vbRepo.saveSelectedVB("", 2)
        refreshItems()
    }

    fun onClickBtnNone() {
        ZMLog.e(TAG, "onClickBtnNone called")
        // Mode 0 with an empty path; as with blur, no image stays selected after the refresh.
        vbRepo.saveSelectedVB("", 0)
        refreshItems()
    }

    fun onClickItem(item: VirtualBackgroundItem) {
        ZMLog.d(TAG, "onClickItem called, item=$item")
        // refreshItems then marks only the items whose path equals this item's path.
        vbRepo.saveSelectedVB(item.path, MODE_IMAGE)
        refreshItems()
    }

    fun canDeleteItem(item: VirtualBackgroundItem): Boolean {
        ZMLog.d(TAG, "canDeleteItem called, item=$item")
        return vbRepo.canRemoveItem(item)
    }

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ): Boolean {
        ZMLog.d(TAG, "handleActivityResult called, requestCode=$requestCode, resultCode=$resultCode")
        // Both checks must pass; returning false lets the caller handle any other result itself.
        if (requestCode != AvatarRequestCodes.requestCodeSelectImage || resultCode != Activity.RESULT_OK) {
            ZMLog.e(TAG, "onActivityResult, requestCode != REQUEST_CODE_CHOOSE_PICTURE || resultCode != Activity.RESULT_OK")
            return false
        }

        val existsPath = mutableListOf<String>()
        // A multi-select result comes in clipData and takes precedence over intent.data, the
        // single pick; entries with null URIs are skipped, so three picked images give three URI
        // strings.
        val data: ClipData? = intent?.clipData
        if (data != null) {
            for (i in 0 until data.itemCount) {
                val mClipedItem = data.getItemAt(i)
                if (mClipedItem != null) {
                    val uri: Uri? = mClipedItem.uri
                    if (uri != null) {
                        existsPath.add(uri.toString())
                    }
                }
            }
        } else if (intent != null) {
            val uri: Uri? = intent.data
            if (uri != null) {
                existsPath.add(uri.toString())
            }
        }
        // Called even when the list is empty, for example when the intent is null.
        vbUseCase.addItem(existsPath)
        // Newly added items may be removable, so the shared flag is worked out again.
        veGlobalState.removableState().value = vbRepo.hasRemovableItem()
        refreshItems()
        return true
    }

    fun handleRequestPermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ): Boolean {
        ZMLog.d(TAG, "handleRequestPermissionResult called, requestCode=$requestCode")
        // Only a READ_EXTERNAL_STORAGE entry with a granted result returns true; getOrNull covers
        // a grantResults array shorter than permissions, and a denial or a missing entry returns
        // false.
        if (requestCode != AvatarRequestCodes.requestCodeSelectImage) return false
        for (i in permissions.indices) {
            val permission = permissions[i]
            if (Manifest.permission.READ_EXTERNAL_STORAGE == permission) {
                val grantSate = grantResults.getOrNull(i)
                if (grantSate != null && grantSate == PackageManager.PERMISSION_GRANTED) {
                    // emit suspends, so it is launched in activeScope instead of being called
                    // directly here.
                    activeScope.launch {
                        _events.emit(VirtualBackgroundEvent.OpenPhotoPicker)
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onDeleteItem(item: VirtualBackgroundItem) {
        ZMLog.d(TAG, "onDeleteItem called, item=$item")
        if (item.isSelected) {
            // Deleting the selected item first moves the selection to mode 2, so no selection
            // points at the removed path.
            vbRepo.saveSelectedVB("", 2)
        }
        vbRepo.removeItem(item)
        // Once no removable item is left, both shared flags are switched off.
        if (!vbRepo.hasRemovableItem()) {
            veGlobalState.removableState().value = false
            veGlobalState.interceptState().value = false
        }
        refreshItems()
    }

    private fun refreshItems() {
        // Example: mode 1 with path "a.jpg" selects only the item whose path is "a.jpg"; any other
        // mode selects none.
        val (mode, prevSelected) = vbRepo.getPrevSelectedVB()
        vbRepo.getItems().forEach { item ->
            if (mode == MODE_IMAGE) {
                item.isSelected = (prevSelected == item.path)
            } else {
                item.isSelected = false
            }
            // The deletable flag is worked out again for every item on each refresh.
            item.canDelete = vbRepo.canRemoveItem(item)
        }
        // The flags are written on the repository's items before buildItems copies them.
        _items.value = buildItems()
    }

    private fun buildItems(): List<VirtualBackgroundItem> {
        val items = mutableListOf<VirtualBackgroundItem>()
        // Reads getItems again and gathers item.copy() results into a new list on every call.
        vbRepo.getItems().forEach { item ->
            items.add(item.copy())
        }
        return items
    }

    private fun buildButtonState(): ZmVirtualBackgroundButtonState {
        return ZmVirtualBackgroundButtonState(
            showNoneBtn = (!veSource.isForceEnableVB()),
            showAddBtn = (veSource.canAddVBImageVideo() && veSource.isAllowUserAddVBItems()),
        )
    }

    companion object {
        private const val TAG = "ZmVirtualBackgroundPageController"

        /**
         * The mode saved for image selections, and the only mode under which refreshItems marks an
         * item selected.
         */
        private const val MODE_IMAGE = 1
    }
}
