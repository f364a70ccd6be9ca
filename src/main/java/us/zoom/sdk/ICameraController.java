package us.zoom.sdk;

/**
 * Commands take effect only when canControlCamera is true, meaning the device supports control and
 * permission has been granted.
 */
public interface ICameraController {
	/**<pre>This method indicates whether the camera can be controlled directly.<br>
	 * Camera control take effect only when the following two conditions are met.<br>
	 * one is device camera support camera control command.<br>
	 * the other is user control permission.</pre>
	 * @return If the function succeeds, the return value is true.
	 * If the function fails, the return value is false. 
	 */
	boolean canControlCamera();
	
	/**<pre>Zoom in the camera.</pre>
	 * @param Rate The rate of camera zoom.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError zoomIn(int Rate);
	
	/**<pre>Zoom out the camera.</pre>
	 * @param Rate The rate of camera zoom.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError zoomOut(int Rate);
	
	/**<pre>Rotate the camera left.</pre>
	 * @param Rate The rate of camera rotate.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError turnLeft(int Rate);
	
	/**<pre>Rotate the camera right.</pre>
	 * @param Rate The rate of camera rotate.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError turnRight(int Rate);
	
	/**<pre>Rotate the camera up.</pre>
	 * @param Rate The rate of camera rotate.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError turnUp(int Rate);
	
	/**<pre>Rotate the camera down.</pre>
	 * @param Rate The rate of camera rotate.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError turnDown(int Rate);
	
	/**<pre>Get the user ID of the user who is the controlled object of the camera.</pre>
	 * @return If the function succeeds, the return value is the user ID.
	 * If the function fails, the return value is 0. 
	 */
	long getUserId();
	
	/**<pre>Request to control the camera.</pre>
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError requestControlRemoteCamera();
	
	/**<pre>Give up control the camera.</pre>
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError giveUpControlRemoteCamera();
}
