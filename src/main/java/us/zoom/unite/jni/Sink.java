/*
 * Forwards each WebViewListener callback to a native method, prepending the session id this Sink
 * was built with so the native side can tell sessions apart. Most callbacks pass their arguments
 * through unchanged. A bitmap frame is flattened to an int array, an outgoing window-open param is
 * serialized to bytes, and navigation answers come back as bytes parsed into OverrideLoadParam.
 * Session creates one Sink per session and hands it out through getSink.
 */
package us.zoom.unite.jni;

import android.graphics.Bitmap;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.unite.base.WebViewListener;
import us.zoom.unite.log.UniteLogger;

/**
 * Keep stops shrinking tools from renaming or removing this class, whose native methods are bound
 * by name.
 */
@Keep
final class Sink implements WebViewListener {
    private static final String TAG = "Sink";

    @NonNull
    private final String id;

    /**
     * The id is the owning Session's id and is sent as the first argument of every native call.
     */
    public Sink(@NonNull String id) {
        this.id = id;
    }

    // implementation of WebViewListener

    @Override
    public boolean onBrowserCrashed(int status, @NonNull String reason) {
        return onBrowserCrashedImpl(id, status, reason);
    }

    @Override
    public void onCaptureOneFrameImage(@NonNull Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // getPixels fills one packed ARGB int per pixel, row by row with a stride of width; a
        // 100x50 bitmap yields 5000 ints, and width and height go along so the native side can
        // rebuild the rows.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        onCaptureOneFrameImageImpl(id, pixels, width, height);
    }

    @Nullable
    @Override
    public String onGetDocumentCreatedRunScript() {
        return onGetDocumentCreatedRunScriptImpl(id);
    }

    /**
     * synchronized lets only one thread at a time run this call on a given Sink.
     */
    @Override
    public synchronized String onGetFilePickerFilePath(String imageFilePath) {
        return onGetFilePickerFilePathImpl(id, imageFilePath);
    }

    @NonNull
    @Override
    public ZmHybridProtos.OverrideLoadParam onIframeNavigateStart(@NonNull String url) {
        // The native side answers with serialized OverrideLoadParam bytes; if they fail to parse,
        // the error is logged and a param with allowState 0 is built and returned instead.
        byte[] result = onIframeNavigateStartImpl(id, url);
        try {
            ZmHybridProtos.OverrideLoadParam p = ZmHybridProtos.OverrideLoadParam.parseFrom(result);
            if (Objects.nonNull(p)) {
                return p;
            }
        } catch (InvalidProtocolBufferException e) {
            UniteLogger.getInstance().error(TAG, "onIframeNavigateStart, output of onIframeNavigateStart is invalid, error: " + e.getMessage());
        }

        return ZmHybridProtos.OverrideLoadParam.newBuilder().setAllowState(0).build();
    }

    @Override
    public void onInstCreated(boolean checkThreadSecure) {
        onInstCreatedImpl(id, checkThreadSecure);
    }

    @Override
    public void onInstDestroyed() {
        onInstDestroyedImpl(id);
    }

    @Override
    public void onNavigateFinished(@NonNull String url, int statusCode, int errorType) {
        onNavigateFinishedImpl(id, url, statusCode, errorType);
    }

    @NonNull
    @Override
    public ZmHybridProtos.OverrideLoadParam onNavigateStart(@NonNull String url) {
        // Same parse-and-fallback path as onIframeNavigateStart: unparsable native output is
        // logged under TAG and replaced by a param with allowState 0.
        byte[] result = onNavigateStartImpl(id, url);
        try {
            ZmHybridProtos.OverrideLoadParam p = ZmHybridProtos.OverrideLoadParam.parseFrom(result);
            if (Objects.nonNull(p)) {
                return p;
            }
        } catch (InvalidProtocolBufferException e) {
            UniteLogger.getInstance().error(TAG, "onNavigateStart, output of onNavigateStart is invalid, error: " + e.getMessage());
        }

        return ZmHybridProtos.OverrideLoadParam.newBuilder().setAllowState(0).build();
    }

    @Override
    public void onRecvWebMessage(@NonNull String handlerName, @NonNull String json) {
        onRecvWebMessageImpl(id, handlerName, json);
    }

    @Override
    public void onResourceLoadError(int statusCode, @NonNull String url) {
        onResourceLoadErrorImpl(id, statusCode, url);
    }

    @Override
    public void onSwitchFrontBack(boolean front2back) {
        onSwitchFrontBackImpl(id, front2back);
    }

    @Override
    public void onThemeChanged(@NonNull String type) {
        onThemeChangedImpl(id, type);
    }

    @Override
    public void onTimeFormatChanged(boolean is24HourFormat) {
        onTimeFormatChangedImpl(id, is24HourFormat);
    }

    @Override
    public void onTimeZoneChanged(@NonNull String shortTimezoneName, long rawOffset) {
        onTimeZoneChangedImpl(id, shortTimezoneName, rawOffset);
    }

    @Nullable
    @Override
    public String onWindowOpenRequested(ZmHybridProtos.OpenUrlWithNewWindowParam param) {
        // The proto is serialized with toByteArray so it crosses the native boundary as bytes; the
        // native string result is returned unchanged and may be null.
        return onWindowOpenRequestedImpl(id, param.toByteArray());
    }

    // JNI methods

    private native boolean onBrowserCrashedImpl(@NonNull String id, int status, @NonNull String reason);
    /**
     * Native counterparts of the callbacks above, each taking the session id first; JNI binds each
     * one when it is first called, so a missing symbol surfaces as an UnsatisfiedLinkError at that
     * call.
     */
    private native void onCaptureOneFrameImageImpl(@NonNull String id, @NonNull int[] pixels, int width, int height);
    @Nullable
    private native String onGetDocumentCreatedRunScriptImpl(@NonNull String id);
    private native String onGetFilePickerFilePathImpl(@NonNull String id, String imageFilePath);
    private native byte[] onIframeNavigateStartImpl(@NonNull String id, @NonNull String url);
    private native void onInstCreatedImpl(@NonNull String id, boolean checkThreadSecure);
    private native void onInstDestroyedImpl(@NonNull String id);
    private native void onNavigateFinishedImpl(@NonNull String id,
                                               @NonNull String url,
                                               int statusCode,
                                               int errorType);

    private native byte[] onNavigateStartImpl(@NonNull String id, @NonNull String url);
    private native void onRecvWebMessageImpl(@NonNull String id, @NonNull String handlerName, @NonNull String json);
    private native void onResourceLoadErrorImpl(@NonNull String id, int statusCode, @NonNull String url);
    private native void onSwitchFrontBackImpl(@NonNull String id, boolean front2back);
    private native void onThemeChangedImpl(@NonNull String id, @NonNull String type);
    private native void onTimeFormatChangedImpl(@NonNull String id, boolean is24HourFormat);
    private native void onTimeZoneChangedImpl(@NonNull String id, @NonNull String shortTimezoneName, long rawOffset);
    @Nullable
    private native String onWindowOpenRequestedImpl(@NonNull String id, byte[] param);
}
