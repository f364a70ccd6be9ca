package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

/**
 * Base of the engine's contacts app: it is set up once (initialize) and its accessors answer only after that.
 */
public abstract class ContactAppBase {

    private boolean mInitialized;

    @NonNull
    public abstract String getTag();

    public boolean isInitialized() {
        return mInitialized;
    }

    /** Sets the engine's contacts side up; repeat calls do nothing. */
    public void initialize() {
        if (mInitialized) {
            return;
        }
        mInitialized = initializeImpl();
        LogHelper.info(getTag(), "initialize, result: " + mInitialized);
    }

    /** Lets the engine's contacts side go; accessors answer null or false again. */
    public void unInitialize() {
        if (!mInitialized) {
            return;
        }
        unInitializeImpl();
        mInitialized = false;
    }

    private native boolean initializeImpl();

    private native void unInitializeImpl();
}
