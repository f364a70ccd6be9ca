package us.zoom.sdk;

/**
 * For AI Companion Query, error code of query request
 */
public enum ZoomSDKAICompanionQueryRequestError {
    /**
     * Only OK means success.
     */
    OK,				/**<success*/
    InvalidParam,	/**<invalid params*/
    SendFailed,		/**<request sending failed*/
    WebUnAvailable,	/**<web service is not available*/
    PermissionVerifyFailed,		/**<verification of permission authority did not pass*/
    /**
     * The request was refused by rate limiting.
     */
    QueryRateLimitError,		/**<meet the rate limit*/
    Timeout,		/**<request timeout*/
    Unknown,		/**<unknow error*/
}
