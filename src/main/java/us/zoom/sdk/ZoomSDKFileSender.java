package us.zoom.sdk;

/**
 * Handle to a file that was sent, where only cancellation is possible.
 */
public interface ZoomSDKFileSender {
	/**<pre>Get information of the file that has been sent.</pre>
	 */
	public ZoomSDKFileTransferInfo getTransferInfo();

	/**<pre>Get the receiver's user ID.</pre>
	 */
	public long getReceiverUserId();

	/**<pre>Cancel send one file.</pre>
	 */
	public MobileRTCSDKError cancelSend();
}
