package us.zoom.module.api.pbx;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.bridge.template.IZmService;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Export API of the phone (PBX) module: permission requests it starts, the SIP call cache, and
 * push-to-talk channels.
 */
public interface IPBXService extends IZmService {

    /** Called when an activity is about to request permissions, so the phone module can react. */
    void onStartRequestPermissions(@NonNull ZMActivity activity, @NonNull String[] permissions, int requestCode);

    /** True when the SIP call cache holds any call. */
    boolean hasSipCallsInCache();

    /** Connects to a push-to-talk channel for a web request; true when the request was taken. */
    boolean startPttChannel(@Nullable String jsRequestId, @Nullable String channelId);

    /** Disconnects from a push-to-talk channel; true when the request was taken. */
    boolean stopPttChannel(@Nullable String jsRequestId, @Nullable String channelId);

    /** The id of the active push-to-talk channel, or null/empty when none. */
    @Nullable
    String getActiveChannel();

    /** Opens a push-to-talk channel's page. */
    void openChannel(@Nullable String jsRequestId, @Nullable String channelId);

    /** Requests the talk floor (the mic) on a channel; true when the request was taken. */
    boolean pttRequestMic(@Nullable String jsRequestId, @Nullable String channelId);

    /** Releases the talk floor (the mic) on a channel; true when the request was taken. */
    boolean pttReleaseMic(@Nullable String jsRequestId, @Nullable String channelId);

    /** Downloads the preview images of the phone (SMS) image files among the file search results. */
    void downloadImgPreview(@Nullable com.belrozo.videobox.ptapp.IMProtos.FileFilterSearchResults results);
}
