package us.zoom.business.common;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

/**
 * Base of the engine handler wrappers that register UI callbacks with the engine: subclasses do
 * their registration in initialize and undo it in unInitialize, each guarded by the initialized
 * flag this class keeps (set by super.initialize, cleared by super.unInitialize).
 */
public abstract class ZoomBaseHandler {

    private boolean initialized = false;

    @NonNull
    public abstract String getTag();

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize() {
        initialized = true;
        LogHelper.info(getTag(), "initialized");
    }

    public void unInitialize() {
        initialized = false;
        LogHelper.info(getTag(), "unInitialized");
    }
}
