/*
 * Routes activity results for share-out requests to the share presenter command use case and
 * reports whether a result was consumed. The caller passes each result to onActivityResult, which
 * handles the bookmark URL case (1006) first and then forwards codes accepted by the request
 * filter to processShareRequestResult. Both the filter and the command use case are read from
 * ShareOutManager.diContainer on every call, so ShareOutManager must already hold a
 * SharePresenterDiContainer. Handlers read the Intent's data URI and string extras and pass them
 * to the use case, or show an alert or stop presenting.
 */
package com.belrozo.videobox.conference.ui.share.helper

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.dialog.AlertDialogHelper
import com.belrozo.videobox.utils.MeetingCommonUtils
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.feature.shareout.usecase.ShareOutRequestFilter
import us.zoom.feature.shareout.usecase.SharePresenterCommandUseCase
import us.zoom.feature.shareout.usecase.SharePresenterCommandUseCaseImpl
import us.zoom.feature.shareout.usecase.SharePresenterPermissionUseCaseImpl
import us.zoom.share.base.ShareComponent
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.MainInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class RequestResultHelper {
    
    companion object {
        private const val TAG = "RequestResultHelper"
    }

    /**
     * Only Activity.RESULT_OK counts as success; RESULT_CANCELED or any custom code takes the
     * failure path.
     */
    private fun isResultOk(resultCode: Int): Boolean = resultCode == Activity.RESULT_OK
    private fun getRequestFilter(): ShareOutRequestFilter {
        // The cast throws ClassCastException if the container is not a SharePresenterDiContainer.
        val diContainer = ShareOutManager.diContainer as SharePresenterDiContainer
        return diContainer.permissionUseCase
    }

    private fun getCommandUseCase(): SharePresenterCommandUseCase {
        val diContainer = ShareOutManager.diContainer as SharePresenterDiContainer
        return diContainer.commandUseCase
    }

    private fun processShareRequestResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        LogHelper.e(TAG, "[processShareRequestResult] request code:$requestCode, result code:$resultCode")
        when (requestCode) {
            // 选择文档进行共享
            1010 -> takeIf { isResultOk(resultCode) }?.apply { 
                handleChooseFileRequest(activity, data, false) { 
                    (getCommandUseCase() as SharePresenterCommandUseCaseImpl).onDestroy()
                } 
            } ?: run { 
                onShareDocumentCancel(activity, data) 
            }
            
            // 选择屏幕共享
            1013 -> takeIf { isResultOk(resultCode) }?.apply { 
                handleScreenShareResult(activity, data) 
            } ?: run { 
                onShareScreenPermissionDenied() 
            }
            
            // 选择图片进行共享
            1004 -> takeIf { isResultOk(resultCode) }?.apply { 
                handleChooseFileRequest(activity, data, true) { 
                    (getCommandUseCase() as SharePresenterCommandUseCaseImpl).showPermissionDialog()
                } 
            }
            
            // The same applies to 1005, while 1027 and 1020 below ignore resultCode and run even
            // on cancellation.
            1005 -> takeIf { isResultOk(resultCode) }?.apply { 
                handleChooseBookmarkRequest(data) 
            }
            
            // 共享音频
            1027 -> handleShareAudioRequest()
            
            // 初始化屏幕共享
            1020 -> startScreenShare(activity)
            
            else -> LogHelper.info(TAG, "[processShareRequestResult] can not process")
        }
    }

    /**
     * Returns true when the result was consumed here, and false so the caller can handle request
     * codes this helper does not own.
     */
    fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        LogHelper.e(TAG, "[onActivityResult] request code:$requestCode, result code:$resultCode")
        
        // 书签/网址输入场景
        if (requestCode == 1006 && 
            ShareComponent.commonShareUtil.isSwitchSceneEnabled() &&
            SwitchSceneHelper.getSwitchSceneViewModel(activity)?.isSceneShowing(
                PrincipleScene.MainScene, 
                MainInsideScene.SharePresentScene
            ) ?: false) {
            // The code is consumed even when the result is not OK, so it never reaches the request
            // filter below while the share present scene is showing.
            takeIf { isResultOk(resultCode) }?.apply { handleNewBookmarkUrlSelected(data) }
            return true
        }
        
        // 处理共享相关请求
        if ((getRequestFilter() as SharePresenterPermissionUseCaseImpl).isShareOutRequestCode(requestCode)) {
            // When the filter accepts the code, it is always reported as handled, even if
            // processShareRequestResult only logs it.
            processShareRequestResult(activity, requestCode, resultCode, data)
            return true
        }
        
        return false
    }

    private fun handleChooseFileRequest(
        activity: FragmentActivity, 
        data: Intent?, 
        isPicture: Boolean, 
        onDataNullBlock: () -> Unit
    ) {
        LogHelper.e(TAG, "[handleChooseFileRequest]")
        
        // 获取文件URI和路径
        val data2 = data?.run { 
            this.data to extras?.getString("selected_file_path") 
        }
        
        // The fallback block therefore runs only for a missing Intent, not for a missing URI or
        // path.
        if (data2 == null) {
            onDataNullBlock()
        } else {
            if (isPicture) {
                (getCommandUseCase() as SharePresenterCommandUseCaseImpl).shareFileOut(
                    data2.first, 
                    data2.second, 
                    activity
                )
            } else {
                (getCommandUseCase() as SharePresenterCommandUseCaseImpl).shareSelectedFileOut(
                    data2.first, 
                    data2.second, 
                    null, 
                    activity
                )
            }
        }
    }

    private fun handleScreenShareResult(activity: FragmentActivity, resultData: Intent?) {
        LogHelper.e(TAG, "[handleScreenShareRequest]")
        // A null Intent is ignored, so no capture result reaches the use case.
        resultData?.run { 
            (getCommandUseCase() as SharePresenterCommandUseCaseImpl).onScreenCaptureResult(this, activity) 
        }
    }

    private fun handleNewBookmarkUrlSelected(data: Intent?) {
        LogHelper.e(TAG, "[handleNewBookMarkUrlSelected]")
        // A value such as " example.com " becomes "example.com"; a missing extra or missing extras
        // give null, which is still passed to updateUrl.
        val url = data?.extras?.run { getString("bookmark_url") }
            ?.trim()
        
        (getCommandUseCase() as SharePresenterCommandUseCaseImpl).updateUrl(url)
    }

    private fun startScreenShare(activity: FragmentActivity) {
        LogHelper.e(TAG, "[handleScreenShareRequest]")
        (getCommandUseCase() as SharePresenterCommandUseCaseImpl).initShareOut(activity)
    }

    private fun onShareDocumentCancel(activity: FragmentActivity, data: Intent?) {
        LogHelper.e(TAG, "[onShareDocumentCancel]")
        // With no extras at all, no alert is shown.
        data?.extras?.run { 
            // A missing, empty or whitespace-only failed_promt falls back to the localized
            // resource message.
            val msg = getString("failed_promt")?.takeIf { it.isNotBlank() } 
                ?: activity.resources.getString(R.string.zm_alert_auth_token_failed_msg)
            
            AlertDialogHelper.show(activity.supportFragmentManager, msg, false) 
        }
    }

    private fun handleChooseBookmarkRequest(data: Intent?) {
        LogHelper.e(TAG, "[handleChooseBookMarkRequest]")
        val url = data?.extras?.run { getString("bookmark_url") }
            ?.trim()
        
        (getCommandUseCase() as SharePresenterCommandUseCaseImpl).shareUrl(url)
    }

    private fun handleShareAudioRequest() {
        LogHelper.e(TAG, "[handleShareAudioRequest]")
        (getCommandUseCase() as SharePresenterCommandUseCaseImpl).requestScreenCapture()
    }

    private fun onShareScreenPermissionDenied() {
        LogHelper.e(TAG, "[onShareScreenPermissionDenied]")
        
        // 如果是直接共享客户端场景
        if (ShareComponent.shareOutUtil.isDirectShareClient()) {
            // For other clients, a denied screen capture has no effect beyond the log line.
            MeetingCommonUtils.stopPresentToRoom(true)
        }
    }
}
