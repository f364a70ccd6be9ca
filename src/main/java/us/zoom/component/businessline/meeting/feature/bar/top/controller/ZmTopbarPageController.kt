/*
 * Builds the meeting top bar state for a Compose page and publishes it through a StateFlow, with
 * the app name as title, an encryption icon, a back button at the start and a layout-mode button
 * at the end. onPrepare registers a conference listener and builds the first state, and the
 * listener rebuilds the state when the conference status command matches. onClear unregisters that
 * listener. Clicking back emits a Hidden event on the events flow. Clicking layout mode attaches a
 * menu to that item by copying it into a new state, and dismissMenu copies it back without the
 * menu.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.controller

import android.content.Context

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingLayoutProvider
import us.zoom.component.businessline.meeting.business.menu.MenuItem2
import us.zoom.component.businessline.meeting.feature.bar.top.data.ZmTopbarItem
import us.zoom.component.businessline.meeting.feature.bar.top.menu.LayoutModeMenu
import us.zoom.component.businessline.meeting.feature.bar.top.ui.TopbarContent
import us.zoom.component.businessline.meeting.feature.bar.top.ui.TopbarItemState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

class ZmTopbarPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val statusQuerier: MeetingLayoutProvider,
    appCtx: Context,
) : ZmAbsComposePageController() {

    /**
     * Every change assigns a whole new TopbarItemState, so collectors receive a fresh value and
     * unchanged copies are ignored by StateFlow's equality check.
     */
    private val _state = MutableStateFlow(TopbarItemState())
    val state: StateFlow<TopbarItemState> = _state
    /**
     * It has no replay and no buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<TopbarContent>()
    val events: SharedFlow<TopbarContent> = _events
    /**
     * It is registered in onPrepare and removed in onClear, so callbacks only reach this
     * controller between those two calls.
     */
    private val confListener = object : ConfEventListener {
        override fun OnConfStatusChanged(
            confInstInfo: ConfInstInfo,
            cmd: Int,
            ret: Long,
        ) {
            // 8: conference ready
            if (cmd == 8) {
                processConfReady()
            }
        }
    }

    /**
     * The item is searched in the start items first and then the end items. If no item has the
     * tag, both lists are rebuilt unchanged.
     */
    private fun dismissTopbarItemMenu(tag: String) {
        LogHelper.logFormat(TAG, "onDismissTopbarItemMenu called, tag=$tag")
        val oldItem = _state.value.run { startItems + endItems }.find { tag == it.tag }
        val newItem = oldItem?.copy(menu = null)
        updateTopbarItem(tag, newItem)
    }

    fun dismissMenu(menu: MenuItem2) {
        dismissTopbarItemMenu(menu.tag)
    }

    private fun showTopbarItemMenu(tag: String, menu: MenuItem2) {
        LogHelper.logFormat(TAG, "onShowTopbarItemMenu called, tag=$tag")
        val oldItem = _state.value.run { startItems + endItems }.find { tag == it.tag }
        val newItem = oldItem?.copy(menu = menu)
        updateTopbarItem(tag, newItem)
    }

    /**
     * The replacement runs on both the start and end lists, so an item is updated in whichever
     * list holds it. copy keeps every other state field, such as the title and icon.
     */
    private fun updateTopbarItem(tag: String, newItem: ZmTopbarItem?) {
        val oldValue = _state.value
        val newValue = oldValue.copy(
            startItems = replaceTopbarItem(tag, newItem, oldValue.startItems),
            endItems = replaceTopbarItem(tag, newItem, oldValue.endItems),
        )
        _state.value = newValue
    }

    /**
     * Items whose tag matches are all replaced by newItem, or dropped when newItem is null, and
     * other items keep their order. Example: with [back, layout], tag "btn_layout_mode" and a null
     * newItem, the result is [back].
     */
    private fun replaceTopbarItem(tag: String, newItem: ZmTopbarItem?, oldList: List<ZmTopbarItem>): List<ZmTopbarItem> {
        val list = ArrayList<ZmTopbarItem>()
        for (item in oldList) {
            if (tag == item.tag) {
                if (newItem != null) {
                    list.add(newItem)
                }
            } else {
                list.add(item)
            }
        }
        return list
    }

    override val context: Context = appCtx

    private val appNameRes: Int
        get() = R.string.zm_app_name

    /**
     * The value is computed anew on each read from the active conference. The E2E check takes
     * priority over the algorithm value, and an unmatched value gives null, meaning no icon.
     */
    private val encryptionIconRes: Int?
        get() {
            val confStatusObj = sdk.getMeetingContainer().confInst.getConfStatus()
            val confInstInfo = sdk.getMeetingContainer().confInst.getActiveConfInstInfo()
            val encryptionType = confStatusObj.getConfEncryptionAlg(confInstInfo)
            if (confStatusObj.isE2EEncMeeting(confInstInfo)) {
                return R.drawable.icon_topbar_encryption_e2e
            } else if (encryptionType == 1) {
                return R.drawable.icon_topbar_encryption_ecb
            } else if (encryptionType == 2) {
                return R.drawable.icon_topbar_encryption_gcm
            } else {
                return null
            }
        }

    /**
     * emit is a suspend call, so it is launched in activeScope instead of being called from the
     * click handler directly.
     */
    private fun onClickBackBtn() {
        LogHelper.log(TAG, "onClickBack called")
        activeScope.launch {
            _events.emit(TopbarContent.Hidden())
        }
    }

    /**
     * Each click builds a new menu tied to clearScope. The menu appears by being stored on the
     * item's state.
     */
    private fun onClickLayoutModeBtn() {
        LogHelper.log(TAG, "onClickLayoutModeBtn called")
        val layoutModeMenu = LayoutModeMenu(
            this,
            statusQuerier,
            eventBus,
            clearScope,
            BTN_LAYOUT_MODE,
        )
        showTopbarItemMenu(BTN_LAYOUT_MODE, layoutModeMenu)
    }

    private fun onClickSoundOuptutBtn() {
        LogHelper.log(TAG, "onClickSoundOuptutBtn called")
    }

    private fun onClickSwitchCameraBtn() {
        LogHelper.log(TAG, "onClickSwitchCameraBtn called")
    }

    private fun processConfReady() {
        LogHelper.log(TAG, "processConfReady called")
        refreshTopbarState()
    }

    /**
     * The whole state is replaced here, so any menu that is open on an item is discarded.
     */
    private fun refreshTopbarState() {
        val startItems = ArrayList<ZmTopbarItem>().apply {
            add(getBackItem())
        }
        val endItems = ArrayList<ZmTopbarItem>().apply {
            add(getLayoutModeItem())
        }
        val newValue = TopbarItemState(
            title = appNameRes,
            titleIconId = encryptionIconRes,
            startItems = startItems,
            endItems = endItems,
        )
        _state.value = newValue
    }

    private fun getBackItem(): ZmTopbarItem {
        return ZmTopbarItem(
            tag = BTN_BACK,
            onClick = ::onClickBackBtn,
            vectorIconId = R.drawable.icon_topbar_back,
            enabled = true,
        )
    }

    private fun getLayoutModeItem(): ZmTopbarItem {
        return ZmTopbarItem(
            tag = BTN_LAYOUT_MODE,
            onClick = ::onClickLayoutModeBtn,
            vectorIconId = R.drawable.icon_topbar_layout_gallery,
            enabled = true,
        )
    }

    private fun getSoundOutputItem(): ZmTopbarItem {
        return ZmTopbarItem(
            tag = BTN_SOUND_OUTPUT,
            onClick = ::onClickSoundOuptutBtn,
            vectorIconId = R.drawable.icon_topbar_sound_speaker,
            enabled = true,
        )
    }

    private fun getSwitchCameraItem(): ZmTopbarItem {
        return ZmTopbarItem(
            tag = BTN_SWITCH_CAMERA,
            onClick = ::onClickSwitchCameraBtn,
            vectorIconId = R.drawable.icon_topbar_switch_camera,
            enabled = true,
        )
    }

    fun onClickMeetingTitle() {
        LogHelper.log(TAG, "onClickMeetingTitle called")
    }

    /**
     * The listener is observed before the first refresh, so a status change that arrives after
     * preparation still triggers a rebuild.
     */
    override fun onPrepare() {
        super.onPrepare()
        sdk.getConfContainer().getMeetingUiSink().observe(confListener)
        refreshTopbarState()
    }

    override fun onClear() {
        super.onClear()
        sdk.getConfContainer().getMeetingUiSink().unobserve(confListener)
    }

    /**
     * These tags are the keys that the menu show, dismiss and replace methods use to find items in
     * the lists.
     */
    companion object {
        private const val TAG = "ZmTopbarPageController"
        private const val BTN_BACK = "btn_back"
        private const val BTN_LAYOUT_MODE = "btn_layout_mode"
        private const val BTN_SWITCH_CAMERA = "btn_switch_camera"
        private const val BTN_SOUND_OUTPUT = "btn_sound_output"
    }
}
