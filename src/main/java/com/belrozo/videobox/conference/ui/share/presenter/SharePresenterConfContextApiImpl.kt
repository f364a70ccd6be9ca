/*
 * Implements ShareApi by passing each call to conference-level helpers. The render-unit methods
 * create a ShareCameraRenderUnit or a ConfKeyRenderUnit. They act only on ShareCameraRenderUnit
 * instances and return false for any other unit. The share-file members read or clear one entry in
 * the shared multi-instance storage. The five string properties each ask the conference status
 * provider for one cloud-file URL, log it, and return an empty string when it is null. No state is
 * kept beyond the TAG constant.
 */
package com.belrozo.videobox.conference.ui.share.presenter

import android.net.Uri
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.confapp.MeetingControllerProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.utils.meeting.MeetingUtils3
import com.belrozo.videobox.video.units.ShareCameraRenderUnit
import us.zoom.common.meeting.render.units.ConfKeyRenderUnit
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstStatusProvider
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.api.ShareApi

internal class SharePresenterConfContextApiImpl : ShareApi {

    companion object {
        private const val TAG = "SharePresenterConfContextApiImpl"
    }

    /**
     * The camera render unit gets the same group index, width and height that were passed in.
     */
    override fun createRenderUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return ShareCameraRenderUnit(groupIndex, width, height)
    }

    /**
     * The fallback is a ConfKeyRenderUnit built from the same three arguments.
     */
    override fun createFallbackRenderUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return ConfKeyRenderUnit(groupIndex, width, height)
    }

    /**
     * The action is passed on as a rotation value to onMyVideoRotationChanged. Units of any other
     * type are left untouched and get false.
     */
    override fun controlRenderUnit(
        unit: ZmBaseRenderUnit,
        action: Int,
    ): Boolean {
        if (unit is ShareCameraRenderUnit) {
            unit.onMyVideoRotationChanged(action)
            return true
        }
        return false
    }

    /**
     * For a ShareCameraRenderUnit this calls stopRunning(true) and returns true. Any other
     * subclass skips the call and gets false.
     */
    override fun startRenderUnit(unit: ZmBaseRenderUnit): Boolean {
        if (unit is ShareCameraRenderUnit) {
            unit.stopRunning(true)
            return true
        }
        return false
    }

    /**
     * The result of isSupported(cameraId) is not used, so the returned value depends only on the
     * type of the unit.
     */
    override fun attachCamera(unit: ZmBaseRenderUnit, cameraId: String): Boolean {
        if (unit is ShareCameraRenderUnit) {
            unit.isSupported(cameraId)
            return true
        }
        return false
    }

    /**
     * This is read from shared storage on every access, so it is null whenever no file is stored.
     * stopShare clears this same entry.
     */
    override val shareUri: Uri? get() {
        return ConfMultiInstStorageManagerForJava.getSharedStorage().shareFileFromPT
    }

    override fun stopShare() {
        ConfMultiInstStorageManagerForJava.getSharedStorage().clearInfoForShareFileFromPT()
    }

    /**
     * Reads the Dropbox URL. Because apply runs before the elvis operator, a null result is still
     * logged as "url:null" and only then becomes "".
     */
    override val shareStatus: String get() =
        (getConfContext().getShareDropboxFileInASUrl(PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager))).apply {
            LogHelper.e(TAG, "[getDropBoxUrl] url:$this")
        } ?: ""

    /**
     * Uses the same lookup, log and null-to-empty path for the Box URL.
     */
    override val shareId: String get() =
        (getConfContext().getShareBoxFileInASUrl(PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager))).apply {
            LogHelper.e(TAG, "[getBoxUrl] url:$this")
        } ?: ""

    /**
     * Uses the same path for the SharePoint URL.
     */
    override val shareType: String get() =
        (getConfContext().getSharePointFileInASUrl(PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager))).apply {
            LogHelper.e(TAG, "[getSharePointUrl] url:$this")
        } ?: ""

    /**
     * Uses the same path for the OneDrive URL.
     */
    override val shareToken: String get() =
        (getConfContext().getShareOneDriveFileInASUrl(PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager))).apply {
            LogHelper.e(TAG, "[getOneDriveUrl] url:$this")
        } ?: ""

    /**
     * Uses the same path for the Google Drive URL.
     */
    override val shareUrl: String get() =
        (getConfContext().getShareGoogleDriveFileInASUrl(PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager))).apply {
            LogHelper.e(TAG, "[getGoogleDriveUrl] url:$this")
        } ?: ""

    override fun setDefaultDeviceForCameraPreview(cameraId: String) {
        MeetingUtils3.setDefaultDeviceForCameraPreview(cameraId)
    }

    /**
     * Asks the conference instance that the ConfInstMgr singleton reports as current at the time
     * of the call.
     */
    override fun isShareDisabledByExternalLimit(): Boolean {
        return ConfInstMgr.getInstance().getCurrentConfInst().isShareDisabledByExternalLimit()
    }

    /**
     * Shared by the five URL getters. The provider is looked up again on each call rather than
     * cached.
     */
    private fun getConfContext(): ConfInstStatusProvider {
        return MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager)
    }

}
