package us.zoom.internal.event;

import androidx.annotation.NonNull;

import us.zoom.internal.rawdata.ShareAudioSenderImpl;
import us.zoom.internal.rawdata.ShareSenderImpl;
import us.zoom.sdk.ZoomSDKShareAudioSender;
import us.zoom.sdk.ZoomSDKShareSender;

/**
 * Sink for the engine's external share source events: the engine holds this object's native
 * handle and calls back when it wants the app's share frames (and audio) to start or stop.
 */
public class RTCShareRawDataEventHandler {

    public interface ShareRawDataListener {
        void onStartSend(ZoomSDKShareSender sender);

        void onStartSendAudio(ZoomSDKShareAudioSender sender);

        void onStopSend();

        void onStopSendAudio();
    }

    @NonNull
    private final ShareRawDataListener listener;
    private final long nativeHandle;

    public RTCShareRawDataEventHandler(@NonNull ShareRawDataListener listener) {
        this.listener = listener;
        this.nativeHandle = nativeInit();
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    private native long nativeInit();

    // Called by native code, with the handle of the engine's sender.

    private void onStartSend(long senderHandle) {
        listener.onStartSend(new ShareSenderImpl(senderHandle));
    }

    private void onStartSendAudio(long senderHandle) {
        listener.onStartSendAudio(new ShareAudioSenderImpl(senderHandle));
    }

    private void onStopSend() {
        listener.onStopSend();
    }

    private void onStopSendAudio() {
        listener.onStopSendAudio();
    }
}
