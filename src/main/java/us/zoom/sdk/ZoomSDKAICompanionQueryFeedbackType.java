package us.zoom.sdk;

/**
 * For AI Companion Query, query feedback type
 */
public enum ZoomSDKAICompanionQueryFeedbackType {
    /**
     * None clears feedback that was given before.
     */
    None,		/**<Reset query feedback type to none.*/
    Good,		/**<Query feedback type to good, means answer is good.*/
    Bad,	/**<Query feedback type to bad, means answer is bad.*/
}
