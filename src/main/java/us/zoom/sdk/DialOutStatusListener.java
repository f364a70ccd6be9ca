package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * Takes the dial-out status as a raw int, not an enum.
 */
public interface DialOutStatusListener extends FeatureMarker {
	void onDialOutStatusChanged(int status);
}
