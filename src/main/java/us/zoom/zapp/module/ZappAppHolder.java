package us.zoom.zapp.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.zapp.internal.app.base.FeatureListener;

/**
 * Holds the process's app (conf or PT side) from initialize until unInitialize and passes it the
 * feature mask each time a feature is toggled.
 */
public abstract class ZappAppHolder implements ModuleLifecycle {

    @Nullable
    private FeatureListener app;

    private int features = 0;

    /** The app this holder runs, made at initialize. */
    @NonNull
    protected abstract FeatureListener createApp();

    @Override
    public void initialize() {
        if (app == null) {
            app = createApp();
            app.onFeaturesChanged(features);
        }
    }

    @Override
    public boolean needDynamicInit() {
        return false;
    }

    @Override
    public void unInitialize() {
        app = null;
    }

    @Nullable
    public FeatureListener getApp() {
        return app;
    }

    /** Sets or clears the feature bit and tells the app the new mask. */
    public void onToggleFeature(int feature, boolean enabled) {
        features = enabled ? (features | feature) : (features & ~feature);
        if (app != null) {
            app.onFeaturesChanged(features);
        }
    }
}
