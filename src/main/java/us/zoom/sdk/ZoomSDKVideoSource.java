/*
 * External video source lifecycle: initialize with a sender and capabilities, capability changes,
 * start and stop sending, and uninitialize.
 */
package us.zoom.sdk;

import java.util.List;

public interface ZoomSDKVideoSource {
	void onInitialize(ZoomSDKVideoSender sender, List<ZoomSDKVideoCapability> supportCapabilityList, ZoomSDKVideoCapability suggestCapability);
	void onPropertyChange(List<ZoomSDKVideoCapability> supportCapabilityList, ZoomSDKVideoCapability suggestCapability);
	void onStartSend();
	void onStopSend();
	void onUninitialized();
}
