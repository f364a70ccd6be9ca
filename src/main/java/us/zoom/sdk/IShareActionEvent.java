package us.zoom.sdk;

/**
 * Single callback fired when the shared content begins arriving.
 */
public interface IShareActionEvent {
	/**<pre>Callback event indicating that web client starts receiving the shared content successfully.</pre>
	 */
	void onSharingContentStartReceiving();
}
