package us.zoom.sdk;

import java.util.List;

/**
 * Check canSendQuery before sending, and use requestSendQueryPrivilege when it returns false.
 */
public interface ZoomSDKSendQueryHandler {
    /**<pre>Send Query Request</pre>
     * @param question
     */
    MobileRTCSDKError sendQueryQuestion(String question);

    /**<pre> can user send query or not.</pre>
     */
    boolean canSendQuery();

    /**<pre> User send query permission request.</pre>
     */
    MobileRTCSDKError requestSendQueryPrivilege();

    /**<pre>Get the default query questions</pre>
     * @return List<String>
     */
    List<String> getDefaultQueryQuestions();

    /**<pre>stop Query </pre>
     */
    MobileRTCSDKError stopMeetingQuery();

}
