package us.zoom.sdk;

/**<P>
 *<pre>Confirmation for joining a meeting with archiving enabled can be performed through this handler.</pre>
 *
 *</P>
 **/
public interface IMeetingArchiveConfirmHandler {
	/**<pre>join Meeting with archive enable/disable.</pre>
	 * @param enable Indicates whether to join the meeting with the specified archive flag.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is other. 
	 */
	MobileRTCSDKError joinWithArchive(boolean enable);

	/**<pre>Gets the content of user prompts for confirming whether to join your meeting in audio-only mode.</pre> 
 	* @return the content of user prompts for confirming whether to join your meeting in audio-only mode.
 	*/
	String getArchiveConfirmContent();
}
