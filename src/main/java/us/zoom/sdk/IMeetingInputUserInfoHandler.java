package us.zoom.sdk;

/**<P>
 *<pre>This interface provides access to obtain the input user information.</pre>
 *
 *</P>
 **/
public interface IMeetingInputUserInfoHandler {

	/**<pre>Permit users to input user name and email address.</pre>
	 * @param displayName Accept the display name
	 * @param email Accept the email address
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is an error code.
	 */
	MobileRTCSDKError inputUserInfo(String displayName, String email);

	/**<pre>Cancel input user name and email address.</pre>
	 */
	void cancel();

	/**
	 * Get the user name which is retrieved from JWT token or app context.
	 * @return
	 */
	String getDefaultDisplayName();

	/**
	 * Returns if the user is able to modify the default display name.
	 * <br>True is returned via this method if the app has the ability to customize the user's display name and it is set via the JWT token or app context.
	 * False will be returned otherwise.
	 * @return
	 */
	boolean canModifyDefaultDisplayName();

	/**
	 * Returns if the email address is valid.
	 * @param email
	 * @return true if the email address is valid, otherwise false.
	 */
	boolean isValidEmail(String email);
}
