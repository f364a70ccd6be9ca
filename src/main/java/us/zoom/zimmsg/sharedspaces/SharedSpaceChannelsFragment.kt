/*
 * A screen that lists the channels of one shared space, found by the ID passed in its arguments,
 * and opens a channel's chat when its row is tapped. show packs the space ID and name into a
 * Bundle and hosts the fragment through SimpleActivity. onCreateView reads those arguments,
 * creates an empty adapter and registers three UI listeners plus the event bus, which
 * onDestroyView removes again. onViewCreated fetches the view model, and onResume and most
 * callbacks then call loadChannels, which asks the view model for the space's channel IDs, turns
 * them into ChatChannelItems and switches between the list and the empty view. Draft events update
 * a single row instead, and deletion of the space closes the screen.
 */
package us.zoom.zimmsg.sharedspaces

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.fragment.FragmentRouteHelper
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.libtools.utils.KeyboardUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.FragmentResultUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.ChatNavigationHelper
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.eventbus.ZMDraftEvent
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.IndividualChannelStatusUICallback
import us.zoom.zmsg.ptapp.callback.SharedSpaceHelperUI
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup
import us.zoom.zmsg.repository.MessageRepositoryImpl
import us.zoom.zmsg.view.mm.ChatChannelItem
import us.zoom.zmsg.viewmodel.ScheduleListViewModel
import us.zoom.zmsg.viewmodel.factory.ScheduleListViewModelFactory

/**
 * Displays the list of channels in a Shared Space.
 */
@StabilityInferred(parameters = 0)
class SharedSpaceChannelsFragment :
    BaseDialogFragment(),
    View.OnClickListener,
    ChatsListAdapter.OnItemClickListener {

    companion object {
        private const val TAG = "MMSharedSpaceChannelsFragment"

        /**
         * The two keys written here are the same ones onCreateView reads and
         * NotifySharedSpacePropertyUpdate rewrites, so a change to one spelling must be made in
         * all three places.
         */
        fun show(activity: ZMActivity?, sharedSpaceId: String, sharedSpaceName: String) {
            val args = Bundle().apply {
                putString("SHARED_SPACE_ID_KEY", sharedSpaceId)
                putString("SHARED_SPACE_NAME_KEY", sharedSpaceName)
            }

            SimpleActivity.show(
                activity!!,
                SharedSpaceChannelsFragment::class.java.name,
                args,
                0,
                0,
                false,
                1
            )
        }
    }

    /**
     * Shown in place of the list whenever loadChannels finds no channel IDs or cannot build any
     * item from them.
     */
    private var emptyView: View? = null

    private var backButton: ImageButton? = null

    private var titleView: TextView? = null

    private var channelsRecyclerView: RecyclerView? = null

    private var closeButton: Button? = null
    private var titleBar: View? = null
    /**
     * Null until onCreateView reads it from the arguments; every callback filters or reloads
     * against this value, and loadChannels returns at once while it is null.
     */
    private var sharedSpaceId: String? = null

    /**
     * Set in onViewCreated; while it is still null, loadChannels gets no channel list and
     * therefore shows the empty view.
     */
    private var viewModel: ScheduleListViewModel? = null

    private var adapter: ChatsListAdapter? = null

    /**
     * Recalls, received messages and session updates trigger a full reload of the space, while
     * group actions only pass a rename to the adapter.
     */
    private val messengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_RevokeMessageResult(
            actionOwner: String?,
            sessionId: String?,
            guid: String?,
            recallMsgId: String?,
            svr: Long,
            threadSvr: Long,
            result: Boolean,
            fileIds: List<String?>?,
            extras: Bundle?
        ) {
            LogHelper.info(TAG, "Indicate_RevokeMessageResult")
            loadChannels(sharedSpaceId)
        }

        override fun onGroupAction(
            result: Int,
            action: GroupAction?,
            messageId: String?
        ) {
            LogHelper.debug(
                TAG, "onGroupAction action?.actionGroupType=${action?.actionGroupType} action?.groupId=${action?.groupId}")

            // Group ID and new name are passed straight through even when action is null, so the
            // adapter decides what a null means.
            adapter?.renameChannel(action?.groupId, action?.newGroupName)
        }

        override fun onIndicateMessageReceived(
            sessionId: String?,
            senderJid: String?,
            messageId: String?
        ): Boolean {
            LogHelper.info(TAG, "onIndicateMessageReceived")
            loadChannels(sharedSpaceId)
            // Returns the superclass result so this override adds a reload without changing what
            // the listener reports back.
            return super.onIndicateMessageReceived(sessionId, senderJid, messageId)
        }

        override fun onNotify_ChatSessionUpdate(sessionId: String?) {
            LogHelper.info(TAG, "onNotify_ChatSessionUpdate")
            loadChannels(sharedSpaceId)
        }

    }

    private val individualChannelStatusListener =
        object : IndividualChannelStatusUICallback
        .SimpleIndividualChannelStatusUIListener() {
            override fun NotifyIndividualChannelStatusUpdate(result: ZMsgProtos.IndividualChanStatusUpdatedResult) {
                // Reloads only on a zero result code with at least one new badge item; for
                // example, result 0 with zero badge items leaves the list untouched.
                if (result.getResult() == 0 && result.getNewBadgeItemInfosCount() > 0) {
                    loadChannels(sharedSpaceId)
                }
            }
        }


    /**
     * Several of these callbacks are empty or only log; the ones with effects reload the list,
     * update the title or close the screen.
     */
    private var sharedSpacesUICallback: SharedSpaceHelperUI.SharedSpacesUICallback =
        object : SharedSpaceHelperUI.SharedSpacesUICallback() {
            override fun NotiftySharedSpaceCreated(
                result: Int,
                sharedSpacesResultInfo: IMProtos.SharedSpacesResultInfo?
            ) {
            }

            override fun NotifyChannelsUpdateInSharedSpace(
                result: Int,
                info: IMProtos.SharedSpaceChannelUpdateInfo?
            ) {
                // A null info or an update for another space is ignored, so only changes to this
                // space cause a reload.
                if (info == null || info.sharedSpaceID != sharedSpaceId) {
                    return
                }
                LogHelper.debug(TAG, "NotifyChannelsUpdateInSharedSpace size=${info.changedChannelIDsList.size}")
                loadChannels(sharedSpaceId)
            }

            override fun NotifyMembersUpdateInSharedSpace(
                result: Int,
                sharedSpaceMemberUpdateInfo: IMProtos.SharedSpaceMemberUpdateInfo?
            ) {
            }

            override fun NotifySharedSpaceAssignMemberRole(
                result: Long,
                info: IMProtos.SharedSpaceAssignRoleInfo?
            ) {
                LogHelper.debug(
                    TAG,
                    "NotifySharedSpaceAssignMemberRole sharedSpaceId=${info?.sharedSpaceId}")
            }

            override fun NotifySharedSpaceChannelDataUpdated(
                info: IMProtos.SharedSpaceChannelDataUpdateInfo?,
                local: Boolean
            ) {
                if (info == null) {
                    return
                }
                LogHelper.debug(
                    TAG, "NotifySharedSpaceChannelDataUpdated size=${info.getInfosList().size}")
                loadChannels(sharedSpaceId)
            }

            override fun NotifySharedSpaceChannelSortDataReady(list: List<String>?) {
                // A null list reloads unconditionally; a non-null list reloads only if it names
                // this space, e.g. ["a", "b"] with sharedSpaceId "c" returns here.
                if (list != null && !list.contains(sharedSpaceId)) {
                    return;
                }

                LogHelper.debug(TAG, "NotifySharedSpaceChannelSortDataReady space=$titleView")
                loadChannels(sharedSpaceId)
            }

            override fun NotifySharedSpaceChannelSortDataUpdated(
                infos: IMProtos.SharedSpaceChannelSortDataInfo?
            ) {
                // Reloads whenever the sorted list is non-empty, without checking whether it
                // concerns this space.
                if (infos != null && infos.getSortedSharedSpaceList().size > 0) {
                    loadChannels(sharedSpaceId)
                }
            }

            override fun NotifySharedSpaceDataUpdated(
                infos: IMProtos.SharedSpaceDataUpatedInfo?,
                isLocal: Boolean
            ) {

            }

            override fun NotifySharedSpaceDeleted(
                result: Int,
                sharedSpaceDeletedInfo: IMProtos.SharedSpaceDeletedInfo?
            ) {
                // Only the deletion of this space closes the screen; deletions of other spaces are
                // ignored.
                if (StringUtils.isSameString(sharedSpaceDeletedInfo?.sharedSpaceID, sharedSpaceId)) {
                    dismiss()
                }
            }

            override fun NotifySharedSpaceMemberQuit(
                result: Long,
                sharedSpaceMemberQuitInfo: IMProtos.SharedSpaceMemberQuitInfo?
            ) {
                LogHelper.debug(
                    TAG, "NotifySharedSpaceMemberQuit sharedSpaceId=${sharedSpaceMemberQuitInfo?.sharedSpaceID}")

            }

            override fun NotifySharedSpaceMemeberDataUpdated(
                sharedSpaceMemberDataUpdateInfo: IMProtos.SharedSpaceMemberDataUpdateInfo?,
                local: Boolean
            ) {
            }

            override fun NotifySharedSpacePropertyUpdate(
                result: Int,
                sharedSpacesResultInfo: IMProtos.SharedSpacesResultInfo?
            ) {
                if (sharedSpacesResultInfo != null) {
                    LogHelper.info(TAG, "NotifySharedSpacePropertyUpdate")
                    val name = sharedSpacesResultInfo.propertyInfo.sharedSpacesName
                    titleView?.text = name
                    // Writing the new name back into the arguments means a recreated view, which
                    // reads the title from SHARED_SPACE_NAME_KEY in onCreateView, shows the
                    // renamed space instead of the old name.
                    arguments?.putString("SHARED_SPACE_NAME_KEY", name)
                }
            }

            override fun NotifySharedSpaceTranferToNewOwner(
                result: Long,
                info: IMProtos.SharedSpaceTransferResultInfo?
            ) {
                LogHelper.debug(
                    TAG, "NotifySharedSpaceTransferToNewOwner sharedSpaceId=${info?.sharedSpaceID}")
            }

        }

    /**
     * Reacts only to chat-list draft events while the fragment is resumed, rebuilding just the
     * affected session's row instead of the whole list. Events arriving while paused are dropped,
     * but onResume reloads the full list, which picks up those changes. A missing messenger,
     * session or item leaves the adapter untouched.
     */
    @Subscribe
    fun onDraftEvent(event: ZMDraftEvent) {

        if ((event.eventType == ZMDraftEvent.EventType.UPDATE_CHAT_LIST ||
                    event.eventType == ZMDraftEvent.EventType.UPDATE_CHAT_LIST_FOR_DELETE) &&
            isResumed) {
            ZmMessengerModule.getInstance().zoomMessenger?.let { zoomMessenger ->
                zoomMessenger.getSessionById(event.sessionId)?.let { session ->
                    ChatChannelItem.create(
                        session,
                        zoomMessenger,
                        context,
                        true,
                        ZmMessengerModule.getInstance(),
                        NavigationImpl.getInstance())?.let { channelItem ->
                            adapter?.updateChannel(channelItem)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the adapter contents for the given space; every caller passes sharedSpaceId, so
     * spaceId and the field hold the same value here.
     */
    private fun loadChannels(spaceId: String?) {
        if (spaceId == null) {
            return
        }

        // First refreshes whatever item the view model returns for the space itself, before the
        // per-channel items are rebuilt below.
        viewModel?.getSharedSpaceChannel(sharedSpaceId)?.let { adapter?.updateChannel(it) }

        // takeUnless turns an empty ID list into null, so both a missing and an empty list fall
        // through to the empty-view branch.
        val channelList =
            viewModel?.getChannelListInfo(spaceId)?.channelIDsList?.takeUnless { it.isEmpty() }

        if (!channelList.isNullOrEmpty()) {

            val channels = buildChannelList(channelList)
            // The space has channel IDs but none could be turned into an item, e.g. three IDs
            // whose sessions are not found; the adapter keeps its previous items but the list is
            // hidden.
            if (channels.isEmpty()) {
                channelsRecyclerView?.visibility = View.GONE
                emptyView?.visibility = View.VISIBLE
            } else {
                adapter?.setChannels(channels, true)
                channelsRecyclerView?.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            }

        } else {
            channelsRecyclerView?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the chat behind a tapped row whose tag holds the session ID. Group sessions navigate
     * by group ID and one-to-one sessions by buddy. Each lookup that fails logs and returns
     * without navigating.
     */
    private fun openSession(sessionId: String?) {
        val messenger = ZmMessengerModule.getInstance().zoomMessenger
        if (messenger == null) {
            LogHelper.error(TAG, "onItemClick, cannot get messenger")
            return
        }
        val session: ZoomChatSession? = messenger.getSessionById(sessionId)
        if (session == null) {
            LogHelper.error(TAG, "onItemClick, cannot get session")
            return
        }
        if (session.isGroup) {
            val group: ZoomGroup? = session.sessionGroup
            if (group == null) {
                LogHelper.error(TAG, "onItemClick, cannot get group")
                return
            }
            val groupId = group.groupID
            if (StringUtils.isEmptyOrNull(groupId)) {
                LogHelper.error(TAG, "onItemClick, group ID invalid")
                return
            }
            ChatNavigationHelper.navigateToChat(this, groupId, null, true, false)
        } else {
            var buddy: ZoomBuddy? = session.sessionBuddy
            if (buddy == null) {
                // without a session buddy only the chat with oneself can be opened
                buddy = messenger.myself ?: return
                // A session without a buddy is opened only when its ID equals the user's own JID,
                // i.e. the chat with oneself; e.g. session ID "x" with own JID "y" logs and
                // returns.
                if (!TextUtils.equals(buddy.jid, session.sessionId)) {
                    LogHelper.error(TAG, "onItemClick, cannot get session buddy")
                    return
                }
            }
            ChatNavigationHelper.navigateToChat(this, null, buddy, true, false)
        }
    }

    /**
     * Also reached from NotifySharedSpaceDeleted and from onViewCreated when shared spaces are
     * disabled. Hides the keyboard first, then on tablets sends a close route result to the
     * fragment manager, while on other devices it finishes the fragment.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftKeyboard(activity, view, 0)

        if (ZmDeviceUtils.isTabletNew(activity)) {
            val manager: FragmentManager? = getFragmentManagerByType(1)
            if (manager != null) {
                FragmentRouteHelper.sendRouteResult(
                    "route_action",
                    "fragment_route_close",
                    manager,
                    "tablet_chats_fragment_route")
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * Builds the chat items for the given channel session IDs.
     */
    fun buildChannelList(channelsInSharedSpace: List<String>): ArrayList<ChatChannelItem> {
        // Keeps the order of the input IDs; IDs without a session, or for which
        // ChatChannelItem.create returns null, are skipped, so the result can be shorter than the
        // input and is empty when the messenger is unavailable.
        val newChannelList = ArrayList<ChatChannelItem>()
        val messenger = ZmMessengerModule.getInstance().zoomMessenger
        messenger?.let {
            for (channelId in channelsInSharedSpace) {
                messenger.getSessionById(channelId)?.let {
                    ChatChannelItem.create(it, messenger, context,
                        true, ZmMessengerModule.getInstance(), NavigationImpl.getInstance())
                        ?.let {
                            newChannelList.add(it)
                    }
                }
            }
        }

        return newChannelList
    }

    /**
     * Back and close both dismiss; which of them is visible depends on the tablet check in
     * onCreateView.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnBack,
            R.id.btnClose -> dismiss()

            R.id.mucLayout -> {
                // mucLayout views must carry their session ID as a String tag for this cast and
                // for openSession's lookup.
                openSession(view.tag as String)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentResultUtils.registerResultTarget(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.zm_mm_shared_space_channels_fragment,
            container,
            false
        )
        backButton = view.findViewById(R.id.btnBack)
        channelsRecyclerView = view.findViewById(R.id.shared_spaces_channels_recyclerview)
        emptyView = view.findViewById(R.id.empty_shared_spaces_channels_view)
        closeButton = view.findViewById(R.id.btnClose)
        titleBar = view.findViewById(R.id.panelTitleBar)
        titleView = view.findViewById(R.id.txtTitle)

        // The adapter starts empty and is filled by loadChannels, at the latest when onResume
        // runs.
        val adapter = ChatsListAdapter(ArrayList()).apply {
            this.setOnItemClickListener(this@SharedSpaceChannelsFragment)
        }

        this.adapter = adapter
        channelsRecyclerView?.setAdapter(adapter)

        // On tablets the title bar gets a white background and primary text color, and the close
        // button replaces the back button.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            titleBar?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.zm_white))
            titleView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary))
            closeButton?.visibility = View.VISIBLE
            backButton?.visibility = View.GONE
        }

        closeButton?.setOnClickListener(this)
        backButton?.setOnClickListener(this)
        // Read before the listeners are registered below, so the first callbacks already filter
        // against this space's ID.
        sharedSpaceId = arguments?.getString("SHARED_SPACE_ID_KEY")
        titleView?.text = arguments?.getString("SHARED_SPACE_NAME_KEY")

        // Each registration here is paired with a removal in onDestroyView; without that,
        // callbacks would keep reloading into a destroyed view and keep the fragment reachable
        // from the listener managers.
        ZmMessengerModule.getInstance().getSharedSpaceHelperUI().addListener(sharedSpacesUICallback)
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().addListener(messengerUIListener)
        IndividualChannelStatusUICallback.getInstance().addListener(individualChannelStatusListener)
        EventBusManager.getInstance().register(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ZmMessengerModule.getInstance().getSharedSpaceHelperUI().removeListener(sharedSpacesUICallback)
        ZmMessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(messengerUIListener)
        IndividualChannelStatusUICallback.getInstance().removeListener(individualChannelStatusListener)
        EventBusManager.getInstance().unregister(this)
    }

    /**
     * Navigation failures surface as IllegalArgumentException and are only logged, so a failed tap
     * leaves the user on this list.
     */
    override fun onItemClick(item: ChatChannelItem) {
        try {
            ChatNavigationHelper.openChatSession(this, ZmMessengerModule.getInstance().zoomMessenger, item.getSessionId())
        } catch (e: IllegalArgumentException) {
            LogHelper.error("MMChatsListFragment", "jump to chat session failed: ${e.message}")
        }
    }

    /**
     * Long presses are not consumed and trigger no action.
     */
    override fun onItemLongClick(item: ChatChannelItem): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Also skips an empty ID, which loadChannels itself would not reject because it only
        // checks for null.
        if (sharedSpaceId.isNullOrEmpty()) {
            return
        }

        loadChannels(sharedSpaceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = ScheduleListViewModelFactory(MessageRepositoryImpl(ZmMessengerModule.getInstance()))
        // The provider is scoped to the hosting activity, so this view model instance is shared
        // with anything else in that activity that requests the same class.
        viewModel = ViewModelProvider(requireActivity(), factory).get(ScheduleListViewModel::class.java)

        // Only an explicit false closes the screen, after a long toast explaining that shared
        // spaces are disabled.
        if (viewModel?.isSharedSpaceEnabled() == false) {
            ToastUtils.show(getString(R.string.zm_shared_spaces_disabled_525481), Toast.LENGTH_LONG)
            dismiss()
        }
    }
}
