/*
 * Hosts a web view container inside this layout, captures it repeatedly as bitmaps and paints the
 * newest capture onto whatever canvas is passed to drawContent. setView starts everything: it
 * stores the container and web view, wires touch and key listeners and moves the container into
 * this layout (configView), then starts looping captures (configShot). Each finished capture
 * replaces cachedShot after the previous frame's bitmap is recycled, and drawContent reads that
 * field. stop detaches listeners and removes the container, and releaseResource drops the capture
 * state. Touch Y positions feed toolbar handling, and the back key walks the web view's history.
 */
package us.zoom.feature.shareout.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.data.ToolbarVisibilityRequest
import us.zoom.feature.shareout.usecase.SharePresenterProviderUseCaseImpl
import us.zoom.uicommon.safeweb.core.ZmSafeWebView
import us.zoom.libtools.screenshot.ScreenShotInst
import us.zoom.libtools.screenshot.ShotBitmap
import us.zoom.libtools.screenshot.ShotType
import us.zoom.libtools.screenshot.ZmShotLayout
import us.zoom.libtools.screenshot.interfaces.ShotController
import us.zoom.libtools.screenshot.interfaces.ShotResultListener

@StabilityInferred(parameters = 0)
internal class ZappShareOutView @JvmOverloads constructor(
    private val interuptKeyDownCallback: () -> Boolean,
    private val onGoBackCallback: () -> Unit,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BaseShareOutView {

    companion object {
        private const val TAG = "ZappShareOutView"

        /**
         * Delay between looping captures, in milliseconds, passed through ShotOptions.delay.
         */
        private const val SHOT_INTERVAL_MS: Long = 500
    }

    private var containerView: FrameLayout? = null
    private var webView: ZmSafeWebView? = null

    /**
     * Built on first access with no synchronization; it is read only through the paint getter in
     * drawContent.
     */
    private val paintLazy: Lazy<Paint> = lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            color = Color.WHITE
        }
    }
    private var screenShotInst: ScreenShotInst? = null
    /**
     * Newest capture; it is null until the first shot arrives and again after releaseResource.
     */
    private var cachedShot: ShotBitmap? = null
    override fun isReady(): Boolean {
        return true
    }

    /**
     * Listeners are cleared before the web view reference is dropped, and the container leaves
     * this layout before it is handed to onStopShareZapp.
     */
    override fun stop() {
        LogHelper.e(TAG, "[stop]")
        webView?.let {
            it.setOnTouchListener(null)
            it.setOnKeyListener(null)
        }
        webView = null
        containerView?.let {
            removeView(it)
            ShareOutManager.diContainer.apiProviderUseCase.onStopShareZapp(it)
        }
        containerView = null
    }

    /**
     * Draws nothing when no shot is cached or its bitmap is recycled; otherwise it fills white and
     * draws the bitmap unscaled at the top-left, with setInUse bracketing the draw.
     */
    override fun drawContent(canvas: Canvas) {
        cachedShot?.let { bitmap ->
            bitmap.setInUse(true)
            bitmap.bitmap?.takeIf { !it.isRecycled }?.let {
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(it, 0f, 0f, paint)
            }
            bitmap.setInUse(false)
        }
    }

    /**
     * The capture instance gets setMirrored(true) and setAutoRefresh(true) before the reference is
     * cleared; the cached shot is only dereferenced here.
     */
    override fun releaseResource() {
        LogHelper.e(TAG, "[releaseResource]")
        cachedShot = null
        screenShotInst?.run {
            setMirrored(true)
            setAutoRefresh(true)
        }
        screenShotInst = null
    }

    fun setView(webViewContainer: FrameLayout, webView: ZmSafeWebView) {
        LogHelper.e(TAG, "[setView]")
        containerView = webViewContainer
        this.webView = webView
        configView()
        configShot()
        invalidate()
        ShareOutManager.diContainer.apiProviderUseCase
            .handleToolbarRequest(context, ToolbarVisibilityRequest.Unlock)
    }

    /**
     * Y of the last ACTION_DOWN; it is reset to 0 only when handleTouchUp reports true.
     */
    private var lastTouchY = 0f
    /**
     * Null events and actions other than down and up are ignored; for example, down at y=400 then
     * up at y=150 calls handleTouchUp(context, 150, 400).
     */
    private fun trackTouchY(event: MotionEvent?) {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = it.y
                }

                MotionEvent.ACTION_UP -> {
                    if (refreshToolbarOnActionUp(it.y, lastTouchY)) {
                        lastTouchY = 0f
                    }
                }

                else -> {}
            }
        }
    }

    private fun refreshToolbarOnActionUp(y: Float, lastY: Float): Boolean {
        // The cast throws ClassCastException if the provider is any other implementation.
        val result = (ShareOutManager.diContainer
            .apiProviderUseCase as SharePresenterProviderUseCaseImpl)
            .handleTouchUp(context, y, lastY)
        LogHelper.e(TAG, "[refreshToolbarWhenActionUp] y:$y, lastY:$lastY result:$result")
        return result
    }

    /**
     * Captures start only when the container is a ZmShotLayout; otherwise cachedShot stays null
     * and drawContent draws nothing.
     */
    private fun configShot() {
        LogHelper.e(TAG, "[configShot]")
        containerView?.let {
            if (it is ZmShotLayout) {
                val options = ShotController.ShotOptions().apply {
                    delay = SHOT_INTERVAL_MS
                }
                // The instance is also registered on the layout through setShotInst.
                val screenShotInst = ScreenShotInst(it).apply {
                    setOptions(options)
                    start(context, it)
                    it.setShotInst(this)
                }
                this.screenShotInst = screenShotInst
                screenShotInst.takeShot(object : ShotResultListener {
                    override fun onShotComplete(shot: ShotBitmap?) {
                        LogHelper.e(TAG, "[getWebViewBitmap] get!")
                        // A shot identical to the cached one is skipped, so the frame currently
                        // held is never recycled by its own replacement.
                        shot?.takeIf {
                            it != cachedShot
                        }?.let {
                            // Recycle the previous frame before caching the new one.
                            val oldBitmap = cachedShot
                            oldBitmap?.run {
                                bitmap?.takeIf { bitmap -> !bitmap.isRecycled }?.let {
                                    it.recycle()
                                }
                            }
                            cachedShot = it
                        }
                    }
                }, ShotType.LOOP, true)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun configView() {
        LogHelper.e(TAG, "[configView]")
        webView?.let {
            // Returning false leaves the touch for the web view to handle; the listener only moves
            // focus to the container and records Y.
            it.setOnTouchListener { _, event ->
                containerView?.requestFocus()
                trackTouchY(event)
                false
            }
            it.setOnKeyListener { _, keyCode, event ->
                when (keyCode) {
                    // Back is consumed only on ACTION_UP when interuptKeyDownCallback returns
                    // false and the web view can go back; in every other case false lets the key
                    // propagate.
                    KeyEvent.KEYCODE_BACK -> {
                        if (event.action == KeyEvent.ACTION_UP && !interuptKeyDownCallback()) {
                            webView?.takeIf { webView -> webView.canGoBack() }?.let { webView ->
                                webView.goBack()
                                onGoBackCallback()
                                true
                            } ?: false
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            }
        }
        // The container is detached from any previous parent first, since addView throws
        // IllegalStateException for a child that already has one.
        containerView?.let {
            it.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeView(it)
                }
            }
            addView(it)
        }
    }

    private val paint: Paint
        get() = paintLazy.value

    override fun getShareContentHeight(): Int {
        // Returns 0 before setView and after stop, when no container is held.
        return containerView?.height ?: 0
    }

    override fun getShareContentWidth(): Int {
        return containerView?.width ?: 0
    }
}
