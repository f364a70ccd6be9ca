package us.zoom.sdk;

/**
 * Only continuing or reading the sender is possible, because there is no decline.
 */
public interface ZoomSDKApproveEnableQueryHandler {
    /**<pre>continue approve Enable the Query permission</pre>
     */
    MobileRTCSDKError continueApprove();

    /**<pre>Get the user ID of sender who send the request</pre>
     * @return The sender's user ID.
     */
    long getSenderUserID();
}
