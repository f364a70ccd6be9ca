package us.zoom.sdk;

/**
 * The size fields are declared with different types: getFileSize returns a long, while
 * getCompleteSize returns an int.
 */
public interface ZoomSDKFileTransferInfo {
	/**<pre>Get the message id.</pre>
	 * @return returns the message id.
     */
	public String getMessageId();

	/**<pre>Get the file name.</pre>
	 * @return returns the file name.
     */
	public String getFileName();

	/**<pre>Get the file size.</pre>
	 * @return returns the file size.
     */
	public long getFileSize();

	/**<pre>Get the time stamp.</pre>
	 * @return returns the time stamp.
     */
	public long getTimeStamp();

	/**<pre>Get the file transfer status.</pre>
	 * @return returns the status.
     */
	public ZoomSDKFileTransferStatus getTransStatus();

	/**<pre>Get the complete percentage.</pre>
	 * @return returns the complete percentage.
     */
	public int getCompletePercentage();

	/**<pre>Get the complete size.</pre>
	 * @return returns the complete size.
     */
	public int getCompleteSize();

	/**<pre>Get the bit per second during the transfer.</pre>
	 * @return returns the bit per second.
     */
	public int getBitPerSecond();

	/**<pre>Whether send to all or not.</pre>
	 * @return returns true for sending to all, otherwise false.
     */
	public boolean isSendToAll();
}
