package us.zoom.component.businessline.meeting.render.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import us.zoom.common.render.RenderStatus
import us.zoom.common.render.cppenums.RenderMode
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.views.ZmSingleRenderView
import us.zoom.component.businessline.meeting.render.BaseMeetingRenderUnit
import us.zoom.component.businessline.meeting.render.KeyRenderUnit
import us.zoom.component.businessline.meeting.render.MeetingSessionRenderDelegate
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper

/**
 * Shows one local camera's preview. The camera is started on the drawing unit's renderer through
 * the SDK video controller, and follows the display rotation.
 */
class ZmPreviewCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZmSingleRenderView(context, attrs) {

    private var cameraId: String? = null
    private var displayRotation: Int? = null
    private var scaleToFit = true

    fun getCurrentCameraId(): String? = cameraId

    fun getCurrentDisplayRotation(): Int? = displayRotation

    /** Whether the whole picture is fitted into the view (true) or the view is filled (false). */
    fun forceScaleToFit(fit: Boolean) {
        scaleToFit = fit
        mRenderingUnit?.setAspectMode(aspectMode())
    }

    fun setDisplayRotation(rotation: Int) {
        displayRotation = rotation
        val id = cameraId ?: return
        val unit = mRenderingUnit as? PreviewCameraRenderUnit ?: return
        if (unit.isInRunning()) {
            unit.rotate(rotation, id)
        }
    }

    /** Starts the preview of the given camera once the renderer is ready. */
    fun restartPreview(id: String) {
        cameraId = id
        runWhenRendererReady {
            val unit = mRenderingUnit as? PreviewCameraRenderUnit ?: return@runWhenRendererReady
            if (id != cameraId || unit.isInRunning()) {
                return@runWhenRendererReady
            }
            unit.setAspectMode(aspectMode())
            if (unit.startPreview(id, displayRotation ?: 0)) {
                setStatus(RenderStatus.Running)
            }
        }
    }

    private fun aspectMode(): Int = if (scaleToFit) RenderMode.ZERO else RenderMode.ONE

    override fun onGetDrawingUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return PreviewCameraRenderUnit().apply { id = "PreviewCamera" }
    }

    override fun onGetKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return KeyRenderUnit()
    }

    override fun onLifecycleOwnerStatusChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // The camera is given up while the owner is stopped and taken again when it starts.
        when (event) {
            Lifecycle.Event.ON_START -> cameraId?.let { restartPreview(it) }
            Lifecycle.Event.ON_STOP -> stopRunning()
            else -> {}
        }
    }

    private class PreviewCameraRenderUnit : BaseMeetingRenderUnit(
        false,
        false,
        0,
        MeetingSessionRenderDelegate(MeetingSdkManager.instance.getMeetingContainer().render.getPrimaryRenderer())
    ) {
        private val videoController
            get() = MeetingSdkManager.instance.getMeetingContainer().videoService.videoController

        fun startPreview(cameraId: String, rotation: Int): Boolean {
            if (!isInIdle()) {
                return false
            }
            // The device preview starts on this unit's renderer, then turns with the display.
            mRunning = videoController.unsubscribeDevice(confInstInfo, mRenderInfo, cameraId)
            if (mRunning) {
                videoController.startRenderingDevice(confInstInfo, rotation, mRenderInfo, cameraId)
            }
            LogHelper.log(TAG, "$mId->startPreview, cameraId=$cameraId, rotation=$rotation, ret=$mRunning")
            return mRunning
        }

        fun rotate(rotation: Int, cameraId: String): Boolean {
            return videoController.startRenderingDevice(confInstInfo, rotation, mRenderInfo, cameraId)
        }

        override fun stopRunning(clearRender: Boolean): Boolean {
            if (!isInRunning()) {
                return false
            }
            // Stops the device preview on this renderer before the unit itself stops.
            videoController.isRendererAttached(confInstInfo, mRenderInfo)
            return super.stopRunning(clearRender)
        }
    }

    companion object {
        private const val TAG = "ZmPreviewCameraView"
    }
}
