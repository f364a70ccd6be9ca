/*
 * A camera render view that also acts as a ShareControl. Creating its drawing and key render
 * units, and starting, stopping and acting on them, are each delegated to apiProviderUseCase from
 * the SharePresenterDiContainer held by ShareOutManager. Zoom goes to the VideoCapturer singleton,
 * while panning in any direction is refused.
 */
package us.zoom.feature.shareout.ui.view

import android.content.Context
import android.util.AttributeSet
import com.belrozo.nydus.VideoCapturer
import us.zoom.common.render.error.RenderErrorUnit
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.feature.video.view.ZmCameraRenderView
import us.zoom.uicommon.interfaces.ShareControl

class CameraRenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ZmCameraRenderView(context, attrs, defStyleAttr), ShareControl {

    companion object {
        private const val UNIT_ID = "CameraRenderView"
    }

    /**
     * Called from onCameraRunning after the superclass handler. When it is null, nobody is
     * notified.
     */
    var onRunningCallback: (() -> Unit)? = null

    /**
     * Tags the created unit with UNIT_ID. If the use case yields null, a RenderErrorUnit is
     * returned so the caller always gets a unit.
     */
    override fun onGetDrawingUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        // The cast throws ClassCastException if diContainer is not a SharePresenterDiContainer.
        return (ShareOutManager.diContainer as SharePresenterDiContainer).run {
            apiProviderUseCase.createVideoRenderUnit(groupIndex, width, height)?.apply {
                id = UNIT_ID
            }
        } ?: RenderErrorUnit()
    }

    /**
     * Unlike the drawing unit, the key unit keeps whatever id it was created with. A null result
     * also falls back to RenderErrorUnit.
     */
    override fun onGetKeyUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit {
        return (ShareOutManager.diContainer as SharePresenterDiContainer).run {
            apiProviderUseCase.createContentRenderUnit(groupIndex, width, height)
        } ?: RenderErrorUnit()
    }

    override fun onCameraRunning(cameraId: String) {
        super.onCameraRunning(cameraId)
        onRunningCallback?.invoke()
    }

    override fun stopRunning(unit: ZmBaseRenderUnit) =
        (ShareOutManager.diContainer as SharePresenterDiContainer).apiProviderUseCase.handleRenderUnit(unit)

    override fun handleAction(unit: ZmBaseRenderUnit, action: Int) =
        (ShareOutManager.diContainer as SharePresenterDiContainer).apiProviderUseCase.handleUnitAction(unit, action)

    override fun startRunning(unit: ZmBaseRenderUnit, cameraId: String) =
        (ShareOutManager.diContainer as SharePresenterDiContainer).apiProviderUseCase.handleCameraUnit(unit, cameraId)

    /**
     * Up, down, left and right always report false and their actions do nothing, so only zoom can
     * be controlled.
     */
    override fun canUp(): Boolean = false

    override fun down() {
        // empty
    }

    override fun right() {
        // empty
    }

    override fun up() {
        // empty
    }

    override fun left() {

    }

    override fun canLeft(): Boolean {
        return false
    }

    override fun canZoomIn(): Boolean = VideoCapturer.getInstance().canZoomIn()

    override fun canZoomOut(): Boolean = VideoCapturer.getInstance().canZoomOut()

    override fun zoomIn() {
        VideoCapturer.getInstance().zoomIn()
    }

    override fun zoomOut() {
        VideoCapturer.getInstance().zoomOut()
    }

    override fun canDown(): Boolean {
        return false
    }

    override fun canRight(): Boolean {
        return false
    }
}
