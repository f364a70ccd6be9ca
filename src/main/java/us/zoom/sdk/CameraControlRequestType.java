package us.zoom.sdk;

/**Camera control request type.*/
public enum CameraControlRequestType {
	/**
	 * Direction of a camera control request, either asking for control or handing it back.
	 */
	CameraControlRequestType_RequestControl,///< Request control other user's camera.
	CameraControlRequestType_GiveUpControl, ///< Give up control other user's camera.
}
