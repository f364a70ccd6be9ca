/*
 * A Java wrapper around a native hybrid SDK instance, whose native libraries load when the class
 * is first used. Each init overload builds protobuf parameters and calls initImpl. A non-zero
 * native handle means success, and later init calls return true at once. The unified-mode init
 * also brings up two pairs of IPC ports and flushes their buffered messages before the native
 * call. It tears the ports down if the native init fails, and unInit tears them down later.
 * Notification text is kept in a static map keyed by business type until unInit.
 */
package us.zoom.hybrid.jni;

import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.LibraryLoader;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import us.zoom.ZoomHybridSDK.android.proto.ZoomHybridSDKProtos;
import us.zoom.hybrid.HybridApplication;
import us.zoom.hybrid.ipc.Meeting2PTIPCPort2;
import us.zoom.hybrid.ipc.PT2MeetingIPCPort2;
import us.zoom.hybrid.ipc.ZHybridClient2ServerPort;
import us.zoom.hybrid.ipc.ZHybridServer2ClientPort;

public class ZHybridSDK {
    static {
        // The libraries load in the static initializer, so they are present before any native
        // method of this class can run.
        LibraryLoader.loadLibraries("zHybridSDK", "annotate", "nydus", "mcm", "viper");
    }

    private static final String logTag = "ZHybridSDK";

    private String webViewId;

    /**
     * Once this is true, every init overload returns true at once and ignores its new arguments.
     */
    private boolean initialized = false;
    @Keep
    private long nativeHandler = 0L;
    @Keep
    private long containerHandler = 0L;

    private boolean capturingRawData = false;

    /**
     * This flag records whether the four IPC ports were initialized, so unInit uninitializes them
     * only in that case.
     */
    private boolean unifiedMode = false;

    private int businessType = -1;

    /**
     * The map is static and shared by all instances; two instances with the same business type
     * overwrite each other's entry.
     */
    @NonNull private static Map<Integer, String> notificationContents = new HashMap<>();

    private native long initImpl(byte[] initReq);

    private native long initImpl(byte[] initReq, Object container);

    private native void unInitImpl(long nativeHandler, long containerHandler);

    public String getWebViewId() {
        return webViewId;
    }
    @Keep
    public boolean init(@NonNull final String webUrl, final int businessType, @NonNull final ViewGroup containerView) {
        if (initialized) {
            return true;
        }
        // Set before the native call; if the native init fails, the ports are torn down below and
        // this is cleared again.
        this.unifiedMode = true;
        ZoomHybridSDKProtos.ZMHybridSDKUnifiedModeInitParams.Builder builder = ZoomHybridSDKProtos.ZMHybridSDKUnifiedModeInitParams.newBuilder();
        builder.setBusinesstype(businessType);
        builder.setWebviewid(webUrl);

        // Each pair is fully initialized before one side of it is flushed, and all four ports are
        // set up before initImpl runs.
        PT2MeetingIPCPort2.getInstance().initialize(HybridApplication.getInstance().getPid());
        Meeting2PTIPCPort2.getInstance().initialize(HybridApplication.getInstance().getPid());
        PT2MeetingIPCPort2.getInstance().flushAllBufferedMessage();

        ZHybridServer2ClientPort.getInstance().initialize(HybridApplication.getInstance().getPid());
        ZHybridClient2ServerPort.getInstance().initialize(HybridApplication.getInstance().getPid());

        ZHybridServer2ClientPort.getInstance().flushAllBufferedMessage();

        // A returned handle of 0 means the native init failed.
        nativeHandler = initImpl(builder.build().toByteArray(), containerView);
        this.initialized = nativeHandler != 0L;
        if (!this.initialized) {
            // On failure, all four ports are uninitialized with the same pid and unified mode is
            // cleared, so a later unInit will not touch them.
            PT2MeetingIPCPort2.getInstance().uninitialize(HybridApplication.getInstance().getPid());
            Meeting2PTIPCPort2.getInstance().uninitialize(HybridApplication.getInstance().getPid());
            ZHybridServer2ClientPort.getInstance().uninitialize(HybridApplication.getInstance().getPid());
            ZHybridClient2ServerPort.getInstance().uninitialize(HybridApplication.getInstance().getPid());
            this.unifiedMode = false;
        }
        // The business type is stored even when init fails.
        this.businessType = businessType;
        return this.initialized;
    }

    public void setWebViewId(String webViewId) {
        this.webViewId = webViewId;
    }

    /**
     * Returns null when no content was registered for the type, because HashMap.get returns null
     * for a missing key.
     */
    public static String getNotificationContent(int type){
        return notificationContents.get(type);
    }


    @Deprecated
    @Keep
    public boolean init(@NonNull final String webUrl, @NonNull final String homeUrl, @Nullable final String topic, @NonNull final Map<String, String> requestHeaderMap, final int businessType) {
        if (initialized) {
            return true;
        }
        // The split-mode path sets up no IPC ports, so unifiedMode stays false.
        ZoomHybridSDKProtos.ZMHybridSDKSplitModeInitParams.Builder builder = ZoomHybridSDKProtos.ZMHybridSDKSplitModeInitParams.newBuilder();
        ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.Builder webViewConfigBuilder = ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.newBuilder();
        builder.setPremeetingwebviewid(webUrl);
        builder.setBusinesstype(businessType);
        if (topic != null) {
            builder.setInmeetingtitle(topic);
        }
        webViewConfigBuilder.setHomeurl(homeUrl);
        webViewConfigBuilder.putAllRequestheadermap(requestHeaderMap);
        builder.setInmeetingwebviewconfig(webViewConfigBuilder);
        nativeHandler = initImpl(builder.build().toByteArray());
        this.initialized = nativeHandler != 0L;
        this.businessType = businessType;
        return this.initialized;
    }
    @Keep
    public boolean init(@NonNull final ZoomHybridSDKProtos.ZMHybridSDKSplitModeInitParams splitModeInitParams) {
        if (initialized) {
            return true;
        }
        // The content is stored before initImpl runs and is kept even if the native init fails,
        // because only unInit removes it and unInit returns early when not initialized.
        notificationContents.put(splitModeInitParams.getBusinesstype(), splitModeInitParams.getNotificationcontent());
        businessType = splitModeInitParams.getBusinesstype();
        nativeHandler = initImpl(splitModeInitParams.toByteArray());
        initialized = nativeHandler != 0L;
        return initialized;
    }
    @Keep
    public boolean init(@NonNull final String webUrl, @NonNull final String homeUrl, @Nullable final String topic, final int businessType) {
        // This delegates to the deprecated overload with an empty request-header map.
        return init(webUrl, homeUrl, topic, new HashMap<>(), businessType);
    }

    @Keep
    public void unInit() {
        if (!initialized) {
            return;
        }
        if (unifiedMode){
            PT2MeetingIPCPort2.getInstance().uninitialize(HybridApplication.getInstance().getPid());
            Meeting2PTIPCPort2.getInstance().uninitialize(HybridApplication.getInstance().getPid());

            ZHybridServer2ClientPort.getInstance().uninitialize(HybridApplication.getInstance().getPid());
            ZHybridClient2ServerPort.getInstance().uninitialize(HybridApplication.getInstance().getPid());
        }
        // The entry is removed by the business type saved at init.
        notificationContents.remove(businessType);
        unInitImpl(nativeHandler, containerHandler);
        // Zeroing the handle makes updateSplitModeInMeetingWebViewRequestHeaderMap return early
        // after unInit.
        nativeHandler = 0L;
        initialized = false;
        unifiedMode = false;
    }

    public native boolean setCaptureRawDataImpl(int draw_x, int draw_y, int draw_width, int draw_height,
                                                int rendering_width, int rendering_height, int onlysharing, @NonNull ByteBuffer out);

    public void setCaptureRawData(int draw_x, int draw_y, int draw_width, int draw_height,
                                  int rendering_width, int rendering_height, int onlysharing,
                                  @Nullable ByteBuffer out) {
        // A null buffer returns before the native call and leaves capturingRawData unchanged.
        if (out == null) {
            return;
        }
        boolean result = setCaptureRawDataImpl(draw_x, draw_y, draw_width, draw_height,
                rendering_width, rendering_height, onlysharing, out);
        // Together these two checks leave capturingRawData equal to the latest native result; for
        // example, true followed by false resets it to false.
        if (result && !capturingRawData) {
            capturingRawData = true;
        }
        if (!result && capturingRawData) {
            capturingRawData = false;
        }
    }

    private native void onShareStatusChangedImpl(boolean isSharing);

    private native void updateSplitModeInMeetingWebViewRequestHeaderMapImpl(long handler, byte[] data);

    @Keep
    public void updateSplitModeInMeetingWebViewRequestHeaderMap(final Map<String, String> requestHeaderMap) {
        // This checks the native handle rather than the initialized flag; both are cleared
        // together in unInit.
        if (nativeHandler==0L){
            return;
        }
        ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.Builder builder = ZoomHybridSDKProtos.ZMHybridSDKInMeetingWebViewConfig.newBuilder();
        builder.putAllRequestheadermap(requestHeaderMap);
        updateSplitModeInMeetingWebViewRequestHeaderMapImpl(nativeHandler, builder.build().toByteArray());
    }

}
