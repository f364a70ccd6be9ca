/*
 * Captures the device screen through MediaProjection and passes each RGBA frame to the command
 * repository to be sent as a share. A caller registers a listener with initListener, then calls
 * prepare with the permission result Intent, then start2. start2 obtains the projection, starts a
 * worker thread with its own Looper, takes a wake lock and watches for screen-off. The worker
 * builds an ImageReader and a virtual display whose callbacks run on the worker's handler, and
 * each image is either forwarded or triggers a rebuild after a size change. stop releases
 * everything and quits the looper, after which the worker closes the readers.
 */
package us.zoom.feature.shareout.helper

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.nio.ByteBuffer
import kotlin.LazyThreadSafetyMode
import kotlin.math.min
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.listener.ShareOutListener
import us.zoom.feature.shareout.repository.SharePresenerCommandRepository
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.services.ErrorReporter
import us.zoom.libtools.services.ServiceRegistry
import us.zoom.libtools.utils.ResourceUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.videomeetings.R

class ShareScreenHelper(
    internal val commandRepository: SharePresenerCommandRepository
) {

    companion object {
        private const val TAG = "ShareScreenHelper"
        /**
         * Capture width is rounded down to a multiple of this, e.g. 1085 becomes 1080.
         */
        private const val WIDTH_ALIGNMENT = 8

        /**
         * Half scale is used only when half the short side is at least this many pixels, so a
         * short side of 1080 (half 540) qualifies but 1078 does not.
         */
        private const val MIN_SHORT_SIDE = 540
    }

    /**
     * Read by the worker thread to decide whether to look up a custom handler class.
     */
    internal var customHandlerEnabled = false
    internal var mediaProjection: MediaProjection? = null
    private var listener: ShareOutListener? = null
    private var prepared = false
    private var started = false
    /**
     * Null until display metrics are first measured, and again after stop. True means capture at
     * half the real resolution, which also halves the frame's left offset.
     */
    private var halfScale: Boolean? = null
    /**
     * Permission result Intent stored by prepare and consumed by start2 to obtain the projection.
     */
    private var resultData: Intent? = null
    private var imageReader: ImageReader? = null
    /**
     * Created only when the primary reader's width no longer matches the capture width, e.g. after
     * rotation. While it exists, later mismatches create nothing.
     */
    private var secondaryImageReader: ImageReader? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Set before releasing the display on pre-U releases so that onStopped knows to rebuild it.
     */
    private var virtualDisplayStopped = false

    private var captureWidth = 0
    private var captureHeight = 0
    private var densityDpi = 0
    /**
     * Size logs are written only for the first five frames; the count resets on rotation and on
     * stop.
     */
    private var frameCount = 0

    /**
     * Handler of the worker thread's Looper. Projection, display and image callbacks are delivered
     * on it, and quitting its looper ends the worker.
     */
    private var workHandler: Handler? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private var projectionManager: MediaProjectionManager? = null
    private var imageListener: ImageListener? = null
    private var displayCallback: DisplayCallback? = null
    private var screenOffReceiver: BroadcastReceiver? = null

    /**
     * Created on first use and then reused, so the instance registered on U and later is the same
     * one unregistered in stop.
     */
    private val projectionCallback by lazy(LazyThreadSafetyMode.NONE) {
        ShareScreenHelperMediaProjectionCallbackClosure2x1(this)
    }

    /**
     * Refreshes the capture size, then creates the primary reader on the first call. Later calls
     * only add the secondary reader if the width changed. Each reader holds one image, so a frame
     * must be closed before the next can be acquired.
     */
    private fun createImageReader() {
        LogHelper.info(TAG, "[createImageReader]")
        adjustDisplayMetrics()
        val currImageReader = imageReader
        if (currImageReader == null) {
            with(
                ImageReader.newInstance(
                    captureWidth,
                    captureHeight,
                    PixelFormat.RGBA_8888,
                    1
                )
            ) {
                // Image callbacks go to the worker handler; this runs on the worker thread after
                // workHandler was set.
                setOnImageAvailableListener(imageListener, workHandler)
                imageReader = this
            }
        } else if (currImageReader.width != captureWidth && secondaryImageReader == null) {
            with(
                ImageReader.newInstance(
                    captureWidth,
                    captureHeight,
                    PixelFormat.RGBA_8888,
                    1
                )
            ) {
                setOnImageAvailableListener(imageListener, workHandler)
                secondaryImageReader = this
            }
        }
    }

    private fun forceStopScreenShare() {
        LogHelper.info(TAG, "[forceStopScreenShare]")
        // The repository stops sending before local teardown and the return to the meeting.
        commandRepository.stopSendingShare()
        stopAndReturnToConf()
    }

    private fun getAppContext(): Context? {
        return  ZmBaseApplication.getContext()
    }

    private fun onScreenOff() {
        LogHelper.info(TAG, "[onScreenOff]")
        // With a listener, its onDestroy runs and yields a non-null Unit, so the force stop runs
        // only when no listener is registered.
        listener?.onDestroy() ?: forceStopScreenShare()
    }

    private fun registerScreenOffReceiver() {
        // Guarded so repeated starts register a single receiver; stop clears the field so the next
        // start can register again.
        if (screenOffReceiver == null) {
            with(IntentFilter()) {
                addAction(Intent.ACTION_SCREEN_OFF)
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        if (StringUtils.isEqual(intent?.action, Intent.ACTION_SCREEN_OFF)) {
                            onScreenOff()
                        }
                    }
                }
                getAppContext()?.registerReceiver(receiver, this)
                screenOffReceiver = receiver
            }
        }
    }

    /**
     * Returns true and forces a stop only when no listener is attached; with a listener, the
     * caller is left to handle teardown.
     */
    fun forceStopScreenShareIfNeeded(): Boolean {
        val listenerIsNull = listener == null
        if (listenerIsNull) {
            forceStopScreenShare()
        }
        LogHelper.info(TAG, "[forceStopScreenShareIfNeed] result:${listenerIsNull}")
        return listenerIsNull
    }

    fun getMediaProjection(): MediaProjection? {
        return mediaProjection
    }

    fun isCustomHandlerEnabled(): Boolean {
        return customHandlerEnabled
    }

    fun isPrepared(): Boolean {
        val result = prepared
        LogHelper.info(TAG, "[isPrepared] result:${result}")
        return result
    }

    fun onOrientationChanged() {
        LogHelper.info(TAG, "[onOrientationChanged]")
        commandRepository.trackScreenShareRotate()
        // Only pauses the listener; the display is reloaded later, when a frame with the old size
        // arrives.
        listener?.onPause()
    }

    /**
     * Each guard only logs and returns. A call before prepare, a call while a projection exists,
     * or a call on Q and later while the conference service is not alive does nothing. After
     * success, flags and listener callbacks come first, then the worker thread builds the display
     * asynchronously.
     */
    fun start2() {
        if (projectionManager == null) {
            LogHelper.warn(TAG, "[start] mediaProjectionManager is null")
            return
        }
        
        if (mediaProjection != null) {
            LogHelper.warn(TAG, "[start] mediaProjection is not null")
            return
        }
        
        if (!prepared) {
            LogHelper.warn(TAG, "[start] not prepared")
            return
        }
        
        if (ZmOsUtils.isAtLeastQ() && !commandRepository.isConfServiceAlive()) {
            LogHelper.warn(TAG, "[start] conf service is not alive")
            return
        }
        
        try {
            // If resultData is null the projection stays null and the check below returns; an
            // exception from getMediaProjection is logged and ends the same way.
            mediaProjection = resultData?.let {
                projectionManager?.getMediaProjection(Activity.RESULT_OK, it)
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, "[start] error:" + e)
        }
        
        if (mediaProjection == null) {
            LogHelper.error(TAG, "[start] can not get mediaProjection")
            return
        }
        
        LogHelper.info(TAG, "[start]")
        started = true
        listener?.onStart()
        // The worker thread sets workHandler and creates the display itself; nothing here waits
        // for it.
        WorkThread().start()
        acquireWakeLock()
        registerScreenOffReceiver()
        listener?.onCreate()
        commandRepository.trackScreenShareStart()
    }

    /**
     * Flags are reset first so callbacks arriving during teardown see prepared as false. The
     * display is released before the projection is stopped. The manager is cleared, so start2
     * needs a new prepare.
     */
    fun stop() {
        LogHelper.info(TAG, "[stop]")
        prepared = false
        started = false
        halfScale = null
        frameCount = 0
        commandRepository.trackScreenShareStop()
        commandRepository.closeAudioShare()
        listener?.onStop()
        virtualDisplay?.release()
        virtualDisplay = null
        mediaProjection?.apply {
            // Unregistered before stopping so this deliberate stop is not reported through the
            // callback.
            unregisterCallback(projectionCallback)
            stop()
        }
        mediaProjection = null
        projectionManager = null
        // Quitting lets Looper.loop in the worker return, after which the worker closes both image
        // readers.
        workHandler?.looper?.quitSafely()
        workHandler = null

        try {
            // release can throw if the lock is no longer held; the reference is cleared either
            // way.
            wakeLock?.release()
        } catch (e: Exception) {
            LogHelper.error(TAG, "[stop] release waker lock failed")
        } finally {
            wakeLock = null
        }

        screenOffReceiver?.let { 
            getAppContext()?.unregisterReceiver(it)
        }
        screenOffReceiver = null
    }

    fun stopAndReturnToConf() {
        LogHelper.info(TAG, "[stopAndReturnToConf]")
        // stop runs only for a prepared session, but the return to the meeting always happens.
        if (prepared) {
            stop()
        }
        commandRepository.returnToConfByIntegrationActivity()
    }

    /**
     * Uses the real metrics of the default display and reports the scale choice to the listener on
     * every call. Example: 1440x3120 at density 3.5 has half short side 720 >= 540, so capture is
     * 720x1560. 720x1280 at density 2 has half short side 360, so capture stays 720x1280.
     */
    private fun adjustDisplayMetrics() {
        LogHelper.info(TAG, "[adjustDisplayMetrics]")
        val currentApplication = ZmBaseApplication.getContext()
        val wm =
            currentApplication?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // Without a window manager the previous capture size and density are kept.
        if (wm == null) {
            LogHelper.error(TAG, "[adjustDisplayMetrics] cannot get window manager")
            return
        }
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(metrics)
        densityDpi = metrics.densityDpi

        val shortSide = min(metrics.widthPixels, metrics.heightPixels)
        if (metrics.density >= 2.0f && (shortSide shr 1) >= MIN_SHORT_SIDE) {
            halfScale = true
            listener?.onHdpiChanged(true)

            captureWidth = metrics.widthPixels shr 1
            captureHeight = metrics.heightPixels shr 1
        } else {
            halfScale = false
            listener?.onHdpiChanged(false)

            captureWidth = metrics.widthPixels
            captureHeight = metrics.heightPixels
        }

        // Example: 1085x2341 becomes 1080x2340, with the height kept even.
        captureWidth -= captureWidth % WIDTH_ALIGNMENT
        captureHeight -= captureHeight % 2
        if (frameCount < 5) {
            LogHelper.info(
                TAG,
                "[adjustDisplayMetrics] display sieze:($captureWidth,$captureHeight)"
            )
        }
    }

    private fun createVirtualDisplay() {
        val currMediaProjection = mediaProjection
        if (currMediaProjection == null) {
            LogHelper.info(TAG, "[createVirtualDisplay] mediaProjection is null")
            return
        }

        LogHelper.info(TAG, "[createVirtualDisplay]")

        // On U and later the projection callback is registered before the display is created, and
        // the display is also made public; earlier releases use own-content only.
        val flag = when {
            ZmOsUtils.isAtLeastU() -> {
                currMediaProjection.registerCallback(projectionCallback, workHandler)
                DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY or DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC
            }
            else -> {
                DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY
            }
        }
        createImageReader()
        try {
            // Uses the primary reader's surface when its width matches the current capture size;
            // otherwise it falls through to the secondary reader's surface, which may be null.
            imageReader?.let { 
                if (it.width == captureWidth) {
                    virtualDisplay = currMediaProjection.createVirtualDisplay(
                        "ScreenSharing",
                        captureWidth,
                        captureHeight,
                        densityDpi,
                        flag,
                        it.surface,
                        displayCallback,
                        workHandler
                    )
                    // Leaves createVirtualDisplay so the fallback below is skipped.
                    return
                }
            }
            virtualDisplay = currMediaProjection.createVirtualDisplay(
                "ScreenSharing",
                captureWidth,
                captureHeight,
                densityDpi,
                flag,
                secondaryImageReader?.surface,
                displayCallback,
                workHandler
            )
        } catch (e: Exception) {
            LogHelper.info(TAG, "[createVirtualDisplay] error:" + e)
        }
    }

    fun setCustomHandlerEnabled(customHandlerEnabled: Boolean) {
        this.customHandlerEnabled = customHandlerEnabled
    }

    /**
     * The listener is set in the activity's onCreate and cleared in onDestroy, so callbacks reach
     * only a live activity. Destroying the activity during a prepared session also stops the
     * share.
     */
    fun initListener(listener: ShareOutListener, activity: FragmentActivity) {
        LogHelper.info(TAG, "[initListener]")
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                this@ShareScreenHelper.listener = listener
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (prepared) {
                    stop()
                }
                this@ShareScreenHelper.listener = null
                // Removes itself so the activity's lifecycle no longer holds this observer.
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Forwarded only while prepared.
     */
    fun onLocalChanged(config: Configuration) {
        LogHelper.info(TAG, "[onLocalChanged] config:${config}")
        if (prepared) {
            listener?.onConfigurationChanged(config)
        }
    }

    /**
     * Only records the permission result and creates the callbacks; capture does not begin until
     * start2. A later call replaces the callbacks used by later reader and display creation.
     */
    fun prepare(resultData: Intent) {
        LogHelper.info(TAG, "[prepare]")
        prepared = true
        this.resultData = resultData
        listener?.onResume()

        imageListener = ImageListener()
        displayCallback = DisplayCallback()
        projectionManager =
            ZmBaseApplication.getContext()?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as? MediaProjectionManager
    }

    /**
     * Keeps the screen bright while sharing, and ON_AFTER_RELEASE extends that briefly after
     * release. A missing power service leaves wakeLock null, and a held lock is not acquired
     * twice.
     */
    private fun acquireWakeLock() {
        LogHelper.info(TAG, "[acquireWakeLock]")
        try {
            if (wakeLock == null) {
                (ZmBaseApplication.getContext()?.getSystemService(Context.POWER_SERVICE) as? PowerManager).let {
                    if (it != null) {
                        @Suppress("DEPRECATION")
                        val lock = it.newWakeLock(
                            (
                                PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                                        or PowerManager.ON_AFTER_RELEASE
                            ),
                            "zoom:wakelock"
                        )
                        lock.acquire()
                        wakeLock = lock
                    }
                }
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, "[acquireWakeLock] error:" + e)
        }
    }

    // workthread -> imageListener/displaycallback/projectioncallback -> workhandler
    inner class WorkThread : Thread() {
        /**
         * Runs on the new thread. It prepares a Looper so the Handler binds to it, creates the
         * virtual display and may pass a custom handler class name to the listener. It then blocks
         * in loop until stop quits it; reader cleanup runs after loop returns.
         */
        override fun run() {
            Looper.prepare()
            workHandler = Handler()
            createVirtualDisplay()
            // The custom class is looked up only outside SDK custom UI mode and only when enabled;
            // a blank resource string is ignored.
            if (!commandRepository.isSDKCustomizeUIMode() && isCustomHandlerEnabled()) {
                val customHandlerClass = ResourceUtils.getString(
                    getAppContext(),
                    R.string.zm_config_share_custom_screen_handler
                )
                LogHelper.info(TAG, "[WorkThread] handler class:${customHandlerClass}")

                if (!customHandlerClass.isNullOrBlank()) {
                    listener?.setHandlerClass(customHandlerClass)
                }
            }

            Looper.loop()
            imageReader?.close()
            imageReader = null
            secondaryImageReader?.close()
            secondaryImageReader = null
        }
    }

    // imagelistener -> workhandler
    inner class ImageListener : ImageReader.OnImageAvailableListener {
        /**
         * Re-measures the display first, so a rotation updates captureWidth and captureHeight
         * here. A 1080x2340 frame arriving after capture became 2340x1080 reports rotated.
         */
        private fun isScreenRotated(imageWidth: Int, imageHeight: Int): Boolean {
            adjustDisplayMetrics()
            val result = imageWidth != captureWidth || imageHeight != captureHeight
            LogHelper.info(
                TAG,
                "[isScreenRotated] result:$result, image size:($imageWidth, $imageHeight)"
            )
            return result
        }

        // workhandler
        private fun reloadVirtualDisplay() {
            LogHelper.info(TAG, "[reloadVirtualDisplay]")
            // On U and later the display is resized in place and pointed at the reader whose width
            // matches. Earlier releases release it and set the flag, so DisplayCallback.onStopped
            // recreates it at the new size.
            virtualDisplay?.let { vd ->
                when {
                    ZmOsUtils.isAtLeastU() -> {
                        vd.resize(captureWidth, captureHeight, densityDpi)
                        createImageReader()
                        imageReader?.let {
                            if (it.width == captureWidth) {
                                vd.setSurface(it.surface)
                            } else {
                                secondaryImageReader?.apply {
                                    vd.setSurface(this.surface)
                                }
                            }
                        }
                    }

                    else -> {
                        virtualDisplayStopped = true
                        vd.release()
                        virtualDisplay = null
                    }
                }
            }
        }

        // workhandler
        override fun onImageAvailable(reader: ImageReader?) {
            // use closes the image afterwards, including on the early returns, which frees the
            // reader's single slot for the next frame.
            reader?.acquireLatestImage().use { image ->
                try {
                    if (image == null) {
                        LogHelper.warn(TAG, "[onImageAvailable] cannot acquire image")
                        return
                    }

                    // A size mismatch means the frame was sized before a rotation. It is dropped,
                    // the display rebuilt, and the listener's onBackPressed called while prepared.
                    if (isScreenRotated(image.width, image.height)) {
                        LogHelper.info(
                            TAG,
                            "[onImageAvailable] screen is rotated and need reload virtual display"
                        )
                        reloadVirtualDisplay()
                        listener?.run {
                            if (prepared) {
                                onBackPressed()
                            }
                        }
                        frameCount = 0
                        return
                    }

                    // RGBA_8888 images have a single plane; the buffer is rewound so reading
                    // starts at the first pixel.
                    val plane = image.planes[0]
                    val buffer: ByteBuffer? = plane.buffer?.apply {
                        rewind()
                    }

                    if (buffer == null) {
                        LogHelper.error(TAG, "[onImageAvailable] get buffer failed")
                        return
                    }

                    val imageWidth = image.width
                    val imageHeight = image.height
                    // Row stride can exceed width times four because of row padding, so it is
                    // passed on rather than derived.
                    val rowStride = plane.rowStride
                    // The repository's offset is halved at half scale, then rounded up to even: 7
                    // at half scale becomes 3, then 4, and 6 at full scale stays 6.
                    val leftTopOffset = commandRepository.getScreenShareLeftTopOffset().run {
                        if (halfScale == true) {
                            shr(1)
                        } else {
                            this
                        }
                    }.run {
                        if (this % 2 != 0) {
                            plus(1)
                        } else {
                            this
                        }
                    }
                    // Sends the region starting at the offset column and spanning the rest of the
                    // width and the full height; width 720 with offset 4 sends 716 columns.
                    commandRepository.onCameraFrame(
                        imageWidth,
                        imageHeight,
                        rowStride,
                        leftTopOffset,
                        0,
                        imageWidth - leftTopOffset,
                        imageHeight,
                        buffer
                    )
                    if (frameCount < 5) {
                        LogHelper.info(
                            TAG,
                            "[onImageAvailable] image size:(" + imageWidth + "," + imageHeight
                                    + "), rowStride:" + rowStride + ", pixelStride:" + plane.pixelStride
                                    + ", offset:" + leftTopOffset
                        )
                        frameCount++
                    }
                } catch (e: Exception) {
                    LogHelper.error(TAG, "[onImageAvailable] error:" + e)
                    if (ServiceRegistry.getInstance().get(ErrorReporter::class.java) != null) {
                        Thread.currentThread()
                    }
                }
            }
        }
    }

    // displaycallback -> workhandler
    inner class DisplayCallback : VirtualDisplay.Callback() {
        /**
         * Pause and resume events are only logged.
         */
        override fun onPaused() {
            LogHelper.info(TAG, "[onPaused] VirtualDisplay")
            // workhandler
        }

        override fun onResumed() {
            LogHelper.info(TAG, "[onResumed] VirtualDisplay")
            // workhandler
        }

        /**
         * A stop is acted on only after reloadVirtualDisplay released the display on pre-U
         * releases. The flag is cleared before the rebuild so a later stop does not repeat it.
         */
        override fun onStopped() {
            LogHelper.info(TAG, "[onStopped] VirtualDisplay")
            // workhandler
            if (virtualDisplayStopped) {
                virtualDisplayStopped = false
                createVirtualDisplay()
            }
        }
    }
}
