package us.zoom.sdk;

/**
 * Handed to the side that receives a camera control request, which answers it once by approving or
 * declining.
 */
public interface ICameraControlRequestHandler {
	/**<pre>Approve a camera control request with this method.</pre>
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError approve();
	
	/**<pre>Decline a camera control request with this method.</pre>
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError decline();
}
