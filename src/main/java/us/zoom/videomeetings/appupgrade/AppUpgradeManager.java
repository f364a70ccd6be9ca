/*
 * Keeps one process-wide AppUpgradeManager whose operations all do nothing and return fixed
 * values. canUpgrade is always false, state and retry count are 0, mode is STATE_ACTIVE, and the
 * last check time is -1.
 */
package us.zoom.videomeetings.appupgrade;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.interfaces.FeatureMarker;

public class AppUpgradeManager {
    private static AppUpgradeManager instance;
    public static final int STATE_ACTIVE = 1;

    public interface UpgradeProgressListener extends FeatureMarker {
        void onProgressUpdate(int state, int progress, int max);
    }

    private AppUpgradeManager(@NonNull Context context) {
    }

    /**
     * Lazily creates the single instance under the class lock; the context passed on later calls
     * is ignored, and the constructor does not keep it.
     */
    @NonNull
    public static synchronized AppUpgradeManager getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new AppUpgradeManager(context);
        }
        return instance;
    }

    public void init(@Nullable Context context) {
        // Empty implementation
    }

    public boolean canUpgrade(@Nullable Context context, String url) {
        return false;
    }

    /**
     * Listeners are not stored, so onProgressUpdate is never called from this class.
     */
    public synchronized void addUpgradeListener(UpgradeProgressListener listener) {
        // Empty implementation
    }

    public synchronized void removeUpgradeListener(UpgradeProgressListener listener) {
        // Empty implementation
    }

    public static void showUpgradeDialog(ValueSupplier<String> first, ValueSupplier<String> second, ValueSupplier<String> third) {
        // Empty implementation
    }

    public int getState() {
        return 0;
    }

    public int getRetryCount() {
        return 0;
    }

    public int getMode() {
        return STATE_ACTIVE;
    }

    public long getLastCheckTime() {
        return -1;
    }
}
