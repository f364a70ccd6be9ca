package us.zoom.switchscene.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * The meeting UI shown outside the scenes (such as the share focus overlay): whether it exists,
 * is visible and is enabled.
 */
public class ExternalUiInfoDataSource {
    @Nullable
    private FragmentActivity activity;
    private boolean externalUiEnabled = true;

    public ExternalUiInfoDataSource(@Nullable FragmentActivity activity) {
        this.activity = activity;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public void refreshExternalUi() {
        refreshExternalUiImpl(externalUiEnabled);
    }

    public void setExternalUiEnabled(boolean enabled) {
        externalUiEnabled = enabled;
        refreshExternalUiImpl(enabled);
    }

    /** There is no external UI without an activity to show it in. */
    public boolean hasExternalUi() {
        return activity != null && hasExternalUiImpl();
    }

    public boolean isExternalUiVisible() {
        return activity != null && !activity.isFinishing() && externalUiEnabled;
    }

    private native void refreshExternalUiImpl(boolean enabled);

    private native boolean hasExternalUiImpl();
}
