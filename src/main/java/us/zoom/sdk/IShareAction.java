package us.zoom.sdk;

/**
 * Handle to one share, and getSharingID identifies it.
 */
public interface IShareAction {
	
	/**<pre>Get sharing user name.</pre>
	 * @return If the function succeeds, the return value is the sharing user name.
	 * If the function fails, the return value is "".
	 */
	String getSharingUserName();
	
	/**<pre>Get sharing id.</pre>
	 * @return If the function succeeds, the return value is the sharing id.
	 */
	long getSharingID();
	
	/**<pre>Observer sharing status.</pre>
	 * @param event A callback class which do not use directly.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is not MobileRTCSDKError#SDKERR_SUCCESS.
	 */
	MobileRTCSDKError setEvent(IShareActionEvent event);
	
	/**<pre>Subscribe sharing.</pre>
	 * @param shareView The view which used show sharing content.
	 * @param rendererInfo Sharing view rendering setting.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is not MobileRTCSDKError#SDKERR_SUCCESS.
	 */
	MobileRTCSDKError subscribe(MobileRTCVideoView shareView, MobileRTCRenderInfo rendererInfo);
	
	/**<pre>UnSubscribe sharing.</pre>
	 * @param shareView The view which shared the contents.
	 * @return If the function succeeds, the return value is MobileRTCSDKError#SDKERR_SUCCESS.
	 * If the function fails, the return value is not MobileRTCSDKError#SDKERR_SUCCESS.
	 */
	MobileRTCSDKError unSubscribe(MobileRTCVideoView shareView);
}
