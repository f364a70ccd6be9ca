package us.zoom.sdk;

public interface ZoomSDKEnableQueryHandler {

    /**<pre>Enable the Query permission</pre>
     */
    MobileRTCSDKError enableQuery();

    /**<pre>Whether the Enable Query request was received.</pre>
     * @return		true if received ,false N/A
     */
    boolean isForRequest();
}
