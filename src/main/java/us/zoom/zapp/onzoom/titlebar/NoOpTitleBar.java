/*
 * Placeholder title bar that creates no view and ignores taps and setup. Actions dispatched while
 * a fragment is bound still reach the inherited chevron, resize and QR handling through
 * NoOpViewModel.
 */
package us.zoom.zapp.onzoom.titlebar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class NoOpTitleBar extends AbsOnZoomTitleBar {

    public static class NoOpViewModel extends BaseTitleBarViewModel {
    }

    @NonNull
    @Override
    public NoOpViewModel getViewModel(@NonNull Fragment fragment) {
        return obtainViewModel(fragment, NoOpViewModel.class);
    }

    @Override
    public void onClick(View v) {

    }

    @Nullable
    @Override
    public View createTitleBarView() {
        return null;
    }

    @Override
    public void hideOnTablet() {

    }

    @Override
    public void bindClickListeners() {

    }
}
