package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Each state callback supplies the handler that allows the next move.
 */
public interface ZoomSDKAICompanionSmartSummaryHelper
{
    interface ZoomSDKStopSmartSummaryHandler
    {

        /**<pre>Stop the Smart Summary</pre>
         */
        MobileRTCSDKError stopSmartSummary();
    }

    interface ZoomSDKStartSmartSummaryHandler
    {
        /**<pre> Start Smart Summary.</pre>
         */
        MobileRTCSDKError startSmartSummary();

        /**<pre> Whether the smart summary request was received.</pre>
         * @return		true if received ,false N/A
         */
        boolean isForRequest();
    }
    interface ZoomSDKApproveStartSmartSummaryHandler
    {
        /**<pre>approve request to start smart summary service.</pre>
         */
        MobileRTCSDKError approve();

        /**<pre>decline request to start smart summary service.</pre>
         */
        MobileRTCSDKError decline();

        /**<pre>Get the user ID of sender who send the request</pre>
         * @return The sender's user ID.
         */
        long getSenderUserID();
    }

    /**
     * Listener for smart summary states, where most callbacks pass a handler for acting in that
     * state.
     */
    interface InMeetingSmartSummaryListener extends FeatureMarker
    {
        /**<pre>SDK does not support smart summary</pre>
         */
        void onSmartSummaryStateNotSupported();

        /**<pre>Smart summary is supported but the user has not started the service yet.
         * The user can start a new service through StartSmartSummaryHandler
         * </pre>
         */
        void onSmartSummaryStateSupportedButDisabled();

        /**<pre>Smart summary is enabled but has not been started yet.</pre>
         */
        void onSmartSummaryStateEnabledButNotStarted(ZoomSDKStartSmartSummaryHandler handler);

        /**<pre>Smart summary has been started</pre>
         */
        void onSmartSummaryStateStarted(ZoomSDKStopSmartSummaryHandler handler);

        /**<pre>Smart summary start request</pre>
         */
        void onSmartSummaryStartRequestReceived(ZoomSDKApproveStartSmartSummaryHandler handler);

        /**
         * If failed to  start smart summary, will notify this callback to be informed.
         */
        void onFailedToStartSmartSummary(boolean isFailed);

    }

    void addListener(ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener listener);
    void removeListener(ZoomSDKAICompanionSmartSummaryHelper.InMeetingSmartSummaryListener listener);
}
