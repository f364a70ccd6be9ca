/*
 * Drives a Compose page for setting up and running breakout rooms through the SDK's breakout
 * manager. It keeps UI state in two forms: Compose mutable states behind plain properties, and
 * StateFlows for the compound items. onPrepare reads the initial build flag, status, configs and
 * counts from the SDK, then registers two sinks, and onClear unregisters them and resets state.
 * The page edits a draft (preCreateConfig) separately from the configs the SDK reports
 * (boConfigs), and sends the draft only on create or confirm. Room and user lists are PagingData
 * flows that pagers fill and that SDK callbacks then rewrite in place with map or filter.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import android.content.Context

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmBroadCastStatus
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmBoMeetingState
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.CreateBoConfigs
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmUnAssignRoomLabelItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmBoFragmentStatusItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.BoProtoUtils
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.BoRoomPagingSource
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmBOFragmentHideEnum
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmCreateBoDebouncer
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.component.businessline.meeting.utils.ConfTypeUtils
import us.zoom.component.businessline.meeting.utils.CreateBoUtils
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.component.sdk.meetingsdk.api.sink.bo.BreakoutRoomListener
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiRoomSink
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R

/**
 * The sdk reaches both the meeting container (breakout manager and paging info) and the conf
 * container (the two sinks). appCtx is returned as the controller's context and supplies the
 * string resources used for labels and room-name templates.
 */
class ZmCreateBOPageController(
    internal val sdk: MeetingSdkApi,
    private val eventBus: MeetingEventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmCreateBOPageController"
    }

    /**
     * Upper clamp for the room-count text field. Typed values above it are rewritten to this
     * number.
     */
    private val MAX_ROOM_COUNT = 200
    /**
     * Fallback used when the room-count input is not empty but does not parse as an Int.
     */
    private val MIN_ROOM_COUNT = 1
    /**
     * Page size shared by BoRoomPagingSource, each per-room user pager and the page arithmetic in
     * onBoRoomAdded. The unassigned-user pager uses its own literal 15 instead.
     */
    internal val ROOM_PAGE_SIZE = 15

    /**
     * Every write copies the current item and changes only the named fields, so flags set
     * elsewhere (title, hide, dismiss) survive each other's updates.
     */
    private val _uiStateFlow = MutableStateFlow<ZmBoFragmentStatusItem>(ZmBoFragmentStatusItem())
    val uiState: StateFlow<ZmBoFragmentStatusItem> = _uiStateFlow
    /**
     * Starts true. onPrepare overwrites it with ConfTypeUtils.isPmiMeetingLocked().
     * onControlChanged does not write it; it only dismisses the page.
     */
    private val _canControlState = mutableStateOf<Boolean>(true)
    var isCanControl: Boolean
        get() = _canControlState.value
        set(value) {
            _canControlState.value = value
        }
    /**
     * Set only by updatePreCreateValid. While false, updatePreCreateUserCount returns without
     * asking the SDK.
     */
    private val _preCreateValidState = mutableStateOf<Boolean>(false)
    var isPreCreateValid: Boolean
        get() = _preCreateValidState.value
        set(value) {
            _preCreateValidState.value = value
        }
    /**
     * Refreshed from CreateBoUtils.isMeetingBackgroundEnabled(). When false, loadBoConfigs takes
     * configs from the SDK. When true, it starts from a default CreateBoConfigs and sets the room
     * count to 1.
     */
    private val _requireBuildState = mutableStateOf<Boolean>(true)
    var isNeedToBuild: Boolean
        get() = _requireBuildState.value
        set(value) {
            _requireBuildState.value = value
        }
    /**
     * Comes from SDK paging info or from onRoomCountChanged. startRename copies it into the text
     * field, and onBoRoomAdded uses it to size the full reload.
     */
    private val _totalRoomCountState = mutableStateOf(1L)
    var roomCount: Long
        get() = _totalRoomCountState.value
        set(value) {
            _totalRoomCountState.value = value
        }
    /**
     * Raw text of the room-count field. It may be empty, because onPreCreateRoomCountChange stores
     * empty input unchanged.
     */
    private val _roomInputState = mutableStateOf("1")
    var inputText: String
        get() = _roomInputState.value
        set(value) {
            _roomInputState.value = value
        }
    /**
     * Configs last decoded from the SDK, or a default when a build is needed. They are replaced
     * wholesale in onBoConfigsChanged.
     */
    private val _configsFlow = MutableStateFlow<CreateBoConfigs>(CreateBoConfigs())
    val boConfigs: StateFlow<CreateBoConfigs> = _configsFlow
    /**
     * Editable draft that the toggles and inputs modify. It is sent by onClickCreateBo or
     * onClickConfirmConfigs, and is reloaded from boConfigs when editing starts or while editing
     * is in progress.
     */
    private val _preCreateConfigFlow = MutableStateFlow<CreateBoConfigs>(CreateBoConfigs())
    val preCreateConfig: StateFlow<CreateBoConfigs> = _preCreateConfigFlow
    /**
     * Integer status from the breakout manager. updateBoMeetingState reports 1, 2 and 3 as
     * isBegin, isStarted and isTransfer. Zero is the initial value, and a new status of 0
     * dismisses the page.
     */
    private val _boStatusFlow = MutableStateFlow(0)
    var boStatus: StateFlow<Int> = _boStatusFlow
    private val _boMeetingStateFlow = MutableStateFlow(ZmBoMeetingState())
    val boMeetingState: StateFlow<ZmBoMeetingState> = _boMeetingStateFlow
    /**
     * Starts at 1 and changes only when updatePreCreateUserCount runs with a valid draft.
     */
    private val _usersTotalCountState = mutableStateOf(1L)
    var preCreateUserCount: Long
        get() = _usersTotalCountState.value
        set(value) {
            _usersTotalCountState.value = value
        }
    /**
     * Label item for the unassigned-user section. userCount and unFold change later; the title
     * text is read once from resources when the controller is built.
     */
    private val _unassignUserStatusFlow = MutableStateFlow<ZmUnAssignRoomLabelItem>(
        ZmUnAssignRoomLabelItem(
            appCtx.getString(
                R.string.zm_txt_unassign_528638
            )
        )
    )
    val unassignUserState: StateFlow<ZmUnAssignRoomLabelItem> = _unassignUserStatusFlow

    /**
     * A fresh source comes from the closure on each invalidation. updateUnassignUserList collects
     * this pager inside a job that it cancels and replaces.
     */
    internal val unAssignedUserPager: Pager<Int, ZmRoomUserItem> = Pager(
        config = PagingConfig(
            pageSize = 15
        ),
        pagingSourceFactory = ZmCreateBOPageControllerUnAssignedUserPagerClosure
    )

    /**
     * User list shown for assignment. onRoomUserSelectChanged remaps it so each row's
     * isAssignSelected matches the current join-index selection.
     */
    internal val _roomUsersFlow = MutableStateFlow<PagingData<ZmRoomUserItem>>(PagingData.empty())
    val roomUsers: StateFlow<PagingData<ZmRoomUserItem>> = _roomUsersFlow
    /**
     * Holds the single running collector of unAssignedUserPager. It is cancelled before a new one
     * starts, so two collectors never feed the page at once.
     */
    private var unassignUserListJob: Job? = null

    /**
     * Loads pages of 15 labels and prefetches when 5 items remain. Each invalidation builds a new
     * BoRoomPagingSource.
     */
    internal val roomLabelPager: Pager<Int, ZmRoomLabelItem> = Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 5
        ),
        pagingSourceFactory = {
            BoRoomPagingSource(ROOM_PAGE_SIZE)
        }
    )

    /**
     * Room rows shown on the page. Pager collectors fill it, refreshRoomsPagingData replaces it
     * with a static list, and most handlers rewrite it by mapping every row.
     */
    internal val _boRoomsFlow = MutableStateFlow<PagingData<ZmRoomLabelItem>>(PagingData.empty())
    val roomLabels: StateFlow<PagingData<ZmRoomLabelItem>> = _boRoomsFlow
    /**
     * Collector started when several rooms arrive at once. It replaces any earlier one.
     */
    private var roomAddedJob: Job? = null

    /**
     * The UI reports this through updateLoadedRoomCount, and resetBoState sets it back to 0.
     * onBoRoomAdded compares it with roomCount to decide whether to reload all rooms.
     */
    private val _loadedRoomCountState = mutableStateOf(0)
    private var loadedRoomCount: Int
        get() = _loadedRoomCountState.value
        set(value) {
            _loadedRoomCountState.value = value
        }

    /**
     * One flow per room id, kept so the UI can keep collecting the same instance while the
     * contents are reloaded. Being a SnapshotStateMap, adding or removing keys is visible to
     * Compose.
     */
    internal val _roomUserCache: SnapshotStateMap<Int, MutableStateFlow<PagingData<ZmRoomUserItem>>> =
        mutableStateMapOf()
    /**
     * Maps a room id to the job getRoomUsersPagingData launched for it. A later call for the same
     * id cancels the stored job first.
     */
    private val roomUsersJobs = mutableMapOf<Int, Job>()

    /**
     * True from onClickRoomAssign until onClickAssignToRoomDone or resetBoState. While true,
     * updateUnassignUserList reloads the list even when the section is folded.
     */
    private val _assignModeEnabled = mutableStateOf(false)
    var isAssignMode: Boolean
        get() = _assignModeEnabled.value
        set(value) {
            _assignModeEnabled.value = value
        }

    /**
     * Room that users are being assigned to. It is reset to an empty ZmRoomLabelItem when
     * assignment ends.
     */
    private val _assignedRoomLabelFlow = MutableStateFlow(ZmRoomLabelItem())
    val assignTarget: StateFlow<ZmRoomLabelItem> = _assignedRoomLabelFlow

    /**
     * Join indexes picked for assignment. The list is changed in place, so the flow does not emit
     * on add or remove; the UI learns of changes through hasSelectedUsers and the remapped
     * _roomUsersFlow.
     */
    internal val _assignedUserJoinIndexList = MutableStateFlow<ArrayList<Long>>(arrayListOf())
    private val _hasSelectedUsersState = mutableStateOf(false)
    var hasSelectedUsers: Boolean
        get() = _hasSelectedUsersState.value
        set(value) {
            _hasSelectedUsersState.value = value
        }
    /**
     * Set by onClickReAssign. Cleared by onClickMoveToRoomDone and resetBoState.
     */
    private val _assignedUserFlow = mutableStateOf(false)

    // 前往重新分配用户到房间界面
    var isReAssigningUser: Boolean
        get() = _assignedUserFlow.value
        set(value) {
            _assignedUserFlow.value = value
        }
    /**
     * The user being moved. onClickReAssign may enrich it with a default or current room id before
     * storing it.
     */
    private val _reAssignedUserItemFlow = MutableStateFlow(ZmRoomUserItem())
    val reAssignUser: StateFlow<ZmRoomUserItem> = _reAssignedUserItemFlow
    /**
     * Zero means no target room is chosen. It changes only inside this class: in
     * onUserRoomSelectChanged and onSelectMainSession, and back to 0 in onClickMoveToRoomDone.
     */
    private val _currentRoomIdToMoveFlow = mutableStateOf(0)
    internal var moveToRoomId: Int
        get() = _currentRoomIdToMoveFlow.value
        private set(value) {
            _currentRoomIdToMoveFlow.value = value
        }

    /**
     * Kept equal to "a room is chosen or the main session is chosen" each time either of them
     * changes.
     */
    private val _roomSelectedToMoveState = mutableStateOf(false)

    //当前选中移动到哪个会议室位置
    var isRoomSelected: Boolean
        get() = _roomSelectedToMoveState.value
        set(value) {
            _roomSelectedToMoveState.value = value
        }

    /**
     * Toggled by onClickMoreOption. Most click handlers close it through
     * checkAndHideMorePanelView.
     */
    private val _morePanelState = mutableStateOf(false)
    var isMorePanelVisible: Boolean
        get() = _morePanelState.value
        set(value) {
            _morePanelState.value = value
        }
    /**
     * True from onClickEditConfig until onClickConfirmConfigs or resetBoState. While true,
     * loadBoConfigs and onBoConfigsChanged copy incoming configs over the draft.
     */
    private val _needPushFlow = mutableStateOf(false)
    var isEditingConfig: Boolean
        get() = _needPushFlow.value
        set(value) {
            _needPushFlow.value = value
        }
    /**
     * Also forces refreshPreCreateState to run when no build is needed. onClickCreateBo ends it
     * through cancelRename.
     */
    private val _renamingFlow = mutableStateOf(false)
    var isRenaming: Boolean
        get() = _renamingFlow.value
        set(value) {
            _renamingFlow.value = value
        }

    /**
     * Holds the value of getBORemainTimerTime. It is read in initSponsorId when the timer is
     * enabled at status 2, and on the 1 to 2 transition, and set to 0 on every status change.
     */
    private val _sponsorIdState = mutableStateOf<Long>(0L)
    var sponsorId: Long
        get() = _sponsorIdState.value
        set(value) {
            _sponsorIdState.value = value
        }
    /**
     * Holds the value of getBORemainStopTime. It is read in initJoinIndex when
     * countdownAfterClosing is set at status 3, and on the 2 to 3 transition, and set to 0 on
     * every other status change.
     */
    private val _joinIndexState = mutableStateOf<Long>(0L)
    var joinIndex: Long
        get() = _joinIndexState.value
        set(value) {
            _joinIndexState.value = value
        }
    /**
     * Taken from CreateBoUtils.isRoomLabelEnabled() in onPrepare and on the 2 to 3 transition. It
     * decides whether currentRoomId is read and whether stopping dismisses the page.
     */
    private val _isInMeetingState = mutableStateOf(false)
    var isInMeeting: Boolean
        get() = _isInMeetingState.value
        set(value) {
            _isInMeetingState.value = value
        }
    /**
     * Toggled by onSelectMainSession. Choosing a room clears it, and it is cleared again after a
     * move completes or on reset.
     */
    private val _mainSessionSelectedState = mutableStateOf(false)
    var isMainSessionSelected: Boolean
        get() = _mainSessionSelectedState.value
        set(value) {
            _mainSessionSelectedState.value = value
        }
    /**
     * Read from paging info only when isInMeeting is true at prepare time; otherwise it stays 0.
     */
    private val _currentRoomIdState = mutableStateOf(0)
    var currentRoomId: Int
        get() = _currentRoomIdState.value
        set(value) {
            _currentRoomIdState.value = value
        }
    /**
     * Holds the compose-message visibility, the typed text and canBroadCastMessage. The last is
     * refreshed from the SDK only while status is 2.
     */
    private val broadCastStatus = MutableStateFlow(ZmBroadCastStatus())
    val broadcastState: StateFlow<ZmBroadCastStatus> = broadCastStatus
    /**
     * Starts true and is re-read from the SDK only at status 2, so at other statuses it keeps its
     * last value.
     */
    private val _canEditWhileStartState = mutableStateOf(true)
    var isCanEditWhileStart: Boolean
        get() = _canEditWhileStartState.value
        set(value) {
            _canEditWhileStartState.value = value
        }

    /**
     * Of its callbacks, onHostPermissionChanged, onStatusChanged and onConfigsChanged forward to
     * controller methods; every other callback only logs.
     */
    private val breakOutListener: BreakoutRoomListener = object : BreakoutRoomListener {
        override fun onHostPermissionChanged(bHasOld: Boolean, bOldCan: Boolean, bNewCan: Boolean) {
            LogHelper.info(TAG, ",OnControlChanged")
            // Only the new permission value is used. The old flags are ignored.
            onControlChanged(bNewCan)
        }

        override fun onEnabledChanged(bOK: Boolean) {
            LogHelper.info(TAG, ",OnStart")
        }

        override fun onAutoMoveChanged(bOK: Boolean) {
            LogHelper.info(TAG, ",OnStop")
        }

        override fun onAssignResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnRenameBO")
        }

        override fun onBroadcastResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnApplyDraftConfig")
        }

        override fun onStatusChanged(oldStatus: Int, newStatus: Int) {
            LogHelper.info(TAG, ",OnBOStatusChanged")
            onBoStatusChanged(oldStatus, newStatus)
        }

        override fun onRoomLeft(nRoomID: Long, nSponsorUniqueID: Long) {
            LogHelper.info(TAG, ",OnRecvLeaveBONotify")
        }

        override fun onRoomListReceived(roomBytes: ByteArray) {
            LogHelper.info(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onConfigsChanged(oldConfigsBytes: ByteArray, newConfigsBytes: ByteArray) {
            LogHelper.info(TAG, ",OnBOConfigsChanged")
            // The build flag is refreshed before the new bytes are decoded. oldConfigsBytes is not
            // read.
            refreshNeedBuildState()
            onBoConfigsChanged(newConfigsBytes)
        }

        override fun onRoomInfoUpdated(updateInfoBytes: ByteArray) {
            LogHelper.info(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onRequestCompleted(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnMoveUserToMainSession")
        }

        override fun onRoomJoined(nRoomID: Long, nSponsorUniqueID: Long) {
            LogHelper.info(TAG, ",OnRecvJoinBONotify")
        }

        override fun onRoomsUpdated(addBytes: ByteArray, modifyBytes: ByteArray, removeBytes: ByteArray) {
            LogHelper.info(TAG, ",OnBORoomUpdate")
        }

        override fun onMessageReceived(strMsg: String, nUniqueIDWhoSend: Long) {
            LogHelper.info(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onBreakoutStateChanged() {
            LogHelper.info(TAG, ",OnBOListReady")
        }

        override fun onRoomChanged(changeBytes: ByteArray) {
            LogHelper.info(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onReachabilityChanged(bReach: Boolean) {
            LogHelper.info(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onOpenResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnRemoveBO")
        }

        override fun onCloseResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnBroadcastMessageToBO")
        }

        override fun onStopResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnClearAll")
        }

        override fun onStartResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnSetRoomUserLimits")
        }

        override fun onExitResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnMoveUserToBO")
        }

        override fun onInviteResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnApplyBuild")
        }

        override fun onHelpResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnBroadcastMessage")
        }

        override fun onJoinResult(nReqID: Long, bOK: Boolean) {
            LogHelper.info(TAG, ",OnCreateBO")
        }
    }

    /**
     * Turns universal UI sink events into controller updates. Byte payloads are decoded with
     * BoProtoUtils, and empty arrays are dropped before decoding.
     */
    private val boUniversalUICallback: UniversalUiRoomSink = object : UniversalUiRoomSink {
        override fun onRoomListChanged() {
            LogHelper.info(TAG, ",onBOUnassignedUserChanged")
            // Recomputes the pre-create user count, which returns early while the draft is
            // invalid, and the unassigned count, which may also reload the unassigned list.
            updatePreCreateUserCount()
            updateUnAssignUserCount()
        }

        override fun onRoomIdsRemoved(roomIds: IntArray) {
            LogHelper.info(TAG, ",onBORoomUserCountChanged")
            // The removed ids are passed on so that matching rows are remapped through the
            // user-count closure.
            onRoomUserCountChange(roomIds)
        }

        override fun onUsersAdded(addList: ByteArray) {
            LogHelper.info(TAG, ",onBORoomAdded addList")
            if (addList.isEmpty()) return
            // Decoded labels go to onBoRoomAdded, which may reveal a hidden page and reload the
            // room list.
            onBoRoomAdded(BoProtoUtils.decodeRoomLabelsFromArray(addList))
        }

        override fun onRoomCountChanged(roomCount: Long) {
            LogHelper.info(TAG, ",onBORoomCountChanged")
            updateRoomCount(roomCount)
        }

        override fun onRoomIdsChanged(roomIds: IntArray) {
            LogHelper.info(TAG, ",OnBORoomRemoved")
            if (roomIds.isEmpty()) return
            // Drops the matching rows from the room list and their cached user flows.
            onBoRoomRemoved(roomIds)
        }

        override fun onRoomRemoved(roomId: Long) {
            LogHelper.debug(
                TAG,
                ",onBORoomUserAdded roomId=" + roomId + " "
            )
            // A new ZmCreateBoDebouncer is created on each event and given activeScope and a
            // closure that holds this controller and the room id.
            ZmCreateBoDebouncer().debounce(
                activeScope,
                ZmCreateBOPageControllerBoUniversalUICallbackOnBORoomUserAddedClosure1x1(
                    this@ZmCreateBOPageController,
                    roomId
                )
            )
        }

        override fun onUsersModified(modifiedList: ByteArray) {
            LogHelper.info(TAG, ",onBORoomModified")
            if (modifiedList.isEmpty()) return
            // Decoded labels replace matching rows by room id in onBoRoomModified.
            onBoRoomModified(BoProtoUtils.decodeRoomLabelsFromArray(modifiedList))
        }

        override fun onRoomUserModified(roomId: Long, modifiedUser: ByteArray) {
            LogHelper.info(TAG, ",onBORoomUserModified")
            if (modifiedUser.isEmpty()) return
            // Changed users are merged into that room's cached user flow if the room has one.
            onBoRoomUserModified(roomId, BoProtoUtils.decodeRoomUsers(modifiedUser))
        }

        override fun onRoomClosed(roomId: Long) {
            LogHelper.info(TAG, ",onBORoomUserRemoved")
        }
    }


    override val context: Context get() = appCtx


    /**
     * Order matters here: the build flag is read first because loadBoConfigs,
     * refreshPreCreateState and the count loaders branch on it. Status and configs are loaded
     * before initSponsorId, initJoinIndex, initBroadCastStatus and initCanEditWhileStart, which
     * read boStatus and boConfigs. The sinks are registered last, after the initial state is in
     * place.
     */
    override fun onPrepare() {
        super.onPrepare()
        LogHelper.info(TAG, ",onPrepare")
        _canControlState.value = ConfTypeUtils.isPmiMeetingLocked()
        _isInMeetingState.value = CreateBoUtils.isRoomLabelEnabled()
        // The current room id is only asked for when isRoomLabelEnabled() returned true.
        if (_isInMeetingState.value) {
            _currentRoomIdState.value =
                sdk.getMeetingContainer().breakoutRoom.pagingInfo.getCurrentRoomId()
        }
        initNeedBuildStatus()
        initBoStatus()
        loadBoConfigs()
        refreshPreCreateState()
        initBoRoomCount()
        refreshUnAssignUserCount()
        initBroadCastStatus()
        initCanEditWhileStart()
        initBoRoomList()
        initSponsorId()
        initJoinIndex()
        // The same two listener objects are passed to unobserve in onClear, so registration and
        // removal match.
        sdk.getConfContainer().getUniversalUiSink().observe(boUniversalUICallback)
        sdk.getConfContainer().getBoControlSink().observe(breakOutListener)
    }


    /**
     * Stores the manager's status and derives boMeetingState from it straight away.
     */
    private fun initBoStatus() {
        _boStatusFlow.value = sdk.getMeetingContainer().breakoutRoom.breakoutManager.getBoStatus()
        updateBoMeetingState()
        LogHelper.debug(
            TAG,
            ",initBoStatus status==" + _boStatusFlow.value +
                    " needToBeBuild==" + _requireBuildState.value
        )
    }

    /**
     * Example: with enableTimer set and status 2, sponsorId takes the remaining timer time; with
     * either condition missing it stays 0.
     */
    private fun initSponsorId() {
        if (boConfigs.value.enableTimer && boStatus.value == 2) {
            _sponsorIdState.value = sdk.getMeetingContainer().breakoutRoom.breakoutManager.getBORemainTimerTime()
        }
    }

    /**
     * Example: when no build is needed and getConfigs returns bytes, they are decoded through
     * onBoConfigsChanged; a null result leaves boConfigs as it was. When a build is needed,
     * configs reset to default, the draft copies them only while editing, and the room count
     * returns to 1.
     */
    private fun loadBoConfigs() {
        if (!_requireBuildState.value) {
            val configs = sdk.getMeetingContainer().breakoutRoom.breakoutManager.getConfigs()
            if (configs != null) {
                onBoConfigsChanged(configs)
            }
            return
        }
        _configsFlow.value = CreateBoConfigs()

        if (_needPushFlow.value) {
            _preCreateConfigFlow.value = boConfigs.value
        }

        _totalRoomCountState.value = 1L
    }

    /**
     * Returns early unless a build is needed or a rename is in progress. Validity is computed
     * before the user count because the count step returns early while the draft is invalid.
     */
    private fun refreshPreCreateState() {
        if (!_requireBuildState.value && !_renamingFlow.value) {
            return
        }
        updatePreCreateValid()
        updatePreCreateUserCount()
    }

    /**
     * Re-reads configs from the SDK only at status 1 with no build needed. Otherwise the current
     * boConfigs are kept.
     */
    private fun refreshConfigsIfNeeded() {
        if (_boStatusFlow.value == 1 && !_requireBuildState.value) {
            val configs = sdk.getMeetingContainer().breakoutRoom.breakoutManager.getConfigs()
            if (configs != null) {
                onBoConfigsChanged(configs)
            }
        }
    }

    /**
     * showNotStartedTxt is true only at status 1 with no build needed. Example: flag changes from
     * true to false at status 2, so the unassigned count is reloaded; the same change at status 0
     * or 3 does not reload it.
     */
    internal fun refreshNeedBuildState() {
        val oldNeedToBuild = _requireBuildState.value
        _requireBuildState.value = CreateBoUtils.isMeetingBackgroundEnabled()
        _uiStateFlow.value = _uiStateFlow.value.copy(
            showNotStartedTxt = boStatus.value == 1 && !_requireBuildState.value
        )
        if (oldNeedToBuild != _requireBuildState.value && _boStatusFlow.value != 0
            && _boStatusFlow.value != 3
        ) {
            updateUnAssignUserCount()
        }
    }

    /**
     * Same gate as initBoRoomCount: status not 0 or 3, and no build needed.
     */
    private fun refreshUnAssignUserCount() {
        if (_boStatusFlow.value != 0
            && _boStatusFlow.value != 3 && !_requireBuildState.value
        ) {
            updateUnAssignUserCount()
        }
    }

    /**
     * The cache lives in activeScope. With collectLatest, handling of an older PagingData is
     * cancelled when a newer one arrives. This collector is not stored, so it is not replaced the
     * way roomAddedJob is.
     */
    private fun initBoRoomList() {
        activeScope.launch {
            roomLabelPager.flow
                .cachedIn(activeScope)
                .collectLatest(ZmCreateBOPageControllerInitBoRoomListClosure1x1(this@ZmCreateBOPageController))
        }
    }

    /**
     * Example: at status 1 with no build needed, the count comes from paging info; at status 0 or
     * 3 it stays at its current value.
     */
    private fun initBoRoomCount() {
        if (_boStatusFlow.value != 0
            && _boStatusFlow.value != 3 && !_requireBuildState.value
        ) {
            updateRoomCount(sdk.getMeetingContainer().breakoutRoom.pagingInfo.getBoRoomCount())
        }
    }

    private fun initNeedBuildStatus() {
        _requireBuildState.value = CreateBoUtils.isMeetingBackgroundEnabled()
        LogHelper.debug(
            TAG,
            ",initNeedBuildStatus needToBeBuild==" + _requireBuildState.value
        )
    }

    /**
     * Only status 2 reads canEditWhileStart from the manager; at other statuses the flag is left
     * unchanged.
     */
    private fun initCanEditWhileStart() {
        LogHelper.debug(
            TAG,
            ",initCanEditWhileStart createBoStatusFlow.value=" + boStatus.value
        )
        if (boStatus.value == 2) {
            val m = sdk.getMeetingContainer().breakoutRoom.breakoutManager
            _canEditWhileStartState.value = m.canEditWhileStart()
            LogHelper.debug(
                TAG,
                ",initCanEditWhileStart canEditWhileStart=" + _canEditWhileStartState.value
            )
        }
    }

    /**
     * Only canBroadCastMessage is updated. The visibility and text the user typed are kept.
     */
    private fun initBroadCastStatus() {
        LogHelper.debug(
            TAG,
            ",initBroadCastStatus createBoStatusFlow.value=" + boStatus.value
        )
        if (boStatus.value == 2) {
            val m = sdk.getMeetingContainer().breakoutRoom.breakoutManager
            val d = m.canBroadcastMessage()
            LogHelper.debug(TAG, ",initBroadCastStatus canBroadCast=$d")
            broadCastStatus.value = broadCastStatus.value.copy(
                canBroadCastMessage = d
            )
        }
    }

    /**
     * Requires both countdownAfterClosing in boConfigs and status 3, so it depends on
     * loadBoConfigs and initBoStatus having already run.
     */
    private fun initJoinIndex() {
        if (boConfigs.value.countdownAfterClosing && boStatus.value == 3) {
            val m = sdk.getMeetingContainer().breakoutRoom.breakoutManager
            _joinIndexState.value = m.getBORemainStopTime()
        }
    }


    /**
     * Listeners are removed first so no SDK callback writes into state while it is being reset.
     * Each cached user flow is set to empty before the map is cleared, so any collector still
     * holding a flow sees an empty list.
     */
    override fun onClear() {
        super.onClear()
        LogHelper.info(TAG, ",onClear")
        sdk.getConfContainer().getUniversalUiSink().unobserve(boUniversalUICallback)
        sdk.getConfContainer().getBoControlSink().unobserve(breakOutListener)
        resetFragmentHide()
        resetBoState()
        _roomUsersFlow.value = PagingData.empty()
        _boRoomsFlow.value = PagingData.empty()
        _roomUserCache.forEach { (_, flow) ->
            flow.value = PagingData.empty()
        }
        _roomUserCache.clear()
    }


    /**
     * Only closes the more panel; it does not touch edit, rename or assign state.
     */
    fun onClickCancel() {
        LogHelper.info(TAG, "onClickCancel")
        checkAndHideMorePanelView()
    }

    /**
     * The dismiss flag is set only when isInMeeting is true. stop() is called in every case.
     */
    fun onClickStopBo() {
        if (_isInMeetingState.value) {
            _uiStateFlow.value = _uiStateFlow.value.copy(dismissFragment = true)
        }
        sdk.getMeetingContainer().breakoutRoom.breakoutManager.stop()
    }

    /**
     * Example: input "12" gives 12 rooms; "", "abc" or "0" all fall back to 1, because
     * toLongOrNull yields null or 0. The page is then set to HIDE, and onBoRoomAdded switches it
     * to SHOW when rooms arrive.
     */
    fun onClickCreateBo() {
        if (_renamingFlow.value) {
            cancelRename()
        }
        val templateStr = appCtx.getString(R.string.zm_txt_template_room_name_528638)

        var l = 1L
        _roomInputState.value.toLongOrNull()?.let {
            if (it != 0L) l = it
        }

        sdk.getMeetingContainer().breakoutRoom.breakoutManager
            .createBoWithConfiguration(
                BoProtoUtils.encodePreCreateBoConfigs(l, templateStr, _preCreateConfigFlow.value)
            )
        _uiStateFlow.value =
            _uiStateFlow.value.copy(hideFragment = ZmBOFragmentHideEnum.HIDE)
    }

    fun onClickStartBo() {
        sdk.getMeetingContainer().breakoutRoom.breakoutManager.start()
    }

    /**
     * The draft is sent to the SDK only when needPush is true. Editing always ends and the title
     * returns either way.
     */
    fun onClickConfirmConfigs(needPush: Boolean) {
        if (needPush) {
            sdk.getMeetingContainer().breakoutRoom.breakoutManager
                .changeBoConfigs(
                    BoProtoUtils.encodeBoConfigs(_preCreateConfigFlow.value)
                )
        }
        _needPushFlow.value = false

        _uiStateFlow.value = _uiStateFlow.value.copy(showFragmentTitle = true)
    }

    /**
     * The panel is closed and editing is flagged before the draft is refilled. The title is hidden
     * while editing.
     */
    fun onClickEditConfig() {
        _needPushFlow.value = true
        checkAndHideMorePanelView()
        // 回填一份原有数据
        _preCreateConfigFlow.value = boConfigs.value
        _uiStateFlow.value = _uiStateFlow.value.copy(showFragmentTitle = false)
    }

    /**
     * Because renaming is now true, refreshPreCreateState runs even when no build is needed. The
     * field is seeded from the current room count, for example 4 becomes "4".
     */
    fun startRename() {
        _renamingFlow.value = true
        _uiStateFlow.value = _uiStateFlow.value.copy(showFragmentTitle = false)
        _roomInputState.value = _totalRoomCountState.value.toString()
        checkAndHideMorePanelView()
        refreshConfigsIfNeeded()
        refreshPreCreateState()
    }


    /**
     * Examples: "" is stored as is; "abc" becomes "1"; "350" becomes "200"; "007" becomes "7"; "0"
     * stays "0", which onClickCreateBo later treats as 1.
     */
    fun onPreCreateRoomCountChange(inputCount: String) {
        LogHelper.debug(
            TAG,
            ",onPreCreateRoomCountChange inputCount==$inputCount"
        )
        if (StringUtils.isEmptyOrNull(inputCount)) {
            _roomInputState.value = inputCount
            return
        }
        val value: Int = inputCount.toIntOrNull() ?: MIN_ROOM_COUNT
        val maxRoomCount =
            if (value > MAX_ROOM_COUNT) MAX_ROOM_COUNT else value
        _roomInputState.value = maxRoomCount.toString()
    }


    /**
     * Example: SECOND gives panelistMode 2 and allowPanelistChooseRoom false, so
     * updatePreCreateValid then marks the draft invalid.
     */
    fun onPreCreateRadioSelected(selectIndex: ZmPreCreateRadioEnum) {
        _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(
            panelistMode = when (selectIndex) {
                // FIRST maps to panelistMode 1 and turns mute off. SECOND also turns mute off. Any
                // other value gives type 2 with mute on.
                ZmPreCreateRadioEnum.FIRST -> 1
                else -> 2
            },
            allowPanelistChooseRoom = when (selectIndex) {
                ZmPreCreateRadioEnum.FIRST, ZmPreCreateRadioEnum.SECOND -> false
                else -> true
            }
        )

        updatePreCreateValid()
    }


    /**
     * Examples: "" is stored empty; "90" stays "90"; "007" becomes "7"; "20000" becomes "10000";
     * "abc" becomes "10000", since non-numeric input also maps to Int.MAX_VALUE.
     */
    fun onPreCreateDurationChange(time: String) {
        val durationVal: String
        if (time.isNotEmpty()) {
            // Input that does not fit an int is treated as over the cap. The cap is 10000 minutes.
            val value = time.toIntOrNull() ?: Int.MAX_VALUE
            val max = 10000
            durationVal = if (value <= max) {
                value.toString()
            } else {
                10000.toString()
            }
            _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(
                inputMinutesForTimer = durationVal
            )
        } else {
            _preCreateConfigFlow.value =
                _preCreateConfigFlow.value.copy(inputMinutesForTimer = time)
        }
    }

    /**
     * FIRST gives attendeeMode 1 with attendee room choice off; any other value gives mode 2 with
     * choice on. attendeeMode affects validity only while containAttendee is true.
     */
    fun onPreCreateRadioToggled(selectIndex: ZmPreCreateRadioEnum) {
        _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(
            attendeeMode = when (selectIndex) {
                ZmPreCreateRadioEnum.FIRST -> 1
                else -> 2
            },
            allowAttendeeChooseRoom = when (selectIndex) {
                ZmPreCreateRadioEnum.FIRST -> false
                else -> true
            }
        )
        updatePreCreateValid()
    }


    /**
     * FIRST includes attendees and keeps their current room-choice flag; any other value excludes
     * them and forces that flag off. Validity is recomputed before the user count, which needs a
     * valid draft and passes containAttendee to the SDK.
     */
    fun onPreCreateIncludeAttendeeChange(selectIndex: ZmPreCreateRadioEnum) {
        LogHelper.debug(
            TAG,
            ",onPreCreateIncludeAttendeeChange selectIndex==$selectIndex"
        )
        val boolean = selectIndex == ZmPreCreateRadioEnum.FIRST
        _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(
            containAttendee = boolean,
            allowAttendeeChooseRoom = if (boolean) _preCreateConfigFlow.value.allowAttendeeChooseRoom
            else false
        )
        updatePreCreateValid()
        updatePreCreateUserCount()
    }


    /**
     * Examples: "" is kept; "0" becomes "1"; "42" stays "42"; "700" or "abc" becomes "500".
     */
    fun onUserRoomNumChange(roomUserNum: String) {
        val userNumVal: String
        if (roomUserNum.isNotEmpty()) {
            val value = roomUserNum.toIntOrNull() ?: Int.MAX_VALUE
            val max = 500
            userNumVal = if (value <= max) {
                if (value == 0) 1.toString() else value.toString()
            } else {
                500.toString()
            }
            _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(
                inputUserConfigMaxRoomUserLimits = userNumVal
            )
        } else {
            _preCreateConfigFlow.value =
                _preCreateConfigFlow.value.copy(inputUserConfigMaxRoomUserLimits = roomUserNum)
        }
    }

    /**
     * The result is written to inputSecondsForCountdown. Examples: "30" stays "30"; "12000" or
     * non-numeric input becomes "10000"; "" is kept.
     */
    fun onPreCreateRoomLimitChange(time: String) {
        val roomCountLimitVal: String
        if (time.isNotEmpty()) {
            val value = time.toIntOrNull() ?: Int.MAX_VALUE
            val max = 10000
            roomCountLimitVal = if (value <= max) {
                value.toString()
            } else {
                10000.toString()
            }

            _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(
                inputSecondsForCountdown = roomCountLimitVal
            )
        } else {
            _preCreateConfigFlow.value =
                _preCreateConfigFlow.value.copy(inputSecondsForCountdown = time)
        }
    }

    /**
     * Asks the manager to create one room named with the template string, passing true, then
     * closes the more panel.
     */
    fun onBroadcastRoomName() {
        val templateStr = appCtx.getString(R.string.zm_txt_template_room_name_528638)
        sdk.getMeetingContainer().breakoutRoom.breakoutManager
            .createBO(listOf(templateStr), true)
        checkAndHideMorePanelView()
    }


    /**
     * toList copies the selected join indexes before the list is cleared below. If needAssign is
     * false or nothing is selected, no move is sent, but assign mode is still fully reset.
     */
    fun onClickAssignToRoomDone(needAssign: Boolean) {
        LogHelper.debug(
            TAG,
            ",onClickAssignToRoomDone needAssign=" +
                    needAssign
        )
        if (needAssign) {
            LogHelper.debug(
                TAG,
                ",onClickAssignToRoomDone reAssignUserJoinIndex.isEmpty=" +
                        _assignedUserJoinIndexList.value.isEmpty()
            )
            if (_assignedUserJoinIndexList.value.isNotEmpty()) {
                sdk.getMeetingContainer().breakoutRoom.breakoutManager
                    .moveUserToBo(
                        _assignedUserJoinIndexList.value.toList(), _assignedRoomLabelFlow.value.roomId
                    )
            }
        }
        _assignModeEnabled.value = false
        _assignedRoomLabelFlow.value = ZmRoomLabelItem()
        _assignedUserJoinIndexList.value.clear()
        _hasSelectedUsersState.value = false
        _uiStateFlow.value = _uiStateFlow.value.copy(showFragmentTitle = true)
    }

    /**
     * Ends renaming and restores the page title. The room-count text is left as typed.
     */
    fun cancelRename() {
        _renamingFlow.value = false
        _uiStateFlow.value = _uiStateFlow.value.copy(showFragmentTitle = true)
    }

    /**
     * A selected main session takes precedence over any chosen room. The row that was marked as
     * the move target is unmarked, and all move state is reset whether or not the move was sent.
     */
    fun onClickMoveToRoomDone(needMove: Boolean) {
        val joinIndex = _reAssignedUserItemFlow.value.joinIndex
        val mainSessionSelected = _mainSessionSelectedState.value
        LogHelper.debug(
            TAG,
            ",onClickMoveToRoomDone needMove=" + needMove +
                    " joinIndex=" + joinIndex +
                    " isMainSessionSelected=" + mainSessionSelected
        )
        if (needMove) {
            if (_mainSessionSelectedState.value) {
                sdk.getMeetingContainer().breakoutRoom.breakoutManager
                    .moveUserToMainSession(arrayListOf(joinIndex), false, true)
            } else {
                sdk.getMeetingContainer().breakoutRoom.breakoutManager
                    .moveUserToBo(arrayListOf(joinIndex), moveToRoomId)
            }
        }
        _boRoomsFlow.value =
            _boRoomsFlow.value.map { roomItem ->
                if (roomItem.roomId == moveToRoomId) {
                    roomItem.copy(isBeSelectedMoveTo = false)
                } else {
                    roomItem
                }
            }
        _assignedUserFlow.value = false
        _reAssignedUserItemFlow.value = ZmRoomUserItem()
        _mainSessionSelectedState.value = false
        moveToRoomId = 0
        _roomSelectedToMoveState.value = false
        _uiStateFlow.value = _uiStateFlow.value.copy(showFragmentTitle = true)
    }

    /**
     * Flips allowPanelistChooseRoom in the draft only. Validity is not recomputed.
     */
    fun toggleAllowMute() {
        _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(allowPanelistChooseRoom = !_preCreateConfigFlow.value.allowPanelistChooseRoom)
    }

    /**
     * Flips enableTimer in the draft.
     */
    fun toggleAllowAnnotate() {
        _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(
            enableTimer = !
            _preCreateConfigFlow.value.enableTimer
        )
    }

    /**
     * Flips autoMoveAssignedPanelistIntoBO in the draft.
     */
    fun toggleAllowUnassign() {
        _preCreateConfigFlow.value =
            _preCreateConfigFlow.value.copy(autoMoveAssignedPanelistIntoBO = !_preCreateConfigFlow.value.autoMoveAssignedPanelistIntoBO)
    }

    /**
     * Flips allowAttendeeChooseRoom in the draft.
     */
    fun toggleAutomaticAssignment() {
        _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(
            allowAttendeeChooseRoom = !_preCreateConfigFlow.value.allowAttendeeChooseRoom
        )
    }

    /**
     * Flips countdownAfterClosing in the draft.
     */
    fun toggleAllowReturnToMainSession() {
        _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(
            countdownAfterClosing = !_preCreateConfigFlow.value.countdownAfterClosing
        )
    }


    /**
     * Only at status 2 is the item enriched from the SDK. The two checks test opposite isInBO and
     * isAssigned pairs, so at most one applies, and a returned id of 0 leaves the item unchanged.
     * The item then enters reassign mode and hides the title.
     */
    fun onClickReAssign(roomUserItem: ZmRoomUserItem) {
        LogHelper.debug(
            TAG, ",oncClickReAssign roomUserItem=" +
                    roomUserItem
        )
        var finalRoomUserItem = roomUserItem

        if (boStatus.value == 2) {
            if (roomUserItem.isInBO && !roomUserItem.isAssigned) {
                val joinIndex = roomUserItem.joinIndex
                val defaultAssignedRoomId = sdk.getMeetingContainer()
                    .breakoutRoom.breakoutManager.getDefaultAssignedRoomIdByJoinIndex(joinIndex)
                // Example: an unassigned user already in a room with default room 5 is stored with
                // defaultAssignedRoomId 5; currentInRoomId is copied over unchanged.
                if (defaultAssignedRoomId != 0) {
                    finalRoomUserItem = roomUserItem.copy(
                        defaultAssignedRoomId = defaultAssignedRoomId,
                        currentInRoomId = roomUserItem.currentInRoomId
                    )
                }
            }

            if (!roomUserItem.isInBO && roomUserItem.isAssigned) {
                val joinIndex = roomUserItem.joinIndex
                val currentInRoomId = sdk.getMeetingContainer().breakoutRoom
                    .breakoutManager.getCurrentRoomIdByJoinIndex(joinIndex)

                // Example: an assigned user not yet in a room whose current room id is 3 is stored
                // with currentInRoomId 3.
                if (currentInRoomId != 0) {
                    finalRoomUserItem = roomUserItem.copy(
                        currentInRoomId = currentInRoomId
                    )
                }
            }
        }

        LogHelper.debug(
            TAG,
            ",oncClickReAssign reAssignUserItem=" +
                    finalRoomUserItem
        )
        _assignedUserFlow.value = true
        _reAssignedUserItemFlow.value = finalRoomUserItem
        _uiStateFlow.value = _uiStateFlow.value.copy(showFragmentTitle = false)

        checkAndHideMorePanelView()
    }


    /**
     * Requests a join to the tapped room and dismisses the page without waiting for a result.
     */
    fun onClickJoinCurrentRoom(room: ZmRoomLabelItem) {
        LogHelper.debug(
            TAG,
            ",onClickJoinCurrentRoom room=" + room.roomId
        )
        sdk.getMeetingContainer().breakoutRoom.breakoutManager
            .joinBO(room.roomId.toLong())

        _uiStateFlow.value = _uiStateFlow.value.copy(dismissFragment = true)
    }


    /**
     * The panel closes even when the method returns early. With no unassigned users, assign mode
     * is never entered. The earlier selection is cleared and assign mode is set before
     * updateUnassignUserList, which would otherwise return early while the section is folded.
     */
    fun onClickRoomAssign(room: ZmRoomLabelItem) {
        LogHelper.debug(
            TAG,
            ",onClickRoomAssign room=" + room.roomId
        )

        checkAndHideMorePanelView()
        if (_unassignUserStatusFlow.value.userCount == 0L) {
            return
        }

        _assignedUserJoinIndexList.value.clear()
        _hasSelectedUsersState.value = false
        _assignModeEnabled.value = true
        _assignedRoomLabelFlow.value = room
        updateUnassignUserList()
        _uiStateFlow.value = _uiStateFlow.value.copy(showFragmentTitle = false)
    }

    /**
     * Every row passes through the closure holding the room id and new name, so only the closure
     * decides which row changes.
     */
    fun onNameChanged(roomId: Int, newName: String) {
        LogHelper.debug(
            TAG,
            ",onNameChanged newName==" + newName + " roomId=" + roomId
        )
        _boRoomsFlow.value =
            _boRoomsFlow.value.map(ZmCreateBOPageControllerOnNameChangedUpdatedFlowClosure(roomId, newName))
    }


    /**
     * Unfolding starts a new collection of unassigned users. Folding while not in assign mode
     * makes updateUnassignUserList return without starting one.
     */
    fun onClickUnAssignedFold() {
        LogHelper.info(TAG, ",onClickUnAssignedFold begin")
        val currentIsUnfoldValue = _unassignUserStatusFlow.value.unFold
        _unassignUserStatusFlow.value =
            _unassignUserStatusFlow.value.copy(unFold = !currentIsUnfoldValue)
        updateUnassignUserList()
        checkAndHideMorePanelView()
    }

    /**
     * Clears both dismiss and hide so a later open of the page starts visible.
     */
    fun resetFragmentHide() {
        _uiStateFlow.value =
            _uiStateFlow.value.copy(dismissFragment = false, hideFragment = ZmBOFragmentHideEnum.DEFAULT)
    }

    /**
     * associateWith builds an id-to-id map, for example [4, 9] becomes {4=4, 9=9}, which the
     * closure receives together with this controller.
     */
    internal fun onRoomUserCountChange(roomIds: IntArray) {
        LogHelper.debug(
            TAG,
            ",onRoomUserCountChange roomIds=$roomIds"
        )
        val updateMap = roomIds.associateWith { it }
        _boRoomsFlow.value = _boRoomsFlow.value.map(
            ZmCreateBOPageControllerOnRoomUserCountChangeUpdatedPagingDataClosure(updateMap, this)
        )
    }


    /**
     * Every row is remapped through a closure holding the tapped room. The more panel is then
     * closed.
     */
    fun onClickFold(room: ZmRoomLabelItem) {
        LogHelper.debug(
            TAG,
            ",onClickFold roomId==" + room.roomId
        )
        _boRoomsFlow.value =
            _boRoomsFlow.value.map(ZmCreateBOPageControllerOnclickFoldUpdatedFlowClosure(room))
        checkAndHideMorePanelView()
    }

    /**
     * The closure gets the tapped room and this controller, and each row is passed through it.
     */
    fun onClickRename(roomItem: ZmRoomLabelItem) {
        LogHelper.debug(
            TAG,
            ",onClickRename roomItem==" + roomItem
        )
        _boRoomsFlow.value =
            _boRoomsFlow.value.map(ZmCreateBOPageControllerOnClickRenameUpdatedFlowClosure(roomItem, this))
        checkAndHideMorePanelView()
    }

    /**
     * Rows are remapped through a closure keyed by the room id, then the more panel is closed.
     */
    fun onClickCancelEdit(roomId: Int) {
        _boRoomsFlow.value =
            _boRoomsFlow.value.map(ZmCreateBOPageControllerOnClickCancelEditUpdatedFlowClosure(roomId))
        checkAndHideMorePanelView()
    }


    /**
     * Example: with room 7 chosen and main session off, tapping turns main on, unmarks room 7 and
     * sets the id to 0; the selected flag stays true. Tapping again turns main off and the flag
     * becomes false.
     */
    fun onSelectMainSession() {
        LogHelper.info(TAG, ",onSelectMainSession")
        _mainSessionSelectedState.value = !_mainSessionSelectedState.value
        if (_mainSessionSelectedState.value && moveToRoomId != 0) {
            val updatedFlow =
                _boRoomsFlow.value.map { roomItem ->
                    if (roomItem.roomId == moveToRoomId) {
                        roomItem.copy(isBeSelectedMoveTo = false)
                    } else {
                        roomItem
                    }
                }
            moveToRoomId = 0
            _boRoomsFlow.value = updatedFlow
        }
        _roomSelectedToMoveState.value =
            moveToRoomId != 0 || _mainSessionSelectedState.value
    }

    /**
     * Choosing a different room turns the main session off. Every row is rewritten so that only
     * the row whose id equals moveToRoomId is marked.
     */
    fun onUserRoomSelectChanged(zmRoomLabelItem: ZmRoomLabelItem) {
        LogHelper.debug(
            TAG,
            ",onUserRoomSelectChanged zmRoomLabelItem=" + zmRoomLabelItem.roomName +
                    " zmRoomUserItem.roomId=" + zmRoomLabelItem.roomId
        )
        // 再次点击已选中的房间时取消选中
        if (zmRoomLabelItem.roomId == moveToRoomId) {
            moveToRoomId = 0
        } else {
            moveToRoomId = zmRoomLabelItem.roomId
            _mainSessionSelectedState.value = false
        }
        _roomSelectedToMoveState.value =
            moveToRoomId != 0 || _mainSessionSelectedState.value
        _boRoomsFlow.value =
            _boRoomsFlow.value.map { roomItem ->
                if (roomItem.roomId == moveToRoomId) {
                    roomItem.copy(isBeSelectedMoveTo = true)
                } else {
                    roomItem.copy(isBeSelectedMoveTo = false)
                }
            }
        LogHelper.debug(
            TAG,
            ",onUserRoomSelectChanged reMoveToRoomId=" + moveToRoomId +
                    " hasSelectedRoom=" + _roomSelectedToMoveState.value
        )
    }

    /**
     * Sends a single-room removal to the manager. Rows are not removed here; they go when
     * onRoomIdsChanged reports the removal.
     */
    fun onClickRemove(roomId: Int) {
        LogHelper.debug(
            TAG,
            ",onClickRemove roomId=" + roomId
        )
        sdk.getMeetingContainer().breakoutRoom.breakoutManager
            .removeBO(listOf(roomId))

        checkAndHideMorePanelView()
    }

    /**
     * hasSelectedUsers is recomputed from the list after each toggle. The shown user rows are
     * remapped against the same list.
     */
    fun onRoomUserSelectChanged(zmRoomUserItem: ZmRoomUserItem) {
        LogHelper.debug(
            TAG,
            ",onRoomUserSelectChanged zmRoomUserItem=" +
                    zmRoomUserItem.userName + " zmRoomUserItem.joinIndex=" +
                    zmRoomUserItem.joinIndex
        )
        // Tapping a user toggles it in the selection, and the shown list is marked or unmarked to
        // match.
        if (_assignedUserJoinIndexList.value.contains(zmRoomUserItem.joinIndex)) {
            _assignedUserJoinIndexList.value.remove(zmRoomUserItem.joinIndex)
        } else {
            _assignedUserJoinIndexList.value.add(zmRoomUserItem.joinIndex)
        }
        _hasSelectedUsersState.value = _assignedUserJoinIndexList.value.isNotEmpty()

        LogHelper.debug(
            TAG,
            ",onRoomUserSelectChanged reAssignUserJoinIndex=" +
                    _assignedUserJoinIndexList.value + " hasSelectedUsers=" + _hasSelectedUsersState.value
        )
        this._roomUsersFlow.value =
            _roomUsersFlow.value.map { roomUser ->
                roomUser.copy(isAssignSelected = _assignedUserJoinIndexList.value.contains(roomUser.joinIndex))
            }
    }


    /**
     * A page hidden by onClickCreateBo becomes visible again here. Several rooms at once restart
     * collection of the room pager. A single room triggers a full reload when loadedRoomCount
     * exceeds roomCount minus 15. Example: roomCount 20 and loaded 10 give 10 > 5, so rooms 1 to
     * 20 are fetched. roomCount 40 and loaded 15 give 15 > 25, which is false, so nothing is
     * fetched.
     */
    internal fun onBoRoomAdded(addRooms: List<ZmRoomLabelItem>) {
        LogHelper.debug(TAG, ",onBoRoomAdded begin")

        if (_uiStateFlow.value.hideFragment == ZmBOFragmentHideEnum.HIDE) {
            _uiStateFlow.value =
                _uiStateFlow.value.copy(hideFragment = ZmBOFragmentHideEnum.SHOW)
        }
        if (addRooms.isNotEmpty()) {
            // Used only in the log. For example, 30 loaded rooms give page 30 / 15 + 1 = 3.
            val currentPage = loadedRoomCount / ROOM_PAGE_SIZE + 1
            LogHelper.debug(
                TAG,
                ", loadedRoomCount=" + loadedRoomCount +
                        " currentPage=" + currentPage +
                        " roomCount=" + roomCount
            )
            if (addRooms.size > 1) {
                // The earlier job is cancelled first, so only one collector of the room pager
                // runs. Its cache is scoped to that job.
                roomAddedJob?.cancel()
                roomAddedJob = activeScope.launch {
                    roomLabelPager.flow
                        .cachedIn(this)
                        .collectLatest(ZmCreateBOPageControllerOnBoRoomAddedClosure1x1(this@ZmCreateBOPageController))
                }
                return
            }
            if (loadedRoomCount > roomCount - ROOM_PAGE_SIZE) {
                val roomInfoData = sdk.getMeetingContainer()
                    .breakoutRoom.pagingInfo
                    .getBoRoomList(
                        1, roomCount.toInt()
                    )

                if (roomInfoData != null) {
                    val roomArrayList = BoProtoUtils.decodeRoomLabelsFromArray(roomInfoData)
                    if (roomArrayList != null) {
                        refreshRoomsPagingData(roomArrayList)
                    }
                }
            }
        }
    }

    // 刷新当前屏幕上的房间数据
    private fun refreshRoomsPagingData(newRoomItems: List<ZmRoomLabelItem>) {
        LogHelper.info(TAG, ",refreshRoomsPagingData ")
        // PagingData.from holds a fixed list, so these rows stay as they are until a pager
        // collector or a map replaces them.
        _boRoomsFlow.value = PagingData.from(newRoomItems)
    }

    /**
     * Replaces the assignment user list with a fixed list.
     */
    private fun refreshRoomUsersPagingData(newRoomUserItem: List<ZmRoomUserItem>) {
        LogHelper.info(TAG, ",refreshRoomsPagingData ")
        _roomUsersFlow.value = PagingData.from(newRoomUserItem)
    }

    private fun updateUnassignUserList() {
        /**
         * 只有展开 未分配用户列表或者 用户在 分配用户到房间界面，才更新 分配用户列表
         */
        if (!_unassignUserStatusFlow.value.unFold && !_assignModeEnabled.value) return
        // Cancelling the earlier job also drops its cache, since cachedIn is bound to that job's
        // scope.
        unassignUserListJob?.cancel()
        unassignUserListJob = activeScope.launch {
            unAssignedUserPager.flow
                .cachedIn(this)
                .collectLatest(ZmCreateBOPageControllerUpdateUnassignUserListClosure1x1(this@ZmCreateBOPageController))
        }
    }


    fun getRoomUsersPagingData(roomId: Int): Flow<PagingData<ZmRoomUserItem>> {
        LogHelper.info(TAG, ",getRoomUsersPagingData ")
        // One state flow per room id is kept and returned, so the UI keeps collecting the same
        // flow. Each call starts a new pager that refills it and cancels the room's previous one. A
        // repeated call for a room reloads it; it does not add a second flow.
        val cacheFlow = _roomUserCache.getOrPut(roomId) {
            MutableStateFlow(PagingData.empty())
        }
        // A new pager is built on every call with page size ROOM_PAGE_SIZE. Its source comes from
        // a closure holding the room id.
        val roomUsersPager: Pager<Int, ZmRoomUserItem> = Pager(
            config = PagingConfig(
                pageSize = ROOM_PAGE_SIZE
            ),
            pagingSourceFactory = ZmCreateBOPageControllerGetRoomUsersPagingDataUserPagerClosure(roomId)
        )
        // The stored job is removed and cancelled before the new one is launched and stored.
        roomUsersJobs.remove(roomId)?.cancel()
        roomUsersJobs[roomId] = activeScope.launch(
            block = ZmCreateBOPageControllerGetRoomUsersPagingDataClosure(roomUsersPager, this, roomId)
        )

        // The same flow is returned right away; its value may still be the earlier or empty data
        // when the caller first reads it.
        return cacheFlow
    }

    /**
     * An existing flow is updated in place so current collectors see the new list. A missing room
     * gets a new flow in the state map.
     */
    internal fun refreshRoomUserPagingData(
        roomId: Int, newItems: List<ZmRoomUserItem>
    ) {
        LogHelper.debug(
            TAG,
            ",refreshRoomUserPagingData newItems=$newItems"
        )

        val cacheFlow = _roomUserCache[roomId]

        if (cacheFlow != null) {
            cacheFlow.value = PagingData.from(newItems)
        } else {
            val newFlow = MutableStateFlow(PagingData.from(newItems))
            _roomUserCache[roomId] = newFlow
        }
    }


    /**
     * The typed text is sent before it is cleared. The compose view's visibility is then flipped,
     * not simply closed.
     */
    fun onBroadcastSave() {
        sdk.getMeetingContainer().breakoutRoom.breakoutManager
            .broadcastMessage(true, broadcastState.value.broadCastValue)
        broadCastStatus.value = broadCastStatus.value.copy(
            showBroadCast = !
            broadCastStatus.value.showBroadCast, broadCastValue = ""
        )
    }

    fun onClickRenameDone(roomItem: ZmRoomLabelItem) {
        LogHelper.debug(
            TAG,
            ",onClickRenameDone roomItem==$roomItem"
        )
        // Rows are remapped through the closure before the name check, so the edit view changes
        // even for a blank name.
        _boRoomsFlow.value =
            _boRoomsFlow.value.map(ZmCreateBOPageControllerOnClickRenameDoneUpdatedFlowClosure(roomItem))
        // Whitespace is removed before the emptiness test. For example, "   " becomes "", so no
        // rename request is sent.
        if (StringUtils.isEmptyOrNull(
                roomItem.editingName.replace("\\s".toRegex(), "")
            )
        ) {
            return
        }
        LogHelper.debug(
            TAG,
            ",onClickRenameDone roomItem.editingName==" + roomItem.editingName
        )
        val meetingContainer = sdk.getMeetingContainer().breakoutRoom
        meetingContainer.breakoutManager.renameBO(roomItem.roomId.toLong(), roomItem.editingName, false)
    }


    /**
     * associateBy keeps the last item for a repeated room id. The closure receives the map and
     * this controller.
     */
    internal fun onBoRoomModified(modifyRooms: List<ZmRoomLabelItem>) {
        LogHelper.info(TAG, ",onRoomModified begin")
        val updateMap = modifyRooms.associateBy { it.roomId }
        _boRoomsFlow.value = _boRoomsFlow.value.map(
            ZmCreateBOPageControllerOnBoRoomModifiedUpdatedPagingDataClosure(updateMap, this)
        )
    }


    internal fun onBoRoomUserAdded(roomId: Long) {
        LogHelper.debug(
            TAG,
            ",boRoomUserAdded begin roomId=" + roomId
        )
        // Only rooms whose users have already been requested are reloaded. Other ids are ignored.
        val intRoomId = roomId.toInt()
        if (_roomUserCache[intRoomId] != null) {
            LogHelper.debug(
                TAG,
                ",boRoomUserAdded getRoomUsersPagingData"
            )
            getRoomUsersPagingData(intRoomId)
        }

        LogHelper.debug(
            TAG,
            ",boRoomUserAdded end"
        )
    }


    /**
     * An empty list or a room without a cached flow is ignored. associateBy keeps the last item
     * for a repeated joinIndex. The mapped data is written back into the cache entry.
     */
    internal fun onBoRoomUserModified(roomId: Long, modifyRoomUsers: List<ZmRoomUserItem>) {
        if (modifyRoomUsers.isNotEmpty()) {
            LogHelper.info(TAG, ",onBoRoomUserModified begin")
            val roomIdInt = roomId.toInt()
            val boRoomUserPagingFlow = _roomUserCache[roomIdInt]
            if (boRoomUserPagingFlow != null) {
                val roomUserPagingData = boRoomUserPagingFlow.value
                val updateMap = modifyRoomUsers.associateBy { it.joinIndex }
                val updateModifyRoomUsers = roomUserPagingData.map(
                    ZmCreateBOPageControllerOnBoRoomUserModifiedUpdatedPagingDataClosure(updateMap)
                )
                _roomUserCache[roomIdInt]?.value = updateModifyRoomUsers
            }
        }
    }

    /**
     * Removes only the cached flow. Any job stored for the room in roomUsersJobs is left in place.
     */
    internal fun removeRoomUsersState(roomId: Int) {
        _roomUserCache.remove(roomId)
    }

    /**
     * Rows are filtered through a closure holding the removed ids. The cached user flows for those
     * ids are removed from the state map.
     */
    internal fun onBoRoomRemoved(removeRooms: IntArray) {
        val newLabelPagingData = _boRoomsFlow.value.filter(
            ZmCreateBOPageControllerOnBoRoomRemovedUpdatedPagingDataClosure(removeRooms)
        )
        _boRoomsFlow.value = newLabelPagingData
        _roomUserCache.keys.removeAll(removeRooms.toSet())
    }


    /**
     * While the user is editing, an incoming change replaces the draft, so local edits give way to
     * the SDK's values.
     */
    internal fun onBoConfigsChanged(newConfigsBytes: ByteArray) {
        _configsFlow.value = BoProtoUtils.decodeBoConfigs(newConfigsBytes)

        LogHelper.debug(
            TAG, "onBoConfigsChanged=" +
                    _configsFlow.value
        )
        if (_needPushFlow.value) {
            _preCreateConfigFlow.value = boConfigs.value
        }
    }


    private fun updatePreCreateValid() {
        // Pre-create is valid only when panelistMode is 1. When attendees are included,
        // attendeeMode must also be 1.
        _preCreateValidState.value = if (preCreateConfig.value.containAttendee) {
            // Example: with containAttendee true, panelistMode 1 and attendeeMode 2 give false;
            // both set to 1 give true.
            preCreateConfig.value.panelistMode == 1 && preCreateConfig.value.attendeeMode == 1
        } else {
            preCreateConfig.value.panelistMode == 1
        }
    }

    internal fun updatePreCreateUserCount() {
        // When the draft is invalid, the earlier count stays, starting from 1.
        if (!_preCreateValidState.value) return
        val preCreateUserCount = sdk.getMeetingContainer().breakoutRoom
            .pagingInfo.getPreCreateUserCount(
                _preCreateConfigFlow.value.containAttendee, _requireBuildState.value
            )

        // The count depends on containAttendee and on the current build flag.
        _usersTotalCountState.value = preCreateUserCount

        LogHelper.debug(
            TAG,
            ",updatePreCreateUserCount _PreCreateUserCountFlow==" +
                    _usersTotalCountState.value
        )
    }

    internal fun updateRoomCount(count: Long) {
        _totalRoomCountState.value = count
    }

    /**
     * A count of 0 forces the section folded. updateUnassignUserList then reloads only while in
     * assign mode or while the section is still unfolded.
     */
    internal fun updateUnAssignUserCount() {
        val allUnsignedCount = sdk.getMeetingContainer().breakoutRoom
            .pagingInfo.getUnAssignUserCount()
        LogHelper.debug(
            TAG,
            ",updateUnAssignUserCount allUnsignedCount==" + allUnsignedCount
        )
        val unFold = _unassignUserStatusFlow.value.unFold
        _unassignUserStatusFlow.value = _unassignUserStatusFlow.value.copy(
            userCount = allUnsignedCount,
            unFold = if (allUnsignedCount == 0L) false else unFold
        )
        updateUnassignUserList()
    }


    /**
     * Every row is passed through a closure that has no parameters; callers use this to clear
     * in-row edits.
     */
    fun checkAndResetRoomEdit() {
        _boRoomsFlow.value =
            _boRoomsFlow.value.map(ZmCreateBOPageControllerCheckAndResetRoomEditUpdatedFlowClosure())
    }

    /**
     * Losing control dismisses the page. Gaining control changes nothing here.
     */
    internal fun onControlChanged(newCanControl: Boolean) {
        LogHelper.debug(
            TAG, ",onControlChanged newCanControl=" +
                    newCanControl
        )

        if (!newCanControl) {
            _uiStateFlow.value = _uiStateFlow.value.copy(dismissFragment = true)
        }
    }

    /**
     * Only the UI calls this, so loadedRoomCount is whatever the list last reported.
     */
    fun updateLoadedRoomCount(loadRoomCount: Int) {
        this._loadedRoomCountState.value = loadRoomCount
    }

    /**
     * Flips enableUserConfigMaxRoomUserLimits in the draft.
     */
    fun toggleAllowRename() {
        _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(enableUserConfigMaxRoomUserLimits = !_preCreateConfigFlow.value.enableUserConfigMaxRoomUserLimits)
    }


    /**
     * Flips allowReturnMainSessionAtAnyTime in the draft.
     */
    fun toggleAllowWait() {
        _preCreateConfigFlow.value = _preCreateConfigFlow.value.copy(allowReturnMainSessionAtAnyTime = !_preCreateConfigFlow.value.allowReturnMainSessionAtAnyTime)
    }

    /**
     * Flips only the visibility; typed text is kept until onBroadcastSave clears it.
     */
    fun toggleBroadcast() {
        val showBroadCast = broadCastStatus.value.showBroadCast
        broadCastStatus.value = broadCastStatus.value.copy(
            showBroadCast = !
            showBroadCast
        )
    }

    fun setBroadcastMessage(value: String) {
        broadCastStatus.value = broadCastStatus.value.copy(
            broadCastValue = value
        )
    }


    /**
     * Toggling the panel also resets any in-row room edit.
     */
    fun onClickMoreOption() {
        LogHelper.info(TAG, ",onClickMoreOption")
        _morePanelState.value = !_morePanelState.value
        checkAndResetRoomEdit()
    }

    /**
     * Ends editing, renaming, assign and reassign modes, clears main-session selection and
     * loadedRoomCount, and restores the title. The draft, the selected join indexes and
     * moveToRoomId are left as they are.
     */
    private fun resetBoState() {
        checkAndHideMorePanelView()
        checkAndResetRoomEdit()
        _needPushFlow.value = false
        _renamingFlow.value = false
        _assignModeEnabled.value = false
        _assignedUserFlow.value = false
        _mainSessionSelectedState.value = false
        _loadedRoomCountState.value = 0
        if (!_uiStateFlow.value.showFragmentTitle) {
            _uiStateFlow.value = _uiStateFlow.value.copy(showFragmentTitle = true)
        }
    }

    /**
     * Both timer values are zeroed first. A new status of 0 dismisses the page and returns before
     * the status is stored. Example: 2 to 3 refreshes isInMeeting and reads the stop time, stores
     * 3 and sets isTransfer. initBroadCastStatus and initCanEditWhileStart then leave their flags
     * unchanged, because they act only at status 2.
     */
    internal fun onBoStatusChanged(
        oldStatus: Int,
        newStatus: Int
    ) {
        LogHelper.debug(
            TAG,
            ",onBoStatusChanged oldStatus==" + oldStatus +
                    " newStatus==" + newStatus
        )

        _sponsorIdState.value = 0L
        _joinIndexState.value = 0L
        if (newStatus == 0) {
            _uiStateFlow.value = _uiStateFlow.value.copy(dismissFragment = true)
            return
        }

        if (oldStatus == 1 && newStatus == 2) {
            resetBoState()
            _sponsorIdState.value = sdk.getMeetingContainer().breakoutRoom.breakoutManager.getBORemainTimerTime()
        }

        if (oldStatus == 2 && newStatus == 3) {
            _isInMeetingState.value = CreateBoUtils.isRoomLabelEnabled()
            _joinIndexState.value = sdk.getMeetingContainer().breakoutRoom.breakoutManager.getBORemainStopTime()
            resetBoState()
        }
        _boStatusFlow.value = newStatus
        updateBoMeetingState()
        initBroadCastStatus()
        initCanEditWhileStart()
    }

    /**
     * Safe to call when the panel is already closed. Most click handlers call it so any other
     * action closes the panel.
     */
    fun checkAndHideMorePanelView() {
        LogHelper.debug(
            "checkAndHideMorePanelView",
            ",morePanelShowStatus=" + _morePanelState.value
        )
        if (_morePanelState.value) {
            _morePanelState.value = false
        }
    }

    /**
     * isBoHost is re-read from CreateBoUtils on each call. A status outside 1 to 3 leaves all
     * three phase flags false.
     */
    private fun updateBoMeetingState() {
        val status = _boStatusFlow.value
        _boMeetingStateFlow.value = ZmBoMeetingState(
            isBoHost = CreateBoUtils.isRoomLabelEnabled(),
            isBegin = status == 1,
            isStarted = status == 2,
            isTransfer = status == 3,
        )
    }

    fun onClickJoinAssignedRoom() {
        val roomId = sdk.getMeetingContainer().breakoutRoom.breakoutManager.getAssignedRoomId()
        LogHelper.debug(TAG, ",onClickJoinAssignedRoom roomId=$roomId")
        // Without an assigned room there is nothing to join.
        if (roomId == 0L) {
            return
        }
        // The page is dismissed only after a nonzero room id has been sent to joinBO.
        sdk.getMeetingContainer().breakoutRoom.breakoutManager.joinBO(roomId)
        _uiStateFlow.value = _uiStateFlow.value.copy(dismissFragment = true)
    }
}
