/*
 * Implements ShareProvider by forwarding each share query or command to meeting-level helpers
 * reached through MeetingSdkManager.instance, after turning the caller's Int instance type into a
 * conf-instance info with toConfInstInfo. Several methods ignore any caller instance and always
 * use instance type 1. Byte arrays returned by native helpers are parsed into ConfAppProtos
 * messages, and a missing array or a parse failure becomes null. Outgoing frames and preview
 * bitmaps are fed to the share engine under ZmConfInst.SHARE_SESSION_LOCK and only while the share
 * session is not released. The direct-share flag is written by refreshDirectShareClientStatus and
 * read back by isShareActive and isDirectShareClient.
 */
package com.belrozo.videobox.conference.ui.share

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.fragment.app.FragmentActivity
import com.belrozo.annotate.ShareSessionHelper
import com.belrozo.nydus.camera.ZMCameraMgr
import com.belrozo.videobox.EventTrackHelper
import com.belrozo.videobox.MeetingFeatureHelper
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.gr.GRMgr
import com.belrozo.videobox.confapp.MeetingControllerProvider
import com.belrozo.videobox.confapp.MeetingPolicyProvider
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManager
import com.belrozo.videobox.confapp.meeting.immersive.share.ImmersiveShareHelper
import com.belrozo.videobox.confapp.meeting.immersive.util.ZmImmersiveUtils
import com.belrozo.videobox.confapp.meeting.scene.share.SceneShareHelper
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.jni.confinst.ZmConfInst
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.share.presenter.SharePresenterInitializer
import com.belrozo.videobox.conference.viewmodel.ConfSilentListener
import com.belrozo.videobox.conference.viewmodel.ConfSilentViewModel
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.ptapp.MonitorLogService
import com.belrozo.videobox.sdk.SdkConfManager
import com.belrozo.videobox.utils.MeetingCommonUtils
import com.belrozo.videobox.utils.meeting.ScreenOrientationUtils
import java.io.File
import java.nio.ByteBuffer
import kotlin.math.pow
import kotlin.math.sqrt
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.utils.toConfInstInfo
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.FileUtils
import us.zoom.libtools.utils.ImageUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.meeting.remotecontrol.RemoteControlViewModel.Companion.obtainRemoteControlViewModel
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlViewStateIntent
import us.zoom.share.base.data.ShareOutOptionType
import us.zoom.share.base.provider.ShareProvider
import us.zoom.uicommon.activity.ZMActivity

/**
 * Holds no state of its own: every answer is fetched fresh from the helper singletons on each
 * call, so two calls can disagree if the meeting changes between them.
 */
class MeetingShareProviderImpl : ShareProvider {

    companion object {
        /**
         * Log tag shared by every log line in this class.
         */
        private const val TAG = "MeetingShareProviderImpl"
    }

    /**
     * Always checks instance type 1, whatever instance is currently active.
     */
    override fun isScreenShareDisabled(): Boolean {
        return MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.instance)
            .isScreenShareDisabled(1.toConfInstInfo())
    }

    override fun isShareDesktopDisabled(): Boolean {
        return MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.instance)
            .isShareDesktopDisabled(1.toConfInstInfo())
    }

    override fun isShareAllowed(confInstanceType: Int): Boolean {
        return MeetingPolicyProvider.from(MeetingSdkManager.instance)
            .isAllowShare(confInstanceType.toConfInstInfo())
    }

    override fun isShareInProgress(confInstanceType: Int): Boolean {
        val mp = MeetingPolicyProvider.from(MeetingSdkManager.instance)
        return mp.isShareInProgress(confInstanceType.toConfInstInfo())
    }

    override fun isShareCancelled(confInstanceType: Int): Boolean {
        return MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareStateManager()
            .isShareCancelled(confInstanceType.toConfInstInfo())
    }

    /**
     * Returns null both when the state manager has no data for the instance and when the bytes
     * fail to parse, so callers cannot tell these two cases apart.
     */
    override fun getShareSourceList(confInstanceType: Int): ConfAppProtos.ShareSourceBriefInfoList? {
        val byteArray =
            MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareStateManager()
                .getShareStateData(confInstanceType.toConfInstInfo())
                ?: return null

        // A parse failure is logged and swallowed rather than thrown to the caller.
        return try {
            ConfAppProtos.ShareSourceBriefInfoList.parseFrom(byteArray)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(
                TAG,
                "[getSortedAutoSubscribableShareSourceBriefInfo] error:$e"
            )
            null
        }
    }

    /**
     * Returns the helper's own success flag; no local state records the assigned target.
     */
    override fun shareToUser(confInstanceType: Int, shareSourceId: Long, targetUserId: Long): Boolean {
        return ImmersiveShareHelper.from(MeetingSdkManager.instance).assignShareTarget(
            confInstanceType.toConfInstInfo(),
            shareSourceId,
            targetUserId
        )
    }

    override fun isShareMuted(confInstanceType: Int): Boolean {
        return ConfAppProvider.from(MeetingSdkManager.instance)
            .isShareMuted(confInstanceType.toConfInstInfo())
    }

    /**
     * Reads the mode of instance type 1 only; isAnyShareActive compares the same value against 3.
     */
    override fun getShareMode(): Int {
        return MeetingSdkManager.instance.getMeetingContainer().zoomShare
            .getShareSourceManager().getShareMode(1.toConfInstInfo())
    }

    override fun subscribeShareSource(
        confInstanceType: Int,
        shareSourceId: Long,
        listen: Boolean
    ): Boolean {
        return SceneShareHelper.from(MeetingSdkManager.instance)
            .listenToShareContent(confInstanceType.toConfInstInfo(), shareSourceId, listen)
    }

    override fun getShareSourceIdOrNull(): Long? {
        // Takes only the first immersive share source id; an empty list gives null rather than a
        // default id.
        return ZmImmersiveUtils.getImmersiveShareSourceId().firstOrNull()?.toLong()
    }

    override fun getShareSourceIdByInstance(confInstanceType: Int): Long {
        return ShareSessionHelper.from(MeetingSdkManager.instance)
            .getMySendingShareSourceId(confInstanceType.toConfInstInfo())
    }

    /**
     * True only when the share mode of instance type 1 equals exactly 3; any other mode gives
     * false.
     */
    override fun isAnyShareActive(): Boolean {
        val shareMode = MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareSourceManager()
            .getShareMode(1.toConfInstInfo())
        return shareMode == 3
    }

    /**
     * Gate order matters: the feature switch is checked first, then whether instance type 1 has
     * isNewBOEnabled or GR is enabled, and only in that case is present-room UI visibility also
     * required.
     */
    override fun isDirectShareClient(): Boolean {
        if (MeetingFeatureHelper.isDirectShareDisabled()) return false
        // When neither isNewBOEnabled nor isGREnable holds, the present-room check below is
        // skipped entirely.
        if (!MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.instance).isNewBOEnabled(1.toConfInstInfo()) && !GRMgr.getInstance().isGREnable) {
            LogHelper.info(TAG, "[isDirectShareClient] normal webinar or normal meeting ")
            return isShareActive()
        }
        // Reached only in the isNewBOEnabled or GR case; hidden present-room UI forces false even
        // if the stored direct-share flag is true.
        if (!ConfInstMgr.getInstance().userStatus.isShowPresentRoomUI()) {
            LogHelper.info(TAG, "[isDirectShareClient] isShowPresentRoomUI:false")
            return false
        }
        // Both success paths end in the same flag read, so the two branches differ only by the
        // present-room check.
        return isShareActive()
    }

    override fun getViewerCount(confInstanceType: Int, shareSourceId: Long): Int {
        return ImmersiveShareHelper.from(MeetingSdkManager.instance)
            .getViewerCount(confInstanceType.toConfInstInfo(), shareSourceId)
    }

    override fun isShareBlocked(): Boolean {
        return ConfInstMgr.getInstance().userStatus.isBlocked
    }

    /**
     * Returns the stored direct-share-client flag of instance type 1, the value written by
     * refreshDirectShareClientStatus.
     */
    override fun isShareActive(): Boolean {
        return MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.instance)
            .isDirectShareClient(1.toConfInstInfo())
    }

    override fun isSharingForInstance(confInstanceType: Int): Boolean {
        return MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareStateManager()
            .isSharingForInstance(confInstanceType.toConfInstInfo())
    }

    override fun isShareRendering(confInstanceType: Int, renderInfo: Long): Boolean {
        return SceneShareHelper.from(MeetingSdkManager.instance)
            .isShareRendering(confInstanceType.toConfInstInfo(), renderInfo)
    }

    override fun isShareRenderReady(confInstanceType: Int, renderInfo: Long): Boolean {
        return SceneShareHelper.from(MeetingSdkManager.instance)
            .isShareRenderReady(confInstanceType.toConfInstInfo(), renderInfo)
    }

    override fun hasShareSourceFocus(confInstanceType: Int, shareSourceId: Long): Boolean {
        return ImmersiveShareHelper.from(MeetingSdkManager.instance)
            .hasShareSourceFocus(confInstanceType.toConfInstInfo(), shareSourceId)
    }

    /**
     * Same null-on-missing and null-on-parse-failure pattern as getShareSourceList.
     */
    override fun getScreensParam(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.TScreensParam? {
        val byteArray =
            ImmersiveShareHelper.from(MeetingSdkManager.instance)
                .getSharerScreensParam(confInstanceType.toConfInstInfo(), shareSourceId)
                ?: return null

        return try {
            ConfAppProtos.TScreensParam.parseFrom(byteArray)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, "[getSharerScreensParam] error:$e")
            null
        }
    }

    override fun isShareRunning(confInstanceType: Int): Boolean {
        return ShareSessionHelper.from(MeetingSdkManager.instance)
            .isSendingShare(confInstanceType.toConfInstInfo())
    }

    /**
     * No front activity, or no remote-control view model on it, makes this a no-op; otherwise the
     * remote-control view state is reset.
     */
    override fun onShareStarted() {
        (ZMActivity.getFrontActivity() ?: return).obtainRemoteControlViewModel()?.let {
            it.sendIntent(BaseRemoteControlViewStateIntent.ViewStateResetIntent)
        }
    }

    /**
     * Recomputes and stores the flag read back by isShareActive, so it must run before that flag
     * is read for the new meeting state.
     */
    override fun refreshDirectShareClientStatus() {
        var isDirectShareClient = false
        // Joining, leaving or being in a new BO session takes priority over the GR check; both
        // leave the flag false.
        if (ConfFeatureHelper.isJoiningOrLeavingNewBOSession() || ConfFeatureHelper.isInNewBOMeeting()) {
            LogHelper.info(TAG, "[refreshDirectShareClientStatus] isJoiningOrInNewBOSession")
        } else if (GRMgr.getInstance().isJoiningOrInGreenRoom) {
            LogHelper.info(TAG, "[refreshDirectShareClientStatus] isJoiningOrInGreenRoom")
        } else {
            LogHelper.info(TAG, "[refreshDirectShareClientStatus] normal webinar or normal meeting")
            // Only the plain-meeting or plain-webinar path sets the flag true.
            isDirectShareClient = true
        }
        // The flag is always written, so a previous true is cleared whenever either BO or GR
        // applies.
        MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.instance)
            .setDirectShareClient(1.toConfInstInfo(), isDirectShareClient)
    }

    override fun grabShare(
        confInstanceType: Int,
        shareSourceId: Long,
        assignUserId: Long,
        grab: Boolean
    ): Boolean {
        return ImmersiveShareHelper.from(MeetingSdkManager.instance)
            .grabShareControl(confInstanceType.toConfInstInfo(), shareSourceId, assignUserId, grab)
    }

    override fun pauseShare(confInstanceType: Int) {
        ShareSessionHelper.from(MeetingSdkManager.instance)
            .pauseShare(confInstanceType.toConfInstInfo())
    }

    override fun resumeShare(confInstanceType: Int) {
        ShareSessionHelper.from(MeetingSdkManager.instance)
            .resumeShare(confInstanceType.toConfInstInfo())
    }

    /**
     * releaseShare, resetShare and clearShareState make no share-session call here; each only
     * passes its own sub-event code to trackShareEvent.
     */
    override fun releaseShare() {
        trackShareEvent(19)
    }

    override fun resetShare() {
        trackShareEvent(78)
    }

    override fun clearShareState() {
        trackShareEvent(79)
    }

    /**
     * Returns the share mode of the given instance, the same call getShareMode makes for instance
     * type 1.
     */
    override fun getShareErrorCode(confInstanceType: Int): Int {
        return MeetingSdkManager.instance.getMeetingContainer().zoomShare
            .getShareSourceManager().getShareMode(confInstanceType.toConfInstInfo())
    }

    override fun isShareRecording(confInstanceType: Int): Boolean {
        return ShareSessionHelper.from(MeetingSdkManager.instance)
            .isShareRecording(confInstanceType.toConfInstInfo())
    }

    /**
     * A null layout from the helper and a parse failure both give null.
     */
    override fun getPresentLayout(confInstanceType: Int, shareSourceId: Long): ConfAppProtos.PresentLayoutProto? {
        val nativeData = ImmersiveShareHelper.from(MeetingSdkManager.instance)
            .getPresenterLayout(confInstanceType.toConfInstInfo(), shareSourceId)
            ?: return null
        return try {
            ConfAppProtos.PresentLayoutProto.parseFrom(nativeData)
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, "[getgetPresenterLayout] error:$e")
            null
        }
    }

    override fun getShareFrameId(confInstanceType: Int, shareSourceId: Long): Long {
       return ImmersiveShareHelper.from(MeetingSdkManager.instance).getShareFrameId(
            confInstanceType.toConfInstInfo(),
            shareSourceId
        )
    }

    override fun isShareSourceValid(confInstanceType: Int, shareSourceId: Long): Boolean {
       return ImmersiveShareHelper.from(MeetingSdkManager.instance).isValidShareSourceId(
            confInstanceType.toConfInstInfo(),
            shareSourceId
        )
    }

    /**
     * Reads the normal share source stored for picture-in-picture or for the conference view;
     * either may be null when nothing is stored.
     */
    override fun getShareSourceInPip(isInPip: Boolean): Pair<Int, Long>? {
        return if (isInPip) {
            ConfMultiInstStorageManager.instance()
                .sharedStorage.normalShareSourceInPip
        } else {
            ConfMultiInstStorageManager.instance()
                .sharedStorage.normalShareSourceInConf
        }
    }

    override fun getShareSourceCount(confInstanceType: Int): Int {
        return ImmersiveShareHelper.from(MeetingSdkManager.instance).getShareCount(
            confInstanceType.toConfInstInfo()
        )
    }

    override fun updateShareMode(confInstanceType: Int, isCameraShare: Boolean, isWbShare: Boolean) {
        ShareSessionHelper.from(MeetingSdkManager.instance).updateShareMode(
            confInstanceType.toConfInstInfo(),
            isCameraShare,
            isWbShare
        )
    }

    override fun getShareStatus(confInstanceType: Int, shareSourceId: Long): Int {
        return ImmersiveShareHelper.from(MeetingSdkManager.instance)
            .getShareSourceState(confInstanceType.toConfInstInfo(), shareSourceId)
    }

    /**
     * The released check and the feed happen together under the lock, so any code taking the same
     * lock cannot release the session between them.
     */
    override fun onSharePreviewReady(confInstanceType: Int, bitMap: Bitmap): Boolean {
        synchronized(ZmConfInst.SHARE_SESSION_LOCK) {
            // A released session returns false without touching the share engine.
            return if (ConfInstMgr.getInstance().userStatus.isShareSessionReleased()) {
                false
            } else MeetingSdkManager.instance.getMeetingContainer().zoomShare
                .getShareEngine().feedFrameBitMap(confInstanceType.toConfInstInfo(), bitMap)
        }
    }

    /**
     * Forwards a raw frame and its dirty rectangle unchanged; stride and rect values are not
     * checked here.
     */
    override fun onShareFrameReceived(
        confInstanceType: Int,
        width: Int,
        height: Int,
        stride: Int,
        rect_x: Int,
        rect_y: Int,
        rect_width: Int,
        rect_height: Int,
        pixels: ByteBuffer
    ): Boolean {
        // Same lock-then-check pattern as onSharePreviewReady, applied to raw frame buffers.
        synchronized(ZmConfInst.SHARE_SESSION_LOCK) {
            return if (ConfInstMgr.getInstance().userStatus.isShareSessionReleased()) {
                false
            } else MeetingSdkManager.instance.getMeetingContainer().zoomShare.getShareEngine().sendShareFrame(
                confInstanceType.toConfInstInfo(),
                width,
                height,
                stride,
                rect_x,
                rect_y,
                rect_width,
                rect_height,
                pixels
            )
        }
    }

    /**
     * An option counts as enabled only when its storage integration is on and a non-blank share
     * file URL exists; option types outside the five listed storage services always give false.
     */
    override fun isShareOptionEnabled(type: ShareOutOptionType): Boolean {
        // With no default conf context there is nothing to query, so every option reports
        // disabled.
        if (ConfInstMgr.getInstance().defaultConfContext == null) return false
        val context = MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.instance)
        val info = 1.toConfInstInfo()
        val isIntegration = when (type) {
            is ShareOutOptionType.DropboxOption -> context.isDropBoxInMeetingOn(info, 0)
            is ShareOutOptionType.OneDriveOption -> context.isOneDriveInMeetingOn(info, 0)
            is ShareOutOptionType.BoxOption -> context.isBoxInMeetingOn(info, 0)
            is ShareOutOptionType.GoogleDriveOption -> context.isGoogleDriveInMeetingOn(info, 0)
            is ShareOutOptionType.SharePointOption -> context.isSharePointInMeetingOn(info, 0)
            else -> false
        }
        // Short-circuits so the URL lookup runs only for integrations that are on.
        if (!isIntegration) return false

        val fileUrl = when (type) {
            is ShareOutOptionType.DropboxOption -> context.getShareDropboxFileInASUrl(info)
            is ShareOutOptionType.OneDriveOption -> context.getShareOneDriveFileInASUrl(info)
            is ShareOutOptionType.BoxOption -> context.getShareBoxFileInASUrl(info)
            is ShareOutOptionType.GoogleDriveOption -> context.getShareGoogleDriveFileInASUrl(info)
            is ShareOutOptionType.SharePointOption -> context.getSharePointFileInASUrl(info)
            else -> null
        }
        // Both null and whitespace-only URLs count as disabled.
        return !fileUrl.isNullOrBlank()
    }

    override fun setShareOptionEnabled(type: ShareOutOptionType, isMultiShareEnabled: Boolean) {
        // The when has no else branch, so it must list every ShareOutOptionType subtype; adding a
        // subtype breaks compilation until it is mapped to one of the three event codes.
        val configEvent = when (type) {
            is ShareOutOptionType.DropboxOption, is ShareOutOptionType.OneDriveOption,
            is ShareOutOptionType.BoxOption, is ShareOutOptionType.GoogleDriveOption,
            is ShareOutOptionType.SharePointOption, is ShareOutOptionType.OneDriveBusinessOption,
            is ShareOutOptionType.WhiteboardOption, is ShareOutOptionType.WebviewWhiteboardOption,
            -> 428

            is ShareOutOptionType.CameraOption -> 427

            is ShareOutOptionType.ScreenOption, is ShareOutOptionType.CustomScreenOption,
            is ShareOutOptionType.UrlOption, is ShareOutOptionType.BookmarkOption,
            is ShareOutOptionType.ImageOption, is ShareOutOptionType.ImageFromFileOption,
            is ShareOutOptionType.NativeFileOption,
            -> 429
        }
        // The interaction is tracked against the current conf instance type, not instance type 1,
        // and carries the multi-share flag unchanged.
        ConfAppProvider.from(MeetingSdkManager.instance).trackingMeetingShareInteract(
            ConfInstMgr.getInstance().currentConfInstType.toConfInstInfo(),
            ConfAppProtos.MeetingInteractInfo.newBuilder()
                .setFeatureName(30)
                .setEventSource(31)
                .setEventType(4)
                .setEventLocation(2)
                .setEventName(configEvent)
                .build().toByteArray(), isMultiShareEnabled
        )

        // With no current user or no audio status, the second event is silently skipped, although
        // the first tracking call above has already run.
        val myself = ZmCmmUserMultiHelper.getInstance().currentInstUserSetting.myself ?: return
        val audioStatusObj = myself.audioStatusObj ?: return
        val audiotype = audioStatusObj.audiotype
        // Records the option label together with a boolean derived from the user's audio type.
        MonitorLogService.eventTrack(
            EventTrackHelper.newBuilder(0, 1, 10, 19)
                .putBoolean(13, audiotype != 2L)
                .putString(38, type.label)
                .create()
        )
    }

    override fun canShareScreenForSDK(): Boolean {
        return SdkConfManager.getInstance().canShareScreen()
    }

    /**
     * Returns null when there is no current video object, when the source bitmap is already
     * recycled, or when creating the transformed bitmap throws; the input bitmap may be recycled
     * on success.
     */
    override fun getPreviewBitmap(bitmap: Bitmap, previewW: Int, previewH: Int): Bitmap? {
        val picRatio = 1.3f
        if (ZmVideoMultiInstHelper.getCurrentVideoObj() == null) return null
        LogHelper.info(TAG, "[convertBitmapToShare] previewW:$previewW, previewH:$previewH")
        val rotation =
            MeetingCommonUtils.rotationToDegrees(ZmDeviceUtils.getDisplayRotation(ZmBaseApplication.getAppContext()))
        // The base size comes from the preview dimensions; the base area is the pixel budget the
        // bitmap is measured against.
        val baseSizePoint = ZMCameraMgr.getBasePoint(previewW, previewH)
        // Capped at a 4096-pixel square, reduced by the picture ratio on both sides
        val baseArea = (baseSizePoint.x * baseSizePoint.y).toFloat()
            .coerceAtMost(
                (4096f.pow(2))
                        / picRatio.pow(2)
            ).toInt()
        // Example: with a base point of 1280x720, baseArea is 921600; a 2560x1440 bitmap gives
        // ratio 3686400/921600 = 4.0, ratioSqrt 2.0, and rotateAndScale halves both sides to
        // 1280x720.
        val ratio = (bitmap.width * bitmap.height * 1f / baseArea).toDouble()
        // The square root turns an area ratio into a per-side scale, so scaling both sides by its
        // inverse brings the area down to about baseArea.
        val ratioSqrt = sqrt(ratio)
        LogHelper.info(
            TAG,
            "[convertBitmapToShare] ratio:$ratio" +
                    ", ratioSqrt:$ratioSqrt" +
                    ", rotation:$rotation" +
                    ", baseArea:$baseArea" +
                    ", bitmapSize:(${bitmap.width}" +
                    ",${bitmap.height}"
        )
        // After this call the input bitmap may be recycled, so only dstBitmap is safe to use.
        val dstBitmap = rotateAndScale(bitmap, rotation, ratioSqrt.toFloat()) ?: return null
        LogHelper.info(
            TAG,
            "[convertBitmapToShare] destBitmap:(${dstBitmap.width}" +
                    ",${dstBitmap.height}"
        )
        // Every successful conversion is also written to a JPEG file before being returned.
        printDebugBitmap(dstBitmap)
        return dstBitmap
    }

    /**
     * Only a send that is in progress with the low result bit set consults the information-barrier
     * policy; every other case reports false. Example: ret 5 checks the policy, ret 4 returns
     * false.
     */
    override fun onShareSent(ret: Long, isSendingShare: Boolean): Boolean {
        // Only the lowest bit of the result is checked here
        if (isSendingShare && (ret and 1L == 1L)) {
            return MeetingPolicyProvider.from(MeetingSdkManager.instance)
                .isShareDisabledByInfoBarrier(ConfInstMgr.getInstance().currentConfInstType.toConfInstInfo())
        }
        return false
    }

    /**
     * With no default conf status, Int.MAX_VALUE is returned, so callers see no webinar share
     * limit.
     */
    override fun getWebinarMaxShareCount(): Int {
        return if (ConfInstMgr.getInstance().defaultConfStatus == null) Int.MAX_VALUE
        else MeetingPolicyProvider.from(MeetingSdkManager.instance).getWebinarMaxShareCount(1.toConfInstInfo())
    }

    // Ratios no more than 0.3 above 1 are left unscaled
    private fun rotateAndScale(source: Bitmap, rotation: Int, ratio: Float): Bitmap? {
        // A bitmap smaller than the base area gives a ratio below 1 and is never scaled up.
        // Example: ratio 1.2 with rotation 0 returns the source as is.
        if (rotation == 0 && ratio-1<= 0.3f) {
            return source
        }
        // Rotation is applied first and scaling second; both are post-multiplied, so the order
        // follows the call order.
        val mRotateMatrix = Matrix()
        if (rotation != 0) {
            mRotateMatrix.postRotate(rotation.toFloat())
        }
        if (ratio-1 > 0.3f) {
            // Scaling by the inverse shrinks each side; a ratio of 2.0 scales by 0.5.
            val ratioInverse = 1 / ratio
            mRotateMatrix.postScale(ratioInverse, ratioInverse)
        }
        // Any exception from bitmap creation, such as running out of memory, is logged and turned
        // into null.
        return try {
            // A recycled source cannot be read, so null is returned instead of trying to copy it.
            if (source.isRecycled) {
                null
            } else {
                val dstBitmap = Bitmap.createBitmap(
                    source,
                    0,
                    0,
                    source.width,
                    source.height,
                    mRotateMatrix,
                    true
                )
                // The source is recycled only after the new bitmap exists; callers must not reuse
                // the bitmap they passed in.
                source.recycle()
                dstBitmap
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, "[getBitmap] error:$e")
            null
        }
    }

    /**
     * Runs only when an app context exists and passes requireNotNull.
     */
    private fun printDebugBitmap(dstBitmap: Bitmap) {
        ZmBaseApplication.getAppContext()?.let {
            if (MeetingCommonUtils.requireNotNull(it, "saveBitmap")) {
                // Uses a fixed file name, so each call writes to the same path in the data
                // directory.
                val destFile = File(FileUtils.getDataPath(it, true, true), "123.jpeg")
                LogHelper.debug(TAG, "[saveBitmap] destFile" + destFile.absolutePath)
                // Saved at JPEG quality 60.
                ImageUtils.saveBitmapAsJpeg(dstBitmap, destFile.absolutePath, 60)
            }
        }
    }

    /**
     * Passes the disable value through unchanged and returns the helper's result.
     */
    override fun setShareLockEnabled(confInstanceType: Int, disable: Boolean): Boolean {
        return ShareSessionHelper.from(MeetingSdkManager.instance)
            .setShareLockEnabled(confInstanceType.toConfInstInfo(), disable)
    }

    /**
     * Builds an event carrying the current screen orientation and the meeting id for the given
     * sub-event code.
     */
    private fun trackShareEvent(subEvent: Int) {
        val orientation: String = ScreenOrientationUtils.getCurrentScreenOrientation()
        // Falls back to an empty meeting id when there is no default conf context.
        val meetingId = ConfInstMgr.getInstance().defaultConfContext?.meetingId ?: ""
        EventTrackHelper.newBuilder(0, 1, 10, subEvent)
            .putString(62, orientation)
            .putString(11, meetingId)
    }

    /**
     * A null activity skips launching the share UI.
     */
    override fun bindShareActivity(fragmentActivity: FragmentActivity?) {
        if (fragmentActivity != null) {
            SharePresenterInitializer.launchShareUi(fragmentActivity)
        }
    }

    override fun showLeaveReminder(fragmentActivity: FragmentActivity?) {
        // The silent listener is looked up only when a conf view model exists for the activity; a
        // null listener skips the reminder.
        ConfViewModelProvider.getInstance().getConfViewModel(fragmentActivity)?.let {
            val listener = ConfViewModelProvider.getInstance()
                .getConfModel(fragmentActivity, ConfSilentViewModel::class.java.name) as ConfSilentListener?
            listener?.showLeaveReminder()
        }
    }

    /**
     * Stops the share for the given instance; it does not call trackShareEvent.
     */
    override fun stopShareScreen(confInstanceType: Int) {
        ShareSessionHelper.from(MeetingSdkManager.instance)
            .stopShare(confInstanceType.toConfInstInfo())
    }

    override fun canShare(confInstanceType: Int): Boolean {
        return ShareSessionHelper.from(MeetingSdkManager.instance)
            .canShare(confInstanceType.toConfInstInfo())
    }
}
