package us.zoom.sdk;

/**
 * Handler that settles whether a previous meeting is recovered or the app waits to join one
 * meeting at a time.
 */
public interface IRecoverMeetingHandle {
	/**<pre>Whether continue meeting with the previous one or not,
	 *<br>or wait for joining one meeting at a time.</pre>
	 * @param recover true if continue meeting with the previous one, false if wait for joining one meeting at a time.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError recoverMeeting(boolean recover);

	/**<pre>Get the content of user prompts for previous meeting recovery.</pre>
	 * @return the content of user prompts for previous meeting recovery.
	 */
	String getRecoverMeetingContent();
}
