package us.zoom.sdk;

public interface ZoomSDKFileReceiver {
	/**<pre>The transfer information of file.</pre>
     */
	public ZoomSDKFileTransferInfo getTransferInfo();

	/**<pre>The sender of file.</pre>
	 */
	public long getSenderUserId();

	/**<pre>Start to receive the file from sender.</pre>
	 */
	public MobileRTCSDKError startReceive(String downloadPath);

	/**<pre>Cancel receiving the file.</pre>
	 */
	public MobileRTCSDKError cancelReceive();
}
