/*
 * Exposes the SDK through one eagerly built instance whose methods fetch the manager singleton on
 * every call and return its result unchanged, so this class keeps no state besides that instance.
 * initialize passes the context, listener and params straight through, and isInitialized and the
 * eight service getters return what the manager holds.
 */
package us.zoom.sdk;

import android.content.Context;

import us.zoom.internal.impl.ZoomSdkManager;

/**
 * Public entry point of the SDK. Every call is handed to ZoomSdkManager, which holds the state.
 */
public class ZoomSDK {
	/**
	 * Built when the class loads, so getInstance needs no locking and every call returns the same
	 * object.
	 */
	private static final ZoomSDK instance = new ZoomSDK();

	/**
	 * Private so no other instance can be made outside this class.
	 */
	private ZoomSDK() {
	}

	public static ZoomSDK getInstance() {
		return instance;
	}

	public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
		ZoomSdkManager.getInstance().initialize(context, listener, params);
	}

	public boolean isInitialized() {
		return ZoomSdkManager.getInstance().isInitialized();
	}

	public MeetingService getMeetingService() {
		return ZoomSdkManager.getInstance().getMeetingService();
	}

	public InMeetingService getInMeetingService() {
		return ZoomSdkManager.getInstance().getInMeetingService();
	}

	public PreMeetingService getPreMeetingService() {
		return ZoomSdkManager.getInstance().getPreMeetingService();
	}

	public AccountService getAccountService() {
		return ZoomSdkManager.getInstance().getAccountService();
	}

	public MeetingSettingsHelper getMeetingSettingsHelper() {
		return ZoomSdkManager.getInstance().getMeetingSettingsHelper();
	}

	public ZoomUIService getZoomUIService() {
		return ZoomSdkManager.getInstance().getUiService();
	}

	public INotificationServiceHelper getNotificationServiceHelper() {
		return ZoomSdkManager.getInstance().getNotificationServiceHelper();
	}

	/**
	 * Maps to the manager's getAvatarSettingContext despite the different name.
	 */
	public I3DAvatarSettingContext get3DAvatarSettings() {
		return ZoomSdkManager.getInstance().getAvatarSettingContext();
	}
}
