package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * State callbacks each hand over a handler for the next allowed step.
 */
public interface ZoomSDKAICompanionQueryListener extends FeatureMarker {

    /**<pre>SDK is not support query state</pre>
     */
    void onQueryStateNotSupported();

    /**<pre>Query is supported but not enabled yet.</pre>
     */
    void onQueryStateSupportedButDisabled(ZoomSDKEnableQueryHandler handler);

    /**<pre>Query has been started</pre>
     */
    void onQueryStateStarted(ZoomSDKSendQueryHandler handler);

    /**<pre>Query is enabled but the user has not started query manually.</pre>
     */
    void onQueryStateEnabledButNotStarted(ZoomSDKStartQueryHandler handler);

    /**<pre>Receive request to start query.</pre>
     */
    void onReceiveRequestToStartQuery(ZoomSDKApproveQueryHandler handler);

    /**<pre>Receive Query answer.</pre>
     */
    void onReceiveQueryAnswer(ZoomSDKAICompanionQueryItem item);

    /**<pre>Received the request to approve the query permission.</pre>
     */
    void onReceiveRequestToEnableQuery(ZoomSDKApproveEnableQueryHandler handler);

    /**<pre>Notification that the query setting has been changed.</pre>
     */
    void onQuerySettingChanged(ZoomSDKAICompanionQuerySettingOptions setting);

    /**<pre>Notification that the send query privilege has been changed.</pre>
     * @param isAbleToSendQuery true if can send query, otherwise false.
     */
    void onSendQueryPrivilegeChanged(boolean isAbleToSendQuery);

    /**<pre>Receive request to send query permission.</pre>
     */
    void onReceiveRequestToSendQuery(ZoomSDKApproveSendQueryHandler handler);

    /**<pre>More information do you need to know if this query setting.</pre>
     */
    void onQueryEnableActionCallback(ZoomSDKEnableQueryActionHandler handler);

    /**<pre>Failed to start query.</pre>
     */
    void onFailedToStartQuery(boolean isFailed);

    /**<pre> Failed to request send query permission. </pre>
     */
    void onFailedToRequestSendQuery(boolean isFailed);
}
