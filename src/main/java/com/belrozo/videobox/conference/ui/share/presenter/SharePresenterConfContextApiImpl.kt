package com.belrozo.videobox.conference.ui.share.presenter

import android.net.Uri
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import com.belrozo.videobox.utils.meeting.MeetingUtils3
import com.belrozo.videobox.video.units.ShareCameraRenderUnit
import us.zoom.common.meeting.render.units.ConfKeyRenderUnit
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.api.ShareApi

/**
 * Implements ShareApi by building render units and reading share-file links from the default
 * conference context.
 */
internal class SharePresenterConfContextApiImpl : ShareApi {

    companion object {
        private const val TAG = "SharePresenterConfContextApiImpl"
    }

    override fun createShareCameraUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return ShareCameraRenderUnit(groupIndex, width, height)
    }

    override fun createConfKeyRenderUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return ConfKeyRenderUnit(groupIndex, width, height)
    }

    override fun controlCameraShareRenderUnit(
        unit: ZmBaseRenderUnit,
        action: Int,
    ): Boolean {
        // Each unit operation works only on ShareCameraRenderUnit; for any other unit it returns
        // false and does nothing.
        if (unit is ShareCameraRenderUnit) {
            unit.onMyVideoRotationChanged(action)
            return true
        }
        return false
    }

    override fun startShareCameraRenderUnit(unit: ZmBaseRenderUnit): Boolean {
        if (unit is ShareCameraRenderUnit) {
            // Calls stopRunning(true) on the unit and still reports success.
            unit.stopRunning(true)
            return true
        }
        return false
    }

    override fun setShareCamera(unit: ZmBaseRenderUnit, cameraId: String): Boolean {
        if (unit is ShareCameraRenderUnit) {
            // The result of isSupported is ignored; true only means the unit type matched.
            unit.isSupported(cameraId)
            return true
        }
        return false
    }

    override fun getPTShareFileUri(): Uri? {
        return ConfMultiInstStorageManagerForJava.getSharedStorage().shareFileFromPT
    }

    override fun stopFileShare() {
        // Stopping a file share clears the stored share-from-PT info, so getPTShareFileUri gives
        // its stored value after that.
        ConfMultiInstStorageManagerForJava.getSharedStorage().clearInfoForShareFileFromPT()
    }

    override fun getShareDropBoxUrl(): String =
        (getConfContext()?.shareDropboxFileInASUrl).apply {
            LogHelper.e(TAG, "[getDropBoxUrl] url:$this")
        } ?: ""

    override fun getShareBoxUrl(): String =
        (getConfContext()?.shareBoxFileInASUrl).apply {
            LogHelper.e(TAG, "[getBoxUrl] url:$this")
        } ?: ""

    override fun getShareSharePointUrl(): String =
        (getConfContext()?.sharePointFileInASUrl).apply {
            LogHelper.e(TAG, "[getSharePointUrl] url:$this")
        } ?: ""

    override fun getShareOneDriveUrl(): String =
        (getConfContext()?.shareOneDriveFileInASUrl).apply {
            LogHelper.e(TAG, "[getOneDriveUrl] url:$this")
        } ?: ""

    override fun getShareGoogleDriveUrl(): String =
        (getConfContext()?.shareGoogleDriveFileInASUrl).apply {
            LogHelper.e(TAG, "[getGoogleDriveUrl] url:$this")
        } ?: ""

    override fun setDefaultDeviceForCameraPreview(cameraId: String) {
        MeetingUtils3.setDefaultDeviceForCameraPreview(cameraId)
    }

    override fun isShareDisabledByExternalLimit(): Boolean {
        return ConfInstMgr.getInstance().getCurrentConfInst().isShareDisabledByExternalLimit()
    }

    private fun getConfContext(): IDefaultConfContext? {
        return ConfInstMgr.getInstance().getDefaultConfContext()
    }

}
