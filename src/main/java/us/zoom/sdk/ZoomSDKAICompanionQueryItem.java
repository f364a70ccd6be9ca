package us.zoom.sdk;

public interface ZoomSDKAICompanionQueryItem {

    /**<pre>Gets the query question content.</pre>
     * @return the query question content.
     */
    public String getQuestionContent();

    /**<pre>Gets the query answer content.</pre>
     * @return the query answer content.
     */
    public String getAnswerContent();

    /**<pre>Gets the query ID.</pre>
     * @return the query id.
     */
    public String getQueryID();

    /**<pre>Gets the query answer timestamp.</pre>
     * @return the query answer timestamp.
     */
    public long getTimestamp();

    /**<pre>Gets the query request error.</pre>
     * @return the query request error.
     */
    public ZoomSDKAICompanionQueryRequestError getErrorCode();

    /**<pre>Gets the query requset error tips.</pre>
     * @return the error string tips.
     */
    public String getErrorMsg();

    /**<pre>Mark this question as Good Bad or None. </pre>
     * @param feedbackType	Good Bad or None.
     * @return If the function succeeds, the return value is SDKError_SUCCESS. Otherwise, it fails.
     */
    public MobileRTCSDKError feedback(ZoomSDKAICompanionQueryFeedbackType feedbackType);
}
