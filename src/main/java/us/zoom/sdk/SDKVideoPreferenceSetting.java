package us.zoom.sdk;

/**
 * Modes other than Custom should ignore the frame rate fields, which default to 0.
 */
public class SDKVideoPreferenceSetting {
    /**
     * Select one mode for preferenceSetting
     */
    public SDKVideoPreferenceMode mode = SDKVideoPreferenceMode.ZoomVideoSDKVideoPreferenceMode_Balance;

    /**
     * configure the minimum frame rate you prefer to have
     */
    public int minimumFrameRate = 0;

    /**
     * configure the maximum frame rate you prefer to have
     */
    public int maximumFrameRate = 0;
}
