package us.zoom.switchscene.datasource;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Answers whether the scene view pager may scroll, from the bound activity's state.
 */
public class ViewPagerScrollDataSource {
    @Nullable
    private FragmentActivity activity;

    public ViewPagerScrollDataSource(@Nullable FragmentActivity activity) {
        this.activity = activity;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Whether the shared content itself takes a scroll by this offset (it can still pan). */
    public boolean canConsumeInShareScene(int scrollOffset) {
        return activity != null && scrollOffset != 0 && canConsumeInShareSceneImpl(scrollOffset);
    }

    public boolean canConsumeForRemoteControlPanel() {
        return activity != null && canConsumeForRemoteControlPanelImpl();
    }

    public boolean canShowDriveScene() {
        return activity != null && !activity.isInPictureInPictureMode() && canShowDriveSceneImpl();
    }

    /** True while a fragment is shown over the pager, such as a bottom sheet or dialog. */
    public boolean isViewPagerVisible() {
        if (activity == null) {
            return false;
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            if (fragment.isVisible() && fragment instanceof androidx.fragment.app.DialogFragment
                    && (view == null || view.isShown())) {
                return true;
            }
        }
        return false;
    }

    private native boolean canConsumeInShareSceneImpl(int scrollOffset);

    private native boolean canConsumeForRemoteControlPanelImpl();

    private native boolean canShowDriveSceneImpl();
}
