/*
 * Bridges render and control requests to the share API reached through host, which also supplies
 * every SharePresenterAccess member by delegation. Each method reads host.shareApi afresh and
 * takes one of two routes: render unit creation, actions, cameras and preview go to its shareApi,
 * while touch, bundle, toolbar and stop calls go to its controlApi. When either is null, Boolean
 * methods return false, factories return null and the rest do nothing.
 */
package us.zoom.feature.shareout.usecase

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.base.SharePresenterAccess
import us.zoom.feature.shareout.data.ToolbarVisibilityRequest

/**
 * Implementation of the SharePresenterRenderUseCase interface.
 * Creates render units and forwards render-unit, touch, toolbar and camera requests
 * to the share-out APIs exposed by [host].
 *
 * @property host An instance of SharePresenterAccess that provides access to the necessary components.
 */
class SharePresenterProviderUseCaseImpl(private val host: SharePresenterAccess) :
    SharePresenterRenderUseCase,
    SharePresenterAccess by host {

    override fun createVideoRenderUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit? {
        // The check and the call read shareApi separately, so the call keeps its own safe-call
        // chain; if that chain yields null the result is null too.
        return if (host.shareApi?.shareApi != null) {
            host.shareApi?.shareApi?.createRenderUnit(groupIndex, width, height)
        } else {
            null
        }
    }

    /**
     * Same guard as createVideoRenderUnit, but it asks for the fallback unit.
     */
    override fun createContentRenderUnit(groupIndex: Int, width: Int, height: Int): ZmBaseRenderUnit? {
        return if (host.shareApi?.shareApi != null) {
            host.shareApi?.shareApi?.createFallbackRenderUnit(groupIndex, width, height)
        } else {
            null
        }
    }

    override fun handleTouchUp(context: Context, touchY: Float, lastTouchY: Float): Boolean {
        // The move call's outcome is discarded: result is true whenever controlApi exists and null
        // otherwise, and that null becomes false below.
        val result = host.shareApi?.controlApi?.let { controlApi ->
            controlApi.handleTouchMove(context, touchY, lastTouchY)
            true
        }
        LogHelper.info(TAG, "[handleMotionEventWhenActionUpInWebViewShareOut] touchY:$touchY, lastTouchY:$lastTouchY, result:$result")
        return result ?: false
    }

    override fun handleUnitAction(unit: ZmBaseRenderUnit, action: Int): Boolean {
        // The elvis turns a missing shareApi into false, so callers cannot tell that case from an
        // action that returned false.
        return host.shareApi?.shareApi?.controlRenderUnit(unit, action) ?: false
    }

    override fun handleShareOutBundle(context: Context, bundle: Bundle) {
        host.shareApi?.controlApi?.startShareWithExtras(context, bundle)
    }

    override fun handleCameraUnit(unit: ZmBaseRenderUnit, cameraId: String): Boolean {
        return host.shareApi?.shareApi?.attachCamera(unit, cameraId) ?: false
    }

    override fun handleRenderUnit(unit: ZmBaseRenderUnit): Boolean {
        return host.shareApi?.shareApi?.startRenderUnit(unit) ?: false
    }

    override fun handleToolbarRequest(context: Context, request: ToolbarVisibilityRequest) {
        LogHelper.info(TAG, "[requestToolbarController] request:$request")
        host.shareApi?.controlApi?.requestToolbarVisibility(context, request)
    }

    override fun onStopShareZapp(webViewContainer: FrameLayout) {
        LogHelper.info(TAG, "[onStopShareZapp]")
        host.shareApi?.controlApi?.onStopShareZapp(webViewContainer)
    }

    override fun setDefaultDeviceForCameraPreview(cameraId: String) {
        if (host.shareApi?.shareApi != null) {
            host.shareApi?.shareApi?.setDefaultDeviceForCameraPreview(cameraId)
        }
    }

    companion object {
        private const val TAG = "SharePresenterProviderUseCaseImpl"
    }
}
