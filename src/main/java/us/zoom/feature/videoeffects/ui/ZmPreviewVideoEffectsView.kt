package us.zoom.feature.videoeffects.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import us.zoom.common.render.RenderStatus
import us.zoom.common.render.cppenums.RenderMode
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.views.ZmSingleRenderView
import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.VideoEffectsManager
import us.zoom.feature.videoeffects.api.VideoEffectsApi

/**
 * The camera preview of the video effects pages. Its units come from the registered VideoEffectsApi,
 * which also subscribes the camera to the drawing unit, with or without the effects applied.
 */
class ZmPreviewVideoEffectsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZmSingleRenderView(context, attrs) {

    private var cameraId: String? = null
    private var displayRotation: Int? = null
    private var scaleToFit = true
    private var previewWithoutEffects = false

    private val api: VideoEffectsApi
        get() = requireNotNull(VideoEffectsManager.getVideoEffectsApi()) { "no VideoEffectsApi registered" }

    fun getCurrentCameraId(): String? = cameraId

    fun getCurrentDisplayRotation(): Int? = displayRotation

    /** Whether the camera is shown as it is, without the effects applied on it. */
    fun setPreviewWithoutEffects(ignoreEffects: Boolean) {
        previewWithoutEffects = ignoreEffects
    }

    /** Whether the whole picture is fitted into the view (true) or the view is filled (false). */
    fun forceScaleToFit(fit: Boolean) {
        scaleToFit = fit
        mRenderingUnit?.setAspectMode(aspectMode())
    }

    fun setDisplayRotation(rotation: Int) {
        displayRotation = rotation
        val unit = mRenderingUnit ?: return
        if (renderStatus == RenderStatus.Running) {
            api.rotateCamera(unit, rotation)
        }
    }

    /** Subscribes the camera to the drawing unit once the renderer is ready. */
    fun startCamera(id: String) {
        cameraId = id
        runWhenRendererReady {
            val unit = mRenderingUnit ?: return@runWhenRendererReady
            if (id != cameraId || renderStatus != RenderStatus.Ready) {
                return@runWhenRendererReady
            }
            unit.setAspectMode(aspectMode())
            val ret = api.subscribeCamera(unit, id, previewWithoutEffects)
            LogHelper.log(TAG, "startCamera, cameraId=$id, ret=$ret")
            if (ret) {
                displayRotation?.let { api.rotateCamera(unit, it) }
                setStatus(RenderStatus.Running)
            }
        }
    }

    /** Stops the current camera, if any, and starts the given one. */
    fun switchCamera(id: String) {
        stopCamera()
        startCamera(id)
    }

    private fun stopCamera() {
        val unit = mRenderingUnit ?: return
        if (renderStatus != RenderStatus.Running) {
            return
        }
        api.unsubscribeCamera(unit, previewWithoutEffects)
        setStatus(RenderStatus.Ready)
    }

    private fun aspectMode(): Int = if (scaleToFit) RenderMode.ZERO else RenderMode.ONE

    override fun onGetDrawingUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return requireNotNull(api.getPreviewVideoEffectsDrawingUnit(groupIndex, width, height)) {
            "no video effects preview drawing unit"
        }
    }

    override fun onGetKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return requireNotNull(api.getPreviewVideoEffectsKeyUnit(groupIndex, width, height)) {
            "no video effects preview key unit"
        }
    }

    override fun onLifecycleOwnerStatusChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // The camera is given up while the owner is stopped and taken again when it starts.
        when (event) {
            Lifecycle.Event.ON_START -> cameraId?.let { startCamera(it) }
            Lifecycle.Event.ON_STOP -> stopCamera()
            Lifecycle.Event.ON_DESTROY -> stopCamera()
            else -> {}
        }
    }

    companion object {
        private const val TAG = "ZmPreviewVideoEffectsView"
    }
}
