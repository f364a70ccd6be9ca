package com.belrozo.videobox.confapp;

/**
 * Which video directions the meeting's bandwidth limit turns off for the local user.
 */
public class MyBandwidthLimitInfo {
    private boolean disableSendVideo;
    private boolean disableReceiveVideo;

    public MyBandwidthLimitInfo(boolean disableSendVideo, boolean disableReceiveVideo) {
        this.disableSendVideo = disableSendVideo;
        this.disableReceiveVideo = disableReceiveVideo;
    }

    public boolean isDisableSendVideo() {
        return disableSendVideo;
    }

    public boolean isDisableReceiveVideo() {
        return disableReceiveVideo;
    }
}
