/*
 * Keeps the state of a meeting toolbar split into three groups (start, middle, end) and publishes
 * it through a StateFlow, while one-off requests to the UI go out on a SharedFlow. onPrepare
 * builds every group from the current audio, video, host and more-menu status and registers a
 * conference listener, which rebuilds all groups when status command 8 arrives. Later clicks
 * either act on the meeting and rebuild just the affected items through replaceItem and
 * mergeItems, or attach a MenuItem2 to one item so a menu shows; onMenuDismissed removes it again.
 * When the microphone or camera permission is missing, a click emits a request code, and the
 * matching grant callback replays that click.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.controller

import android.content.Context

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import us.zoom.component.businessline.meeting.IdGenerator
import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.business.menu.MenuItem2
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.feature.bar.tool.data.ZmToolbarItem
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.EndMeetingMenu
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.more.MoreMenu
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.more.MoreMenuController
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction.ReactionMenu
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction.ReactionMenuController
import us.zoom.component.businessline.meeting.feature.bar.tool.ui.ToolbarEvent
import us.zoom.component.businessline.meeting.feature.bar.tool.ui.ToolbarItemState
import us.zoom.component.businessline.meeting.utils.AudioStatusUtils
import us.zoom.component.businessline.meeting.utils.MeetingActionUtils
import us.zoom.component.businessline.meeting.utils.ParticipantListUtils
import us.zoom.component.businessline.meeting.utils.VideoUtils
import us.zoom.component.businessline.meeting.utils.ZmMeetingPermUtils
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

class ZmToolbarPageController(
    private val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmToolbarPageController"

        private const val JOIN_AUDIO_TAG = "btn_join_audio"
        private const val AUDIO_TAG = "btn_audio"
        private const val VIDEO_TAG = "btn_video"
        private const val PLIST_TAG = "btn_plist"
        private const val CHAT_TAG = "btn_chat"
        private const val REACTION_TAG = "btn_reaction"
        private const val SHARE_TAG = "btn_share"
        private const val MORE_TAG = "btn_more"
        private const val END_TAG = "btn_end"

        /**
         * These codes are drawn once, when the companion is first loaded. The grant callbacks
         * compare against them, so each click handler can be matched to the code it emitted.
         */
        private val CAM_REQUEST = IdGenerator.nextId()
        private val JOIN_AUDIO_REQUEST = IdGenerator.nextId()
        private val AUDIO_REQUEST = IdGenerator.nextId()
    }

    /**
     * The order of each list fixes the on-screen order of its group, and mergeItems depends on it.
     * Chat follows the participants, as the toolbar's preview lays the middle group out. SHARE_TAG
     * appears in no group, so it is never built or replaced here.
     */
    private val primaryTags = listOf(JOIN_AUDIO_TAG, AUDIO_TAG, VIDEO_TAG)
    private val secondaryTags = listOf(PLIST_TAG, CHAT_TAG, REACTION_TAG, MORE_TAG)
    private val endTags = listOf(END_TAG)

    /**
     * The only writers are replaceItem and updateToolbar, and each writes a whole new
     * ToolbarItemState, so collectors of state see every group change in one emission.
     */
    private val mutableState = MutableStateFlow(ToolbarItemState())
    val state: StateFlow<ToolbarItemState> = mutableState

    /**
     * Built with no replay and no buffer, so an event emitted while nobody collects sharedEvents
     * is dropped; while collectors are present, emit suspends in activeScope until they take it.
     */
    private val mutableEvents = MutableSharedFlow<ToolbarEvent>()
    val sharedEvents: SharedFlow<ToolbarEvent> = mutableEvents

    /**
     * Only cmd 8 does anything; every other cmd, and the ret value, are ignored.
     */
    private val confStatusListener = object : ConfEventListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {
            when (cmd) {
                // 8: the conference is ready
                8 -> {
                    processConfReady()
                }
            }
        }
    }

    override val context: Context get() = appCtx

    /**
     * The listener is registered before the first build, so a ready status that arrives after it
     * still triggers a rebuild through processConfReady.
     */
    override fun onPrepare() {
        super.onPrepare()
        sdk.getConfContainer().getMeetingUiSink().observe(confStatusListener)
        updateToolbar()
    }

    /**
     * Unregisters the same listener instance that onPrepare registered, so no conference callback
     * reaches this controller after it is cleared.
     */
    override fun onClear() {
        super.onClear()
        sdk.getConfContainer().getMeetingUiSink().unobserve(confStatusListener)
    }

    /**
     * Replays the click that asked for the permission; any request code other than the two audio
     * ones is ignored.
     */
    fun onMicPermGranted(requestCode: Int) {
        LogHelper.debug(TAG, "onMicPermGranted called, requestCode=$requestCode")
        when (requestCode) {
            JOIN_AUDIO_REQUEST -> {
                onClickJoinAudioBtn()
            }

            AUDIO_REQUEST -> {
                onClickAudioBtn()
            }
        }
    }

    fun onCamPermGranted(requestCode: Int) {
        LogHelper.debug(TAG, "onCamPermGranted called, requestCode=$requestCode")
        when (requestCode) {
            CAM_REQUEST -> {
                onClickVideoBtn()
            }
        }
    }

    fun onMenuDismissed(menu: MenuItem2) {
        hideMenu(menu.tag)
    }

    /**
     * If no group holds an item with this tag, item is null, and replaceItem with a null item for
     * an absent tag leaves every group unchanged, so dismissing an unknown menu has no effect.
     */
    private fun hideMenu(tag: String) {
        LogHelper.debug(TAG, "hideMenu called, tag=$tag")
        val state = mutableState.value
        val item: ZmToolbarItem? =
            (state.startItems + state.middleItems + state.endItems).firstOrNull { tag == it.tag }
        replaceItem(tag, item?.copy(menu = null))
    }

    /**
     * The menu travels as part of the item's state, so it stays shown until hideMenu, or a rebuild
     * of that item, replaces the item.
     */
    private fun showMenu(tag: String, menu: MenuItem2) {
        LogHelper.debug(TAG, "showMenu called, tag=$tag")
        val state = mutableState.value
        val item: ZmToolbarItem? =
            (state.startItems + state.middleItems + state.endItems).firstOrNull { tag == it.tag }
        replaceItem(tag, item?.copy(menu = menu))
    }

    /**
     * Passes the opposite of the current unmuted status, so each click toggles. The item is then
     * rebuilt from the status read afresh, which picks its icon and label.
     */
    internal fun onClickAudioBtn() {
        LogHelper.error(TAG, "onClickAudioBtn called")
        if (ZmMeetingPermUtils.isMicPermissionGranted()) {
            AudioStatusUtils.startOrStopAudio(!AudioStatusUtils.isUnmuted())
            replaceItem(AUDIO_TAG, createAudioItem())
        } else {
            activeScope.launch {
                mutableEvents.emit(ToolbarEvent.ToolbarResultEvent(requestCode = AUDIO_REQUEST))
            }
        }
    }

    internal fun onClickChatBtn() {
        LogHelper.error(TAG, "onClickChatBtn called")
        eventBus.launchFeatureDisplayEvent(
            scope = clearScope,
            event = ZmFeatureDisplayEvent.ShowFeatureEvent(
                action = ZmFeatureDisplayEvent.Action.TOGGLE
            )
        )
    }

    internal fun onClickEndBtn() {
        LogHelper.error(TAG, "onClickEndBtn called")
        showMenu(END_TAG, EndMeetingMenu(this, END_TAG))
    }

    /**
     * A null conference info skips turning on the audio session, but the three items are still
     * rebuilt. Example: start group [JOIN, VIDEO] and isNotPhoneAudio now true, so JOIN is
     * dropped, giving [VIDEO], and AUDIO is inserted before VIDEO, giving [AUDIO, VIDEO]. MORE is
     * added or dropped according to what buildItems now returns.
     */
    internal fun onClickJoinAudioBtn() {
        LogHelper.error(TAG, "onClickJoinAudioBtn called")
        if (ZmMeetingPermUtils.isMicPermissionGranted()) {
            sdk.getMeetingContainer().confInst.getCurrentConfInstInfo()?.let {
                sdk.getMeetingContainer().audioService.getAudioApi().turnOnOffAudioSession(it, true)
            }
            replaceItem(JOIN_AUDIO_TAG, createJoinAudioItem())
            replaceItem(AUDIO_TAG, createAudioItem())
            replaceItem(MORE_TAG, createMoreItem())
        } else {
            activeScope.launch {
                mutableEvents.emit(ToolbarEvent.ToolbarResultEvent(requestCode = JOIN_AUDIO_REQUEST))
            }
        }
    }

    /**
     * Each click builds a new MoreMenuController, so the menu reflects the meeting status at the
     * time of the click.
     */
    internal fun onClickMoreBtn() {
        LogHelper.error(TAG, "onClickMoreBtn called")
        showMenu(MORE_TAG, MoreMenu(this, MoreMenuController(sdk, appCtx, this), MORE_TAG))
    }

    internal fun onClickPListBtn() {
        LogHelper.error(TAG, "onClickPListBtn called")
        eventBus.launchFeatureDisplayEvent(
            scope = clearScope,
            event = ZmFeatureDisplayEvent.ToggleFeatureEvent(
                action = ZmFeatureDisplayEvent.Action.TOGGLE
            )
        )
    }

    internal fun onClickReactionBtn() {
        LogHelper.error(TAG, "onClickReactionBtn called")
        showMenu(REACTION_TAG, ReactionMenu(this, ReactionMenuController(sdk, appCtx), REACTION_TAG))
    }

    internal fun onClickShareBtn() {
        LogHelper.error(TAG, "onClickShareBtn called")
    }

    /**
     * Unlike the audio paths, a missing camera permission emits a ToolbarRequestEvent rather than
     * a ToolbarResultEvent, with CAM_REQUEST as its code.
     */
    internal fun onClickVideoBtn() {
        LogHelper.error(TAG, "onClickVideoBtn called")
        if (ZmMeetingPermUtils.isCameraPermissionGranted()) {
            VideoUtils.startOrStopVideo(!VideoUtils.isMyVideoOn())
            replaceItem(VIDEO_TAG, createVideoItem())
        } else {
            activeScope.launch {
                mutableEvents.emit(ToolbarEvent.ToolbarRequestEvent(requestCode = CAM_REQUEST))
            }
        }
    }

    private fun processConfReady() {
        LogHelper.error(TAG, "processConfReady called")
        updateToolbar()
    }

    /**
     * Each tag belongs to at most one of the three tag lists, so only one group can change; a tag
     * in none, such as SHARE_TAG, leaves all three as they were. A null newItem removes the item.
     */
    private fun replaceItem(tag: String, newItem: ZmToolbarItem?) {
        val state = mutableState.value
        val leading: List<ZmToolbarItem> = if (tag in primaryTags) {
            state.startItems.mergeItems(tag, newItem, primaryTags)
        } else {
            state.startItems
        }

        val center: List<ZmToolbarItem> = if (tag in secondaryTags) {
            state.middleItems.mergeItems(tag, newItem, secondaryTags)
        } else {
            state.middleItems
        }

        val trailing: List<ZmToolbarItem> = if (tag in endTags) {
            state.endItems.mergeItems(tag, newItem, endTags)
        } else {
            state.endItems
        }

        mutableState.value = ToolbarItemState(
            startItems = leading,
            middleItems = center,
            endItems = trailing,
        )
    }

    // Rebuilds the group in the order of comparedTags; the item for newItemTag becomes newItem, or is dropped when null.
    private fun List<ZmToolbarItem>.mergeItems(
        newItemTag: String,
        newItem: ZmToolbarItem?,
        comparedTags: List<String>,
    ): MutableList<ZmToolbarItem> {
        // A cursor into the current group, moved forward only when its item's tag matches.
        // Example: secondaryTags with the current group [PLIST, CHAT, REACTION] and a new MORE
        // item gives PLIST, CHAT and REACTION copied with the cursor at 3, then MORE appended
        // because 3 equals the size, giving four items.
        val tempIndex = AtomicInteger()
        return mutableListOf<ZmToolbarItem>().apply {
            comparedTags.forEach { tag ->
                val index = tempIndex.get()
                // The group must already follow comparedTags order. An item whose tag is missing
                // from comparedTags or out of order is never matched, so the cursor stops there,
                // and that item and every later one are left out of the result.
                if (index < this@mergeItems.size) {
                    val item = this@mergeItems[index]
                    if (tag == item.tag) {
                        if (tag == newItemTag) {
                            if (newItem != null) {
                                add(newItem)
                            }
                        } else {
                            add(item)
                        }
                        tempIndex.incrementAndGet()
                    } else if (tag == newItemTag && newItem != null) {
                        add(newItem)
                    }
                } else if (tag == newItemTag && newItem != null) {
                    add(newItem)
                }
            }
        }
    }

    /**
     * Returns null both for tags it does not know and when a builder chooses to omit its button.
     */
    private fun createItem(tag: String): ZmToolbarItem? {
        return when (tag) {
            JOIN_AUDIO_TAG -> createJoinAudioItem()
            AUDIO_TAG -> createAudioItem()
            VIDEO_TAG -> createVideoItem()
            PLIST_TAG -> createPListItem()
            CHAT_TAG -> createChatItem()
            REACTION_TAG -> createReactionItem()
            SHARE_TAG -> createShareItem()
            MORE_TAG -> createMoreItem()
            END_TAG -> createEndItem()
            else -> null
        }
    }

    private fun createChatItem(): ZmToolbarItem {
        return ZmToolbarItem(
            tag = CHAT_TAG,
            iconId = R.drawable.icon_toolbar_chat,
            nameId = R.string.zm_btn_chat_109011,
            enabled = true,
            onClick = ZmToolbarPageControllerGetChatItemClosure(this),
        )
    }

    private fun createEndItem(): ZmToolbarItem {
        // When the self user is the host, the button reads end meeting; otherwise it reads leave
        // meeting.
        val isEndingText = ParticipantListUtils.isSelfHost()
        return ZmToolbarItem(
            tag = END_TAG,
            iconId = R.drawable.icon_toolbar_end,
            nameId = if (isEndingText) {
                R.string.zm_btn_end_meeting
            } else {
                R.string.zm_btn_leave_meeting
            },
            enabled = true,
            onClick = ZmToolbarPageControllerGetEndItemClosure(this),
        )
    }

    /**
     * This and createAudioItem test the same check with opposite results, so a full build puts
     * exactly one of the join-audio and audio buttons in the start group.
     */
    private fun createJoinAudioItem(): ZmToolbarItem? {
        if (AudioStatusUtils.isNotPhoneAudio()) {
            return null
        }
        return ZmToolbarItem(
            tag = JOIN_AUDIO_TAG,
            iconId = R.drawable.icon_toolbar_join_audio,
            nameId = R.string.zm_btn_join_audio_98431,
            enabled = true,
            onClick = ZmToolbarPageControllerGetJoinAudioItemClosure(this),
        )
    }

    /**
     * The more button is left out entirely when the controller would offer no entries, so it never
     * opens an empty menu.
     */
    private fun createMoreItem(): ZmToolbarItem? {
        if (MoreMenuController(sdk, appCtx, this).buildItems().isEmpty()) {
            return null
        }
        return ZmToolbarItem(
            tag = MORE_TAG,
            iconId = R.drawable.icon_toolbar_more,
            nameId = R.string.zm_btn_more_no_dot,
            enabled = true,
            onClick = ZmToolbarPageControllerGetMoreItemClosure(this),
        )
    }

    private fun createPListItem(): ZmToolbarItem {
        return ZmToolbarItem(
            tag = PLIST_TAG,
            iconId = R.drawable.icon_toolbar_plist,
            nameId = R.string.zm_btn_participants,
            enabled = true,
            onClick = ZmToolbarPageControllerGetPListItemClosure(this),
        )
    }

    private fun createReactionItem(): ZmToolbarItem {
        return ZmToolbarItem(
            tag = REACTION_TAG,
            iconId = R.drawable.icon_toolbar_reaction,
            nameId = R.string.zm_btn_reactions_324770,
            enabled = true,
            onClick = ZmToolbarPageControllerGetReactionItemClosure(this),
        )
    }

    private fun createShareItem(): ZmToolbarItem {
        return ZmToolbarItem(
            tag = SHARE_TAG,
            iconId = R.drawable.icon_toolbar_start_share,
            nameId = R.string.zm_btn_share,
            enabled = true,
            onClick = ZmToolbarPageControllerGetShareItemClosure(this),
        )
    }

    /**
     * The label names the action a click would take: when video is on, it shows stop video.
     */
    private fun createVideoItem(): ZmToolbarItem {
        val isMyVideoOn = VideoUtils.isMyVideoOn()
        return ZmToolbarItem(
            tag = VIDEO_TAG,
            iconId = if (isMyVideoOn) {
                R.drawable.icon_toolbar_video_on
            } else {
                R.drawable.icon_toolbar_video_off
            },
            nameId = if (isMyVideoOn) {
                R.string.zm_btn_stop_video
            } else {
                R.string.zm_btn_start_video
            },
            enabled = true,
            onClick = ZmToolbarPageControllerGetVideoItemClosure(this),
        )
    }

    /**
     * The icon shows the current mic status, while the label offers the opposite action: unmuted
     * gives the mic-on icon with the mute label.
     */
    private fun createAudioItem(): ZmToolbarItem? {
        if (!AudioStatusUtils.isNotPhoneAudio()) {
            return null
        }
        val isUnmuted = AudioStatusUtils.isUnmuted()
        return ZmToolbarItem(
            tag = AUDIO_TAG,
            iconId = if (isUnmuted) {
                R.drawable.icon_toolbar_mic_on
            } else {
                R.drawable.icon_toolbar_mic_off
            },
            nameId = if (isUnmuted) {
                R.string.zm_btn_mute
            } else {
                R.string.zm_btn_unmute
            },
            enabled = true,
            onClick = ZmToolbarPageControllerGetAudioItemClosure(this),
        )
    }

    /**
     * Runs as one coroutine, so the end or leave action below runs only after emit returns, that
     * is, after the dismiss event has been handed to the present collectors or dropped when there
     * are none.
     */
    fun onRequestEndMeeting() {
        LogHelper.error(TAG, "onRequestEndMeeting called")
        activeScope.launch {
            mutableEvents.emit(ToolbarEvent.ToolbarDismissEvent())
            MeetingActionUtils.enableVideoMode()
        }
    }

    /**
     * Follows the same order as onRequestEndMeeting but calls disableVideoMode instead.
     */
    fun onRequestLeaveMeeting() {
        LogHelper.error(TAG, "onRequestEndMeeting called")
        activeScope.launch {
            mutableEvents.emit(ToolbarEvent.ToolbarDismissEvent())
            MeetingActionUtils.disableVideoMode()
        }
    }

    /**
     * Builds every group from scratch in tag-list order and skips the tags whose builder returns
     * null. Items are made afresh with no menu argument, so a menu attached through showMenu does
     * not carry over. This produces the ordered lists that mergeItems expects later.
     */
    fun updateToolbar() {
        val leading = mutableListOf<ZmToolbarItem>().also { list ->
            primaryTags.forEach { tag ->
                createItem(tag)?.let { list.add(it) }
            }
        }
        val center = mutableListOf<ZmToolbarItem>().also { list ->
            secondaryTags.forEach { tag ->
                createItem(tag)?.let { list.add(it) }
            }
        }
        val trailing = mutableListOf<ZmToolbarItem>().also { list ->
            endTags.forEach { tag ->
                createItem(tag)?.let { list.add(it) }
            }
        }
        mutableState.value = ToolbarItemState(
            startItems = leading,
            middleItems = center,
            endItems = trailing,
        )
    }
}
