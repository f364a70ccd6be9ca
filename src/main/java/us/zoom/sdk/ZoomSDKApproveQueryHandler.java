package us.zoom.sdk;

public interface ZoomSDKApproveQueryHandler {

    /**<pre>approve to start query</pre>
     */
    MobileRTCSDKError approve();


    /**<pre>decline request to start query.</pre>
     */
    MobileRTCSDKError decline();

    /**<pre>Get the user ID of sender who send the request</pre>
     * @return The sender's user ID.
     */
    long getSenderUserID();
}
