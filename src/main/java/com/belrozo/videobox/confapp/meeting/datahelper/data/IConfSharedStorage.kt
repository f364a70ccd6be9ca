/*
 * Declares meeting state that callers reach through ConfMultiInstStorageManager.sharedStorage,
 * which takes no instance type, unlike the per-instance storages. It is mostly mutable flags,
 * counters and nullable values, plus a few operations on keyed maps for breakout rooms and E2e
 * ids. The interface keeps no values itself; implementations decide defaults and storage.
 */
package com.belrozo.videobox.confapp.meeting.datahelper.data

import android.net.Uri

interface IConfSharedStorage {
    var isMyVideoStarted: Boolean
    var isVideoReceived: Boolean
    var isVideoStoppedForSwitchCase: Boolean
    var isAudioReceived: Boolean
    var isShareChatStarted: Boolean
    var liveStreamLabelForZoomEvents: String?
    var isLiveStreamLabelStartedByMySelf: Boolean
    var isLiveStreamLabelOriginalHostJoined: Boolean
    var isCCTurnOnTipsShowed: Boolean
    var currentVolume: Float
    var isWaitingForReceiveManuelCC: Boolean
    var isSmartRecordingStartedByMySelf: Boolean
    var isSmartRecordingOriginalHostJoined: Boolean
    var isLiveNotesStartedByMySelf: Boolean
    var isLiveNotesOriginalHostJoined: Boolean
    var isTranscriptionLegelNoticeConfirmed: Boolean
    var launchReason: Int
    var normalShareSourceInConf: Pair<Int, Long>?
    var canRestartConf: Boolean
    var isWebinarReactionDialogShown: Boolean
    var isAdmitAll: Boolean
    /**
     * This is the only read-only property here, so callers can't assign it and its value comes
     * entirely from the implementation.
     */
    val canWatchSignLanguage: Boolean
    var normalShareSourceInPip: Pair<Int, Long>?
    var currentWindowType: Int
    var galleryWallpaperPath: String?
    var signLanguageId: String
    var tempScreenName: String
    var isInDeviceTestMode: Boolean
    var isNeedDelayReCreateContentViewPagerAdapter: Boolean
    var isManulRecreate: Boolean
    var needEnableOriginalSoundAfterShare: Boolean
    var shouldShowDisableOriginSoundToast: Boolean
    var isExtendBottomSheetInSeventyShown: Boolean
    var shouldShowShareAudioToast: Boolean
    var isTransForming: Boolean
    var isLobbyTipShown: Boolean
    var isSummaryStarted: Boolean
    var isSummaryStartedByMySelf: Boolean
    var isSummaryOriginalHostJoined: Boolean
    var isUserCloseWhiteBoardLeagelNotice: Boolean
    var isUserCloseShareScreenLeagelNotice: Boolean
    var isUserCloseAnnotationLeagelNotice: Boolean
    var isShowSimuliveQADialog: Boolean
    var isSummaryTurnOffByMySelf: Boolean
    var lastShareUrl: String
    var isSwitchSharing: Boolean
    var isCloseCaptionStartedByMySelf: Boolean
    var isCloseCaptionOriginalHostJoined: Boolean
    var isUserBePromoteToBackStageFlag: Boolean
    var shareFileFromPT: Uri?
    var isVideoOnBeforeShare: Boolean
    var isAICompinoinStartedByMySelf: Boolean
    var isAICompinoinOriginalHostJoined: Boolean
    var playbackPosition: Long
    var isFirstTimeShowQAHint: Boolean
    var shouldShowShareFileTip: Boolean
    var isAutoCalledOrCanceledCall: Boolean
    var isUserLeftHind: Boolean
    var idpVerifyPanelMode: Int
    var showCaptionType: Int
    var isFirstTimeUseNonVerbalFeedback: Boolean
    var isKeepFlashLightStatus: Boolean

    var qaSortMethod: Int

    var isMeetingQuestionsTurnOffByMySelf: Boolean

    var isPlayWhenReady: Boolean

    var isMuted: Boolean

    var isWebinarArchiveBeenShowed: Boolean

    var isWebinarArchiveShowed: Boolean

    var isShowMyVideoInGalleryView: Boolean

    var isExtendBottomSheetInSeventyNineShown: Boolean

    var isExtendBottomSheetInThirtyShown: Boolean

    var canLobbyStartOrStop: Boolean

    var canShowMmrUpdateAlert: Boolean

    var isVideoOnBeforePairZR: Boolean

    var isProctoringEnterFullShareScreen: Boolean

    /**
     * Archive state is kept per room id, so setting one room leaves every other room's answer
     * unchanged.
     */
    fun setArchivedInBoRoom(roomId: Long, isArchived: Boolean)

    fun isArchivedInBoRoom(roomId: Long): Boolean

    fun resetIsOrignalJoinedMap()
    /**
     * These three methods work on one E2e id map: clearE2eIdMap empties it, updateE2eIdMap takes
     * an id, and getE2eCountById returns an Int for an id. Every id parameter is nullable, so
     * callers may pass null.
     */
    fun clearE2eIdMap()
    fun updateE2eIdMap(id: String?)
    fun getE2eCountById(id: String?): Int

    fun clearInfoForShareFileFromPT()
}
