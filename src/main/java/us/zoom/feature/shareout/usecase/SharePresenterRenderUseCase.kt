/*
 * Declares render-unit creation plus the touch, camera, toolbar, bundle and stop requests a
 * share-out renderer needs.
 */
package us.zoom.feature.shareout.usecase

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.feature.shareout.data.ToolbarVisibilityRequest

interface SharePresenterRenderUseCase {

  /**
   * Both factories take a group index and a size, and their nullable return means a unit may not
   * be produced.
   */
  fun createVideoRenderUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit?

  fun createContentRenderUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit?

  fun handleTouchUp(context: Context, touchY: Float, lastTouchY: Float): Boolean

  fun handleUnitAction(unit: ZmBaseRenderUnit, action: Int): Boolean

  fun handleShareOutBundle(context: Context, bundle: Bundle)

  fun handleCameraUnit(unit: ZmBaseRenderUnit, cameraId: String): Boolean

  /**
   * These Boolean results report whether the request went through; the shown implementation
   * returns false when its API is absent.
   */
  fun handleRenderUnit(unit: ZmBaseRenderUnit): Boolean

  fun handleToolbarRequest(context: Context, request: ToolbarVisibilityRequest)

  fun onStopShareZapp(webViewContainer: FrameLayout)

  fun setDefaultDeviceForCameraPreview(cameraId: String)
}
