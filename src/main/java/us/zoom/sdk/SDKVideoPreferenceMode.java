package us.zoom.sdk;

/**
 * Only Custom uses the frame rate fields in SDKVideoPreferenceSetting.
 */
public enum SDKVideoPreferenceMode {
    /**
     * For balance mode
     */
    ZoomVideoSDKVideoPreferenceMode_Balance,

    /**
     * For sharpness mode
     */
    ZoomVideoSDKVideoPreferenceMode_Sharpness,

    /**
     * For smoothness mode
     */
    ZoomVideoSDKVideoPreferenceMode_Smoothness,

    /**
     * For custom mode, you can set the frame rate.
     */
    ZoomVideoSDKVideoPreferenceMode_Custom,
}
