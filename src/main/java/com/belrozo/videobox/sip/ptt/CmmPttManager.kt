/*
 * Coordinates push-to-talk channels for the PBX phone feature as one process-wide object. It sends
 * start, join, get-mic, release-mic, get-speech, leave and stop requests to the SDK channel
 * service, and the SDK's matching on...Result callbacks move the flow to its next step. Requests
 * return only whether they were sent; hasMic, isChannelStarted and the per-channel flags in
 * channelMap change in the result callbacks. Key presses from the screen or web, media-session
 * buttons, the hardware receiver and the jabraHeadset buttons all go through doOnActionDown and
 * doOnActionUp. Listeners attached in registerListeners stop the channel when a call, meeting,
 * audio session or network loss begins and post a delayed restart check when it ends. Web requests
 * carry jsCallIds stored on the channel bean, and each is answered once its result arrives.
 */
package com.belrozo.videobox.sip.ptt

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.media.session.MediaButtonReceiver
import audioroute.device.HeadsetUtil
import com.blueparrott.blueparrottsdk.BPHeadset
import com.blueparrott.blueparrottsdk.BPHeadsetListener
import com.blueparrott.blueparrottsdk.BPSdk
import com.belrozo.videobox.PTService
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.RegisterResult
import com.belrozo.videobox.sip.VibrationSettings
import com.belrozo.videobox.sip.server.AudioSessionManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPModuleManager
import com.belrozo.videobox.sip.server.IAudioControllerEventSinkUI
import com.belrozo.videobox.sip.server.ICallServiceListenerUI
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.sip.server.IMeetingIntegrationServiceListenerUI
import com.belrozo.videobox.sip.server.IModuleBaseListenerUI
import com.belrozo.videobox.sip.server.IPBXModuleListenerUI
import com.belrozo.videobox.sip.server.ISIPLineMgrEventSinkUI
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.util.NotificationMgr
import com.belrozo.videobox.util.ServiceActionHelper
import org.json.JSONObject
import us.zoom.bridge.BridgeHolder
import us.zoom.core.data.ListenerRegistry
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ActivityUtils2
import us.zoom.libtools.utils.StringUtils
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R

object CmmPttManager {
    const val TAG = "CmmPttManager"
    private const val DEFAULT_LIMIT = 5
    /**
     * Added to the SDK's maximum speaking seconds in getMaxSpeakingDuration, so the local
     * countdown ends half a second before the SDK limit: 60 s gives 60 × 1000 − 500 = 59500 ms.
     */
    private const val SPEAK_DURATION_OFFSET_MS = -500
    /**
     * Used when there is no service, the SDK returns null, or it reports zero or fewer seconds; it
     * equals what a 60-second SDK limit yields through SPEAK_DURATION_OFFSET_MS.
     */
    private const val DEFAULT_MAX_SPEAK_DURATION_MS = 59500
    /**
     * One-shot length for vibrateShort and vibrateTick; the fixed waveform pattern used for
     * failures ignores it.
     */
    private const val VIBRATE_DURATION_MS = 500L
    /**
     * Gap between turning headset SDK mode off and disconnecting the headset in
     * disableJabraSdkMode.
     */
    private const val JABRA_DISCONNECT_DELAY_MS = 300L
    /**
     * Request code sent with the missing PTT permissions from startChannel.
     */
    private const val REQUEST_CODE_PTT_PERMISSIONS = 88
    /**
     * Tick period of the speak countdown; onTick divides the remaining milliseconds by it to get
     * whole seconds left.
     */
    const val COUNT_DOWN_INTERVAL_MS = 1000L
    /**
     * onTick vibrates when the whole seconds left equal this value, which happens on one tick per
     * countdown.
     */
    const val VIBRATE_REMAINING_SECONDS = 9L
    /**
     * Read only by isOnlyTestChannel, which treats a map holding just this key as having no real
     * channel.
     */
    private const val PLACEHOLDER_CHANNEL_ID = "--123456--"
    /**
     * Task id that loadChannels runs under; taskFinishedListener reacts to this id only.
     */
    private const val LOAD_CHANNELS_TASK_ID = 1
    private const val PTT_UUID = "27bd-d60c6b65-6e56-4576-b2b0-3eb7669abffa"

    /**
     * Volume passed to playSound for both the press and release sounds; JvmField exposes it to
     * Java as a plain static field.
     */
    @JvmField
    var pttSoundVolume = 1.0f

    /**
     * Set between onChannelTalkStart and onChannelTalkEnd; it suppresses the mic-busy notice after
     * a failed get-mic and decides whether a pushed speech plays at once.
     */
    var isOtherSpeaking = false
    /**
     * Speech of the member now talking; cleared on talk end and in resetChannelState.
     */
    var currentTalkBean: PttSpeechBean? = null
    /**
     * Becomes true on a successful onGetMicResult and false on a successful onReleaseMicResult or
     * a state reset; stopSpeechTimer reads it to decide whether to release.
     */
    var hasMic = false
        private set
    /**
     * Channel id kept from a successful join; getCurrentChannelId prefers it over the SDK's joined
     * channel, and a successful leave clears it.
     */
    private var cachedChannelId: String? = null
    /**
     * Follows the start and stop result callbacks; stopChannelBeforeCall does nothing while it is
     * false.
     */
    var isChannelStarted = false
        private set
    /**
     * Speech id granted by the last successful get-mic, sent back with releaseMic and set to 0
     * once the release succeeds.
     */
    private var currentSpeechId = 0L
    /**
     * Channel beans keyed by channelId. Insertion order follows the SDK index order from
     * loadChannelsFromSdk, which getChannelIndex and channelList depend on. The beans also hold
     * the pending jsCallIds and the start and join events.
     */
    private val channelMap = LinkedHashMap<String, PttChannelBean>()
    /**
     * Main-looper handler for the delayed get-mic, restart, session-activation and
     * headset-disconnect work; onDestroy removes everything posted to it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Bean of the joined channel. It is set on a successful join and cleared on leave, when the
     * PBX option is turned off, and in onDestroy; hasActiveChannel and the headset listener check
     * it.
     */
    var currentChannel: PttChannelBean? = null
        private set
    /**
     * Filled on first use by vibrateWithDuration and reused after that.
     */
    private var vibrator: Vibrator? = null
    /**
     * Countdown length in milliseconds, read again from getMaxSpeakingDuration after each
     * successful join; startGetMic builds a new timer so a new value takes effect.
     */
    var maxSpeakTime = DEFAULT_MAX_SPEAK_DURATION_MS
        private set
    /**
     * True while a get-mic request is outstanding; startGetMic refuses a second request while it
     * is set.
     */
    var isRequestingMic = false
        private set
    /**
     * Whether the talk key is held; onGetMicResult releases a newly granted mic at once if the key
     * was already let go.
     */
    var isPttPressed = false
    /**
     * When true, onMediaKeyUp only reports a transmission mode from the key state and does not
     * press or release the mic.
     */
    var isTransmissionMode = false
    /**
     * Records media-key down and up events; reset after each successful mic release and by
     * releaseKeyState.
     */
    private var keyState = PttMediaKeyState()
    private var keyCodeMap = HashMap<Int, Int>()
    /**
     * Set when doOnActionDown accepts a press; cleared by doOnActionUp and resetChannelState.
     */
    var isActionDown = false
        private set
    /**
     * Holds OnChannelUpdateListener entries; each notify method casts the entries back to that
     * type.
     */
    private val channelUpdateListeners = ListenerRegistry()
    /**
     * Runs loadChannelsFromSdk under LOAD_CHANNELS_TASK_ID and reports completion to listener1,
     * which registerListeners sets to taskFinishedListener.
     */
    private val asyncTaskHelper = PbxAsyncTaskHelper()
    /**
     * Handle taken in initJabraSdk; its button events follow the same press and release path as
     * on-screen presses.
     */
    var jabraHeadset: BPHeadset? = null
    /**
     * Created on the first successful join by initMediaSession and released in onDestroy; it
     * routes media-button intents to onMediaKeyDown and onMediaKeyUp.
     */
    var mediaSession: MediaSessionCompat? = null
        private set
    /**
     * While true, autoJoinChannel does nothing; startChannel sets it when an AUTO_JOIN start is
     * accepted.
     */
    var isAutoJoined = false
    /**
     * Follows the last SIP line registration result, and is false for a null result.
     */
    var isHeadsetTestShown = false
        private set
    /**
     * The audio service is fetched on first use and reused by the headset checks and
     * getAudioManager.
     */
    private val audioManagerLazy: Lazy<AudioManager> = lazy {
        VideoBoxApplication.getNonNullAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // Runs when no heartbeat arrives in time while the app is in the background.
    private val heartBeatDetector = PttHeartBeatDetector(15000L) { stopChannelBeforeCall() }
    /**
     * Posted by postRestartChannelCheck, so several events within one second lead to one restart
     * attempt.
     */
    private val restartChannelRunnable = Runnable { restartChannelIfNeeded() }

    /**
     * Maps the headset's button down and up to doOnActionDown and doOnActionUp with no jsCallId or
     * channel id, so they act on the SDK's joined channel. Apart from onValuesRead, the other
     * callbacks only log.
     */
    private val jabraListener = object : BPHeadsetListener() {
        override fun onButtonDown(buttonId: Int) {
            super.onButtonDown(buttonId)
            LogHelper.info(TAG, "JabraHeadsetListener, onButtonDown, buttonId:$buttonId")
            doOnActionDown()
        }

        override fun onButtonUp(buttonId: Int) {
            super.onButtonUp(buttonId)
            LogHelper.info(TAG, "JabraHeadsetListener, onButtonUp, buttonId:$buttonId")
            doOnActionUp()
        }

        override fun onConnect() {
            super.onConnect()
            LogHelper.info(TAG, "JabraHeadsetListener, onConnect")
        }

        override fun onConnectFailure(code: Int) {
            super.onConnectFailure(code)
            LogHelper.info(TAG, "JabraHeadsetListener, onConnectFailure: code:$code")
        }

        override fun onConnectProgress(code: Int) {
            super.onConnectProgress(code)
            LogHelper.info(TAG, "JabraHeadsetListener, onConnectProgress: code:$code")
        }

        override fun onDisconnect() {
            super.onDisconnect()
            LogHelper.info(TAG, "JabraHeadsetListener, onDisconnect")
        }

        override fun onModeUpdate() {
            LogHelper.info(TAG, "JabraHeadsetListener, onModeUpdate, isInSdkMode:${isJabraSdkMode()}")
        }

        override fun onModeUpdateFailure(reasonCode: Int) {
            LogHelper.info(TAG, "onModeUpdateFailure, reasonCode:$reasonCode")
        }

        // Values arrive after connectJabraDevice connects. SDK mode is turned on here only while a
        // channel is current; if the values were already read, the join path turns it on through
        // enableJabraSdkMode.
        override fun onValuesRead() {
            super.onValuesRead()
            try {
                if (isHeadsetConnected()) {
                    LogHelper.info(TAG, "JabraHeadsetListener, onValuesRead")
                    val headset = jabraHeadset
                    if (headset != null && currentChannel != null) {
                        headset.enableSDKMode()
                        LogHelper.info(TAG, "Jabra enableSDKMode")
                    }
                }
            } catch (e: Exception) {
                LogHelper.info(TAG, "Jabra enableSDKMode, error: $e")
            }
        }
    }
    private val speechCache = PttSpeechCache()
    var isInBackend = true
        private set
    private var pushDeviceType = 0L
    private var pushToken = ""
    private val disconnectJabraRunnable = Runnable { disconnectJabra() }
    /**
     * On any headset change it may show the headset-test notification for the wired state, and it
     * tries to connect the headset when a Bluetooth headset is present.
     */
    private val headsetStateListener = object : HeadsetUtil.HeadsetStatusListener {
        override fun onHeadsetStatusChanged(wiredHeadsetConnected: Boolean, bluetoothHeadsetConnected: Boolean) {
            showHeadsetNotification(wiredHeadsetConnected)
            if (bluetoothHeadsetConnected) {
                connectJabraDevice()
            }
        }
    }
    /**
     * The end of the channel load task is what tells channel-update listeners that channelMap has
     * been refilled.
     */
    private val taskFinishedListener = object : PbxAsyncTaskHelper.TaskListener {
        override fun onTaskDone(taskId: Int) {
            LogHelper.info(TAG, "onTaskFinished taskId:$taskId")
            if (taskId == LOAD_CHANNELS_TASK_ID) {
                onChannelInfoUpdateImpl()
            }
        }
    }

    /**
     * Key handler shared by PttHardwareReceiver and onMediaKeyUp; both pass no jsCallId or channel
     * id.
     */
    private val hardwareKeyListener = object : PttHardwareReceiver.KeyListener {
        override fun onPttDown() {
            doOnActionDown(null, null)
        }

        override fun onPttUp() {
            doOnActionUp(null, null)
        }
    }
    /**
     * The timer is built again before each countdown, so it uses the current maxSpeakTime.
     */
    private var speakTimer: CountDownTimer = createSpeakTimer()

    /**
     * Each tick reports the whole seconds left. With maxSpeakTime 59500 the first tick gives 59,
     * and the tick near 9500 ms gives 9, which runs vibrateTick once. On finish the mic is
     * released through stopSpeechTimer and listeners are told of the timeout.
     */
    private fun createSpeakTimer(): CountDownTimer = object : CountDownTimer(maxSpeakTime.toLong(), COUNT_DOWN_INTERVAL_MS) {
        override fun onFinish() {
            stopSpeechTimer()
            notifySpeakTimeout()
        }

        override fun onTick(millisUntilFinished: Long) {
            val leftSeconds = millisUntilFinished / COUNT_DOWN_INTERVAL_MS
            notifySpeakTimeTick(leftSeconds)
            if (leftSeconds == VIBRATE_REMAINING_SECONDS) {
                vibrateTick()
            }
        }
    }
    /**
     * Posted 100 ms after tryToGetMic. stopSpeechTimer removes it, so a release inside that window
     * means no mic request is sent.
     */
    private val getMicRunnable = Runnable { startGetMic() }
    /**
     * A new call stops the channel; a terminated call posts the delayed restart check.
     */
    private val callListener = object : ICallServiceListenerUI.ICallServiceListenerAdapter() {
        override fun OnCallTerminate(callId: String, reason: Int) {
            super.OnCallTerminate(callId, reason)
            postRestartChannelCheck()
        }

        override fun OnNewCallGenerated(callId: String, type: Int) {
            super.OnNewCallGenerated(callId, type)
            stopChannelBeforeCall()
        }
    }
    /**
     * Added and removed with the other listeners, but takes no action.
     */
    private val moduleListener = object : IModuleBaseListenerUI.SimpleListener() {
        override fun onModuleStateChanged() {}
    }
    /**
     * When the PBX module status becomes 1, the channel list is synced with a 1000 ms delay and
     * reason 1.
     */
    private val pbxListener: IPBXModuleListenerUI.IPBXModuleListener = object : IPBXModuleListenerUI.IPBXModuleListenerAdapter() {
        override fun onModuleStatusChanged(pre: Int, now: Int) {
            if (now == 1) {
                syncPttChannel(false, 1000, 1)
            }
        }
    }
    /**
     * A meeting audio session turning on stops the channel; turning off has no effect here.
     */
    private val meetingListener =
        object : IMeetingIntegrationServiceListenerUI.IMeetingIntegrationServiceListenerAdapter() {
            override fun onMeetingAudioSessionStatus(isOn: Boolean) {
                if (isOn) {
                    LogHelper.info(TAG, "OnMeetingAudioSessionStatus is on,stop channel")
                    stopChannelBeforeCall()
                }
            }
        }
    /**
     * Reacts only to a change of option bit 124. Action 0 leaves the current channel, resets local
     * state, drops currentChannel and releases the SDK side; action 1 reloads the channel list.
     */
    private val dataListener = object : IDataServiceListenerUI.DefaultListener() {
        override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            if (changedBits != null && changedBits.isNotEmpty() &&
                PBXFeatureOptionUtils.isOptionChanged(changedBits, 124)
            ) {
                val optionBit = PBXFeatureOptionUtils.getOptionBit(changedBits, 124)
                if (optionBit != null && optionBit.action == 0) {
                    LogHelper.info(TAG, "OnPBXFeatureOptionsChanged, ENABLE_PTT close")
                    val channelId = getCurrentChannelId()
                    if (channelId != null && !StringUtils.isEmptyOrNull(channelId)) {
                        leaveChannel(channelId, null, true)
                    }
                    // The reset runs whether or not a leave request was sent, so local flags do
                    // not outlast the disabled option.
                    releaseJoinedChannel()
                    currentChannel = null
                    releaseFromSdk()
                    return
                }
                if (optionBit != null && optionBit.action == 1) {
                    loadChannels()
                    LogHelper.info(TAG, "OnPBXFeatureOptionsChanged, ENABLE_PTT open")
                }
            }
        }
    }

    /**
     * Only a successful registration posts the restart check.
     */
    private val sipLineListener: ISIPLineMgrEventSinkUI.ISIPLineMgrEventSinkUIListener = object : ISIPLineMgrEventSinkUI.ISIPLineMgrEventSinkUIListener {
        override fun OnRegisterResult(line_id: String, reg_result: RegisterResult?) {
            LogHelper.info(
                TAG,
                "OnRegisterResult, line_id:" + line_id + ", isRegistered:" + reg_result?.isRegistered()
            )
            if (reg_result != null && reg_result.isRegistered()) {
                postRestartChannelCheck()
            }
            isHeadsetTestShown = reg_result?.isRegistered() ?: false
        }
    }

    /**
     * Audio source changes are only forwarded to PttStateNotifier.
     */
    private val audioListener = object : IAudioControllerEventSinkUI.SimpleListener() {
        override fun OnAudioSourceChanged(type: Int) {
            notifyAudioRouteChanged()
        }
    }
    /**
     * Matches callListener: a session start stops the channel and its end posts the restart check.
     */
    private val audioSessionListener = object : AudioSessionManager.SessionListener() {
        override fun onSessionEnded() {
            postRestartChannelCheck()
        }

        override fun onSessionStarted() {
            stopChannelBeforeCall()
        }
    }

    private fun putChannel(bean: PttChannelBean) {
        channelMap[bean.channelId] = bean
    }

    private fun clearChannelMap() {
        channelMap.clear()
    }

    /**
     * Overwrites the id that getCurrentChannelId prefers; null makes it fall back to the SDK.
     */
    fun setJoinedChannelId(channelId: String?) {
        cachedChannelId = channelId
    }

    /**
     * Clears every local talk, key and mic flag plus the bean's own state; a channelId missing
     * from the map skips only the bean reset.
     */
    private fun resetChannelState(channelId: String?) {
        isOtherSpeaking = false
        channelMap[channelId]?.reset()
        isActionDown = false
        currentTalkBean = null
        hasMic = false
        isRequestingMic = false
        isPttPressed = false
        isTransmissionMode = false
    }

    /**
     * Drops the pending get-mic web call so it gets no reply.
     */
    private fun clearGetMicJsCallId() {
        val channelId = getJoinedChannelId()
        if (channelId != null) {
            channelMap[channelId]?.getMicJsCallId = null
        }
    }

    /**
     * Second step after onStartChannelResult. On success it caches the channel, reloads
     * maxSpeakTime and, if the join was tagged GET_MIC, starts the mic request; cached background
     * speeches are discarded. On failure it stops the started channel. In both cases the pending
     * join web call gets the result.
     */
    fun onJoinChannelResult(res: Int, channelId: String?) {
        LogHelper.info(TAG, "onJoinChannelResult，res=$res, channelId=$channelId")
        if (StringUtils.isEmptyOrNull(channelId)) {
            return
        }
        if (res == 0) {
            // The PTT start action goes to the service before any local state changes.
            ServiceActionHelper.startService(PTService.ACTION_PTT_START, PTService::class.java)
            // Assertion only; the empty check above has already returned for null.
            channelId!!
            cachedChannelId = channelId
            currentChannel = getChannelById(channelId)
            channelMap[channelId]?.isJoined = true
            maxSpeakTime = getMaxSpeakingDuration()
            PttUiController.onChannelReady()
            if (channelMap[channelId]?.joinEvent == PttJoinChannelEvent.GET_MIC) {
                tryToGetMic()
                notifyActionDown()
            }
            if (speechCache.hasCache()) {
                speechCache.clear()
            }
            triggerEventToWeb(4, channelId)
            enableJabraSdkMode()
            initMediaSession()
            LogHelper.info(
                TAG,
                "onJoinChannelResult success,channelId=$channelId,maxSpeakTime:$maxSpeakTime"
            )
        } else {
            channelMap[channelId]?.isJoined = false
            LogHelper.info(
                TAG,
                "onJoinChannelResult failed, res=$res, channelId=$channelId"
            )
            if (channelId != null) {
                stopChannel(channelId)
            }
        }
        sendJoinResultToWeb(res, channelId)
    }

    /**
     * Same as joinChannelWithId without a jsCallId.
     */
    fun startChannelForJoin(channelId: String): Boolean {
        return startChannel(channelId, PttStartChannelEvent.JOIN_CHANNEL, null)
    }

    /**
     * Only sends the request; isChannelStarted changes in onStopChannelResult. A false return
     * leaves the UI state as it was.
     */
    fun stopChannel(channelId: String): Boolean {
        val pttService = getPttService()
        val isSuccess = pttService?.stopChannel(channelId) ?: false
        LogHelper.info(TAG, "stopChannel, channelId=$channelId, isSuccess=$isSuccess")
        if (isSuccess) {
            PttUiController.onChannelIdle()
        }
        return isSuccess
    }

    /**
     * Ends a talk turn. It releases the mic if held, cancels the countdown and any pending mic
     * request, and clears the pressed flag; jsCallId is passed on so the release can be answered
     * to the web.
     */
    fun stopSpeechTimer(jsCallId: String? = null) {
        if (hasMic) {
            releaseMicWithSpeech(jsCallId)
        }
        speakTimer.cancel()
        mainHandler.removeCallbacks(getMicRunnable)
        isPttPressed = false
    }

    /**
     * Cached speeches come before talking. With a non-empty speechCache the next speech plays and
     * no mic is requested; otherwise the join is tagged GET_MIC so onJoinChannelResult requests
     * the mic.
     */
    private fun requestMicOrJoin(channelId: String) {
        if (speechCache.hasCache()) {
            startSpeechForChannel(channelId)
            return
        }
        joinChannel(channelId, PttJoinChannelEvent.GET_MIC)
    }

    /**
     * Shared stop path for calls, meetings, audio sessions, network loss and heartbeat timeout. A
     * held or requested mic is released first, so the speech ends before the channel stops.
     */
    private fun stopChannelBeforeCall() {
        LogHelper.info(TAG, "[checkStopChannelBeforeCallAndMeetingOrInBackend] start")
        if (isChannelStarted) {
            if (hasMic || isRequestingMic) {
                stopSpeechTimer()
            }
            stopJoinedChannel()
            LogHelper.info(TAG, "[checkStopChannelBeforeCallAndMeetingOrInBackend] end")
        }
    }

    /**
     * Final step of a stop. Success marks the channel not started, refreshes the notification,
     * sends event 0, stops the heartbeat and resets local state; failure keeps it marked started.
     * The pending leave web call gets res either way.
     */
    fun onStopChannelResult(res: Int, channelId: String?) {
        LogHelper.info(TAG, "onStopChannelResult，res=$res, channelId=$channelId")
        if (StringUtils.isEmptyOrNull(channelId)) {
            return
        }
        if (res == 0) {
            isChannelStarted = false
            NotificationMgr.updatePttNotification(VideoBoxApplication.getNonNullInstance())
            triggerEventToWeb(0, channelId)
            heartBeatDetector.stop()
            release(channelId)
        } else {
            isChannelStarted = true
        }
        sendStoppedResultToWeb(res, channelId)
    }

    /**
     * Adds the product names of the connected USB and wired headset inputs to the stored set and
     * keeps names saved earlier, so canShowHeadsetTesting can tell those devices were already
     * tested.
     */
    fun cacheHeadsetProductNames() {
        val audioDeviceInfos = audioManagerLazy.value.getDevices(AudioManager.GET_DEVICES_INPUTS)
        var headsetProductNamesSet: MutableSet<String>? =
            PreferenceUtil.readSetValues("ptt_headset_product_name", null)
        if (headsetProductNamesSet == null) {
            headsetProductNamesSet = HashSet()
        }
        for (audioDeviceInfo in audioDeviceInfos) {
            if (audioDeviceInfo.type == AudioDeviceInfo.TYPE_USB_HEADSET || audioDeviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                audioDeviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
            ) {
                val id = audioDeviceInfo.id
                val productName = audioDeviceInfo.productName
                headsetProductNamesSet.add(productName.toString())
                LogHelper.info(TAG, "checkAndCacheWireHeadSetInfo id:$id,productName:$productName")
            }
        }
        PreferenceUtil.saveSetValues("ptt_headset_product_name", headsetProductNamesSet)
    }

    /**
     * Prefers the SDK's joined channel and falls back to getCurrentChannelId; returns false when
     * neither exists. currentSpeechId is sent as it stands, which is 0 if no mic was granted.
     */
    fun releaseMicWithSpeech(jsCallId: String? = null): Boolean {
        val joinedChannelId = getJoinedChannelId()
        if (joinedChannelId != null) {
            return releaseMicWithSpeechId(joinedChannelId, currentSpeechId, jsCallId)
        }
        val channelId = getCurrentChannelId()
        if (channelId != null) {
            return releaseMicWithSpeechId(channelId, currentSpeechId, jsCallId)
        }
        return false
    }

    /**
     * Resets the UI controller and local state without calling the SDK.
     */
    fun release(channelId: String?) {
        LogHelper.info(TAG, "release, channelId:$channelId")
        PttUiController.onChannelIdle()
        PttUiController.release()
        resetChannelState(channelId)
    }

    /**
     * Requests the speech at the head of the cache as returned by peek; does nothing on an empty
     * cache.
     */
    fun startSpeechForChannel(channelId: String) {
        val bean = speechCache.peek()
        if (bean != null) {
            getSpeech(channelId, bean.speechId)
        }
    }

    /**
     * Success also stops the channel, so a leave is followed by onStopChannelResult, which answers
     * the leave web call. Local ids, receivers and headset SDK mode are dropped at once. Failure
     * only logs.
     */
    fun onLeaveChannelResult(res: Int, channelId: String?) {
        LogHelper.info(TAG, "onLeaveChannelResult，res=$res, channelId=$channelId")
        if (StringUtils.isEmptyOrNull(channelId)) {
            return
        }
        if (res == 0) {
            LogHelper.info(TAG, "onLeaveChannelResult success")
            channelId!!
            stopChannel(channelId)
            cachedChannelId = null
            currentChannel = null
            channelMap[channelId]?.isJoined = false
            PttUiController.onChannelIdle()
            unregisterReceivers()
            disableJabraSdkMode()
            return
        }
        LogHelper.info(TAG, "onLeaveChannelResult failed")
    }

    /**
     * True when a channel is active and the connected wired or USB headset input is not in the
     * stored product names.
     */
    fun canShowHeadsetTesting(): Boolean {
        val audioDeviceInfos = audioManagerLazy.value.getDevices(AudioManager.GET_DEVICES_INPUTS)
        val recordedHeadsetProductNames: Iterable<CharSequence>? =
            PreferenceUtil.readSetValues("ptt_headset_product_name", null)
        var hasTestBefore = false
        for (audioDeviceInfo in audioDeviceInfos) {
            if (audioDeviceInfo.type == AudioDeviceInfo.TYPE_USB_HEADSET || audioDeviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                audioDeviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
            ) {
                hasTestBefore = recordedHeadsetProductNames?.contains(audioDeviceInfo.productName) ?: false
                LogHelper.info(
                    TAG,
                    "canShowHeadsetTestingFlow productName:" + audioDeviceInfo.productName + ",hasTestBefore:" + hasTestBefore
                )
            }
        }
        return hasActiveChannel() && !hasTestBefore
    }

    /**
     * Replies to the leaveJsCallId stored by leaveChannelWithParam and clears it first, so the
     * reply goes out once; an empty id means no reply.
     */
    private fun sendStoppedResultToWeb(res: Int, channelId: String?) {
        if (!StringUtils.isEmptyOrNull(channelId)) {
            val jsCallId = channelMap[channelId]?.leaveJsCallId
            if (!StringUtils.isEmptyOrNull(jsCallId)) {
                channelMap[channelId]?.leaveJsCallId = null
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("channel_id", channelId)
                    jsonObject.put("error_msg", "")
                    jsonObject.put("error_code", res)
                    val service = BridgeHolder.getInstance().getService(IZmZappInternalPtService::class.java)
                    service?.sendResultToWeb(jsCallId, jsonObject.toString())
                } catch (e: Exception) {
                    LogHelper.info(TAG, "checkSendStoppedResToWeb, error :$e")
                }
            }
        }
    }

    /**
     * isWave picks the fixed pattern, which ignores VIBRATE_DURATION_MS.
     */
    fun vibrateShort(isWave: Boolean) {
        vibrateWithDuration(VIBRATE_DURATION_MS, isWave)
    }

    /**
     * Rejoins only when the SDK reports status 2 for its joined channel; any other status is left
     * alone.
     */
    private fun checkAndRejoinPreChannel() {
        val channelId = getJoinedChannelId()
        if (channelId != null) {
            if (getChannelStatus(channelId) == 2) {
                LogHelper.info(TAG, "checkAndRejoinPreChannel")
                joinChannel(channelId)
            }
        }
    }

    /**
     * Connects only when a Bluetooth headset with SCO is available and the handle is not yet
     * connected; errors are logged.
     */
    private fun connectJabraDevice() {
        if (isHeadsetConnected()) {
            try {
                val headset = jabraHeadset
                if (headset != null && !headset.connected()) {
                    headset.connect(0)
                    LogHelper.info(TAG, "Jabra connnectJabraBTdevice")
                }
            } catch (e: Exception) {
                LogHelper.error(TAG, "connnectJabraBTdevice, error : $e")
            }
        }
    }

    /**
     * Mode 1 when the key state is not press-and-hold, otherwise 0.
     */
    private fun updateModeFromKeyState() {
        onTransmissionModeNotifyImpl(if (!keyState.isPressAndHold()) 1 else 0)
    }

    /**
     * Returns true whenever PTT is unavailable, even when there is no front activity to show the
     * dialog, so callers such as startChannel stop either way.
     */
    fun showCallBusyDialog(): Boolean {
        if (!isPttAvailable()) {
            val activity = ZMActivity.getFrontActivity()
            if (activity != null) {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getString(R.string.zm_ptt_channel_start_error_during_call_title_570522))
                builder.setPositiveButton(
                    R.string.zm_lobby_result_ok_335919,
                    DialogInterface.OnClickListener { _, _ -> }
                )
                builder.setMessage(activity.getString(R.string.zm_ptt_channel_start_error_during_call_content_570522))
                val dialog = builder.create()
                dialog.show()
            }
            return true
        }
        return false
    }

    /**
     * Sends web event type 1 with the status and the speaking user's name and jid; a null bean
     * sends nothing.
     */
    private fun sendStatusEventToWeb(status: Int, bean: PttSpeechBean?) {
        if (bean != null) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("channel_id", bean.channelId)
                jsonObject.put("status", status)
                jsonObject.put("timestamp", System.currentTimeMillis())
                jsonObject.put("user_name", bean.user?.name)
                jsonObject.put("user_jid", bean.user?.jid)
                val service = BridgeHolder.getInstance().getService(IZmZappInternalPtService::class.java)
                service?.sendEventToWeb(1, jsonObject.toString())
            } catch (e: Exception) {
                LogHelper.info(TAG, "triggerEventToWeb, error :$e")
            }
        }
    }

    /**
     * Drops the pending release web call of the joined channel.
     */
    private fun clearReleaseMicJsCallId() {
        val channelId = getJoinedChannelId()
        if (channelId != null) {
            channelMap[channelId]?.releaseMicJsCallId = null
        }
    }

    /**
     * getAutoJoinChannel returns null when the SDK already has a joined channel or more than one
     * channel is flagged, and then nothing starts.
     */
    fun autoJoinChannel() {
        if (!isAutoJoined) {
            val bean = getAutoJoinChannel()
            if (bean != null) {
                checkAndRestartPreChannel(PttStartChannelEvent.AUTO_JOIN, bean.channelId)
            }
        }
    }

    /**
     * Same event type 1 as sendStatusEventToWeb but without user fields; the statuses used are 0
     * after a stop and 4 after a join.
     */
    private fun triggerEventToWeb(status: Int, channelId: String?) {
        if (!StringUtils.isEmptyOrNull(channelId)) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put("channel_id", channelId)
                jsonObject.put("status", status)
                jsonObject.put("timestamp", System.currentTimeMillis())
                val service = BridgeHolder.getInstance().getService(IZmZappInternalPtService::class.java)
                service?.sendEventToWeb(1, jsonObject.toString())
            } catch (e: Exception) {
                LogHelper.info(TAG, "triggerEventToWeb, error :$e")
            }
        }
    }

    /**
     * First step after startChannel. On success it registers receivers and continues with the
     * action saved in the bean's startEvent: join, join then get mic, play a cached speech, or
     * leave. Failure resets state and refreshes the notification. The join web call is answered
     * later, in onJoinChannelResult.
     */
    fun onStartChannelResult(res: Int, channelId: String?) {
        LogHelper.info(TAG, "onStartChannelResult，res=$res, channelId=$channelId")
        if (StringUtils.isEmptyOrNull(channelId)) {
            return
        }
        if (res == 0) {
            isChannelStarted = true
            channelMap[channelId]?.isStarted = true
            registerReceivers()
            when (channelMap[channelId]?.startEvent) {
                PttStartChannelEvent.JOIN_CHANNEL, PttStartChannelEvent.AUTO_JOIN -> {
                    joinChannel(channelId!!)
                }

                PttStartChannelEvent.JOIN_CHANNEL_WITH_GET_MIC_AFTER_JOINED -> {
                    requestMicOrJoin(channelId!!)
                }

                PttStartChannelEvent.GET_SPEECH -> {
                    startSpeechForChannel(channelId!!)
                }

                PttStartChannelEvent.LEAVE_CHANNEL -> {
                    leaveChannel(channelId!!, null, true)
                }

                else -> {}
            }
            PttUiController.onChannelReady()
            connectJabraDevice()
            return
        }
        isChannelStarted = false
        channelMap[channelId]?.isStarted = false
        release(channelId)
        NotificationMgr.updatePttNotification(VideoBoxApplication.getNonNullInstance())
    }

    /**
     * Requires no SIP call, no running conference process, no foreground call id, no active audio
     * session and no speech being fetched in the foreground.
     */
    private fun isPttAvailable(): Boolean {
        return !CmmSIPCallManager.getInstance().isCallExists() &&
            !VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning &&
            StringUtils.isEmptyOrNull(CmmSIPCallManager.getInstance().foregroundCallId) &&
            !AudioSessionManager.isSessionActive(VideoBoxApplication.getGlobalContext()) &&
            !isGetSpeechInForeGround()
    }

    fun removeStateListener(listener: PttStateNotifier.Listener) {
        PttStateNotifier.removeListener(listener)
    }

    fun removeEventListener(listener: IPTTServiceEventSinkUI.Listener) {
        IPTTServiceEventSinkUI.instance.removeListener(listener)
    }

    /**
     * Another member began speaking: the speaker is enabled, the web gets status 5 and the
     * background heartbeat stops because the channel is in use.
     */
    fun onChannelTalkStart(bean: PttSpeechBean?) {
        LogHelper.info(TAG, "onChannelTalkStart,bean = $bean")
        isOtherSpeaking = true
        if (bean != null) {
            currentTalkBean = bean
            NotificationMgr.updatePttNotification(VideoBoxApplication.getNonNullInstance())
            channelMap[bean.channelId]?.isTalking = true
        }
        PttUiController.enableSpeaker()
        sendStatusEventToWeb(5, bean)
        heartBeatDetector.stop()
    }

    /**
     * Shown only in the background, only for a connected wired headset, and only when
     * canShowHeadsetTesting allows it.
     */
    private fun showHeadsetNotification(wiredHeadsetConnected: Boolean) {
        if (!VideoBoxApplication.getNonNullSelfInstance().isAppInFront && wiredHeadsetConnected &&
            canShowHeadsetTesting()
        ) {
            NotificationMgr.showPttHeadsetTestingNotification(VideoBoxApplication.getNonNullInstance())
        }
    }

    /**
     * Position of id in channelMap's SDK order, or -1 for an empty, null or unknown id. With
     * channels A, B, C loaded, B gives 1.
     */
    fun getChannelIndex(id: String?): Int {
        if (StringUtils.isEmptyOrNull(id)) {
            return -1
        }
        var index = 0
        for (entry in channelMap.entries) {
            if (entry.value.channelId == id) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * When the SDK refuses the request, the pending get-mic web call is dropped so it is not
     * answered later.
     */
    fun requestMic(channelId: String): Boolean {
        val pttService = getPttService()
        val isSuccess = pttService?.getMic(channelId) ?: false
        if (!isSuccess) {
            channelMap[channelId]?.getMicJsCallId = null
        }
        LogHelper.info(TAG, "getMic, res=$isSuccess,channelId=$channelId")
        return isSuccess
    }

    /**
     * res 1 replies with the during-call error text, res 2 with the channel-full text and any
     * other value with an empty message; the code is always included.
     */
    private fun sendJoinResultToWeb(res: Int, channelId: String?) {
        if (!StringUtils.isEmptyOrNull(channelId)) {
            val jsCallId = channelMap[channelId]?.startJsCallId
            if (!StringUtils.isEmptyOrNull(jsCallId)) {
                channelMap[channelId]?.startJsCallId = null
                val msg = if (res != 1) {
                    if (res != 2) {
                        ""
                    } else {
                        VideoBoxApplication.getNonNullAppContext()
                            .getString(R.string.zm_ptt_join_channel_full_error_title_745941)
                    }
                } else {
                    VideoBoxApplication.getNonNullAppContext()
                        .getString(R.string.zm_ptt_channel_start_error_during_call_title_570522)
                }
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("channel_id", channelId)
                    jsonObject.put("error_msg", msg)
                    jsonObject.put("error_code", res)
                    val service = BridgeHolder.getInstance().getService(IZmZappInternalPtService::class.java)
                    service?.sendResultToWeb(jsCallId, jsonObject.toString())
                } catch (e: Exception) {
                    LogHelper.info(TAG, "checkSendJoinedResultToWeb, error :$e")
                }
            }
        }
    }

    /**
     * Handles only play, pause and play/pause key-up while PBX is enabled and a channel is active.
     * In transmission mode the key only sets the mode. Otherwise PttMediaKeyState decides whether
     * the up event presses, releases or both, through hardwareKeyListener.
     */
    private fun onMediaKeyUp(keyCode: Int, event: KeyEvent) {
        if (CmmSIPCallManager.getInstance().isPbxEnabled() && hasActiveChannel()) {
            LogHelper.info(TAG, "media button onKeyUp, keycode:$keyCode")
            if ((keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) && event.action == KeyEvent.ACTION_UP) {
                if (!keyState.isKeyUpRecorded()) {
                    keyState.onKeyUp()
                }
                if (isTransmissionMode) {
                    LogHelper.info(TAG, "onKeyUp,checkCurrentTransmissionMode,down,up is:$keyState")
                    updateModeFromKeyState()
                    return
                }
                if (!keyState.isKeyUpRecorded() && !keyState.isInvalid()) {
                    if (keyState.needActionDown()) {
                        hardwareKeyListener.onPttDown()
                        LogHelper.info(TAG, "onKeyUp,do onActionDown,down,up is:$keyState")
                    }
                    if (keyState.needActionUp()) {
                        hardwareKeyListener.onPttUp()
                        LogHelper.info(TAG, "onKeyUp,do onActionUp, down,up is:$keyState")
                    }
                }
            }
        }
    }

    /**
     * Asks the SDK directly and skips channelMap; null without a service or for an unknown id.
     */
    fun getChannelFromService(id: String): PttChannelBean? {
        val pttService = getPttService()
        if (pttService != null) {
            val channelProto = pttService.getChannelById(id)
            if (channelProto != null) {
                return PttChannelConverter.fromProto(channelProto)
            }
        }
        return null
    }

    /**
     * Without RECORD_AUDIO it asks the active front activity for mic permission and returns
     * without requesting the mic. Otherwise the jsCallId is stored on the channel bean and
     * startGetMic runs 100 ms later.
     */
    fun tryToGetMic(jsCallId: String? = null, channelId: String? = null) {
        if (VideoBoxApplication.getNonNullInstance()
                .checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED
        ) {
            val frontActivity = ZMActivity.getFrontActivity()
            if (frontActivity != null && frontActivity.isActive) {
                frontActivity.zm_requestPermissions(ZmPermissionUIUtils.getMicPermissions(frontActivity), 76)
            }
            LogHelper.info(TAG, "tryToGetMic, no RECORD_AUDIO permission")
            return
        }
        if (!StringUtils.isEmptyOrNull(jsCallId)) {
            channelMap[channelId]?.getMicJsCallId = jsCallId
        }
        mainHandler.postDelayed(getMicRunnable, 100L)
    }

    /**
     * Returns 0 when there is no service, so callers treat that case like status 0.
     */
    fun getChannelStatus(channelId: String): Int {
        val pttService = getPttService()
        return pttService?.getChannelStatus(channelId) ?: 0
    }

    /**
     * After another member stops, cached speeches play next; otherwise a background app starts the
     * heartbeat and a foreground app rejoins a channel in status 2. The web gets status 4.
     */
    fun onChannelTalkEnd(bean: PttSpeechBean?) {
        LogHelper.info(TAG, "onChannelTalkEnd,bean = $bean")
        isOtherSpeaking = false
        currentTalkBean = null
        if (bean != null) {
            NotificationMgr.updatePttNotification(VideoBoxApplication.getNonNullInstance())
            channelMap[bean.channelId]?.isTalking = false
        }
        PttUiController.onChannelIdle()
        if (bean != null) {
            if (speechCache.hasCache()) {
                startSpeechForChannel(bean.channelId)
            } else if (isInBackend) {
                heartBeatDetector.start()
            } else {
                checkAndRejoinPreChannel()
            }
        }
        sendStatusEventToWeb(4, bean)
    }

    /**
     * Success stores the speech id and mic flag. If the key was let go while waiting, the mic is
     * released at once; otherwise the press sound plays. Failure clears the request, reports busy
     * only when nobody else speaks, stops the countdown and plays the wave vibration. The pending
     * get-mic web call gets res.
     */
    fun onGetMicResult(res: Int, channelId: String?, speechId: Long) {
        LogHelper.info(TAG, "onGetMicResult, res=%d, channelId=%s", res, channelId)
        if (StringUtils.isEmptyOrNull(channelId)) {
            return
        }
        if (res == 0) {
            currentSpeechId = speechId
            hasMic = true
            channelMap[channelId]?.hasMic = true
            if (!isPttPressed) {
                releaseMicWithSpeechId(channelId!!, speechId, null)
            } else {
                playPressSound()
                NotificationMgr.updatePttNotification(VideoBoxApplication.getNonNullInstance())
            }
            heartBeatDetector.stop()
        } else {
            isRequestingMic = false
            if (!isOtherSpeaking) {
                notifyMicBusy()
            }
            stopSpeechTimer()
            notifyGetMicFailed()
            vibrateWithDuration(VIBRATE_DURATION_MS, true)
        }
        sendRequestMicResultToWeb(res, channelId)
    }

    /**
     * 0 for an empty id or a channel not in channelMap.
     */
    fun getActiveMemberCount(channelId: String?): Int {
        if (StringUtils.isEmptyOrNull(channelId)) {
            return 0
        }
        return channelMap[channelId]?.activeMemberCount ?: 0
    }

    private fun onChannelMembersUpdatedImpl(channelId: String, activeMemberCount: Int) {
        LogHelper.info(
            TAG,
            "onChannelMembersUpdatedImpl,channelId:$channelId,activeCount:$activeMemberCount"
        )
        for (listener in channelUpdateListeners.getAll()) {
            (listener as OnChannelUpdateListener).onChannelMembersUpdated(channelId, activeMemberCount)
        }
    }

    /**
     * Non-zero results change nothing. Success clears the mic state and, in the background with
     * nobody speaking, starts the heartbeat so an idle channel can be stopped.
     */
    fun onReleaseMicResult(res: Int, channelId: String?, speechId: Long) {
        LogHelper.info(TAG, "onReleaseMicResult, res=%d, channelId=%s", res, channelId)
        if (res == 0) {
            currentSpeechId = 0L
            hasMic = false
            channelMap[channelId]?.hasMic = false
            isRequestingMic = false
            NotificationMgr.updatePttNotification(VideoBoxApplication.getNonNullInstance())
            notifyMicReleased()
            if (isInBackend && !isOtherSpeaking) {
                heartBeatDetector.start()
            }
        }
    }

    private fun onTransmissionModeNotifyImpl(mode: Int) {
        LogHelper.info(TAG, "onTransmissionModeNotifyImpl,mode:$mode")
        for (listener in channelUpdateListeners.getAll()) {
            (listener as OnChannelUpdateListener).onTransmissionModeNotify(mode)
        }
    }

    /**
     * Replies once to the stored getMicJsCallId, with res as the error code.
     */
    private fun sendRequestMicResultToWeb(res: Int?, channelId: String?) {
        if (!StringUtils.isEmptyOrNull(channelId)) {
            val jsCallId = channelMap[channelId]?.getMicJsCallId
            if (!StringUtils.isEmptyOrNull(jsCallId)) {
                channelMap[channelId]?.getMicJsCallId = null
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("channel_id", channelId)
                    jsonObject.put("error_msg", "")
                    jsonObject.put("error_code", res)
                    val service = BridgeHolder.getInstance().getService(IZmZappInternalPtService::class.java)
                    service?.sendResultToWeb(jsCallId, jsonObject.toString())
                } catch (e: Exception) {
                    LogHelper.info(TAG, "checkSendRequestMicResultToWeb, error :$e")
                }
            }
        }
    }

    /**
     * channelMap first, then the SDK, so a channel not yet loaded can still be found.
     */
    fun getChannelById(id: String): PttChannelBean? {
        return channelMap[id] ?: getChannelFromService(id)
    }

    /**
     * Leaves the SDK's joined channel; false when there is none or the leave is not sent.
     */
    fun releaseCurrentChannel(needRemoveNotification: Boolean): Boolean {
        val channelId = getJoinedChannelId()
        if (channelId != null) {
            return leaveChannel(channelId, null, needRemoveNotification)
        }
        return false
    }

    fun joinChannelWithId(channelId: String, jsCallId: String? = null): Boolean {
        return startChannel(channelId, PttStartChannelEvent.JOIN_CHANNEL, jsCallId)
    }

    /**
     * A channelId from the web must match the SDK's joined channel or the release is refused; a
     * null or empty id skips that check. Otherwise the press flags clear and stopSpeechTimer
     * releases the mic with jsCallId.
     */
    fun doOnActionUp(jsCallId: String? = null, channelId: String? = null): Boolean {
        if (!StringUtils.isEmptyOrNull(channelId)) {
            val joinedChannelId = getJoinedChannelId()
            if (joinedChannelId != null && !StringUtils.isSameString(channelId, joinedChannelId)) {
                LogHelper.info(TAG, "doOnActionUp, channelId from web do not equal to sdk")
                return false
            }
        }
        isActionDown = false
        isPttPressed = false
        stopSpeechTimer(jsCallId)
        notifyActionUp()
        return true
    }

    /**
     * Success only logs; a failure requests the speech at the cache head again.
     */
    fun onGetSpeechResult(res: Int, channelId: String?, speechId: Long) {
        if (StringUtils.isEmptyOrNull(channelId)) {
            return
        }
        if (res == 0) {
            LogHelper.info(TAG, "onGetSpeechResult success,channelId:$channelId,speechId:$speechId")
            return
        }
        LogHelper.info(TAG, "onGetSpeechResult failed, channelId:$channelId,speechId:$speechId")
        startSpeechForChannel(channelId!!)
    }

    /**
     * The reply always carries error code 0, because it is sent only after releaseMic was
     * accepted.
     */
    private fun sendReleaseMicResultToWeb(channelId: String?) {
        if (!StringUtils.isEmptyOrNull(channelId)) {
            val jsCallId = channelMap[channelId]?.releaseMicJsCallId
            if (!StringUtils.isEmptyOrNull(jsCallId)) {
                channelMap[channelId]?.releaseMicJsCallId = null
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("channel_id", channelId)
                    jsonObject.put("error_msg", "")
                    jsonObject.put("error_code", 0)
                    val service = BridgeHolder.getInstance().getService(IZmZappInternalPtService::class.java)
                    service?.sendResultToWeb(jsCallId, jsonObject.toString())
                } catch (e: Exception) {
                    LogHelper.info(TAG, "checkSendReleaseMicResultToWeb, error :$e")
                }
            }
        }
    }

    /**
     * Reads as (background and not already cached and not joined in the background) or a speech
     * being fetched in the foreground, since && binds tighter than ||.
     */
    fun canCacheSpeech(bean: PttSpeechBean): Boolean {
        val isInCache = speechCache.contains(bean.speechId)
        val isJoinChannelInBackend = isJoinChannelInBackend()
        val isGetSpeechInForeGround = isGetSpeechInForeGround()
        LogHelper.info(
            TAG,
            "checkIfNeedCacheSpeech, isInBackend :$isInBackend, isInCache:$isInCache,isOtherSpeaking:$isOtherSpeaking,isJoinChannelInBackend():$isJoinChannelInBackend"
        )
        return isInBackend && !isInCache && !isJoinChannelInBackend || isGetSpeechInForeGround
    }

    /**
     * Runs on the main looper through pushNotify; the group id serves as the channel id. A
     * cacheable speech is queued. In the background with the channel not in status 2 the channel
     * restarts for GET_SPEECH; otherwise the speech plays at once unless another member is
     * speaking.
     */
    private fun handlePushNotify(userId: String, userName: String, speechId: Long, groupId: String) {
        val bean = PttSpeechBean(speechId, groupId, PttUser(userId, userName, userId))
        if (canCacheSpeech(bean)) {
            speechCache.add(bean)
            val channelStatus = getChannelStatus(bean.channelId)
            if (isInBackend && channelStatus != 2) {
                checkAndRestartPreChannel(PttStartChannelEvent.GET_SPEECH, null)
            } else if (!isOtherSpeaking) {
                startSpeechForChannel(bean.channelId)
            }
        }
        LogHelper.info(
            TAG,
            "onPushNotify, user_id:$userId,userName:$userName,speechId:$speechId,group_id:$groupId"
        )
    }

    /**
     * Index follows the SDK's own ordering, the same one loadChannelsFromSdk walks.
     */
    fun getChannelAt(index: Int): PttChannelBean? {
        val pttService = getPttService()
        if (pttService != null) {
            val channelProto = pttService.getChannelByIndex(index)
            if (channelProto != null) {
                return PttChannelConverter.fromProto(channelProto)
            }
        }
        return null
    }

    private fun setPushInfo(pushInfo: PhoneProtos.PTTPushInfoProto) {
        val pttService = getPttService()
        if (pttService != null) {
            LogHelper.info(TAG, "setPTTPushInfo, info:$pushInfo")
            pttService.setPTTPushInfo(pushInfo)
        }
    }

    /**
     * joinEvent is stored only when the SDK accepts, for onJoinChannelResult to read.
     */
    fun joinChannel(channelId: String, joinedType: PttJoinChannelEvent = PttJoinChannelEvent.DEFAULT): Boolean {
        val pttService = getPttService()
        val isSuccess = pttService?.joinChannel(channelId) ?: false
        if (isSuccess) {
            channelMap[channelId]?.joinEvent = joinedType
        }
        LogHelper.info(TAG, "joinChannel, res=$isSuccess,channelId=$channelId, joinedType:$joinedType")
        return isSuccess
    }

    fun leaveChannel(channelId: String, needRemoveNotification: Boolean): Boolean {
        return leaveChannel(channelId, null, needRemoveNotification)
    }

    fun leaveChannel(
        channelId: String,
        jsCallId: String? = null,
        needRemoveNotification: Boolean = true
    ): Boolean {
        return leaveChannelWithParam(PttLeaveChannelParam(channelId, jsCallId, needRemoveNotification))
    }

    /**
     * Returns false without network. If the status is neither 2 nor 4, it asks for a restart with
     * LEAVE_CHANNEL, so onStartChannelResult sends the leave once started, and returns false. A
     * held or pending mic is released before leaving. The jsCallId is stored only on success and
     * answered in sendStoppedResultToWeb after the stop result.
     */
    private fun leaveChannelWithParam(param: PttLeaveChannelParam): Boolean {
        if (!ActivityUtils2.isNetworkAvailable(VideoBoxApplication.getNonNullAppContext())) {
            return false
        }
        val pttService = getPttService()
        val channelStatus = getChannelStatus(param.channelId)
        if (channelStatus != 2 && channelStatus != 4) {
            LogHelper.info(
                TAG,
                "leaveChannel failed, ${param.channelId} is not started or joined, try to restart call"
            )
            checkAndRestartPreChannel(PttStartChannelEvent.LEAVE_CHANNEL, param.channelId)
            return false
        }
        if (hasMic || isRequestingMic) {
            stopSpeechTimer()
        }
        val isSuccess = pttService?.leaveChannel(param.channelId) ?: false
        if (isSuccess) {
            LogHelper.info(TAG, "leaveChannel, leave param:$param")
            channelMap[param.channelId]?.leaveJsCallId = param.jsCallId
            if (param.needRemoveNotification) {
                removePttNotification()
            }
        }
        LogHelper.info(TAG, "leaveChannel, res=$isSuccess,channelId=${param.channelId}")
        return isSuccess
    }

    /**
     * On success the jsCallId is stored and then answered at once for currentChannel, before
     * onReleaseMicResult arrives; if currentChannel is another channel or null, the stored id
     * stays pending. The key state is reset.
     */
    fun releaseMicWithSpeechId(channelId: String, speechId: Long, jsCallId: String? = null): Boolean {
        val pttService = getPttService()
        val isSuccess = pttService?.releaseMic(channelId, speechId) ?: false
        if (isSuccess) {
            channelMap[channelId]?.releaseMicJsCallId = jsCallId
        }
        LogHelper.info(TAG, "releaseMic, res=$isSuccess,channelId=$channelId, speechId = $speechId")
        if (isSuccess) {
            playReleaseSound()
            sendReleaseMicResultToWeb(currentChannel?.channelId)
            keyState.reset()
        }
        return isSuccess
    }

    private fun getSpeech(channelId: String, speechId: Long): Boolean {
        val pttService = getPttService()
        val isSuccess = pttService?.getSpeech(channelId, speechId) ?: false
        LogHelper.info(TAG, "getSpeech, res=$isSuccess,channelId=$channelId, speechId = $speechId")
        return isSuccess
    }

    /**
     * Checks run in order: call-busy dialog, network error dialog, missing permission request,
     * then the SDK start. startJsCallId and startEvent are saved only when the SDK accepts, for
     * onStartChannelResult and sendJoinResultToWeb.
     */
    private fun startChannel(
        channelId: String,
        type: PttStartChannelEvent = PttStartChannelEvent.JOIN_CHANNEL,
        jsCallId: String? = null
    ): Boolean {
        if (showCallBusyDialog()) {
            return false
        }
        if (!ActivityUtils2.isNetworkAvailable(VideoBoxApplication.getNonNullAppContext())) {
            CmmSIPCallManager.getInstance().showErrorDialog(
                VideoBoxApplication.getNonNullAppContext().getString(R.string.zm_title_error),
                VideoBoxApplication.getNonNullAppContext()
                    .getString(R.string.zm_sip_error_network_unavailable_99728)
            )
            return false
        }
        val frontActivity = ZMActivity.getFrontActivity()
        if (frontActivity != null) {
            // An empty array means every permission is granted and the start goes on.
            val permissions = ZmPermissionUIUtils.getMissingPttPermissions(frontActivity)!!
            if (permissions.isNotEmpty()) {
                frontActivity.zm_requestPermissions(permissions, REQUEST_CODE_PTT_PERMISSIONS)
                return false
            }
        }
        val pttService = getPttService()
        val isSuccess = pttService?.startChannel(channelId) ?: false
        if (isSuccess) {
            channelMap[channelId]?.startJsCallId = jsCallId
            channelMap[channelId]?.startEvent = type
            if (type == PttStartChannelEvent.AUTO_JOIN) {
                isAutoJoined = true
            }
        }
        LogHelper.info(
            TAG,
            "startChannel, channelId=$channelId, isSuccess=$isSuccess, startType:$type, jsCallId:$jsCallId"
        )
        return isSuccess
    }

    fun addStateListener(listener: PttStateNotifier.Listener) {
        PttStateNotifier.addListener(listener)
    }

    fun addEventListener(listener: IPTTServiceEventSinkUI.Listener) {
        IPTTServiceEventSinkUI.instance.addListener(listener)
    }

    /**
     * Returns the SDK's result, or 14 when there is no service.
     */
    fun syncPttChannel(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Int {
        val pttService = getPttService()
        if (pttService != null) {
            LogHelper.info(TAG, "[syncPTTChannel]")
            return pttService.syncPTTChannel(lazyMode, delayMillis, invokeReason)
        }
        return 14
    }

    fun startChannelByType(type: PttStartChannelEvent = PttStartChannelEvent.JOIN_CHANNEL) {
        checkAndRestartPreChannel(type, null)
    }

    /**
     * Does nothing unless PTT is available and an id is given or the SDK has a joined channel.
     * Status 0 starts the channel with type; status 2 goes to requestMicOrJoin for the get-mic
     * type and rejoins for JOIN_CHANNEL. Other pairs of status and type do nothing.
     */
    private fun checkAndRestartPreChannel(
        type: PttStartChannelEvent = PttStartChannelEvent.JOIN_CHANNEL,
        channelId: String? = null
    ) {
        if (isPttAvailable()) {
            LogHelper.info(TAG, "[CheckAndRestartPreChannel] start, channelId:$channelId")
            // The given id comes first, then the SDK's joined channel; with neither the method
            // returns.
            val channel = channelId ?: getJoinedChannelId() ?: return
            val status = getChannelStatus(channel)
            if (status == 0) {
                startChannel(channel, type)
                LogHelper.info(TAG, " start channel [CheckAndRestartPreChannel] end")
                return
            }
            if (status == 2 && type == PttStartChannelEvent.JOIN_CHANNEL_WITH_GET_MIC_AFTER_JOINED) {
                requestMicOrJoin(channel)
                LogHelper.info(TAG, "reJoinChannelAndTalk [CheckAndRestartPreChannel] end")
                return
            }
            if (status == 2 && type == PttStartChannelEvent.JOIN_CHANNEL) {
                joinChannel(channel)
                LogHelper.info(TAG, "rejoin channel [CheckAndRestartPreChannel] end")
            }
        }
    }

    /**
     * Only stored here; pushPttInfo sends them to the SDK.
     */
    fun setPushToken(deviceType: Long, token: String) {
        pushDeviceType = deviceType
        pushToken = token
    }

    /**
     * Runs only when vibration is enabled in settings. From S the vibrator comes from
     * VibratorManager, from Q a VibrationEffect is used, and older releases use the deprecated
     * calls. The wave pattern waits 0 ms, vibrates 150, pauses 50, vibrates 150 and does not
     * repeat (-1); duration applies only to one-shots.
     */
    fun vibrateWithDuration(duration: Long, isWave: Boolean = false) {
        if (VibrationSettings.isVibrateEnabled(VideoBoxApplication.getNonNullInstance())) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.S) {
                if (vibrator == null) {
                    vibrator = (VideoBoxApplication.getNonNullInstance()
                        .getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
                }
                val currentVibrator = vibrator
                if (currentVibrator != null && currentVibrator.hasVibrator()) {
                    val effect = if (isWave) {
                        VibrationEffect.createWaveform(longArrayOf(0L, 150L, 50L, 150L), -1)
                    } else {
                        VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
                    }
                    vibrator!!.vibrate(effect)
                    LogHelper.info(TAG, "micPhone vibrate")
                }
            } else {
                if (vibrator == null) {
                    vibrator = VideoBoxApplication.getNonNullInstance().getSystemService("vibrator") as Vibrator
                }
                val currentVibrator = vibrator
                if (currentVibrator != null && currentVibrator.hasVibrator()) {
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        val effect = if (isWave) {
                            VibrationEffect.createWaveform(longArrayOf(0L, 150L, 50L, 150L), -1)
                        } else {
                            VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
                        }
                        vibrator!!.vibrate(effect)
                    } else if (isWave) {
                        vibrator!!.vibrate(longArrayOf(0L, 150L, 50L, 150L), -1)
                    } else {
                        vibrator!!.vibrate(duration)
                    }
                    LogHelper.info(TAG, "micPhone vibrate")
                }
            }
        }
    }

    /**
     * Same guard as onMediaKeyUp: PBX enabled and a channel active.
     */
    private fun onMediaKeyDown(keyCode: Int, event: KeyEvent) {
        if (CmmSIPCallManager.getInstance().isPbxEnabled() && hasActiveChannel()) {
            LogHelper.info(TAG, "media button onKeyDown, keycode:$keyCode")
            // Only the down event is recorded; the action is decided on key up.
            if ((keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) && event.action == KeyEvent.ACTION_DOWN) {
                keyState.onKeyDown()
            }
        }
    }

    /**
     * Applies only when the SDK reports status 4 and the channel is in channelMap. A count of 0
     * becomes 1 before it is stored and sent to listeners.
     */
    fun onChannelMembersUpdated(channelId: String?, activeMemberCount: Int) {
        if (!StringUtils.isEmptyOrNull(channelId)) {
            channelId!!
            if (getChannelStatus(channelId) == 4) {
                val channelBean = channelMap[channelId]
                if (channelBean != null) {
                    var count = activeMemberCount
                    if (count == 0) {
                        count++
                    }
                    channelBean.activeMemberCount = count
                    onChannelMembersUpdatedImpl(channelId, count)
                }
            }
        }
    }

    /**
     * Does nothing without a joined channel. In the background and not in status 4 it marks the
     * key pressed and restarts with the join-then-get-mic event, so the mic is requested after
     * joining. In status 4 it requests the mic directly. In the foreground with any other status
     * the press is ignored, after the heartbeat has already stopped.
     */
    fun doOnActionDown(jsCallId: String? = null, channelId: String? = null) {
        val joinedChannelId = getJoinedChannelId()
        if (joinedChannelId != null) {
            heartBeatDetector.stop()
            val status = getChannelStatus(joinedChannelId)
            LogHelper.info(TAG, "doOnActionDown, isInBackend:$isInBackend, status:$status")
            if (isInBackend && status != 4) {
                isActionDown = true
                isPttPressed = true
                checkAndRestartPreChannel(PttStartChannelEvent.JOIN_CHANNEL_WITH_GET_MIC_AFTER_JOINED, null)
                return
            }
            if (status == 4) {
                isActionDown = true
                isPttPressed = true
                tryToGetMic(jsCallId, channelId)
                notifyActionDown()
            }
        }
    }

    fun addSpeechBean(bean: PttSpeechBean) {
        speechCache.add(bean)
    }

    /**
     * Handled on the main looper, not on the calling thread.
     */
    fun pushNotify(userId: String, userName: String, speechId: Long, groupId: String) {
        mainHandler.post { handlePushNotify(userId, userName, speechId, groupId) }
    }

    /**
     * Only a lost connection stops the channel; lastConnection is only logged.
     */
    fun onNetworkState(curConnection: Boolean, lastConnection: Boolean) {
        LogHelper.info(TAG, "onNetworkState,curConnection:$curConnection, lastConnection:$lastConnection")
        if (!curConnection) {
            stopChannelBeforeCall()
        }
    }

    /**
     * Releases the session and forgets it; errors are logged.
     */
    private fun releaseMediaSession() {
        try {
            val session = mediaSession
            if (session != null) {
                session.release()
                mediaSession = null
            }
        } catch (e: Exception) {
            LogHelper.info(TAG, "mMediaSessionCompat, release error:$e")
        }
    }

    /**
     * Sends the service's remove action only when notification 21 is present.
     */
    private fun removePttNotification() {
        LogHelper.info(TAG, "[removePttNotification]")
        if (!NotificationMgr.hasNotification(VideoBoxApplication.getNonNullInstance(), 21)) {
            return
        }
        ServiceActionHelper.startService(PTService.ACTION_PTT_REMOVE_NOTIFICATION, PTService::class.java)
    }

    private fun playPressSound() {
        CmmSIPCallManager.getInstance().playSound("ptt_press.pcm", 47, 2, pttSoundVolume)
    }

    private fun playReleaseSound() {
        CmmSIPCallManager.getInstance().playSound("ptt_release.pcm", 48, 2, pttSoundVolume)
    }

    /**
     * SDK seconds become milliseconds minus 500, so 30 gives 29500. Zero, negative, null or no
     * service give DEFAULT_MAX_SPEAK_DURATION_MS.
     */
    private fun getMaxSpeakingDuration(): Int {
        val pttService = getPttService()
        if (pttService != null) {
            val maxSeconds = pttService.getMaxSpeakingSeconds()
            if (maxSeconds != null) {
                val intValue = maxSeconds.toInt()
                if (intValue <= 0) {
                    return DEFAULT_MAX_SPEAK_DURATION_MS
                }
                val res = intValue * 1000 + SPEAK_DURATION_OFFSET_MS
                LogHelper.info(TAG, "[getMaxSpeakingDuration from sdk] :res:$res")
                return res
            }
        }
        return DEFAULT_MAX_SPEAK_DURATION_MS
    }

    /**
     * isRequestingMic takes the request's result, false with no joined channel; on success the UI
     * is told through the main looper.
     */
    private fun requestMicForJoinedChannel(): Boolean {
        val channelId = getJoinedChannelId()
        isRequestingMic = if (channelId != null) requestMic(channelId) else false
        if (isRequestingMic) {
            mainHandler.post { PttUiController.onMicRequested() }
        }
        return isRequestingMic
    }

    /**
     * The hardware receiver is unregistered only when registered, because registerReceivers
     * registers it only under a condition.
     */
    private fun unregisterReceivers() {
        CmmPttReceiver.unregister(VideoBoxApplication.getNonNullInstance())
        if (PttHardwareReceiver.isRegistered()) {
            PttHardwareReceiver.unregister(VideoBoxApplication.getNonNullInstance())
        }
    }

    /**
     * Turns remote logging off, takes the headset handle and attaches jabraListener; errors are
     * logged.
     */
    private fun initJabraSdk() {
        try {
            BPSdk.setRemoteLogging(false)
            LogHelper.info(TAG, "Jabra initJabraSDK")
            val headset = BPSdk.getBPHeadset(VideoBoxApplication.getNonNullAppContext())
            jabraHeadset = headset
            headset?.addListener(jabraListener)
        } catch (e: Exception) {
            LogHelper.error(TAG, "Jabra initJabraSDK, error: $e")
        }
    }

    /**
     * Created once. The first time on this device, tracked by a stored flag, the speaker is
     * enabled and activation waits 500 ms; later calls activate at once. Media-button intents with
     * a key event are consumed and routed by action.
     */
    private fun initMediaSession() {
        if (mediaSession != null) {
            return
        }
        try {
            val session = MediaSessionCompat(
                VideoBoxApplication.getNonNullAppContext(), TAG,
                ComponentName(VideoBoxApplication.getNonNullAppContext(), MediaButtonReceiver::class.java), null
            )
            mediaSession = session
            session.setCallback(object : MediaSessionCompat.Callback() {
                override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
                    val event: KeyEvent? = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
                    if (event != null) {
                        when (event.action) {
                            KeyEvent.ACTION_DOWN -> onMediaKeyDown(event.keyCode, event)
                            KeyEvent.ACTION_UP -> onMediaKeyUp(event.keyCode, event)
                        }
                        return true
                    }
                    return super.onMediaButtonEvent(mediaButtonEvent)
                }
            })
            mediaSession?.setFlags(3)
            if (!PreferenceUtil.readBooleanValue("ptt_media_session_init", false)) {
                PttUiController.enableSpeaker()
                mainHandler.postDelayed({ activateMediaSessionAfterSpeaker() }, 500L)
                PreferenceUtil.saveBooleanValue("ptt_media_session_init", true)
                return
            }
            mediaSession?.isActive = true
            LogHelper.info(TAG, "initMediaSessionCompat, setActive")
        } catch (e: Exception) {
            LogHelper.info(TAG, "MediaSessionCompat,exception:$e")
        }
    }

    /**
     * Delayed end of the first-time session setup; returns the UI to idle only if nobody talks and
     * the mic is not held.
     */
    private fun activateMediaSessionAfterSpeaker() {
        if (!isOtherSpeaking && !hasMic) {
            PttUiController.onChannelIdle()
        }
        mediaSession?.isActive = true
        LogHelper.info(TAG, "initMediaSessionCompat, setActive after enableSpeaker")
    }

    /**
     * True in the foreground while another member speaks and the current channel reports status 2.
     */
    private fun isGetSpeechInForeGround(): Boolean {
        val channelId = getCurrentChannelId()
        var status = 0
        var isInStartedStatus = false
        if (channelId != null) {
            status = getChannelStatus(channelId)
            isInStartedStatus = status == 2
        }
        LogHelper.info(
            TAG,
            "isGetSpeechInForeGround, isInBackend:$isInBackend,isOtherSpeaking:$isOtherSpeaking,status:$status"
        )
        return !isInBackend && isOtherSpeaking && isInStartedStatus
    }

    /**
     * True in the background when the current channel reports status 4.
     */
    private fun isJoinChannelInBackend(): Boolean {
        val channelId = getCurrentChannelId()
        val isInJoinedStatus = channelId != null && getChannelStatus(channelId) == 4
        LogHelper.info(TAG, "isJoinChannelInBackend, isInBackend:$isInBackend,isInJoinedStatus:$isInJoinedStatus")
        return isInBackend && isInJoinedStatus
    }

    /**
     * Needs a connected Bluetooth headset; the disconnect follows JABRA_DISCONNECT_DELAY_MS later.
     */
    private fun disableJabraSdkMode() {
        if (!isHeadsetConnected()) {
            return
        }
        try {
            jabraHeadset?.disableSDKMode()
            mainHandler.postDelayed(disconnectJabraRunnable, JABRA_DISCONNECT_DELAY_MS)
            LogHelper.info(TAG, "Jabra disableSDKMode ")
        } catch (e: Exception) {
            LogHelper.error(TAG, "Jabra disableSDKMode error:$e")
        }
    }

    /**
     * In the background nothing restarts here; doOnActionDown and handlePushNotify restart the
     * channel in that case.
     */
    private fun restartChannelIfNeeded() {
        if (!isInBackend) {
            startChannelByType()
        }
    }

    /**
     * A new timer is built each time so it uses the current maxSpeakTime, and the countdown starts
     * before the request is sent. A call while a request is pending drops its web call and reports
     * busy.
     */
    private fun startGetMic() {
        if (!isRequestingMic) {
            speakTimer.cancel()
            speakTimer = createSpeakTimer()
            speakTimer.start()
            notifyMicRequested()
            requestMicForJoinedChannel()
            return
        }
        clearGetMicJsCallId()
        notifyMicBusy()
    }

    private fun copyChannelMap(): LinkedHashMap<String, PttChannelBean> {
        val newMap = LinkedHashMap<String, PttChannelBean>()
        for (entry in channelMap.entries) {
            newMap[entry.key] = entry.value
        }
        return newMap
    }

    private fun notifyMicRequested() {
        PttStateNotifier.onMicRequested()
    }

    /**
     * Cancels any pending check and schedules one for a second later.
     */
    private fun postRestartChannelCheck() {
        mainHandler.removeCallbacks(restartChannelRunnable)
        mainHandler.postDelayed(restartChannelRunnable, 1000L)
    }

    private fun notifyGetMicFailed() {
        PttStateNotifier.onGetMicFailed()
    }

    private fun notifyMicBusy() {
        PttStateNotifier.onMicBusy()
    }

    /**
     * Turns SDK mode on only after the headset values are read; otherwise
     * jabraListener.onValuesRead does it later.
     */
    private fun enableJabraSdkMode() {
        if (isHeadsetConnected()) {
            try {
                val headset = jabraHeadset
                if (headset != null && headset.valuesRead()) {
                    headset.enableSDKMode()
                    LogHelper.info(TAG, "Jabra enableSDKMode")
                }
            } catch (e: Exception) {
                LogHelper.error(TAG, "Jabra enableSDKMode,error: $e")
            }
        }
    }

    private fun notifyAudioRouteChanged() {
        PttStateNotifier.onAudioRouteChanged()
    }

    /**
     * Null when the SDK already has a joined channel. A single flagged channel is returned; with
     * two or more flagged, none is chosen.
     */
    private fun getAutoJoinChannel(): PttChannelBean? {
        if (getJoinedChannelFromSdk() != null) {
            return null
        }
        var bean: PttChannelBean? = null
        for (entry in channelMap.entries) {
            val value = entry.value
            if (value.isAutoJoin) {
                if (bean == null) {
                    bean = value
                    continue
                }
                return null
            }
        }
        return bean
    }

    private fun notifyMicReleased() {
        PttStateNotifier.onMicReleased()
    }

    /**
     * -1 without a service, which leaves the loop in loadChannelsFromSdk empty.
     */
    private fun getChannelCount(): Int {
        val pttService = getPttService()
        return pttService?.getChannelCount() ?: -1
    }

    private fun notifySpeakTimeout() {
        PttStateNotifier.onSpeakTimeout()
    }

    private fun notifyActionDown() {
        PttStateNotifier.onActionDown()
    }

    private fun notifyActionUp() {
        PttStateNotifier.onActionUp()
    }

    private fun notifySpeakTimeTick(leftSeconds: Long) {
        PttStateNotifier.onSpeakTimeTick(leftSeconds)
    }

    /**
     * Null when the PBX module is missing; getPbxModule(false) is called every time.
     */
    private fun getPttService(): IPTTService? {
        val module = CmmSIPModuleManager.instance.getPbxModule(false)
        if (module == null) {
            LogHelper.info(TAG, "getIPTTService, api null")
            return null
        }
        return module.ipttService
    }

    /**
     * Hardware keys are registered only when billing feature 149 is on and they are not yet
     * registered.
     */
    private fun registerReceivers() {
        CmmPttReceiver.register(VideoBoxApplication.getNonNullInstance())
        if (BillingDispatcher.isFeatureEnabled(149L)) {
            if (!PttHardwareReceiver.isRegistered()) {
                PttHardwareReceiver.register(VideoBoxApplication.getNonNullInstance(), hardwareKeyListener)
            }
        }
    }

    fun getJoinedChannelFromSdk(): PttChannelBean? {
        val pttService = getPttService()
        if (pttService != null) {
            val channelProto = pttService.getJoinedChannel()
            if (channelProto != null) {
                return PttChannelConverter.fromProto(channelProto)
            }
        }
        return null
    }

    /**
     * Asks the SDK and logs on every call.
     */
    fun getJoinedChannelId(): String? {
        val joinedChannelId = getJoinedChannelFromSdk()?.channelId
        LogHelper.info(TAG, "getJoinedChannelIdFromSdk:$joinedChannelId")
        return joinedChannelId
    }

    fun unregisterEventSink() {
        val pttService = getPttService()
        pttService?.removeEventSink(IPTTServiceEventSinkUI.instance)
    }

    /**
     * 0 when the SDK has no joined channel.
     */
    fun getJoinedChannelStatus(): Int {
        val channelId = getJoinedChannelId()
        if (channelId != null) {
            return getChannelStatus(channelId)
        }
        return 0
    }

    fun getAudioManager(): AudioManager {
        return audioManagerLazy.value
    }

    /**
     * Falls back to getCurrentChannelId when the SDK reports no joined channel, so the reset can
     * still find a bean.
     */
    fun releaseJoinedChannel() {
        val joinedChannelId = getJoinedChannelId()
        if (StringUtils.isEmptyOrNull(joinedChannelId)) {
            release(getCurrentChannelId())
            return
        }
        release(joinedChannelId)
    }

    fun releaseKeyState() {
        keyState.reset()
    }

    fun registerEventSink() {
        val pttService = getPttService()
        pttService?.addEventSink(IPTTServiceEventSinkUI.instance)
    }

    /**
     * Sends the values stored by setPushToken.
     */
    fun pushPttInfo() {
        val builder = PhoneProtos.PTTPushInfoProto.newBuilder()
        builder.setToken(pushToken)
        builder.setDeviceType(pushDeviceType)
        setPushInfo(builder.build())
    }

    fun stopJoinedChannel(): Boolean {
        val bean = getJoinedChannelFromSdk()
        if (bean != null) {
            return stopChannel(bean.channelId)
        }
        return false
    }

    /**
     * Reverses registerListeners: removes every listener, cancels the load task, detaches the
     * headset, resets channel state, releases the SDK side, receivers and media session, and drops
     * every pending handler callback.
     */
    fun onDestroy() {
        ISIPLineMgrEventSinkUI.getInstance().removeListener(sipLineListener)
        IModuleBaseListenerUI.instance.removeListener(moduleListener)
        IPBXModuleListenerUI.instance.removeListener(pbxListener)
        ICallServiceListenerUI.instance.removeListener(callListener)
        IDataServiceListenerUI.instance.removeListener(dataListener)
        IMeetingIntegrationServiceListenerUI.instance.removeListener(meetingListener)
        IAudioControllerEventSinkUI.instance.removeListener(audioListener)
        AudioSessionManager.getInstance().removeListener(audioSessionListener)
        HeadsetUtil.getInstance().removeListener(headsetStateListener)
        asyncTaskHelper.listener1 = null
        asyncTaskHelper.cancel()
        jabraHeadset?.removeListener(jabraListener)
        jabraHeadset = null
        currentChannel = null
        isHeadsetTestShown = false
        releaseJoinedChannel()
        releaseFromSdk()
        unregisterEventSink()
        unregisterReceivers()
        releaseMediaSession()
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun vibrateTick() {
        vibrateWithDuration(VIBRATE_DURATION_MS, false)
    }

    /**
     * Attaches the listeners that stop and restart channels, then posts a restart check and sets
     * up the headset SDK.
     */
    fun registerListeners() {
        ISIPLineMgrEventSinkUI.getInstance().addListener(sipLineListener)
        IModuleBaseListenerUI.instance.addListener(moduleListener)
        IPBXModuleListenerUI.instance.addListener(pbxListener)
        ICallServiceListenerUI.instance.addListener(callListener)
        IDataServiceListenerUI.instance.addListener(dataListener)
        IMeetingIntegrationServiceListenerUI.instance.addListener(meetingListener)
        IAudioControllerEventSinkUI.instance.addListener(audioListener)
        AudioSessionManager.getInstance().addListener(audioSessionListener)
        asyncTaskHelper.listener1 = taskFinishedListener
        HeadsetUtil.getInstance().addListener(headsetStateListener)
        postRestartChannelCheck()
        initJabraSdk()
    }

    /**
     * True with a current channel bean or an SDK joined channel.
     */
    fun hasActiveChannel(): Boolean {
        return currentChannel != null || !StringUtils.isEmptyOrNull(getJoinedChannelId())
    }

    /**
     * Zero channels give true, one gives true only for PLACEHOLDER_CHANNEL_ID, and more give
     * false.
     */
    fun isOnlyTestChannel(): Boolean {
        if (channelMap.size > 1) {
            return false
        }
        if (channelMap.size == 1) {
            return channelMap[PLACEHOLDER_CHANNEL_ID] != null
        }
        return true
    }

    /**
     * Bluetooth headset on and SCO available; every headset call checks this first.
     */
    fun isHeadsetConnected(): Boolean {
        return HeadsetUtil.getInstance().isBluetoothHeadsetOn() && HeadsetUtil.getInstance().isBluetoothScoAvailable()
    }

    fun isJabraSdkMode(): Boolean {
        val headset = jabraHeadset
        return headset != null && headset.sdkModeEnabled()
    }

    /**
     * Removes any equal entry first, so a listener is held once.
     */
    fun addChannelUpdateListener(listener: OnChannelUpdateListener?) {
        if (listener == null) {
            return
        }
        for (item in channelUpdateListeners.getAll()) {
            if (item == listener) {
                removeChannelUpdateListener(listener)
            }
        }
        channelUpdateListeners.add(listener)
    }

    /**
     * Runs through asyncTaskHelper; listeners hear of the result through taskFinishedListener.
     */
    fun loadChannels() {
        asyncTaskHelper.execute(taskId = LOAD_CHANNELS_TASK_ID) { loadChannelsFromSdk() }
    }

    /**
     * The map is cleared first, so it is empty while refilling and stays empty without a service.
     */
    private fun loadChannelsFromSdk() {
        clearChannelMap()
        val count = getChannelCount()
        for (index in 0 until count) {
            val bean = getChannelAt(index)
            if (bean != null) {
                putChannel(bean)
            }
        }
    }

    /**
     * The heartbeat starts only if nobody speaks, the key is not held and the joined channel
     * status is not 0.
     */
    fun onAppInBackGround() {
        isInBackend = true
        LogHelper.info(TAG, "onAPPInBackGround")
        val status = getJoinedChannelStatus()
        if (!isOtherSpeaking && !isPttPressed && status != 0) {
            heartBeatDetector.start()
        }
    }

    /**
     * Stops the heartbeat and schedules the restart check, which now passes its isInBackend test.
     */
    fun onAppInForeGround() {
        LogHelper.info(TAG, "onAppInForeGround")
        isInBackend = false
        heartBeatDetector.stop()
        postRestartChannelCheck()
    }

    fun onChannelInfoUpdateImpl() {
        LogHelper.info(TAG, "onChannelInfoUpdateImpl")
        for (listener in channelUpdateListeners.getAll()) {
            (listener as OnChannelUpdateListener).onChannelInfoUpdate()
        }
    }

    /**
     * The reload may not have finished yet, so the current channel is checked with the SDK
     * directly and left if it no longer exists.
     */
    fun onChannelUpdated() {
        LogHelper.info(TAG, "onChannelUpdated")
        loadChannels()
        PttUiController.onChannelsUpdated()
        if (getCurrentChannelId() != null) {
            val channelId = getCurrentChannelId()!!
            if (getChannelFromService(channelId) == null) {
                leaveChannel(getCurrentChannelId()!!, null, true)
            }
        }
    }

    /**
     * A conference start uses the shared stop path.
     */
    fun onConfProcessStarted() {
        LogHelper.info(TAG, "onConfProcessStarted")
        stopChannelBeforeCall()
    }

    /**
     * A conference end posts the delayed restart check.
     */
    fun onConfProcessStopped() {
        LogHelper.info(TAG, "onConfProcessStopped")
        postRestartChannelCheck()
    }

    fun removeChannelUpdateListener(listener: OnChannelUpdateListener?) {
        if (listener == null) {
            return
        }
        channelUpdateListeners.remove(listener)
    }

    /**
     * Runs after disableJabraSdkMode's delay and needs the Bluetooth headset to still be
     * connected.
     */
    fun disconnectJabra() {
        if (isHeadsetConnected()) {
            try {
                val headset = jabraHeadset
                if (headset != null) {
                    headset.disconnect()
                    LogHelper.info(TAG, "Jabra disconnnectJabraBTdevice")
                }
            } catch (e: Exception) {
                LogHelper.error(TAG, "disconnnectJabraBTdevice, error : $e")
            }
        }
    }

    /**
     * Copy in channelMap order; later map changes do not affect it.
     */
    val channelList: List<PttChannelBean>
        get() {
            val list = ArrayList<PttChannelBean>()
            for (entry in channelMap.entries) {
                list.add(entry.value)
            }
            return list
        }

    /**
     * Prefers the id kept from the last join, then the SDK.
     */
    fun getCurrentChannelId(): String? {
        return cachedChannelId ?: getJoinedChannelId()
    }

    fun releaseFromSdk() {
        val pttService = getPttService()
        if (pttService != null) {
            pttService.releaseFromSdk()
            LogHelper.info(TAG, "releaseFromSdk")
        }
    }

    /**
     * Channel-update callbacks sent from channelUpdateListeners: member counts from
     * onChannelMembersUpdated, the mode from media keys in transmission mode, and info after a
     * channel load.
     */
    interface OnChannelUpdateListener : FeatureMarker {
        fun onChannelMembersUpdated(channelId: String?, activeMemberCount: Int)

        fun onTransmissionModeNotify(mode: Int)

        fun onChannelInfoUpdate()
    }

    /**
     * No-op base, so a listener overrides only the callbacks it needs.
     */
    open class SimpleOnChannelUpdateListener : OnChannelUpdateListener {
        override fun onChannelMembersUpdated(channelId: String?, activeMemberCount: Int) {}

        override fun onTransmissionModeNotify(mode: Int) {}

        override fun onChannelInfoUpdate() {}
    }
}
