/*
 * Shows a camera preview for sharing out: it inflates a render view and an on-screen control view
 * and runs them through the share-out lifecycle. The camera id is the state they share.
 * setCameraId or updateCameraId stores it. start and updateCameraId make it the default preview
 * device and run the renderer. pause stops rendering but keeps the id, while stop releases the
 * renderer and clears the id. onDestroy, pause, start and stop skip their camera work when the id
 * is null or blank.
 */
package us.zoom.feature.shareout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.belrozo.videobox.view.video.VideoRenderer

import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.data.ToolbarVisibilityRequest
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.feature.shareout.usecase.SharePresenterProviderUseCaseImpl
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.videomeetings.databinding.CameraShareOutUiBinding

@StabilityInferred(parameters = 0)
class CameraShareOutView @JvmOverloads constructor(
    private val onCameraRunningCallback: (() -> Unit),
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BaseShareOutView {

    companion object {
        private const val LOG_TAG = "CameraShareOutView"
    }

    /**
     * The binding is inflated with this frame layout as parent, so the render view and control
     * view exist as children once the field initialiser runs, before init reads them.
     */
    private val binding = CameraShareOutUiBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val cameraRenderView: CameraRenderView
        get() = binding.cameraRenderView

    private val controlView: CameraShareControlView
        get() = binding.controlView

    /**
     * Null or blank means no camera is selected. stop resets this to null, so a later resume
     * starts nothing until setCameraId or updateCameraId supplies an id again.
     */
    private var cameraId: String? = null

    // On-screen controls are shown only on devices without a touch screen
    private var isTouchUnsupported = false

    init {
        // Passes the renderer's running event on to the callback given to the constructor.
        cameraRenderView.onRunningCallback = {
            onCameraRunningCallback()
        }
        // Clears the gesture listener, so taps on the preview are handled by the click listener
        // set below.
        cameraRenderView.setOnGestureListener(null)
        cameraRenderView.setOnClickListener {
            onCameraViewClicked(context, it)
        }
        if (!ZmDeviceUtils.isTouchScreenSupported(context)) {
            isTouchUnsupported = true
            // Only without a touch screen is the render view set as the control view's
            // touchViewControl, and start shows it only in that case.
            controlView.setTouchViewControl(cameraRenderView)
        }
    }

    override fun onDestroy() {
        // Reads the current display rotation and passes it to the renderer only when a camera id
        // is set; with no id it just logs.
        val rotation = ZmDeviceUtils.getDisplayRotation(context)
        LogHelper.e(LOG_TAG, "[onVideoRotationChanged] cameraId:$cameraId, rotation:$rotation")
        if (cameraId.isNullOrBlank()) {
            return
        }
        cameraRenderView.setDisplayRotation(rotation)
    }

    fun updateCameraId(id: String?) {
        LogHelper.e(LOG_TAG, "[updateCameraId] cameraId:$id")
        cameraId = id
        // The id is stored before this check, so a null or blank id clears the selection without
        // touching the renderer.
        val validId = id.takeIf { it.isNullOrBlank().not() } ?: return
        val diContainer = ShareOutManager.diContainer as SharePresenterDiContainer
        (diContainer.apiProviderUseCase as SharePresenterProviderUseCaseImpl).setDefaultDeviceForCameraPreview(validId)
        // Stops the renderer before starting it with the new id, so switching cameras restarts
        // rendering on the new device.
        cameraRenderView.stopRunning()
        cameraRenderView.startRunning(validId)
    }

    override fun releaseResource() {
        LogHelper.e(LOG_TAG, "[releaseResource]")
        stop()
    }

    override fun isReady(): Boolean {
        return false
    }

    override fun pause() {
        LogHelper.e(LOG_TAG, "[pause] cameraId:$cameraId")
        if (cameraId.isNullOrBlank()) {
            return
        }
        // The id is kept so that resume, through start, restarts the same camera.
        cameraRenderView.stopRunning()
        controlView.visibility = GONE
    }

    override fun resume() {
        LogHelper.e(LOG_TAG, "[resume]")
        start()
    }

    fun setCameraId(cameraId: String?) {
        LogHelper.e(LOG_TAG, "[setCameraId] cameraId:$cameraId")
        this.cameraId = cameraId
    }

    override fun start() {
        LogHelper.e(LOG_TAG, "[start] cameraId:$cameraId")
        val id = cameraId.takeIf { it.isNullOrBlank().not() } ?: return
        val diContainer = ShareOutManager.diContainer as SharePresenterDiContainer
        (diContainer.apiProviderUseCase as SharePresenterProviderUseCaseImpl).setDefaultDeviceForCameraPreview(id)
        // The renderer is initialised before it is started with the id, on each start.
        cameraRenderView.init(context, VideoRenderer.Type.ShareCamera, true)
        cameraRenderView.startRunning(id)
        // The controls are shown only when no touch screen was found in init; otherwise they stay
        // hidden.
        controlView.visibility = if (isTouchUnsupported) VISIBLE else GONE
    }

    override fun stop() {
        LogHelper.e(LOG_TAG, "[stop] cameraId:$cameraId")
        if (cameraId.isNullOrBlank()) {
            return
        }
        // Releases the renderer and clears the id. A later pause or stop then returns early, and
        // start does nothing until a new id is set.
        cameraRenderView.release()
        cameraId = null
        controlView.visibility = GONE
    }


    /**
     * A tap on the preview asks the share presenter to pin the toolbar.
     */
    private fun onCameraViewClicked(context: Context, view: View) {
        val diContainer = ShareOutManager.diContainer as SharePresenterDiContainer
        diContainer.apiProviderUseCase.handleToolbarRequest(context, ToolbarVisibilityRequest.Pin)
    }
}
