package us.zoom.sdk;

/**
 * leaveCompanionToJoinMeeting performs the transfer that the mode below describes.
 */
public interface ITransferMeetingHandler {
	/**<pre>Decide whether to transfer now or not, do the callback if the transfer is finished.</pre>
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.  
	 * If the function fails, the return value is other.
	 */
	MobileRTCSDKError leaveCompanionToJoinMeeting();

	/**
	 * Returns NONE, TRANSFER or COMPANION.
	 */
	TransferMeetingMode getTransferMeetingMode();

	boolean isTransferMeetingSuccess();
}
