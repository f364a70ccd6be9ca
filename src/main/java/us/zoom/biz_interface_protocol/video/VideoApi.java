package us.zoom.biz_interface_protocol.video;

/**
 * Video control for the meeting; outcomes of start and stop reach the listener set through
 * setListener.
 */
public interface VideoApi {
    void reset();

    void cleanup();

    boolean isSendVideoDisabled(int confInstType);

    boolean handleVideoEvent(int event, String data, int value);

    void setListener(VideoListener listener);

    boolean isVirtualBackgroundEnabled();

    boolean isSupported();

    boolean toggleVideoSetting();

    boolean is3DAvatarEnabled();

    boolean onVideoButtonClick();

    boolean isVideoStopped();

    boolean isVideoFilterEnabled();

    boolean is3DAvatarVisible();

    boolean isCameraLocked();

    boolean isVideoOn();

    boolean isLowLightEnabled();

    boolean isSmartFrameEnabled();
}
