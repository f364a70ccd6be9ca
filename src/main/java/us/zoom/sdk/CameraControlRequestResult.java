package us.zoom.sdk;

/**Camera control request result.*/
public enum CameraControlRequestResult {
    /**
     * Values are the answers a camera control request can get, and every value other than Approve
     * ends the requester's control.
     */
    CameraControlRequestResult_Approve, ///< Approve the request.
    CameraControlRequestResult_Decline, ///< Decline the request.
    CameraControlRequestResult_Revoke,  ///< Revoke approval (this result occurs when authorized controller revokes the permission).
}
