/*
 * Base for native-backed apps that switch themselves on or off from a shared feature bit mask,
 * each subclass naming its own bit through featureFlag.
 */
package us.zoom.zapp.internal.app.base;

import us.zoom.business.common.CommonBridge;

public abstract class FeatureGatedApp extends CommonBridge {

    // region Feature Gating
    public abstract int featureFlag();

    public final boolean isEnabled(int features) {
        // With a flag of 4, features 6 gives 4 (enabled) and features 3 gives 0 (disabled).
        return (features & featureFlag()) != 0;
    }

    public final void onFeaturesChanged(int features) {
        if (isEnabled(features)) {
            if (!isInitialized()) {
                initialize();
            }
        } else if (isInitialized()) {
            unInitialize();
        }
    }
    // endregion
}
