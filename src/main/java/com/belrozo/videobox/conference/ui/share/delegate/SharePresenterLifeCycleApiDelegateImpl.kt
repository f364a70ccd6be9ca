/*
 * Connects share actions to one bound FragmentActivity. It updates the share state in
 * PresentViewModel, shows a preview through AudioStateHelper, and sends scene intents to the
 * activity's SwitchSceneViewModel. It also checks and requests audio, camera, storage and
 * screen-capture permissions. Call bindActivity first: each method reads the activity field and
 * does nothing or returns false while it is null. Permission requests return at once, and any
 * grant reaches the activity through its request code.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.PresentViewModel
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.FileShareUtils
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.share.base.ShareComponent
import us.zoom.switchscene.data.RefreshSceneReason
import us.zoom.switchscene.data.SwitchSceneReason
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.MainInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.switchscene.ui.intent.RefreshSceneIntent
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.ZmPermissionUIUtils

@StabilityInferred(parameters = 0)
class SharePresenterLifeCycleApiDelegateImpl: SharePreviewDelegate {

    companion object {
        private const val TAG = "SharePresenterLifeCycleApiDelegateImpl"
    }

    /**
     * Null before bindActivity runs and after the bound activity is destroyed.
     */
    private var activity: FragmentActivity? = null

    /**
     * Calling this again replaces the reference. Each observer compares against the current field,
     * so destroying an earlier activity does not clear a newer binding.
     */
    fun bindActivity(activity: FragmentActivity) {
        LogHelper.info(TAG,"[bindActivity]")
        this.activity = activity
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The reference is dropped when the bound activity is destroyed, so later
                // calls see null and do nothing.
                if (this@SharePresenterLifeCycleApiDelegateImpl.activity === owner) {
                    this@SharePresenterLifeCycleApiDelegateImpl.activity = null
                }
            }
        })
    }

    /**
     * The view model is looked up by class name on the bound activity. If there is no activity or
     * no such view model, the call does nothing.
     */
    override fun startPreview() {
        val viewModel = ConfViewModelProvider.getInstance()
            .getViewModel(activity, PresentViewModel::class.java.name) as PresentViewModel?
        viewModel?.updateShareState(2)
    }

    /**
     * Does nothing while no activity is bound.
     */
    override fun showPreview(previewUrl:String) {
        activity?.let { AudioStateHelper.showSharePreview(it,previewUrl) }
    }

    /**
     * Returns null when unbound, so each caller's ?. chain skips its work.
     */
    private fun getSwitchSceneViewModel(): SwitchSceneViewModel? {
        val activity = activity ?: return null
        return SwitchSceneHelper.getSwitchSceneViewModel(activity)
    }

    /**
     * Asks the scene view model to refresh its layout, with OnShareViewClosed as the reason.
     */
    override fun stopPreview() {
        LogHelper.info(TAG,"[showShareOutUi]")
        getSwitchSceneViewModel()?.sendUiIntent(
                RefreshSceneIntent(
                        RefreshSceneReason.OnShareViewClosed
                )
        )
    }

    /**
     * A missing activity or view model gives null, and == true turns that into false.
     */
    override fun isSharing(): Boolean {
        val result = getSwitchSceneViewModel()?.isSceneShowing(
                PrincipleScene.MainScene,
                MainInsideScene.SharePresentScene
        )
        LogHelper.info(TAG,"[isInShareOutUi] result:$result")
        return result == true
    }

    /**
     * Checks RECORD_AUDIO and requests it with code 1027 if it is missing. The result is the
     * status before the request, so a later grant does not change what this call returned.
     */
    override fun isPreviewVisible(): Boolean {
        LogHelper.info(TAG,"[requestAudioSharePermission]")
        val result = PermissionUtils.isPermissionGranted(activity, Manifest.permission.RECORD_AUDIO)
        if (!result) {
            // A missing or non-ZMActivity activity returns false without asking for the
            // permission.
            val pmsActivity = (activity as? ZMActivity) ?: return result
            pmsActivity.zm_requestPermissions(
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    1027
            )
        }
        return result
    }

    /**
     * Switches the main scene to SharePresentScene in one batch intent, with MeetingServiceRequest
     * as the reason.
     */
    override fun hidePreview() {
        LogHelper.info(TAG,"[showShareOutUi]")
        getSwitchSceneViewModel()?.sendUiIntent(
                SwitchSceneBatchIntent(
                        PrincipleScene.MainScene,
                        MainInsideScene.SharePresentScene,
                        SwitchSceneReason.MeetingServiceRequest
                )
        )
    }


    /**
     * Camera counterpart of the audio check. It returns whether CAMERA is granted now, and
     * requests it with code 2004 only through a ZMActivity.
     */
    override fun isPreviewing(): Boolean {
        var result = false
        val activity = activity
        if (activity != null) {
            // Resets the activity's permission-request timing before any new request is made.
            if (activity is ZmBaseConfPermissionActivity) {
                activity.resetRequestPermissionTime()
            }

            result = if (activity is ZMActivity) {
                (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED).also {
                    if (!it) activity.zm_requestPermissions(arrayOf(Manifest.permission.CAMERA), 2004)
                }
            } else {
                false
            }
            // An already granted camera permission also counts as success
            if (!result && ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                result = true
            }
        }
        LogHelper.info(TAG,"[requestShareCameraPermission] result:$result")
        return result
    }

    /**
     * Delegates to ZmPermissionUIUtils with request code 1029 on a ZMActivity, and returns false
     * for any other activity or when unbound.
     */
    override fun canPreview(): Boolean {
        val activity = (activity as? ZMActivity) ?: return false
        return ZmPermissionUIUtils.checkStoragePermission(
            activity,
            1029
        )
    }

    /**
     * Starts the system screen-capture consent screen with request code 1013. The activity
     * receives the outcome through its result callback.
     */
    override fun refreshPreview() {
        if (ZmOsUtils.isAtLeastL()) {
            LogHelper.info(TAG,"[requestScreenSharePermission]")
            val activity = activity ?: return
            val mediaProjectionManager =
                    activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager ?: return
            // From Android 14 the intent carries a config for the default display; older versions
            // use the plain intent.
            val screenCaptureIntent = if (ZmOsUtils.isAtLeastU()) {
                mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
            } else {
                mediaProjectionManager.createScreenCaptureIntent()
            }
            // Returns silently if no activity can handle the intent, so no launch is attempted.
            if (FileShareUtils.queryIntentActivities(activity, screenCaptureIntent).isEmpty()) {
                return
            }
            // Any exception from the launch is logged and not rethrown.
            try {
                ActivityUtils.safeStartActivityForResult(
                    activity,
                    screenCaptureIntent,
                    1013
                )
            } catch (e:Exception) {
                LogHelper.error(TAG,"[requestScreenSharePermission] error:%e")
            }
        } else {
            LogHelper.warn(TAG,"[requestScreenSharePermission] not support")
        }
    }

    override fun isEnabled(): Boolean {
        // Device audio can be captured with the screen only from Android 10 (playback capture) on.
        val result = activity?.let { ZmOsUtils.isAtLeastQ() }
        LogHelper.info(TAG,"[canShareAudio] result:$result")
        // Unbound gives null and false; bound on Android 9 gives false, and bound on Android 10 or
        // later gives true.
        return result == true
    }

}
