package us.zoom.internal;

import java.nio.ByteBuffer;

/**
 * The SDK's raw-data side of the conference: its helpers hand frames and sources to the engine by
 * native handle. One per process; the memory modes are set once when the SDK initialises.
 */
public class RTCConference {
    private static final RTCConference instance = new RTCConference();

    private final VideoHelper videoHelper = new VideoHelper();
    private final AudioHelper audioHelper = new AudioHelper();
    private final RawDataHelper rawDataHelper = new RawDataHelper();
    private final LiveStreamHelper liveStreamHelper = new LiveStreamHelper();

    private RTCConference() {
    }

    public static RTCConference getInstance() {
        return instance;
    }

    public VideoHelper getVideoHelper() {
        return videoHelper;
    }

    public AudioHelper getAudioHelper() {
        return audioHelper;
    }

    public RawDataHelper getRawDataHelper() {
        return rawDataHelper;
    }

    public LiveStreamHelper getLiveStreamHelper() {
        return liveStreamHelper;
    }

    /** Raw audio frames come in heap memory instead of direct buffers. */
    public native void setAudioRawDataUseHeap(boolean useHeap);

    public native void setVideoRawDataUseHeap(boolean useHeap);

    public native void setShareRawDataUseHeap(boolean useHeap);

    /** Video sources and pre-processors; int results are native error codes, 0 on success. */
    public static class VideoHelper {
        public native int setExternalVideoSource(long sourceHandle);

        public native int releaseVideoSourceHandle(long sourceHandle);

        public native int setPreProcessor(long processorHandle);

        public native int removePreProcessor(long processorHandle);

        public native void sendVideoFrame(long handle, ByteBuffer buffer, int width, int height, int dataLength, int frameLength, int format);
    }

    public static class AudioHelper {
        public native int sendRawData(ByteBuffer rawData, int dataLen, int sampleRate, long senderHandle);
    }

    /** The external share source and what it sends. */
    public static class RawDataHelper {
        public native int setExternalShareSource(long eventHandle, boolean withAudio);

        public native int sendShareFrame(long senderHandle, ByteBuffer buffer, int length, int width, int height, int format);

        public native int sendShareAudio(long senderHandle, ByteBuffer buffer, int length, int sampleRate, int channel);
    }

    public static class LiveStreamHelper {
        public native void onRawLiveStreamStarted();

        public native void onRawLiveStreamStopped();
    }
}
