/*
 * Holds conference-wide flags, counters and small values in memory for the meeting data layer,
 * behind the IConfSharedStorage interface. Most properties are plain fields with defaults. A few
 * have side effects: the caption-type setter passes the new value to the manager returned by
 * getCurrentLTTMgr, the sign-language setter remembers the previous id, and the launch-reason
 * setter logs. Per-feature flags live in three maps keyed by the FEATURE_ ids, and an absent key
 * reads as false. Per-id counters and per-room archive flags are also kept in maps that only this
 * instance changes.
 */
package com.belrozo.videobox.confapp.meeting.datahelper.datasource

import android.net.Uri
import com.belrozo.videobox.confapp.meeting.datahelper.getCurrentLTTMgr
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfSharedStorage
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils

class ConfSharedStorageDataSource : IConfSharedStorage {
    companion object {
        private const val TAG = "ConfSharedStorageDataSource"

        /**
         * Feature ids used as keys into the three per-feature maps further down; each property
         * reads and writes one fixed key.
         */
        const val FEATURE_AI_COMPINOIN = 0
        const val FEATURE_SUMMARY = 1
        const val FEATURE_SMART_RECORDING = 2
        const val FEATURE_CLOSE_CAPTION = 3
        const val FEATURE_LIVE_STREAM = 4
        const val FEATURE_LIVE_NOTES = 5

        /**
         * Allowed values for idpVerifyPanelMode, which starts at CLOSE.
         */
        const val IDP_VERIFY_PANEL_MODE_CLOSE = 0
        const val IDP_VERIFY_PANEL_MODE_AUTH = 1
        const val IDP_VERIFY_PANEL_MODE_SUCCESS = 2
        const val IDP_VERIFY_PANEL_MODE_FAIL = 3

        /**
         * Allowed values for showCaptionType. NOT_SET is the default, and the setter forwards
         * nothing for it because updateShowCaptionType matches only ENABLE and DISABLE.
         */
        const val SHOW_CAPTION_NOT_SET = -1
        const val SHOW_CAPTION_ENABLE = 1
        const val SHOW_CAPTION_DISABLE = 0
    }

    override var currentVolume: Float = 0f

    override var isShowMyVideoInGalleryView: Boolean = true

    override var isAdmitAll: Boolean = true

    override var galleryWallpaperPath: String? = null

    override var isSwitchSharing: Boolean = true

    override var isMuted: Boolean = true

    override var isFirstTimeUseNonVerbalFeedback: Boolean = true

    override var isWaitingForReceiveManuelCC: Boolean = true

    override var isPlayWhenReady: Boolean = true

    override var currentWindowType: Int = 0

    override var canLobbyStartOrStop: Boolean = true

    /**
     * The field is stored before the option is forwarded. Writing the same value again still calls
     * updateShowCaptionType, so the option is sent again.
     */
    override var showCaptionType = SHOW_CAPTION_NOT_SET
        set(value) {
            field = value
            updateShowCaptionType(value)
        }

    override var canShowMmrUpdateAlert: Boolean = true

    override var lastShareUrl: String = ""

    override var tempScreenName: String = ""

    override var canRestartConf: Boolean = false

    /**
     * Only a real change moves the old id into lastSignLanguageId. Writing the current value again
     * leaves the history as it is, so repeated writes cannot change canWatchSignLanguage.
     */
    override var signLanguageId: String = ""
        set(value) {
            if (field != value) {
                lastSignLanguageId = field
                field = value
            }
        }

    /**
     * True only when the previous and current ids differ and one of them is empty. Because they
     * differ, they cannot both be empty. Examples: "" then "7" gives true, "7" then "9" gives
     * false, and "9" then "" gives true.
     */
    override val canWatchSignLanguage: Boolean
        get() = (lastSignLanguageId != signLanguageId)
                && (StringUtils.isEmptyOrNull(lastSignLanguageId) || StringUtils.isEmptyOrNull(signLanguageId))

    /**
     * Starts empty, so the first non-empty signLanguageId makes canWatchSignLanguage true.
     */
    private var lastSignLanguageId = ""

    override var qaSortMethod = -1

    override var shareFileFromPT: Uri? = null

    override var playbackPosition: Long = 0L

    override var isNeedDelayReCreateContentViewPagerAdapter: Boolean = false

    override var liveStreamLabelForZoomEvents: String? = null

    override var isVideoStoppedForSwitchCase: Boolean = false

    override var isVideoOnBeforeShare: Boolean = false

    override var isVideoOnBeforePairZR: Boolean = false

    override var shouldShowShareFileTip: Boolean = false

    override var shouldShowShareAudioToast: Boolean = false

    override var shouldShowDisableOriginSoundToast: Boolean = false

    override var needEnableOriginalSoundAfterShare: Boolean = false

    override var isTransForming: Boolean = false

    override var isShowSimuliveQADialog: Boolean = false

    override var isVideoReceived: Boolean = false

    override var isAudioReceived: Boolean = false

    /**
     * Counts how often each non-empty id is reported, and ignores null or empty ids. The first
     * report stores 1 and later ones add 1, so reporting "a" twice gives getE2eCountById("a") ==
     * 2.
     */
    override fun updateE2eIdMap(id: String?) {
        if (id != null && id.isNotEmpty()) {
            e2eIdMap[id] = if (e2eIdMap[id] != null) e2eIdMap[id]!! + 1 else 1
        }
    }

    /**
     * Returns 0 for null, empty or never-reported ids. Every lookup is logged at error level along
     * with the count it found.
     */
    override fun getE2eCountById(id: String?): Int {
        id ?: return 0
        var e2eCount = 0
        if (id.isNotEmpty()) {
            e2eCount = e2eIdMap[id] ?: 0
        }
        LogHelper.e(TAG, "[getE2eCountById] id:$id, count:$e2eCount")
        return e2eCount
    }

    /**
     * Drops every per-id count, so each id starts again from 0.
     */
    override fun clearE2eIdMap() {
        e2eIdMap.clear()
    }

    /**
     * Clears the shared file Uri and its tip flag together, so a later check cannot find the tip
     * enabled without a file.
     */
    override fun clearInfoForShareFileFromPT() {
        shareFileFromPT = null
        shouldShowShareFileTip = false
    }

    override var isAutoCalledOrCanceledCall: Boolean = false

    override var normalShareSourceInConf: Pair<Int, Long>? = null

    override var normalShareSourceInPip: Pair<Int, Long>? = null

    override var isUserLeftHind: Boolean = false

    /**
     * Maps an id to how many times it was reported. It changes only through updateE2eIdMap and
     * clearE2eIdMap.
     */
    private val e2eIdMap = mutableMapOf<String, Int>()

    /**
     * Maps a room id to its archived flag. Rooms that were never set read as false in
     * isArchivedInBoRoom.
     */
    private val mArchivedStateInBoRoomMap = mutableMapOf<Long, Boolean>()

    override fun isArchivedInBoRoom(roomid: Long): Boolean {
        return mArchivedStateInBoRoomMap[roomid] ?: false
    }

    override fun setArchivedInBoRoom(roomid: Long, archived: Boolean) {
        mArchivedStateInBoRoomMap[roomid] = archived
    }

    /**
     * The setter logs each reason before storing it, including repeats of the current value.
     */
    override var launchReason: Int = 0
        get() = field
        set(value) {
            LogHelper.e(TAG, "[launchReason] reason:$value")
            field = value
        }

    override var isInDeviceTestMode = false

    override var isLobbyTipShown = false

    override var isUserCloseAnnotationLeagelNotice = false

    override var isUserCloseWhiteBoardLeagelNotice = false

    override var isUserCloseShareScreenLeagelNotice = false

    override var isTranscriptionLegelNoticeConfirmed = false

    override var isManulRecreate = false

    override var isUserBePromoteToBackStageFlag = false

    override var isFirstTimeShowQAHint = false

    override var idpVerifyPanelMode = IDP_VERIFY_PANEL_MODE_CLOSE

    override var isExtendBottomSheetInSeventyNineShown = false

    override var isExtendBottomSheetInSeventyShown = false

    override var isExtendBottomSheetInThirtyShown = false

    override var isProctoringEnterFullShareScreen = false

    override var isShareChatStarted = false

    override var isMyVideoStarted = false

    override var isSummaryStarted = false

    override var isKeepFlashLightStatus = false


    /**
     * Three feature-keyed maps, one each for original-host-joined, started-by-myself and
     * turned-off-by-myself. The getters below turn a missing key into false, so a feature that was
     * never set behaves like false.
     */
    private val mOriginalHostJoinedByFeatureMap = mutableMapOf<Int, Boolean>()

    private val mStartedByMySelfByFeatureMap = mutableMapOf<Int, Boolean>()

    private val mTurnOffByMySelfByFeatureMap = mutableMapOf<Int, Boolean>()

    override var isWebinarArchiveBeenShowed = false

    override var isCCTurnOnTipsShowed = false

    override var isWebinarReactionDialogShown = false

    /**
     * This property and the ones after it all work the same way: each reads and writes one
     * FEATURE_ key in one of the maps above.
     */
    override var isAICompinoinOriginalHostJoined: Boolean
        get() = mOriginalHostJoinedByFeatureMap[FEATURE_AI_COMPINOIN] ?: false
        set(value) {
            mOriginalHostJoinedByFeatureMap[FEATURE_AI_COMPINOIN] = value
        }

    override var isAICompinoinStartedByMySelf: Boolean
        get() = mStartedByMySelfByFeatureMap[FEATURE_AI_COMPINOIN] ?: false
        set(value) {
            mStartedByMySelfByFeatureMap[FEATURE_AI_COMPINOIN] = value
        }

    override var isSummaryOriginalHostJoined: Boolean
        get() = mOriginalHostJoinedByFeatureMap[FEATURE_SUMMARY] ?: false
        set(value) {
            mOriginalHostJoinedByFeatureMap[FEATURE_SUMMARY] = value
        }

    override var isSummaryStartedByMySelf: Boolean
        get() = mStartedByMySelfByFeatureMap[FEATURE_SUMMARY] ?: false
        set(value) {
            mStartedByMySelfByFeatureMap[FEATURE_SUMMARY] = value
        }

    /**
     * Within the turn-off map, only the summary key and the AI Compinoin key (used by
     * isMeetingQuestionsTurnOffByMySelf) are ever written.
     */
    override var isSummaryTurnOffByMySelf: Boolean
        get() = mTurnOffByMySelfByFeatureMap[FEATURE_SUMMARY] ?: false
        set(value) {
            mTurnOffByMySelfByFeatureMap[FEATURE_SUMMARY] = value
        }

    override var isSmartRecordingOriginalHostJoined: Boolean
        get() = mOriginalHostJoinedByFeatureMap[FEATURE_SMART_RECORDING] ?: false
        set(value) {
            mOriginalHostJoinedByFeatureMap[FEATURE_SMART_RECORDING] = value
        }

    override var isSmartRecordingStartedByMySelf: Boolean
        get() = mStartedByMySelfByFeatureMap[FEATURE_SMART_RECORDING] ?: false
        set(value) {
            mStartedByMySelfByFeatureMap[FEATURE_SMART_RECORDING] = value
        }

    override var isCloseCaptionOriginalHostJoined: Boolean
        get() = mOriginalHostJoinedByFeatureMap[FEATURE_CLOSE_CAPTION] ?: false
        set(value) {
            mOriginalHostJoinedByFeatureMap[FEATURE_CLOSE_CAPTION] = value
        }

    override var isCloseCaptionStartedByMySelf: Boolean
        get() = mStartedByMySelfByFeatureMap[FEATURE_CLOSE_CAPTION] ?: false
        set(value) {
            mStartedByMySelfByFeatureMap[FEATURE_CLOSE_CAPTION] = value
        }

    override var isLiveStreamLabelOriginalHostJoined: Boolean
        get() = mOriginalHostJoinedByFeatureMap[FEATURE_LIVE_STREAM] ?: false
        set(value) {
            mOriginalHostJoinedByFeatureMap[FEATURE_LIVE_STREAM] = value
        }

    override var isLiveStreamLabelStartedByMySelf: Boolean
        get() = mStartedByMySelfByFeatureMap[FEATURE_LIVE_STREAM] ?: false
        set(value) {
            mStartedByMySelfByFeatureMap[FEATURE_LIVE_STREAM] = value
        }

    override var isLiveNotesOriginalHostJoined: Boolean
        get() = mOriginalHostJoinedByFeatureMap[FEATURE_LIVE_NOTES] ?: false
        set(value) {
            mOriginalHostJoinedByFeatureMap[FEATURE_LIVE_NOTES] = value
        }

    override var isLiveNotesStartedByMySelf: Boolean
        get() = mStartedByMySelfByFeatureMap[FEATURE_LIVE_NOTES] ?: false
        set(value) {
            mStartedByMySelfByFeatureMap[FEATURE_LIVE_NOTES] = value
        }

    /**
     * Stores under the FEATURE_AI_COMPINOIN key of the turn-off map; no other property uses that
     * key of that map.
     */
    override var isMeetingQuestionsTurnOffByMySelf: Boolean
        get() = mTurnOffByMySelfByFeatureMap[FEATURE_AI_COMPINOIN] ?: false
        set(value) {
            mTurnOffByMySelfByFeatureMap[FEATURE_AI_COMPINOIN] = value
        }

    /**
     * Despite the name, this sets entries to true rather than removing them, so the matching
     * getters return true afterwards. It covers AI Compinoin, summary, smart recording, close
     * caption and live stream. The live-notes entry and the other two maps keep their values.
     */
    override fun resetIsOrignalJoinedMap() {
        mOriginalHostJoinedByFeatureMap[FEATURE_AI_COMPINOIN] = true
        mOriginalHostJoinedByFeatureMap[FEATURE_SUMMARY] = true
        mOriginalHostJoinedByFeatureMap[FEATURE_SMART_RECORDING] = true
        mOriginalHostJoinedByFeatureMap[FEATURE_CLOSE_CAPTION] = true
        mOriginalHostJoinedByFeatureMap[FEATURE_LIVE_STREAM] = true
    }

    // Alias of isWebinarArchiveBeenShowed
    override var isWebinarArchiveShowed: Boolean
        get() = isWebinarArchiveBeenShowed
        set(value) {
            isWebinarArchiveBeenShowed = value
        }

    /**
     * Does nothing when getCurrentLTTMgr returns null, or for any value other than ENABLE or
     * DISABLE, such as NOT_SET (-1). Calling it directly sends the option without changing the
     * stored showCaptionType.
     */
    fun updateShowCaptionType(newType: Int) {
        getCurrentLTTMgr()?.apply {
            when (newType) {
                //Disable
                SHOW_CAPTION_DISABLE -> setConfOption(1, false)
                //Enable
                SHOW_CAPTION_ENABLE -> setConfOption(1, true)
            }
        }
    }

}
