package us.zoom.sdk;

public interface ZoomSDKApproveSendQueryHandler {
    /**<pre>For approve send query permission request</pre>
     */
    MobileRTCSDKError approve();


    /**<pre>decline request to send query permission.</pre>
     */
    MobileRTCSDKError decline(boolean needNotify);

    /**<pre>Get the user ID of sender who send the request</pre>
     * @return The sender's user ID.
     */
    long getSenderUserID();
}
