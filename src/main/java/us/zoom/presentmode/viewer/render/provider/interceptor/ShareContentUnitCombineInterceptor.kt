/*
 * Wraps an AreaRenderSession through Kotlin interface delegation, so every member it does not
 * override goes straight to the host. The three overridden calls each log, run the host method
 * first and only then notify the listener, so the listener sees the host already updated. Release
 * also drops the listener, so the host keeps working afterwards but nobody else is told. The
 * constructor is private, which makes the companion extension the only way to build one.
 */
package us.zoom.presentmode.viewer.render.provider.interceptor

import us.zoom.core.helper.LogHelper
import us.zoom.module.api.presentmode.viewer.provider.PresentModeProvider.AreaRenderSession

// Forwards every call to the host session and notifies the listener after start, update and release.
internal class ShareContentUnitCombineInterceptor private constructor(
    private val host: AreaRenderSession,
    private var listener: RenderUnitListener?
) : AreaRenderSession by host {

    companion object {
        private const val TAG = "ShareContentUnitCombineInterceptor"
        /**
         * Extension factory: the receiver session becomes the host, so a caller writes
         * session.create(listener) and gets back the same session type.
         */
        fun AreaRenderSession.create(
            interceptor: RenderUnitListener
        ) = ShareContentUnitCombineInterceptor(this, interceptor)
    }

    override fun updateState(confInstType: Int, sourceId: Long, isShareSource: Boolean) {
        LogHelper.info(TAG, "[startRunning]")
        host.updateState(confInstType, sourceId, isShareSource)
        listener?.onRunningStarted()
    }

    override fun updateAreas(
        screenSize: Pair<Int, Int>?,
        unitSize: Pair<Int, Int>?,
        offSet: Pair<Int, Int>?,
        isBgTransparent: Boolean
    ) {
        LogHelper.info(TAG, "[updateRenderUnit]")
        host.updateAreas(screenSize, unitSize, offSet, isBgTransparent)
        listener?.onRenderUnitUpdated()
    }

    override fun release() {
        LogHelper.info(TAG, "[release]")
        host.release()
        listener?.onReleased()
        // After release, later updateState or updateAreas calls still reach the host but notify no
        // one, and a repeated release calls onReleased only once.
        listener = null
    }
}
