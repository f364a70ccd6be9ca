/*
 * Declares the commands for presenting share-out content: activity setup, lifecycle callbacks,
 * alerts, web view binding, file, bitmap and URL sharing, and screen capture. Only signatures
 * appear here, so call order and shared state are the implementing class's concern. The nullable
 * shareOutData and mediaProjection properties let callers read the current content and any capture
 * session, and get null when none exists.
 */
package us.zoom.feature.shareout.usecase

import android.content.Intent
import android.graphics.Bitmap
import android.media.projection.MediaProjection
import android.net.Uri
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import us.zoom.feature.shareout.data.ScreenShareExecution
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.listener.ShareOutListener
import us.zoom.share.base.data.ShareOutOptionType

interface SharePresenterCommandUseCase {

  fun initShareOut(activity: FragmentActivity)

  val shareOutData: ShareOutContentInfo?

  fun refreshShareOut()

  fun showAlert()

  fun dismissAlert()

  fun restoreState()

  fun onResume()

  fun cancelShareOut()

  fun shareUrl(url: String?)

  fun updateUrl(newUrl: String?)

  fun onPause()

  fun clearShareState()

  fun isWebViewShown(): Boolean

  fun onDestroy()

  fun shareFileOut(uri: Uri?, path: String?, activity: FragmentActivity)

  fun shareBitmapPreview(bitmap: Bitmap, width: Int, height: Int)

  /**
   * Both sources are nullable, and a password travels with them alongside the activity.
   */
  fun shareSelectedFileOut(
    uri: Uri?,
    path: String?,
    password: String?,
    activity: FragmentActivity
  )

  fun setShareOutListener(listener: ShareOutListener, activity: FragmentActivity)

  fun bindWebView(
    container: FrameLayout,
    webview: WebView,
    directlyShareOut: Boolean
  )

  fun canShareOut(): Boolean

  fun isShareOutStarted(): Boolean

  fun endShareOut()

  fun showShareOutPanel()

  fun release()

  fun handleExecution(excution: ScreenShareExecution)

  fun saveState()

  fun pauseShareOut()

  fun resumeShareOut()

  fun prepareShareOut()

  fun notifyShareOutStateChanged()

  fun setShareType(type: ShareOutOptionType)

  fun onShareOutClosed()

  fun loadPreviewUrl(previewUrl: String)

  fun notifyShareStopped()

  fun onShareOutError()

  fun onActivityDestroyed()

  fun requestScreenCapture()

  /**
   * Receives capture result data as an Intent together with the hosting activity.
   */
  fun onScreenCaptureResult(resultData: Intent, activity: FragmentActivity)

  fun onShareOutStarted()

  fun isSharingOut(): Boolean

  fun showPermissionDialog()

  fun onShareOutStopped()

  fun onPageLoaded()

  fun stopShareOut()

  /**
   * Null whenever no projection is held, so callers must check before use.
   */
  val mediaProjection: MediaProjection?

  fun handleBackPressed(positiveBack: () -> Unit): Boolean
}
