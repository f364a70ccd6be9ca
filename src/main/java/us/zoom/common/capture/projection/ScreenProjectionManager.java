/*
 * Singleton that turns a screen-capture permission result into a MediaProjection, mirrors the
 * display into a virtual display backed by an RGBA ImageReader, and hands each frame's pixel
 * buffer to a ProjectionCallback. checkStartRecording stores the result as a numbered
 * ServiceRequestData; when ZmOsUtils.isAtLeastU() holds, it asks the callback for permission and
 * waits for onMediaProjectionServiceStarted with the matching id, otherwise it calls that method
 * directly, which obtains the projection and runs startRecording. While recording, a delayed
 * runnable rebuilds the reader if no frame has arrived, and display or content size changes
 * rebuild it at the new size; checkStopRecording tears everything down. recordingLock serialises
 * swapping imageReader against frame handling on MainThreadRunner's handler.
 */
package us.zoom.common.capture.projection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.core.MainThreadRunner;
import us.zoom.libtools.utils.BrandTransactions;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmOsUtils;

public class ScreenProjectionManager {
    private static final String TAG = "ZmScreenProjectionMgr";
    /**
     * Caps the reader re-creations per data check; with retryDelayMs at 500, retries run at about
     * 500, 1000, 1500, 2000 and 2500 ms after startDataCheck, and the run at 3000 ms sees the
     * count at 5 and stops.
     */
    private static int maxDataRetryCount = 5;
    /**
     * Used both as the delay before the first data check and as the gap between retries.
     */
    private static long retryDelayMs = 500;
    /**
     * Posts on the main looper; stopRecording clears every pending message on it, which removes
     * both the data-check runnable and any queued size refresh.
     */
    @NonNull
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created eagerly, so getInstance never returns null.
     */
    @NonNull
    private static ScreenProjectionManager INSTANCE = new ScreenProjectionManager();
    /**
     * Fetched lazily by getMediaProjectionManager; stays null while no application context exists,
     * so a later call tries again.
     */
    @Nullable
    private MediaProjectionManager mediaProjectionManager;
    /**
     * Guards replacing or closing imageReader against onImageAvailable, which compares its reader
     * with the field under the same lock, so frames from a reader that was just swapped out are
     * dropped; it also guards setting projectionCallback.
     */
    @NonNull
    private Object recordingLock = new Object();
    /**
     * Set in onMediaProjectionServiceStarted and cleared, after being stopped, in stopRecording.
     */
    @Nullable
    private MediaProjection mediaProjection;
    /**
     * Replaced by retry and resize; every replacement closes the previous reader first under
     * recordingLock.
     */
    @Nullable
    private ImageReader imageReader;
    @Nullable
    private VirtualDisplay virtualDisplay;
    /**
     * Registered once in startRecording and cleared when stopRecording unregisters it, so the null
     * check there prevents double registration.
     */
    @Nullable
    private DisplayChangeListener displayChangeListener;
    /**
     * A single instance so stopRecording can unregister exactly the object
     * onMediaProjectionServiceStarted registered.
     */
    @NonNull
    private MediaProjectionCallback mediaProjectionCallback = new MediaProjectionCallback();
    @Nullable
    private ProjectionCallback projectionCallback;
    /**
     * Volatile because the frame listener reads it before taking the lock; it becomes true only at
     * the end of startRecording, after the reader and virtual display exist, and false as the
     * first step of stopRecording.
     */
    private volatile boolean isRecording = false;
    /**
     * Reset to false when recording starts and set true by the first accepted frame, which ends
     * the retry loop at its next run.
     */
    private volatile boolean isDataReceived = false;
    /**
     * Non-null while a start request is pending; while set, further checkStartRecording calls are
     * ignored until onMediaProjectionServiceStarted or checkStopRecording clears it.
     */
    @Nullable
    private ServiceRequestData serviceRequestData;
    /**
     * Last rounded orientation reported by OrientationListener; starts as unknown, so the first
     * known reading always counts as a change.
     */
    private int orientation = OrientationEventListener.ORIENTATION_UNKNOWN;
    /**
     * Counts retries in the current data check; both cancelDataCheck and the runnable's final run
     * reset it to 0.
     */
    private int dataRetryCount = 0;
    // Re-creates the image reader until the first frame arrives or the retry limit is reached.
    @NonNull
    private Runnable checkDataReadyRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run needs all three: retries left, recording still active and no frame yet; a
            // frame arriving or recording stopping ends the loop on the next run.
            if (dataRetryCount < maxDataRetryCount
                    && isRecording
                    && !isDataReceived) {
                LogHelper.e(TAG, "CheckDataReadyRunnable, retry time: " + (dataRetryCount + 1));

                triggerRetryCapturing();

                ++dataRetryCount;

                // Reposting itself keeps the loop going; besides the condition above,
                // cancelDataCheck and stopRecording's handler clearing also end it.
                mainHandler.postDelayed(this, retryDelayMs);
            } else {
                LogHelper.e(TAG, "CheckDataReadyRunnable end, "
                        + "mDataRetryCount=" + dataRetryCount
                        + ", mIsRecording=" + isRecording
                        + ", mIsDataReceived=" + isDataReceived);

                // Resetting here lets the next startDataCheck count from zero.
                dataRetryCount = 0;
            }
        }
    };
    
    /**
     * Registered on mainHandler; only the content-resize event acts, the other overrides just log.
     */
    public class MediaProjectionCallback extends MediaProjection.Callback {
        @Override
        public void onCapturedContentResize(int width, int height) {
            super.onCapturedContentResize(width, height);

            LogHelper.e(TAG, "[MediaProjectionCallback] onCapturedContentResize width=%d, height=%d", width, height);

            // When isAtLeastU holds, size changes come from here using the captured content's own
            // width and height; DisplayChangeListener returns early in that case, so only one path
            // rebuilds the reader.
            if (ZmOsUtils.isAtLeastU()) {
                refreshRecordingSize(width, height);
            }
        }

        @Override
        public void onCapturedContentVisibilityChanged(boolean isVisible) {
            super.onCapturedContentVisibilityChanged(isVisible);

            LogHelper.e(TAG, "[MediaProjectionCallback] onCapturedContentVisibilityChanged isVisible=%b", isVisible);
        }

        @Override
        public void onStop() {
            super.onStop();

            LogHelper.e(TAG, "[MediaProjectionCallback] onStop is called");
        }
    }

    /**
     * Stores the rounded sensor orientation on the outer manager and reports only real changes to
     * onSensorOrientationChanged.
     */
    public class OrientationListener extends OrientationEventListener {

        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
           int roundedOrientation = BrandTransactions.roundOrientation(orientation);
           // An unknown device orientation is ignored to keep the stored value.
           if (roundedOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
               return;
           }

           int oldOrientation = ScreenProjectionManager.this.orientation;
           // Example: stored 0 and a reading that rounds to 90 stores 90 and reports (0, 90); a
           // second reading rounding to 90 does nothing.
           if (roundedOrientation != oldOrientation) {
               ScreenProjectionManager.this.orientation = roundedOrientation;

               onSensorOrientationChanged(oldOrientation, roundedOrientation);
           }
        }
        
    }

    /**
     * Each reader created by createImageReader gets its own instance, so the frame counter
     * restarts whenever the reader is replaced.
     */
    public class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
        /**
         * Starts at 50 so the first frame is logged; after a log it restarts at 0 and climbs one
         * per frame, so frames 1, 52, 103 and so on are logged, one in every 51.
         */
        private int frameCounter = 50;

        private void handleImage(@NonNull ImageReader imageReader) {
            try {
                // Returns the newest queued image, discarding older ones, or null when none is
                // ready.
                Image image = imageReader.acquireLatestImage();
                if (image == null) {
                    LogHelper.e(TAG, "handleImage returned, image == null");
                    return;
                }

                try {
                    // An RGBA_8888 reader yields one plane, so plane 0 holds every pixel.
                    Image.Plane[] planes = image.getPlanes();
                    if (planes == null || planes.length == 0) {
                        LogHelper.e(TAG, "handleImage returned, planes == null || planes.length == 0");
                        return;
                    }

                    Image.Plane plane = image.getPlanes()[0];
                    if (plane == null) {
                        LogHelper.e(TAG, "handleImage returned, plane == null");
                        return;
                    }

                    ByteBuffer byteBuffer = plane.getBuffer();
                    if (byteBuffer == null) {
                        LogHelper.e(TAG, "handleImage returned, byteBuffer == null");
                        return;
                    }

                    // Moves the buffer position to zero so the receiver reads the frame from its
                    // first byte.
                    byteBuffer.rewind();

                    int width = image.getWidth();
                    int height = image.getHeight();
                    // Row stride can exceed width times pixel stride because of row padding; for
                    // example width 1080 at pixel stride 4 gives 4320 pixel bytes per row, while
                    // rowStride may be larger, so both are passed on.
                    int rowStride = plane.getRowStride();
                    int pixelStride = plane.getPixelStride();

                    if (frameCounter >= 50) {
                        LogHelper.e(TAG, "onImageAvailable called"
                                + ", width=" + width
                                + ", height=" + height
                                + ", rowStride=" + rowStride
                                + ", pixelStride=" + pixelStride);
                        frameCounter = 0;
                    } else {
                        ++frameCounter;
                    }

                    // Reads the field once so the null check and the call use the same callback.
                    ProjectionCallback callback = projectionCallback;
                    if (callback != null) {
                        // The buffer belongs to the image, which the finally block closes right
                        // after this returns, so the callback must consume or copy the data before
                        // returning.
                        callback.onFrameAvailable(width, height, rowStride, pixelStride, byteBuffer);
                    }
                } finally {
                    if (image != null) {
                        image.close();
                    }
                }
            } catch (IllegalStateException ex) {
                // An IllegalStateException is only logged together with the recording flag; any
                // other exception goes to ErrorReporter instead of escaping the listener.
                LogHelper.e(TAG, "onImageAvailable called, IllegalStateException catched, isRecording=" + isRecording + ", error=" + ex);
            } catch (Exception ex) {
                ErrorReporter.logThrowable(ex);
            }
        }

        @Override
        public void onImageAvailable(ImageReader imageReader) {
            // Cheap unlocked check; the state is checked again under the lock because stop, retry
            // or resize may run in between.
            if (!isRecording) {
                return;
            }

            synchronized (recordingLock) {
                // A callback from a reader that retry or resize already replaced fails this
                // identity check and is ignored.
                if (!isRecording || imageReader != ScreenProjectionManager.this.imageReader) {
                    LogHelper.e(TAG, "onImageAvailable returned, mIsRecording=" + isRecording + "mImageReader=" + ScreenProjectionManager.this.imageReader + "reader=" + imageReader);
                    return;
                }

                if (!isDataReceived) {
                    LogHelper.e(TAG, "onImageAvailable, first frame received");
                }
                // Marking data as received stops checkDataReadyRunnable from re-creating the
                // reader again.
                isDataReceived = true;

                handleImage(imageReader);
            }
        }
    }

    /**
     * Registered in startRecording on mainHandler and unregistered in stopRecording; only the
     * change event acts.
     */
    public class DisplayChangeListener implements DisplayManager.DisplayListener {
        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // Acts only for display id 0, the default display, and only when isAtLeastU is false;
            // otherwise MediaProjectionCallback handles size changes.
            if (ZmOsUtils.isAtLeastU() || displayId != 0) {
                return;
            }

            // The refresh is posted rather than run inline; a post still pending when recording
            // stops is removed by stopRecording, and checkRefreshRecordingSize also returns once
            // recording is off.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecordingSize();
                }
            });
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }
    }
    
    /**
     * Passed to every virtual display this class creates; its overrides only log.
     */
    public class VirtualDisplayCallback extends VirtualDisplay.Callback {
        @Override
        public void onPaused() {
            super.onPaused();

            LogHelper.e(TAG, "VirtualDisplayCallback.onPaused called");
        }

        @Override
        public void onResumed() {
            super.onResumed();

            LogHelper.e(TAG, "VirtualDisplayCallback.onResumed called");
        }

        @Override
        public void onStopped() {
            super.onStopped();

            LogHelper.e(TAG, "VirtualDisplayCallback.onStopped called");
        }
    }
    
    /**
     * Pairs a permission result code and intent with an increasing id, so
     * onMediaProjectionServiceStarted acts only for the request that is still pending.
     */
    public static class ServiceRequestData {
        /**
         * Shared by all instances: the first request gets id 1, the next 2, and so on.
         */
        private static int NEXT_REQUEST_ID = 1;
        private int requestId = NEXT_REQUEST_ID++;
        private int projectionResultCode;
        @NonNull
        private Intent projectionResultData;

        public ServiceRequestData(int resultCode, @NonNull Intent resultData) {
            projectionResultCode = resultCode;
            projectionResultData = resultData;
        }

        public int getProjectionResultCode() {
            return projectionResultCode;
        }

        @NonNull
        public Intent getProjectionResultData() {
            return projectionResultData;
        }

        public int getServiceRequestId() {
            return requestId;
        }

        @Override
        @NonNull
        public String toString() {
            return "MediaProjectionServiceRequestData{"
                    + "mServiceRequestId=" + requestId + ", "
                    + "mProjectionResultCode=" + projectionResultCode + ", "
                    + "mProjectionResultData=" + projectionResultData
                    + "}";
        }
    }

    @NonNull
    public static ScreenProjectionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the cached manager, or asks the application context for the media projection service
     * and caches a non-null result; returns null while there is no context.
     */
    @Nullable
    private MediaProjectionManager getMediaProjectionManager() {
        if (mediaProjectionManager != null) {
            return mediaProjectionManager;
        }

        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return null;
        }

        mediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);

        return mediaProjectionManager;
    }
    
    /**
     * Used by the display-change path: takes width, height and density all from the real display
     * metrics of the application context.
     */
    private void refreshRecordingSize() {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return;
        }

        DisplayMetrics metrics = UiUtils.getRealDisplayMetrics(context);
        if (metrics == null) {
            return;
        }

        checkRefreshRecordingSize(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
    }

    /**
     * Used by the content-resize path: takes width and height from the projection callback but
     * density from the display metrics.
     */
    private void refreshRecordingSize(int width, int height) {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return;
        }

        DisplayMetrics metrics = UiUtils.getRealDisplayMetrics(context);
        if (metrics == null) {
            return;
        }

        checkRefreshRecordingSize(width, height, metrics.densityDpi);
    }

    /**
     * Only logs the change; orientation does not affect capture here.
     */
    private void onSensorOrientationChanged(int oldOrientation, int newOrientation) {
        LogHelper.e(TAG, "onSensorOrientationChanged called, oldValue=" + oldOrientation + ", newValue=" + newOrientation);
    }

    /**
     * Creates an RGBA_8888 reader holding at most one image at a time; at 4 bytes per pixel a 1080
     * by 2400 frame is 10,368,000 bytes, and handleImage closes each image so the next frame can
     * be delivered.
     */
    @NonNull
    private ImageReader createImageReader(int width, int height) {
        LogHelper.e(TAG, "createImageReader called, width=" + width + ", height=" + height);

        ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        // Delivery happens on MainThreadRunner's handler, and a new listener means the log counter
        // starts again at 50.
        reader.setOnImageAvailableListener(new ImageAvailableListener(), MainThreadRunner.getHandler());

        return reader;
    }

    @NonNull
    private ImageReader createImageReaderForMetrics(@NonNull DisplayMetrics metrics) {
        return createImageReader(metrics.widthPixels, metrics.heightPixels);
    }

    
    /**
     * Builds the virtual display from the same metrics as the reader, so display size matches
     * reader size, renders into the reader's surface and reports its state to
     * VirtualDisplayCallback.
     */
    @NonNull
    private VirtualDisplay createVirtualDisplay(@NonNull MediaProjection mediaProjection, @NonNull ImageReader imageReader, @NonNull DisplayMetrics metrics) {
        LogHelper.e(TAG, "createVirtualDisplay called");
        
        return mediaProjection.createVirtualDisplay("Screen_Recording",
                metrics.widthPixels,
                metrics.heightPixels,
                metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC | DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                imageReader.getSurface(),
                new VirtualDisplayCallback(),
                MainThreadRunner.getHandler());
    }

    /**
     * Replaces only the image reader, at the current display size, and points the existing virtual
     * display at the new surface; projection and display are kept. Each missing piece ends the
     * retry with a log.
     */
    private void triggerRetryCapturing() {
        LogHelper.e(TAG, "retryCapturing called");

        if (!isRecording) {
            LogHelper.e(TAG, "retryCapturing returned, !mIsRecording");
            return;
        }

        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            LogHelper.e(TAG, "retryCapturing returned, context == null");
            return;
        }

        DisplayMetrics metrics = UiUtils.getRealDisplayMetrics(context);
        if (metrics == null) {
            LogHelper.e(TAG, "retryCapturing returned, metrics == null");
            return;
        }

        MediaProjection mediaProjectionObj = mediaProjection;
        if (mediaProjectionObj == null) {
            LogHelper.e(TAG, "retryCapturing returned, mMediaProjection == null");
            return;
        }

        ImageReader oldImageReader = imageReader;
        if (oldImageReader == null) {
            LogHelper.e(TAG, "retryCapturing returned, mImageReader == null");
            return;
        }

        VirtualDisplay virtualDisplayObj = virtualDisplay;
        if (virtualDisplayObj == null) {
            LogHelper.e(TAG, "retryCapturing returned, mVirtualDisplay == null");
            return;
        }

        ImageReader newImageReader;
        // Closing and swapping under the lock means a frame callback from the old reader then
        // fails the identity check in onImageAvailable.
        synchronized (recordingLock) {
            ImageReader currentImageReader = imageReader;
            if (currentImageReader != null) {
                currentImageReader.close();
            }
            newImageReader = createImageReaderForMetrics(metrics);
            imageReader = newImageReader;
        }

        // Done after the swap so new frames reach a reader that is already installed as the
        // current one.
        virtualDisplayObj.setSurface(newImageReader.getSurface());
    }

    /**
     * Rebuilds the reader only when the requested size differs from the current reader's; for
     * example rotating from 1080x2400 to 2400x1080 triggers a rebuild, while an event repeating
     * 1080x2400 returns early and changes nothing.
     */
    private void checkRefreshRecordingSize(int width, int height, int densityDpi) {
        LogHelper.e(TAG, "checkRefreshRecordingSize called");

        if (!isRecording) {
            LogHelper.e(TAG, "checkRefreshRecordingSize returned, !mIsRecording");
            return;
        }

        MediaProjection mediaProjectionObj = mediaProjection;
        ImageReader imageReaderObj = imageReader;
        VirtualDisplay virtualDisplayObj = virtualDisplay;

        if (mediaProjectionObj == null || imageReaderObj == null || virtualDisplayObj == null) {
            LogHelper.e(TAG, "checkRefreshRecordingSize returned, something is null");
            return;
        }

        int oldWidth = imageReaderObj.getWidth();
        int oldHeight = imageReaderObj.getHeight();
        
        if (oldWidth == width && oldHeight == height) {
            LogHelper.e(TAG, "checkRefreshRecordingSize returned, size doesn't change");
            return;
        }

        synchronized (recordingLock) {
            imageReader.close();
            
            imageReaderObj = createImageReader(width, height);
            imageReader = imageReaderObj;
        }

        // Resizing the display before attaching the new surface keeps the rendered size equal to
        // the new reader's size.
        virtualDisplayObj.resize(width, height, densityDpi);
        
        virtualDisplayObj.setSurface(imageReaderObj.getSurface());

        ProjectionCallback callback = projectionCallback;
        if (callback != null) {
            // Sent only after the new surface is attached, so the client can expect the next
            // frames at the new size.
            callback.onRecordingSizeChanged();
        }
    }

    /**
     * Cancels first so at most one check is pending and the retry count starts at zero; the first
     * check runs after retryDelayMs.
     */
    private void startDataCheck() {
        cancelDataCheck();

        mainHandler.postDelayed(checkDataReadyRunnable, retryDelayMs);
    }

    /**
     * Removes only this runnable, unlike stopRecording, which clears the whole handler.
     */
    private void cancelDataCheck() {
        Handler handlerObj = mainHandler;
        Runnable runnableObj = checkDataReadyRunnable;
        
        handlerObj.removeCallbacks(runnableObj);
        
        dataRetryCount = 0;
    }

    /**
     * Order matters: the reader, virtual display and display listener are created before
     * isRecording becomes true, so frame handling, retry and resize never see a half-built
     * session. Returns silently if already recording or if the context, projection or metrics are
     * missing.
     */
    private void startRecording() {
        LogHelper.e(TAG, "startRecording called");

        if (isRecording) {
            return;
        }

        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return;
        }

        MediaProjection mediaProjectionObj = mediaProjection;
        if (mediaProjectionObj == null) {
            return;
        }

        DisplayMetrics metrics = UiUtils.getRealDisplayMetrics(context);
        if (metrics == null) {
            return;
        }

        // Installing the reader and clearing isDataReceived under the lock keeps a frame from an
        // earlier reader from counting as data for this session.
        synchronized (recordingLock) {
            ImageReader newImageReader = createImageReaderForMetrics(metrics);
            imageReader = newImageReader;
            isDataReceived = false;
        }

        this.virtualDisplay = createVirtualDisplay(mediaProjectionObj, imageReader, metrics);

        if (displayChangeListener == null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                DisplayChangeListener listener = new DisplayChangeListener();
                displayChangeListener = listener;
                displayManager.registerDisplayListener(listener, mainHandler);
            }
        }

        isRecording = true;

        startDataCheck();
    }

    /**
     * Clears isRecording first so frame callbacks, retries and resizes already in flight return
     * early, then drops every pending handler message, unregisters the display listener, releases
     * the display, unregisters and stops the projection, and closes the reader under the lock.
     */
    private void stopRecording() {
        LogHelper.e(TAG, "stopRecording called");

        if (!isRecording) {
            return;
        }

        isRecording = false;

        mainHandler.removeCallbacksAndMessages(null);

        if (displayChangeListener != null) {
            Context context = ZmBaseApplication.getAppContext();
            if (context != null) {
                DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                if (displayManager != null) {
                    displayManager.unregisterDisplayListener(displayChangeListener);
                    displayChangeListener = null;
                }
            }
        }

        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }

        MediaProjection projection = mediaProjection;
        if (projection != null) {
            projection.unregisterCallback(mediaProjectionCallback);
            projection.stop();
            mediaProjection = null;
        }

        synchronized (recordingLock) {
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
        }

        // The runnable was already removed above; this mainly resets the retry count.
        cancelDataCheck();

        LogHelper.e(TAG, "stopShare end");
    }

    /**
     * Taken under recordingLock so setting the callback waits for any frame being delivered to
     * finish.
     */
    public void setProjectionCallback(@Nullable ProjectionCallback callback) {
        synchronized (recordingLock) {
            projectionCallback = callback;
        }
    }

    /**
     * Accepts a result only when an intent is given, nothing is recording and no request is
     * pending. Example: the first accepted call creates request id 1; when isAtLeastU holds, the
     * callback gets requestProjectionPermission(activity, requestCode, 1) and recording waits for
     * onMediaProjectionServiceStarted(1), otherwise that method is called at once.
     */
    public void checkStartRecording(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent resultData) {
        LogHelper.e(TAG, "checkStartRecording called, resultCode=" + resultCode + ", isRequestingService=" + (serviceRequestData != null));

        if (resultData != null
                && !isRecording
                && serviceRequestData == null) {
            serviceRequestData = new ServiceRequestData(resultCode, resultData);

            if (ZmOsUtils.isAtLeastU()) {
                ProjectionCallback callback = projectionCallback;
                if (callback != null) {
                    callback.requestProjectionPermission(activity, requestCode, serviceRequestData.getServiceRequestId());
                }
            } else {
                onMediaProjectionServiceStarted(serviceRequestData.getServiceRequestId());
            }
        }
    }

    /**
     * Stops recording if it is running, tells the callback the projection stopped only when
     * isAtLeastU holds, and always drops any pending request so a new checkStartRecording is
     * accepted.
     */
    public void checkStopRecording(int requestCode) {
        LogHelper.e(TAG, "checkStopRecording called, isRecording=" + isRecording);

        if (isRecording) {
            stopRecording();
        }

        if (ZmOsUtils.isAtLeastU()) {
            ProjectionCallback callback = projectionCallback;
            if (callback != null) {
                callback.onProjectionStopped(requestCode);
            }
        }

        serviceRequestData = null;
    }

    /**
     * Ignores ids that do not match the pending request; for example with request 2 pending, a
     * call with id 1 returns and leaves request 2 in place. Once the manager is obtained the
     * pending request is consumed; if the manager is unavailable the request is dropped instead.
     */
    public void onMediaProjectionServiceStarted(int serviceRequestId) {
        LogHelper.e(TAG, "onMediaProjectionServiceStarted called, requestId=" + serviceRequestId + ", mRequestData=" + serviceRequestData);

        if (serviceRequestData == null
                || serviceRequestData.getServiceRequestId() != serviceRequestId) {
            return;
        }

        MediaProjectionManager mediaProjectionManager = getMediaProjectionManager();
        if (mediaProjectionManager == null) {
            serviceRequestData = null;
            return;
        }

        // Exchanges the stored result code and intent for the MediaProjection object.
        mediaProjection = mediaProjectionManager.getMediaProjection(serviceRequestData.getProjectionResultCode(), serviceRequestData.getProjectionResultData());

        // Registered before startRecording because startRecording creates the virtual display, and
        // recent Android versions require a registered callback before a projection creates one.
        mediaProjection.registerCallback(mediaProjectionCallback, mainHandler);
        startRecording();

        ProjectionCallback callback = projectionCallback;
        if (callback != null) {
            callback.onProjectionStarted();
        }

        serviceRequestData = null;
    }
    
    /**
     * Null before the first successful start and after stopRecording.
     */
    @Nullable
    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    /**
     * Reads the volatile flag, so any thread sees the latest start or stop.
     */
    public boolean isRecording() {
        return isRecording;
    }

    /**
     * Builds the system intent whose result later goes to checkStartRecording; when isAtLeastU
     * holds it is configured for the default display only. Returns null if the projection manager
     * is unavailable.
     */
    @Nullable
    public Intent createScreenCaptureIntent() {
        MediaProjectionManager mediaProjectionManager = getMediaProjectionManager();
        if (mediaProjectionManager == null) {
            return null;
        }

        if (ZmOsUtils.isAtLeastU()) {
            return mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay());
        }

        return mediaProjectionManager.createScreenCaptureIntent();
    }

    /**
     * Private so INSTANCE stays the only manager and the state above is shared across the app.
     */
    private ScreenProjectionManager() {
    }
}
