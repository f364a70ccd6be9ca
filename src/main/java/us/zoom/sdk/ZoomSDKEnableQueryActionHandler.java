package us.zoom.sdk;

/**
 * Answers a prompt, shown using the title and tip strings, with either confirm or cancel.
 */
public interface ZoomSDKEnableQueryActionHandler {

    /**
     * To confirm action.
     */
    MobileRTCSDKError confirm();

    /**
     * To cancle the action.
     */
    MobileRTCSDKError cancel();

    /**
     * Get the title string when prompt action.
     */
    String getTipTitle();

    /**
     * Get the tip string when prompt action.
     */
    String getTipString();
}
