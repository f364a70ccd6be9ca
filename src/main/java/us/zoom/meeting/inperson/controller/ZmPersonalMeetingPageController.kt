/*
 * Drives a Compose page for a face-to-face voice recording meeting. It turns conference callbacks
 * such as status codes, live transcript bytes and audio levels into StateFlow values the page
 * observes, and passes user actions to the API returned by ZmPersonalMeetingMgr.getApi().
 * Transcript messages are fetched by index into f2fItems, where speaker headers are added between
 * content items. Each change republishes a merged copy of that list as items. Most state stays at
 * its defaults until a conference-ready status runs processConfReady, which marks the conference
 * ready, starts recording and captions, loads content and starts the elapsed-time loop. A floating
 * overlay view, shown only with draw-overlay permission, stands in for the page while it is in the
 * background.
 */
package us.zoom.meeting.inperson.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDirection
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.view.AvatarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingdef.livetranscript.LiveTranscriptMessage
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ThreadUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.meeting.inperson.data.ArchiveConfirmItem
import us.zoom.meeting.inperson.data.RecordingControlBarItem
import us.zoom.meeting.inperson.data.SpeakerMessage
import us.zoom.meeting.inperson.data.ToolbarItem
import us.zoom.meeting.inperson.data.ZmRecordingActionType
import us.zoom.meeting.inperson.data.ZmStatusBarItem
import us.zoom.meeting.inperson.data.ZmToolbarBtnItem
import us.zoom.meeting.inperson.ui.PersonalMeetingRequestCodes
import us.zoom.meeting.inperson.ui.ZmFloatingWaveView
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.videomeetings.R

/**
 * Keeps appCtx as its context for resources, permissions and system services. Page state lives in
 * pairs of a private MutableStateFlow and a public read-only view, and coroutines run on
 * clearScope or activeScope from the base controller.
 */
public class ZmPersonalMeetingPageController(
    appCtx: Context
) : ZmAbsComposePageController() {

    /**
     * Set on every activity pause and read on the next resume, so the floating view is re-shown
     * once per pause and resume pair.
     */
    private var needShowFloating: Boolean = false
    /**
     * Becomes true only in processConfReady, after the meeting is confirmed as face-to-face. Until
     * then getMeetingTopic returns null and the page shows the default title.
     */
    private var isConfReady: Boolean = false
    /**
     * The value of isMeetingPaused() taken by pauseForPhoneCall. restoreAfterPhoneCall compares
     * against it to decide whether to toggle back.
     */
    private var wasPausedBeforeCall: Boolean = false
    /**
     * Number of caption messages already fetched. loadNewItems asks the API for the range from
     * here up to the current count and then sets it to that count. A delete operation lowers it by
     * one.
     */
    private var loadedCount: Int = 0
    /**
     * Seconds counted by the timer loop. Pausing does not reset it, so after 65 ticks, a pause and
     * a resume, counting goes on from 65.
     */
    internal var elapsedSeconds: Long = 0L
    /**
     * The running elapsed-time loop. startF2FTimer cancels it before launching another, so only
     * one loop counts.
     */
    private var timerJob: Job? = null
    /**
     * While this job is active, further onHomePress calls are dropped.
     */
    private var homePressJob: Job? = null
    /**
     * The pending hide of the status bar. Each updateTopleftBar call replaces it.
     */
    private var statusBarJob: Job? = null

    private val appContextInternal = appCtx
    override val context: Context
        get() = appContextInternal

    /**
     * Starts true. It is cleared by processConfReady or by the 10 second fallback from onPrepare,
     * whichever comes first.
     */
    private val _showLoading = MutableStateFlow(true)
    val showLoading: StateFlow<Boolean> = _showLoading

    private val _showLeaveSheet = MutableStateFlow(false)
    val showLeaveSheet: StateFlow<Boolean> = _showLeaveSheet

    private val _showEndMtgDialog = MutableStateFlow(false)
    val showEndMtgDialog: StateFlow<Boolean> = _showEndMtgDialog

    /**
     * Refreshed from isEndOptionAvailable each time the leave sheet opens.
     */
    private val _endOptionEnabled = MutableStateFlow(true)
    val endOptionEnabled: MutableStateFlow<Boolean> = _endOptionEnabled

    /**
     * The merged copy of f2fItems that the page renders. Every publish builds a new list through
     * mergeConsecutiveManual, so f2fItems itself is never merged.
     */
    private val _items = MutableStateFlow<List<SpeakerMessage>>(emptyList())
    val items: StateFlow<List<SpeakerMessage>> = _items

    private val _statusItems = MutableStateFlow<List<ZmStatusBarItem>>(emptyList())
    val statusItems: StateFlow<List<ZmStatusBarItem>> = _statusItems

    private val _doneClicked = MutableStateFlow(false)
    val doneClicked: StateFlow<Boolean> = _doneClicked

    private val _showDeleteDialog = MutableStateFlow(false)
    val showDeleteDialog: StateFlow<Boolean> = _showDeleteDialog

    /**
     * True for the 2 second wait in prepareEndMeeting, before endMeeting is called.
     */
    internal val _isEnding = MutableStateFlow(false)
    val isEnding: StateFlow<Boolean> = _isEnding

    private val _isDeleting = MutableStateFlow(false)
    val isDeleting: StateFlow<Boolean> = _isDeleting

    private val _isRecording = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = _isRecording

    /**
     * Passed to the API's pause and resume, and when false getRecordingItems returns no recording
     * item. It starts true, and processRecordingStatusChanged only overwrites it while it is
     * false.
     */
    private var hasEverRecorded: Boolean = true

    /**
     * A sliding window of MAX_LEVEL_BARS (50) audio levels, all starting at 1. onAudioLevelChanged
     * drops the oldest value and appends the newest, so the size stays 50.
     */
    private val _levelValues = MutableStateFlow<List<Int>>(MutableList(MAX_LEVEL_BARS) { 1 })
    val levelValues: StateFlow<List<Int>> = _levelValues

    /**
     * Takes the value of elapsedSeconds before each increment, so the first tick publishes 0.
     */
    internal val _elapsedTime = MutableStateFlow(0L)
    val elapsedTime: StateFlow<Long> = _elapsedTime

    /**
     * The pause the user asked for. It is combined with api.isPaused() to tell a confirmed pause
     * from a pending one, and it ends the timer loop when true.
     */
    internal val _isPausedByUser = MutableStateFlow(false)
    val isPausedByUser: StateFlow<Boolean> = _isPausedByUser

    /**
     * Stays false until processConfReady runs. Audio levels arriving before then are ignored.
     */
    private val _isMeetingStarted = MutableStateFlow(false)
    val isMeetingStarted: StateFlow<Boolean> = _isMeetingStarted

    internal val _showStatusBar = MutableStateFlow(false)
    var statusBarVisible: StateFlow<Boolean> = _showStatusBar

    /**
     * Holds one of three variants: DefaultItem, MiniItem or RecordingItem. queryAndUpdateStatus
     * rebuilds whichever variant is current. The initializer reads _isPausedByUser through
     * getLeftItem, so that flow must stay declared above this line.
     */
    private val _bottomBar = MutableStateFlow<ToolbarItem>(defaultBottomItem())
    val bottomBar: StateFlow<ToolbarItem> = _bottomBar

    /**
     * The initializer reads _elapsedTime, _isMeetingStarted, _levelValues, isConfReady and the
     * context. All of them are declared above this line, and moving it higher would make it read
     * them before they are set.
     */
    private val _floatingItem = MutableStateFlow(createFloatingItem())
    val floatingItem: StateFlow<ToolbarItem.FloatingItem> = _floatingItem

    /**
     * Shows the recording label until processConfReady or setMeetingTopic replaces it with the
     * topic.
     */
    internal val _topCenterStatus = MutableStateFlow(
        context.getString(R.string.zm_meeting_voice_recording_893176)
    )
    val topCenterStatus: StateFlow<String> = _topCenterStatus

    private val _confFailed = MutableStateFlow(false)
    val confFailed: StateFlow<Boolean> = _confFailed

    private val _leaveCompleted = MutableStateFlow(false)
    val leaveCompleted: StateFlow<Boolean> = _leaveCompleted

    /**
     * Holds an empty item until onUserConfirmStartArchive publishes a title and description.
     */
    internal val _archiveConfirmItem = MutableStateFlow(ArchiveConfirmItem())
    val archiveConfirmItem: StateFlow<ArchiveConfirmItem> = _archiveConfirmItem

    /**
     * A one-way signal: this class only ever sets it to true, on AI companion status commands.
     */
    private val _aicStatusChanged = MutableStateFlow(false)
    val aicStatusChanged: StateFlow<Boolean> = _aicStatusChanged

    /**
     * A one-way signal set to true when status command 83 arrives. Nothing here sets it back.
     */
    private val _confEventReceived = MutableStateFlow(false)
    val confEventReceived: StateFlow<Boolean> = _confEventReceived

    /**
     * The unmerged transcript in display order. A speaker header (Speaker or EditableSpeaker)
     * comes before the Content of the message that produced it, and both carry that message's
     * msgId, which lets update and delete operations find them.
     */
    private val f2fItems: MutableList<SpeakerMessage> = ArrayList()

    // Position of the transcript item selected for renaming, -1 when none.
    private var downloadSpeakerId: Int = -1

    /**
     * The floating overlay. Every show, dismiss, release and margin change goes through
     * ZmPersonalMeetingMgr.runOnMainThread(clearScope).
     */
    internal val onLeaveMeetingItem: ZmFloatingWaveView = ZmFloatingWaveView(context, this)

    /**
     * Uses the same name for both arguments of setName.
     */
    private fun createAvatarParams(name: String): AvatarView.AvatarOptions {
        val params = AvatarView.AvatarOptions(0, true)
        params.setName(name, name)
        return params
    }

    public fun uninitCaption(activity: FragmentActivity) {
        ZmPersonalMeetingMgr.getApi()?.uninitCaption(activity)
    }

    /**
     * Re-shows the floating view only when a pause came before this resume, then clears the flag.
     * The activity argument is not read.
     */
    public fun onActivityResumed(activity: Activity) {
        if (needShowFloating) {
            checkShowFloatingView()
            needShowFloating = false
        }
    }

    public fun onActivityPaused(activity: Activity) {
        needShowFloating = true
    }

    public override fun onActivate() {
        super.onActivate()
    }

    /**
     * Queues the release of the floating view before the base class clears the controller.
     */
    public override fun onClear() {
        LogHelper.info(TAG, "onClear: ")
        releaseFloatingPage()
        super.onClear()
    }

    public override fun onDeactivate() {
        super.onDeactivate()
    }

    /**
     * Opens the system overlay settings screen for this package. It starts only when some activity
     * can handle the intent, and a failure to start is only logged. The result comes back through
     * onActivityResult.
     */
    private fun requestDrawOverlaysPermission(activity: Activity) {
        LogHelper.info(TAG, "requestDrawOverlaysPermission")
        val intent = Intent(
            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
            Uri.parse("package:" + ThreadUtils.getPackageName(activity))
        )
        if (intent.resolveActivity(activity.packageManager) != null) {
            try {
                ActivityUtils.safeStartActivityForResult(activity, intent, REQUEST_CODE_DRAW_OVERLAYS)
            } catch (e: Exception) {
                LogHelper.debug(TAG, "requestDrawOverlaysPermission: e = $e")
            }
        }
    }

    /**
     * Decides by asking for the overlay permission again, so neither resultCode nor data changes
     * the outcome. When permission is now granted it enters floating mode as a non-home press,
     * which also requests PiP.
     */
    public fun onActivityResult(activity: Activity, resultCode: Int, data: Intent?) {
        if (PermissionUtils.canDrawOverlays(context)) {
            enterFloatingMode(activity, false)
        }
    }

    /**
     * Minimizing follows the same path as a non-home press, so PiP is requested when overlays are
     * allowed.
     */
    public fun onMinimizeClicked(activity: Activity) {
        enterFloatingMode(activity, false)
    }

    /**
     * downloadSpeakerId is a position in _items, so the item is checked against and read from
     * _items. After merging, _items can be shorter than f2fItems.
     */
    public fun updateSpeakerName(name: String, jid: String) {
        if (downloadSpeakerId >= 0) {
            val size = _items.value.toMutableList().size
            val position = downloadSpeakerId
            if (size > position) {
                val selectItem = _items.value[position]
                // The third argument is 1 when no jid was picked and 2 when one was.
                ZmPersonalMeetingMgr.getApi()?.editSpeakerTag(
                    selectItem.msgId,
                    name,
                    if (jid.isEmpty()) 1 else 2,
                    jid
                )
                // Items that were not merged are the same objects as in f2fItems, so the flag
                // stays there. A merged Content is a fresh copy, and the flag is lost when the
                // list is rebuilt.
                selectItem.isRenamed = true
                LogHelper.debug(
                    TAG,
                    "updateSpeakername: msgId: ${selectItem.msgId}, selectItem.isRenamed: ${selectItem.isRenamed}"
                )
            }
        }
    }

    /**
     * Sends the name to the API. After 3 seconds it reads the topic back from the API instead of
     * using name, so the title shows what the API reports. Each call schedules its own refresh.
     */
    public fun setMeetingTopic(name: String) {
        LogHelper.debug(TAG, "setMeetingTopic() called with: name = $name")
        LogHelper.info(TAG, "setMeetingTopic")
        ZmPersonalMeetingMgr.getApi()?.setMeetingTopic(name)
        TelemetryHelper.getInstance().sendClientInteractEvent(493)
        clearScope.launch {
            delay(3000L)
            _topCenterStatus.value = getTopicOrDefault()
            updateFloatingInfo()
            LogHelper.debug(TAG, "setMeetingTopic: _topic after = ${_topCenterStatus.value}")
        }
    }

    /**
     * Trims both parts and joins them with a space unless the first part has no closing '.', '?'
     * or '!' and the second starts with ',', '.', '?' or '!'. For example, "hello" and ", world"
     * give "hello, world", "Hi." and "there" give "Hi. there", and "ok" and "fine" give "ok fine".
     */
    private fun mergeContent(msg1: String, msg2: String): String {
        LogHelper.debug(TAG, "mergeContent() called with: msg1 = $msg1, msg2 = $msg2")
        val first = msg1.trim().toString()
        val second = msg2.trim().toString()
        if (!first.endsWith(".") && !first.endsWith("?") && !first.endsWith("!")) {
            if (!second.startsWith(",") && !second.startsWith(".") &&
                !second.startsWith("?") && !second.startsWith("!")
            ) {
                return "$first $second"
            }
            return first + second
        }
        return "$first $second"
    }

    /**
     * Runs the add-to-screen closure on clearScope with the activity and this controller.
     */
    public fun onAddToScreen(activity: FragmentActivity) {
        clearScope.launch(block = ZmPersonalMeetingPageControllerOnAddToScreenClosure(activity, this))
    }

    /**
     * If the previous job is still active, the call returns at once. Because the job waits 500 ms
     * after entering floating mode, repeated presses within that window do nothing.
     */
    public fun onHomePress(activity: Activity, isHomePress: Boolean) {
        val job = homePressJob
        if (job != null && job.isActive) {
            return
        }
        // Uses activeScope, unlike most launches here, which use clearScope.
        homePressJob = activeScope.launch {
            enterFloatingMode(activity, isHomePress)
            delay(500L)
        }
    }

    /**
     * Sends the event only while TalkBack is on. Any exception is logged and swallowed, so an
     * announcement failure does not interrupt the recording status handling that calls it.
     */
    private fun sendAccessibilityEvent(type: Int, content: String) {
        try {
            if (AccessibilityUtils.isTalkBackEnabled(context)) {
                val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                val event = AccessibilityEvent.obtain(type)
                event.contentDescription = content
                manager.sendAccessibilityEvent(event)
            }
        } catch (e: Exception) {
            LogHelper.debug(TAG, "sendAccessibilityEvent: $e")
        }
    }

    /**
     * The activity is not used. Dismissing goes through the main-thread helper.
     */
    public fun dismissFloatingPage(activity: Activity) {
        checkDismissFloatingPage()
    }

    public fun onPTAskToLeave(reason: Int) {
        ZmPersonalMeetingMgr.getApi()?.onPTAskToLeave(reason)
    }

    /**
     * Publishes the title and description as a new ArchiveConfirmItem. confirmStartArchive is the
     * separate call that passes them to the API together with an activity.
     */
    public fun onUserConfirmStartArchive(title: String, description: String) {
        LogHelper.debug(
            TAG,
            "OnUserConfirmStartArchive() called with:title = $title, description = $description"
        )
        clearScope.launch {
            _archiveConfirmItem.value = ArchiveConfirmItem(title, description)
        }
    }

    public fun onUserConfirmTosPrivacy(title: String, description: String) {
        LogHelper.debug(
            TAG,
            "OnUserConfirmTosPrivacy() called with: title = $title, description = $description"
        )
        clearScope.launch(block = ZmPersonalMeetingPageControllerOnUserConfirmTosPrivacyClosure())
    }

    // Joins consecutive content items of the same speaker that are close in time.
    public fun List<SpeakerMessage>.mergeConsecutiveManual(): List<SpeakerMessage> {
        LogHelper.debug(TAG, "mergeConsecutiveManual: ")
        // Returns a new empty list, never the receiver.
        if (isEmpty()) {
            return ArrayList()
        }
        var previous: SpeakerMessage = get(0)
        val result = mutableListOf(get(0))
        for (item in drop(1)) {
            if (item is SpeakerMessage.Content && previous is SpeakerMessage.Content && canMerge(item, previous)) {
                val merged = SpeakerMessage.Content(
                    mergeContent(previous.content, item.content),
                    previous.timeText,
                    previous.textDirection,
                    previous.alignment
                )
                merged.speakerId = previous.speakerId
                merged.msgId = previous.msgId
                merged.time = previous.time
                LogHelper.debug(TAG, "mergeConsecutiveManual: content = ${merged.content}")
                result[result.lastIndex] = merged
                previous = merged
                continue
            }
            result.add(item)
            previous = item
        }
        return result
    }

    /**
     * Picks one of three buttons. A confirmed pause gives an enabled resume button. A pause the
     * user asked for that the API does not yet report gives a disabled resume button. Otherwise it
     * gives an enabled pause button. isMiniMode only chooses which closure is attached.
     */
    private fun getLeftItem(isMiniMode: Boolean = false): ZmToolbarBtnItem {
        if (isMeetingPaused()) {
            return ZmToolbarBtnItem(
                R.drawable.zm_ic_resume_meeting_vector,
                R.string.zm_record_btn_resume,
                true,
                R.string.zm_meeting_ax_resume_recording_893176,
                if (isMiniMode) ZmPersonalMeetingPageControllerGetLeftItemClosure(this)
                else ZmPersonalMeetingPageControllerGetLeftItemClosure2(this)
            )
        }
        if (isPausePending()) {
            return ZmToolbarBtnItem(
                R.drawable.zm_ic_resume_meeting_vector,
                R.string.zm_record_btn_resume,
                false,
                R.string.zm_meeting_ax_resume_recording_893176,
                if (isMiniMode) ZmPersonalMeetingPageControllerGetLeftItemClosure3(this)
                else ZmPersonalMeetingPageControllerGetLeftItemClosure4(this)
            )
        }
        return ZmToolbarBtnItem(
            R.drawable.zm_ic_pause_vector,
            R.string.zm_record_btn_pause,
            true,
            R.string.zm_meeting_ax_pause_recording_893176,
            if (isMiniMode) ZmPersonalMeetingPageControllerGetLeftItemClosure5(this)
            else ZmPersonalMeetingPageControllerGetLeftItemClosure6(this)
        )
    }

    /**
     * msg.time is multiplied by 1000 for the formatter, while the raw value is kept in time for
     * the 300 gap checks.
     */
    private fun createSpeakerItemFromMsg(msg: ConfAppProtos.CCMessage): SpeakerMessage.Speaker {
        val timeText = DateTimeFormatter2.formatTimeMin(msg.time * 1000)
        val item = SpeakerMessage.Speaker(timeText)
        item.speakerId = msg.speakerId
        item.msgId = msg.id
        item.time = msg.time
        return item
    }

    /**
     * Used when the API allows the speaker tag to be edited. The rename closure is attached to the
     * header item.
     */
    private fun createDefaultSpeakerItemFromMsg(msg: ConfAppProtos.CCMessage): SpeakerMessage.EditableSpeaker {
        val timeText = DateTimeFormatter2.formatTimeMin(msg.time * 1000)
        val onRename = ZmPersonalMeetingPageControllerCreateDefaultSpeakerItemFromMsgClosure(this)
        val item = SpeakerMessage.EditableSpeaker(timeText, onRename)
        item.speakerId = msg.speakerId
        item.msgId = msg.id
        item.time = msg.time
        return item
    }

    /**
     * initFloatingPage may start a permission request and return. Nothing is shown unless overlays
     * are already allowed, and onActivityResult tries again after the settings screen. A home
     * press skips showPip and only shows the overlay.
     */
    public fun enterFloatingMode(activity: Activity, isHomePress: Boolean) {
        initFloatingPage(activity)
        if (PermissionUtils.canDrawOverlays(context)) {
            if (!isHomePress) {
                ZmPersonalMeetingMgr.getApi()?.showPip(activity, true)
            }
            checkShowFloatingView()
        }
    }

    /**
     * Requests permission only when it is missing and overlays are supported. When permission is
     * granted, or overlays are unsupported, it sets the overlay's bottom margin on the main
     * thread.
     */
    public fun initFloatingPage(activity: Activity) {
        LogHelper.info(TAG, "initFloatingPage")
        if (!PermissionUtils.canDrawOverlays(context) && PermissionUtils.isOverlayPermissionSupported(context)) {
            requestDrawOverlaysPermission(activity)
            return
        }
        ZmPersonalMeetingMgr.runOnMainThread(clearScope) {
            onLeaveMeetingItem.setBottomMargin(100.0f)
        }
    }

    public fun onNewIntent(activity: Activity, intent: Intent) {
        ZmPersonalMeetingMgr.getApi()?.onNewIntent(activity, intent)
    }

    /**
     * Returns true only when the request code matches, RECORD_AUDIO is listed with result 0
     * (PERMISSION_GRANTED) and the API exists. It then initializes audio and unmutes. A grant
     * array shorter than the permissions array is handled through getOrNull.
     */
    public fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        LogHelper.info(TAG, "onRequestPermissionsResult: ")
        if (requestCode == PersonalMeetingRequestCodes.requestCode) {
            for (i in permissions.indices) {
                if ("android.permission.RECORD_AUDIO" == permissions[i]) {
                    val grantResult = grantResults.getOrNull(i)
                    if (grantResult != null && grantResult == 0) {
                        val mgr = ZmPersonalMeetingMgr
                        val api = mgr.getApi()
                        if (api != null) {
                            mgr.getApi()?.initAudio()
                            api.unMuteMyself()
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Unmutes and disables video. With a null activity or no API it does nothing.
     */
    public fun prepareAudioOnly(activity: ZMActivity?) {
        if (activity != null) {
            val api = ZmPersonalMeetingMgr.getApi()
            if (api != null) {
                api.unMuteMyself()
                api.disableVideo(activity)
            }
        }
    }

    public fun onAICClick(activity: FragmentActivity) {
        ZmPersonalMeetingMgr.getApi()?.onAICClick(activity)
    }

    /**
     * Start, Pause, Resume and Stop map to the API calls, and other actions do nothing. The mini
     * bar is shown even when the API is missing.
     */
    private fun onRecordingBarClicked(action: ZmRecordingActionType) {
        LogHelper.debug(TAG, "onRecordingBarClicked() called with: type = $action")
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            when (action) {
                ZmRecordingActionType.Start -> api.startRecording()
                ZmRecordingActionType.Pause -> api.pauseRecording()
                ZmRecordingActionType.Resume -> api.resumeRecording()
                ZmRecordingActionType.Stop -> api.stopRecording()
                else -> Unit
            }
        }
        showMiniBottomBar()
    }

    /**
     * Ignored until the meeting starts. A zero level is stored as 1, like the initial fill. For
     * example, a full window of 1s and level 7 becomes 49 ones followed by 7. The floating item is
     * rebuilt on every call.
     */
    public fun onAudioLevelChanged(level: Int, isMic: Boolean) {
        if (!_isMeetingStarted.value) {
            return
        }
        _levelValues.update { list ->
            if (level == 0) list.drop(1) + 1 else list.drop(1) + level
        }
        _floatingItem.value = createFloatingItem()
    }

    /**
     * Only status 23 is handled. It forwards a reconnect to the API.
     */
    public fun onConfStatusUpdate(eStatus: Int) {
        if (eStatus == 23) {
            onConfReconnect()
        }
    }

    /**
     * Dispatches on the command code and ignores any code not listed. Code 8 is what starts the
     * session through processConfReady. Recording and AI companion codes refresh both the status
     * bar and the bottom bar.
     */
    public fun onConfStatusChanged(cmd: Int, ret: Long) {
        LogHelper.debug(TAG, "OnConfStatusChanged() called with:cmd = $cmd, ret = $ret")
        when (cmd) {
            1 -> onLeaveComplete()
            2 -> processConfFail(ret)
            4, 95, 96 -> {
                LogHelper.debug(TAG, "OnConfStatusChanged: Recording Status Changed")
                processRecordingStatusChanged()
                queryAndUpdateStatus()
            }
            5 -> onAudioReady()
            8 -> processConfReady()
            83 -> _confEventReceived.value = true
            68, 69 -> {
                LogHelper.debug(TAG, "OnConfStatusChanged: Audio Status Changed")
                queryAndUpdateStatus()
            }
            269, 270, 271 -> {
                LogHelper.debug(TAG, "OnConfStatusChanged: AI Companion Status Changed")
                updateTopleftBar()
                queryAndUpdateStatus()
                _aicStatusChanged.value = true
            }
        }
    }

    /**
     * Sets confFailed before telling the API, so observers see the failure even if the API call
     * throws.
     */
    private fun processConfFail(ret: Long) {
        LogHelper.info(TAG, "processConfFail: ")
        _confFailed.value = true
        ZmPersonalMeetingMgr.getApi()?.onConfFail(ret, true)
    }

    public fun onUserConfirmRecoverMeeting(title: String, description: String) {
        LogHelper.debug(
            TAG,
            "OnUserConfirmRecoverMeeting() called with:title = $title, description = $description"
        )
    }

    public fun confirmStartArchive(activity: FragmentActivity, title: String, description: String) {
        ZmPersonalMeetingMgr.getApi()?.onUserConfirmStartArchive(activity, title, description)
    }

    /**
     * Commands 5 and 10 re-apply audio-only mode, command 25 refreshes the bars, and all other
     * commands are ignored. userID, userAction and isMyself are not read.
     */
    public fun onUserStatusChanged(cmd: Int, userID: Long, userAction: Int, isMyself: Boolean) {
        if (cmd != 5 && cmd != 10) {
            if (cmd != 25) {
                return
            }
            LogHelper.info(TAG, "OnUserStatusChanged: CMD_AUDIO_TYPE_CHANGED")
            queryAndUpdateStatus()
            return
        }
        processUserStatusChanged()
    }

    /**
     * Ends and deletes the meeting and drops the event association whatever success holds, then
     * clears the deleting flag that deleteF2FMeetingAssets set.
     */
    public fun onReqDeleteAICompanionAssetsResult(action: Long, success: Boolean) {
        LogHelper.debug(
            TAG,
            "OnReqDeleteAICompanionAssetsResuleReceived() called with: action = $action, success = $success"
        )
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            api.endAndDeleteF2FMeeting()
            api.disassocateEvent()
        }
        _isDeleting.value = false
    }

    internal fun dismissLoading() {
        _showLoading.value = false
    }

    /**
     * Needs the same speakerId and a gap strictly under 300. At a gap of exactly 300
     * isTimeAvatarLabelVisible is true and canMerge is false, so the two checks never disagree.
     */
    private fun canMerge(item1: SpeakerMessage.Content, item2: SpeakerMessage.Content): Boolean {
        return item1.speakerId == item2.speakerId && Math.abs(item1.time - item2.time) < 300L
    }

    private fun isTimeAvatarLabelVisible(lastTime: Long, newTime: Long): Boolean {
        LogHelper.debug(TAG, "isTimeAvatarLableVisible: lastTime = $lastTime, newTime = $newTime")
        return Math.abs(lastTime - newTime) >= 300L
    }

    // Appends a speaker header when the speaker changes or enough time has passed, then the content item.
    private fun groupItems(items: List<ConfAppProtos.CCMessage>) {
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            LogHelper.debug(TAG, "groupItems:  items.size = ${items.size}")
            var isSameUser = false
            var timeVisible = false
            items.forEachIndexed { index, message ->
                LogHelper.debug(
                    TAG,
                    "groupItems: data.isNotEmpty() : ${f2fItems.isNotEmpty()}, data.size: ${f2fItems.size}"
                )
                if (index >= 1) {
                    isSameUser = api.isSameUser(items[index - 1].id, message.id)
                    timeVisible = isTimeAvatarLabelVisible(items[index - 1].time, message.time)
                }
                if (f2fItems.isNotEmpty()) {
                    isSameUser = api.isSameUser(f2fItems.last().msgId, message.id)
                    timeVisible = isTimeAvatarLabelVisible(f2fItems.last().time, message.time)
                }
                LogHelper.debug(TAG, "groupItems: isSameUser: $isSameUser, timeVisible: $timeVisible")
                if (!isSameUser || timeVisible) {
                    if (api.canEditSpeakerTag(message.id)) {
                        f2fItems.add(createDefaultSpeakerItemFromMsg(message))
                    } else {
                        f2fItems.add(createSpeakerItemFromMsg(message))
                    }
                }
                f2fItems.add(createContentItemFromMsg(message))
            }
        }
    }

    /**
     * Stores pos for updateSpeakerName, then opens the contacts picker on the front activity. The
     * position is stored even when no API or activity is available.
     */
    internal fun onRenameClicked(pos: Int, msgId: String, name: String) {
        LogHelper.debug(TAG, "onRenameClicked() called with: msgId = $msgId, name = $name")
        downloadSpeakerId = pos
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            val frontActivity = ZMActivity.getFrontActivity()
            if (frontActivity != null) {
                api.showContactsUI(frontActivity, true, name, 0)
            }
        }
    }

    /**
     * Without an API the item defaults to right-to-left text aligned to End.
     */
    private fun createContentItemFromMsg(msg: ConfAppProtos.CCMessage): SpeakerMessage.Content {
        LogHelper.debug(TAG, "createContentItemFromMsg: time = ${msg.time}")
        var isLtr = false
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            isLtr = api.isTextDirectionLFT(msg)
        }
        val content = StringUtils.safeString(msg.content)
        val timeText = DateTimeFormatter2.formatTimeMin(msg.time * 1000)
        val textDirection = if (isLtr) TextDirection.Ltr else TextDirection.Rtl
        val alignment = if (isLtr) Alignment.Start else Alignment.End
        val item = SpeakerMessage.Content(content, timeText, textDirection, alignment)
        item.speakerId = msg.speakerId
        item.msgId = msg.id
        item.time = msg.time
        return item
    }

    /**
     * Any failure, whether in parsing or in processLTTMessage, is logged and reported as a
     * RuntimeException and not rethrown to the caller.
     */
    public fun onLTTTextMessageReceived(contentArray: ByteArray, op: Int) {
        try {
            val message = ConfAppProtos.CCMessage.parseFrom(contentArray)
            val transcriptMessage = LiveTranscriptMessage(op, message)
            LogHelper.debug(
                TAG,
                "OnLTTTextMessageReceivedNative: content = " + message.content + " speakerId = " +
                    message.speakerId + " id = " + message.id + " time = " + message.time
            )
            processLTTMessage(transcriptMessage)
        } catch (e: Exception) {
            LogHelper.debug(TAG, "OnLTTTextMessageReceived: $e")
            ErrorReporter.logRuntimeException(RuntimeException(e))
        }
    }

    /**
     * With multi-language transcription on, ops 1, 2 or 3, and 4 mean add, update and delete. With
     * it off, they are 1, 2 and 3. Any other op, or a null message or API, does nothing.
     */
    private fun processLTTMessage(msg: LiveTranscriptMessage?) {
        if (msg != null) {
            val message = msg.ccMessage
            if (message != null) {
                val api = ZmPersonalMeetingMgr.getApi()
                if (api != null) {
                    val multiLanguageTranscriptionEnabled = api.isMultiLanguageTranscriptionEnabled()
                    val op = msg.type
                    // Operation codes differ between multi-language and single-language transcription.
                    if (if (multiLanguageTranscriptionEnabled) op == 1 else op == 1) {
                        loadNewItems()
                        return
                    }
                    if (if (multiLanguageTranscriptionEnabled) op == 2 || op == 3 else op == 2) {
                        LogHelper.debug(TAG, "onLTTTextMessageReceived: data.size = ${f2fItems.size}")
                        // Searches from the end. A header comes before its own Content, so the
                        // Content is the first match. The match is replaced in place with the same
                        // kind of item. If no item matches, the message is treated as new and
                        // fetched through loadNewItems.
                        for (i in f2fItems.size - 1 downTo 0) {
                            val item = f2fItems[i]
                            if (message.id.equals(item.msgId, ignoreCase = true)) {
                                when (item) {
                                    is SpeakerMessage.EditableSpeaker -> {
                                        f2fItems[i] = createDefaultSpeakerItemFromMsg(message)
                                    }
                                    is SpeakerMessage.Speaker -> {
                                        f2fItems[i] = createSpeakerItemFromMsg(message)
                                    }
                                    is SpeakerMessage.Content -> {
                                        f2fItems[i] = createContentItemFromMsg(message)
                                        val nameApi = ZmPersonalMeetingMgr.getApi()
                                        if (nameApi != null) {
                                            LogHelper.debug(
                                                TAG,
                                                "onLTTTextMessageReceived: " +
                                                    nameApi.getNameByMsg(message.id, message.speakerId)
                                            )
                                        }
                                    }
                                    else -> Unit
                                }
                                _items.value = f2fItems.mergeConsecutiveManual()
                                return
                            }
                            LogHelper.debug(
                                TAG,
                                "onLTTTextMessageReceived: newMsg.id = ${message.id}, item.id = ${item.msgId}"
                            )
                        }
                        loadNewItems()
                        return
                    }
                    // Removes the last item whose msgId matches. For example, deleting b from
                    // [H(a), C(a), H(b), C(b)] removes C(b) at index 3, then H(b) at index 2,
                    // because nothing follows it.
                    if (if (multiLanguageTranscriptionEnabled) op == 4 else op == 3) {
                        for (i in f2fItems.size - 1 downTo 0) {
                            val item = f2fItems[i]
                            if (message.id.equals(item.msgId, ignoreCase = true)) {
                                f2fItems.removeAt(i)
                                // A header of the same message goes too when no content follows it.
                                val prev = f2fItems.getOrNull(i - 1)
                                if (prev != null && prev !is SpeakerMessage.Content &&
                                    message.id.equals(prev.msgId, ignoreCase = true) &&
                                    f2fItems.getOrNull(i) !is SpeakerMessage.Content
                                ) {
                                    f2fItems.removeAt(i - 1)
                                }
                                // Lowered once per deleted message, even when a header went too,
                                // because it counts messages, not list items.
                                loadedCount--
                                break
                            }
                        }
                        _items.value = f2fItems.mergeConsecutiveManual()
                        return
                    }
                }
            }
        }
    }

    private fun startRecording() {
        ZmPersonalMeetingMgr.getApi()?.startRecording()
    }

    /**
     * Fetches the range from loadedCount to the API's current count. With loadedCount 10 and count
     * 13, loadItems(10, 13) is grouped, published, and loadedCount becomes 13. A null or empty
     * result leaves loadedCount unchanged, so the next call asks for the same range again.
     */
    private fun loadNewItems() {
        val mgr = ZmPersonalMeetingMgr
        val api = mgr.getApi()
        if (api != null) {
            val count = api.getCloseCaptionMessageCount()
            val endPos = loadedCount
            val size = f2fItems.size
            LogHelper.debug(TAG, "before loadNewItems: count = $count, endPos = $endPos, data.size = $size")
            val loader = mgr.getApi()
            if (loader != null) {
                val list = loader.loadItems(loadedCount, count)?.takeIf { it.isNotEmpty() }
                if (list != null) {
                    groupItems(list)
                    _items.value = f2fItems.mergeConsecutiveManual()
                    loadedCount = count
                }
            }
            val newEndPos = loadedCount
            val newSize = f2fItems.size
            LogHelper.debug(TAG, "loadNewItems: count = $count, endPos = $newEndPos, data.size = $newSize")
        }
    }

    private fun onAudioReady() {
        ZmPersonalMeetingMgr.getApi()?.onAudioReady()
    }

    internal fun onRecordingClicked() {
        showRecordingBottomBar()
    }

    private fun markAICStatusChanged() {
        _aicStatusChanged.value = true
    }

    internal fun onDoneClicked() {
        LogHelper.info(TAG, "onDoneClicked: ")
        _doneClicked.value = true
    }

    /**
     * Built from the current API state on every call. The delete button is null when the meeting
     * cannot be deleted.
     */
    private fun defaultBottomItem(): ToolbarItem.DefaultItem {
        return ToolbarItem.DefaultItem(
            isRecordingInProgress(),
            getDeleteItem(),
            getLeftItem(false),
            ZmToolbarBtnItem(
                R.drawable.zm_ic_done_vector,
                R.string.zm_btn_done_43757,
                true,
                R.string.zm_btn_done_43757,
                ZmPersonalMeetingPageControllerDefaultBottomItemClosure(this)
            )
        )
    }

    /**
     * Publishes leaveCompleted before notifying the API.
     */
    private fun onLeaveComplete() {
        LogHelper.info(TAG, "onLeaveComplete: ")
        _leaveCompleted.value = true
        ZmPersonalMeetingMgr.getApi()?.leaveComplete()
    }

    /**
     * Sends a telemetry event and rebuilds the default bar from the current state.
     */
    internal fun restoreDefaultBottomBar() {
        TelemetryHelper.getInstance().sendMeetingInteractEvent(251)
        _bottomBar.value = defaultBottomItem()
    }

    internal fun onPauseRecordingClicked() {
        ZmPersonalMeetingMgr.getApi()?.pauseRecording()
        showMiniBottomBar()
    }

    /**
     * A snapshot of the current state. Anything that changes its inputs, such as a timer tick, an
     * audio level, a pause toggle or a topic refresh, has to rebuild it.
     */
    private fun createFloatingItem(): ToolbarItem.FloatingItem {
        return ToolbarItem.FloatingItem(
            isRecordingOn(),
            getTopicOrDefault(),
            _elapsedTime.value,
            _isMeetingStarted.value,
            _levelValues.value,
            R.string.zm_accessibility_text_f2f_meeting_pip_930838,
            getLeftItem(false)
        )
    }

    internal fun onResumeRecordingClicked() {
        ZmPersonalMeetingMgr.getApi()?.resumeRecording()
        showMiniBottomBar()
    }

    /**
     * Shows the AI companion item as enabled when the API reports it on. When there is no API it
     * falls through to the disabled variant.
     */
    private fun getAICItem(): ZmStatusBarItem {
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null && api.isAICON()) {
            return ZmStatusBarItem(
                R.drawable.zm_ic_status_aic_vector,
                R.string.zm_meeting_voice_recording_aic_on_ax_930838,
                true,
                ZmPersonalMeetingPageControllerGetAICItemClosure1x1
            )
        }
        LogHelper.info(TAG, "getAICItem: AICOFF")
        return ZmStatusBarItem(
            R.drawable.zm_ic_status_aic_vector,
            R.string.zm_meeting_voice_recording_aic_off_ax_893176,
            false,
            ZmPersonalMeetingPageControllerGetAICItemClosure2
        )
    }

    internal fun onStartRecordingClicked() {
        ZmPersonalMeetingMgr.getApi()?.startRecording()
        showMiniBottomBar()
    }

    internal fun onStopRecordingClicked() {
        ZmPersonalMeetingMgr.getApi()?.stopRecording()
        showMiniBottomBar()
    }

    /**
     * Leaves the meeting when the active conference is not face-to-face. isConfReady is set before
     * the topic is read, so getTopicOrDefault returns the real topic. Recording is started before
     * initContent loads any captions already present, and the timer starts last.
     */
    private fun processConfReady() {
        val confInst = getMeetingApi()
        if (!confInst.getConfStatus().isF2FMeeting(confInst.getActiveConfInstInfo())) {
            ZmPersonalMeetingMgr.exitMeeting()
            return
        }
        isConfReady = true
        _showLoading.value = false
        val mgr = ZmPersonalMeetingMgr
        mgr.getApi()?.autoStartCaptions()
        val api = mgr.getApi()
        if (api != null) {
            api.initAudio()
            api.enableSpeakerDiarization(true)
            api.autoStartSummary()
        }
        _isMeetingStarted.value = true
        _topCenterStatus.value = getTopicOrDefault()
        _floatingItem.value = createFloatingItem()
        startRecording()
        initContent()
        startF2FTimer()
    }

    /**
     * Announces only while recording is in progress. isRecordingOn() chooses between the started
     * text and the paused text.
     */
    private fun processRecordingStatusChanged() {
        LogHelper.debug(TAG, "processRecordingStatusChanged: ")
        _isRecording.value = isRecordingInProgress()
        if (!hasEverRecorded) {
            hasEverRecorded = _isRecording.value
        }
        updateTopleftBar()
        if (isRecordingInProgress()) {
            val text = if (isRecordingOn()) {
                context.getString(R.string.zm_accessibility_record_started_23040)
            } else {
                context.getString(R.string.zm_record_status_paused)
            }
            sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT, text)
        }
        LogHelper.debug(
            TAG,
            "processRecordingStatusChanged: isRecordingInProgress() = ${isRecordingInProgress()}, isRecordingOn = ${isRecordingOn()}"
        )
    }

    /**
     * Returns null when deleting is not allowed, so the default bar shows no delete button.
     */
    private fun getDeleteItem(): ZmToolbarBtnItem? {
        if (canDeleteF2FMeeting()) {
            return ZmToolbarBtnItem(
                R.drawable.zm_ic_delete_vector,
                R.string.zm_lbl_delete,
                true,
                R.string.zm_meeting_ax_delete_recording_893176,
                ZmPersonalMeetingPageControllerGetDeleteItemClosure(this)
            )
        }
        return null
    }

    /**
     * Re-applies unmute and video-off on the front activity, if there is one.
     */
    private fun processUserStatusChanged() {
        val frontActivity = ZMActivity.getFrontActivity()
        if (frontActivity != null) {
            prepareAudioOnly(frontActivity)
        }
    }

    /**
     * Keeps whichever bar variant is showing and rebuilds it from the current state. Without an
     * API the bar is left as it is.
     */
    private fun queryAndUpdateStatus() {
        LogHelper.debug(TAG, "queryAndUpdateStatus: ")
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            LogHelper.debug(TAG, "queryAndUpdateStatus: isPaused = ${api.isPaused()}")
            if (_bottomBar.value is ToolbarItem.MiniItem) {
                showMiniBottomBar()
                return
            }
            if (_bottomBar.value is ToolbarItem.RecordingItem) {
                showRecordingBottomBar()
                return
            }
            _bottomBar.value = defaultBottomItem()
        }
    }

    internal fun updateFloatingInfo() {
        _floatingItem.value = createFloatingItem()
    }

    private fun canDrawOverlays(): Boolean {
        return PermissionUtils.canDrawOverlays(context)
    }

    private fun resetBottomBar() {
        _bottomBar.value = defaultBottomItem()
    }

    /**
     * A null or empty topic gives the default title. Before the conference is ready the result is
     * always the default title.
     */
    internal fun getTopicOrDefault(): String {
        return getMeetingTopic()?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.zm_personal_meeting_title_801548)
    }

    /**
     * The left button is built in mini mode, so its closure is the mini-mode variant.
     */
    private fun showMiniBottomBar() {
        TelemetryHelper.getInstance().sendMeetingInteractEvent(249)
        _bottomBar.value = ToolbarItem.MiniItem(
            getLeftItem(true),
            ZmPersonalMeetingPageControllerShowMiniBottomBarClosure(this)
        )
    }

    /**
     * Without an API the bar is left unchanged. The paused and in-progress flags are read once
     * when the item is built.
     */
    private fun showRecordingBottomBar() {
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            val item = ToolbarItem.RecordingItem(
                RecordingControlBarItem(
                    api.isReccordingPaused(),
                    api.isRecordingInProgress(),
                    ZmPersonalMeetingPageControllerShowRecordingBottombBarItemClosure1x1(this),
                    ZmPersonalMeetingPageControllerShowRecordingBottombBarItemClosure1x2(this),
                    ZmPersonalMeetingPageControllerShowRecordingBottombBarItemClosure1x3(this),
                    ZmPersonalMeetingPageControllerShowRecordingBottombBarItemClosure1x4(this)
                )
            )
            val recordingInProgress = api.isRecordingInProgress()
            LogHelper.debug(
                TAG,
                "showRecordingBottombBar: item=$item, isRecordingInProgress=$recordingInProgress"
            )
            _bottomBar.value = item
        }
    }

    /**
     * The loop runs on Dispatchers.IO and checks _isPausedByUser before each tick, so a pause
     * stops it after at most one more second. Without the cancel, two loops would each add 1 to
     * elapsedSeconds every second.
     */
    private fun startF2FTimer() {
        LogHelper.info(TAG, "startF2FTimer: ")
        timerJob?.cancel()
        timerJob = activeScope.launch(Dispatchers.IO) {
            while (!_isPausedByUser.value) {
                _elapsedTime.value = elapsedSeconds
                elapsedSeconds += 1L
                updateFloatingInfo()
                delay(1000L)
            }
        }
    }

    /**
     * Republishes the merged view without fetching anything.
     */
    private fun refreshItems() {
        _items.value = f2fItems.mergeConsecutiveManual()
    }

    /**
     * Paused is checked before in progress, so a recording that reports both shows as paused. With
     * an API but neither flag set, the stopped item is returned.
     */
    private fun getRecordingItems(): ZmStatusBarItem? {
        if (!hasEverRecorded) {
            return null
        }
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            if (api.isReccordingPaused()) {
                return ZmStatusBarItem(
                    R.drawable.zm_ic_status_rec_paused_vector,
                    R.string.zm_record_status_paused,
                    onClick = ZmPersonalMeetingPageControllerGetRecordingItemsClosure1x1
                )
            }
            if (api.isRecordingInProgress()) {
                return ZmStatusBarItem(
                    R.drawable.zm_ic_status_recording_vector,
                    R.string.zm_description_plist_status_recording,
                    onClick = ZmPersonalMeetingPageControllerGetRecordingItemsClosure1x2
                )
            }
            return ZmStatusBarItem(
                R.drawable.zm_ic_status_rec_stopped_vector,
                R.string.zm_accessibility_record_stoped_23040,
                onClick = ZmPersonalMeetingPageControllerGetRecordingItemsClosure1x3
            )
        }
        return null
    }

    /**
     * Refreshes the status bar, fetches any captions already present and resets the bottom bar to
     * the default variant.
     */
    private fun initContent() {
        updateTopleftBar()
        loadNewItems()
        _bottomBar.value = defaultBottomItem()
    }

    private fun hideDeleting() {
        _isDeleting.value = false
    }

    /**
     * Paused only when the API and the user's flag agree. If the API reports a pause the user did
     * not ask for, this returns false and the pause button is shown.
     */
    private fun isMeetingPaused(): Boolean {
        val api = ZmPersonalMeetingMgr.getApi()
        return api != null && api.isPaused() && _isPausedByUser.value
    }

    /**
     * The user asked for a pause that the API does not yet report. Pause clicks are ignored during
     * this window.
     */
    private fun isPausePending(): Boolean {
        val api = ZmPersonalMeetingMgr.getApi()
        return api != null && !api.isPaused() && _isPausedByUser.value
    }

    private fun onConfReconnect() {
        ZmPersonalMeetingMgr.getApi()?.onConfReconnect()
    }

    private fun isFeatureEnabled(): Boolean {
        return true
    }

    /**
     * A fallback that hides loading after 10 seconds even if the conference never becomes ready.
     */
    private fun autoDismissLoadingUI() {
        clearScope.launch(Dispatchers.IO) {
            delay(10000L)
            dismissLoading()
        }
    }

    private fun isRecordingInProgress(): Boolean {
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            return api.isRecordingInProgress()
        }
        return false
    }

    private fun canDeleteF2FMeeting(): Boolean {
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            return api.canDeleteF2FMeeting()
        }
        return false
    }

    private fun isRecordingOn(): Boolean {
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            return api.theMeetingisBeingRecording()
        }
        return false
    }

    public fun isEndOptionAvailable(): Boolean {
        // Read from the active conference instance each time it is called.
        val confInst = getMeetingApi()
        // Ending the meeting for everyone is open to its original host.
        return confInst.getConfStatus().getOriginalHost(confInst.getActiveConfInstInfo())
    }

    /**
     * Dismisses only when the overlay is showing, so repeated calls do nothing.
     */
    public fun checkDismissFloatingPage() {
        LogHelper.info(TAG, "checkDismissFloatingPage called")
        ZmPersonalMeetingMgr.runOnMainThread(clearScope) {
            if (onLeaveMeetingItem.isShowing()) {
                onLeaveMeetingItem.dismiss()
            }
        }
    }

    /**
     * For example, if recording was running when the call came, pauseForPhoneCall paused it. Now
     * isMeetingPaused() is true, which differs from the saved false, so once the call ends this
     * resumes.
     */
    public fun restoreAfterPhoneCall() {
        val api = ZmPersonalMeetingMgr.getApi()
        // Toggles only when the pause state changed during the call and the API no longer reports
        // an active call.
        if (api != null && wasPausedBeforeCall != isMeetingPaused() && !api.hasActivePhoneCall()) {
            togglePause()
        }
    }

    public fun showMiniBar() {
        showMiniBottomBar()
    }

    /**
     * Shows the overlay only when permission is granted and it is not already showing. It is
     * placed at x 0 and y at 80% of screen height, so 2400 px gives 1920. The floating item is
     * refreshed first so the overlay opens with current data.
     */
    public fun checkShowFloatingView() {
        LogHelper.info(TAG, "checkShowFloatingPage called")
        ZmPersonalMeetingMgr.runOnMainThread(clearScope) {
            if (PermissionUtils.canDrawOverlays(context) && !onLeaveMeetingItem.isShowing()) {
                updateFloatingInfo()
                onLeaveMeetingItem.show(0, UiUtils.getScreenHeight(context) * 8 / 10)
            }
        }
    }

    /**
     * Returns to the conference through the API using the application context.
     */
    public fun onFloatBarClicked() {
        LogHelper.info(TAG, "onFloatBarClicked: ")
        TelemetryHelper.getInstance().sendMeetingInteractEvent(248)
        ZmPersonalMeetingMgr.getApi()?.backToConf(context)
    }

    /**
     * Closes the dialog and shows the deleting state. onReqDeleteAICompanionAssetsResult clears
     * that state.
     */
    public fun deleteF2FMeetingAssets() {
        ZmPersonalMeetingMgr.getApi()?.deleteF2FMeetingAssets()
        _showDeleteDialog.value = false
        _isDeleting.value = true
    }

    public fun dismissEndMtgDialog() {
        _showEndMtgDialog.value = false
    }

    /**
     * Ignored while a pause is pending. Only the floating item is rebuilt, while onPauseClicked
     * also rebuilds the bottom bar.
     */
    public fun onMiniPauseClicked() {
        LogHelper.info(TAG, "onPauseClicked: ")
        TelemetryHelper.getInstance().sendMeetingInteractEvent(247)
        if (isPausePending()) {
            return
        }
        togglePause()
        _floatingItem.value = createFloatingItem()
    }

    public fun dismissLeaveSheet() {
        _showLeaveSheet.value = false
    }

    public fun onPauseClicked() {
        LogHelper.info(TAG, "onPauseClicked: ")
        TelemetryHelper.getInstance().sendMeetingInteractEvent(246)
        if (isPausePending()) {
            return
        }
        togglePause()
        _bottomBar.value = defaultBottomItem()
        _floatingItem.value = createFloatingItem()
    }

    /**
     * Closes the leave sheet and opens the end-meeting dialog.
     */
    public fun onEndMeetingClicked() {
        _showLeaveSheet.value = false
        TelemetryHelper.getInstance().sendMeetingInteractEvent(243)
        _showEndMtgDialog.value = true
    }

    /**
     * Always toggles. If the meeting was already paused before the call, this resumes it, and
     * restoreAfterPhoneCall later pauses it again because the state differs from the saved value.
     */
    public fun pauseForPhoneCall() {
        wasPausedBeforeCall = isMeetingPaused()
        togglePause()
    }

    /**
     * Resuming clears the user flag and restarts the timer loop. Pausing sets the flag, which ends
     * the loop at its next check. Without an API nothing changes.
     */
    public fun togglePause() {
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            if (isMeetingPaused()) {
                api.resume(hasEverRecorded)
                _isPausedByUser.value = false
                startF2FTimer()
                return
            }
            api.pause(hasEverRecorded)
            _isPausedByUser.value = true
        }
    }

    /**
     * Audio is cleaned at once and endMeeting runs 2 seconds later on the same API instance.
     * _isEnding covers that wait.
     */
    public fun prepareEndMeeting() {
        TelemetryHelper.getInstance().sendMeetingInteractEvent(252)
        _isEnding.value = true
        val api = ZmPersonalMeetingMgr.getApi()
        if (api != null) {
            api.cleanAudio()
            clearScope.launch {
                delay(2000L)
                _isEnding.value = false
                api.endMeeting()
            }
        }
    }

    /**
     * Reads the conference instance from the meeting container on every call, without caching it.
     */
    public fun getMeetingApi(): ConfInstManager {
        return MeetingSdkManager.getMeetingContainer().confInst
    }

    public fun releaseFloatingPage() {
        ZmPersonalMeetingMgr.runOnMainThread(clearScope) {
            onLeaveMeetingItem.release()
        }
    }

    public fun onDeleteClick() {
        LogHelper.info(TAG, "onDeleteClick: ")
        _showDeleteDialog.value = true
    }

    public fun showDeleting() {
        _isDeleting.value = true
    }

    /**
     * Returns null before processConfReady has run or when there is no API.
     */
    public fun getMeetingTopic(): String? {
        if (isConfReady) {
            val api = ZmPersonalMeetingMgr.getApi()
            if (api != null) {
                return api.getMeetingTopic()
            }
        }
        return null
    }

    /**
     * The end option is worked out when the sheet opens, so its enabled state reflects the host
     * status at that moment.
     */
    public fun onLeaveClicked() {
        _showLeaveSheet.value = true
        _endOptionEnabled.value = isEndOptionAvailable()
        TelemetryHelper.getInstance().sendMeetingInteractEvent(242)
    }

    /**
     * Pairs with initialize: turns off the API callbacks that initialize turned on.
     */
    public fun uninitialize() {
        LogHelper.info(TAG, "uninitialize: ")
        ZmPersonalMeetingMgr.getApi()?.listenToCallbacks(false)
    }

    // Rebuilds the status bar items and hides the bar after a delay unless spoken feedback is on.
    public fun updateTopleftBar() {
        // The AI companion item always comes first. The recording item follows only when
        // getRecordingItems returns one.
        val list = ArrayList<ZmStatusBarItem>()
        list.add(getAICItem())
        val recordingItem = getRecordingItems()
        if (recordingItem != null) {
            list.add(recordingItem)
        }
        _statusItems.value = list
        _showStatusBar.value = true
        // With spoken feedback on, the bar stays visible so it can be read. Otherwise it hides
        // after 5 seconds. Each call cancels the previous timer, so only the latest call hides
        // the bar.
        statusBarJob?.cancel()
        statusBarJob = clearScope.launch {
            if (AccessibilityUtils.isTalkBackEnabled(context)) {
                LogHelper.info(TAG, "updateTopleftBar: isSpokenFeedbackEnabled")
                return@launch
            }
            delay(5000L)
            _showStatusBar.value = false
        }
    }

    public fun dismissDeleteDialog() {
        _showDeleteDialog.value = false
    }

    public fun resetDoneClicked() {
        _doneClicked.value = false
    }

    /**
     * Turns on the API callbacks that feed onConfStatusChanged and the other handlers here.
     */
    public fun initialize() {
        LogHelper.info(TAG, "initialize: ")
        ZmPersonalMeetingMgr.getApi()?.listenToCallbacks(true)
    }

    /**
     * Starts the 10 second loading fallback once the page is prepared.
     */
    public override fun onPrepare() {
        super.onPrepare()
        autoDismissLoadingUI()
        LogHelper.info(TAG, "onPrepare: ")
    }

    public fun onRequestUserConfirm() {
        LogHelper.info(TAG, "OnRequestUserConfirm() called")
        // Runs the confirm-request closure on clearScope.
        clearScope.launch(block = ZmPersonalMeetingPageControllerOnRequestUserConfirmClosure())
    }

    companion object {
        private const val TAG = "ZmPersonalMeetingPageController"
        private val REQUEST_CODE_DRAW_OVERLAYS = 1
        /**
         * Fixes the size of the audio level window in _levelValues.
         */
        private const val MAX_LEVEL_BARS = 50
    }
}
