/*
 * Fans share-out rendering calls out to every registered ShareOutRenderer and answers status
 * queries from one bound host, so the fragments of one activity can talk through a shared
 * instance. Each renderer method passes its arguments unchanged to the listeners in registration
 * order. isSharing and isPaused ask the host and report false while none is bound. onCleared drops
 * the listeners and the host when the owning activity's ViewModel store is cleared.
 */
package us.zoom.feature.shareout.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.data.ShareOutContentInfo
import us.zoom.feature.shareout.state.CapturingFrameState
import us.zoom.feature.shareout.ui.fragment.ShareOutRenderer
import us.zoom.feature.shareout.ui.fragment.ShareOutStatusChecker
import us.zoom.feature.shareout.ui.view.BaseShareOutView

class ShareOutUiListenerAndHostViewModel : ViewModel(), ShareOutRenderer, ShareOutStatusChecker {
    private var host: ShareOutStatusChecker? = null
    /**
     * Duplicates are allowed: a listener added twice is called twice, and one unregister removes
     * only its first entry.
     */
    private val listeners = mutableListOf<ShareOutRenderer>()

    fun registerListener(listener: ShareOutRenderer) {
        LogHelper.e(TAG, "[registerListener] size before:${listeners.size}")
        listeners.add(listener)
    }

    fun unregisterListener(listener: ShareOutRenderer) {
        listeners.remove(listener)
        LogHelper.e(TAG, "[unregisterListener] size after:${listeners.size}")
    }

    fun bindHost(host: ShareOutStatusChecker) {
        LogHelper.e(TAG, "[bindHost]")
        this.host = host
    }

    override fun isSharing(): Boolean = host?.isSharing() ?: false

    override fun attachTo(container: FrameLayout, context: Context) {
        notifyListeners { attachTo(container, context) }
    }

    override fun bindInfo(info: ShareOutContentInfo, baseShareOutView: BaseShareOutView) {
        notifyListeners { bindInfo(info, baseShareOutView) }
    }

    override fun drawBitmap(bitmap: Bitmap, canvas: Canvas) {
        notifyListeners { drawBitmap(bitmap, canvas) }
    }

    override fun drawCanvas(canvas: Canvas?) {
        notifyListeners { drawCanvas(canvas) }
    }

    override fun updateState(state: CapturingFrameState) {
        notifyListeners { updateState(state) }
    }

    override fun reset() {
        notifyListeners { reset() }
    }

    override fun setHeight(height: Int) {
        notifyListeners { setHeight(height) }
    }

    /**
     * Iterates the live list, so a listener must not register or unregister while a dispatch runs.
     */
    private fun notifyListeners(block: ShareOutRenderer.() -> Unit) {
        listeners.forEach {
            it.block()
        }
    }

    override fun release() {
        notifyListeners { release() }
    }

    override fun isPaused(): Boolean = host?.isPaused() ?: false

    fun unbindHost() {
        LogHelper.e(TAG, "[unbindHost]")
        host = null
    }

    override fun onCleared() {
        LogHelper.e(TAG, "[onCleared]")
        listeners.clear()
        host = null
    }

    companion object {
        private const val TAG = "ShareOutUiListenerAndHostViewModel"

        /**
         * Scoped to the activity, so every caller passing the same activity gets the same instance
         * and listener list.
         */
        fun FragmentActivity.getViewModel() =
            ViewModelProvider(this)[ShareOutUiListenerAndHostViewModel::class.java]
    }
}
