/*
 * Answers indicator questions for the scene pager from one data source: whether the device is a
 * tablet, whether the conference state allows the indicator, and whether the indicator is enabled.
 * Two of the three answers are logged.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.ViewPagerIndicatorDataSource;

public class ViewPagerIndicatorInfoRepository {

    @NonNull
    private static final String TAG = "ViewPagerIndicatorInfoRepository";

    @NonNull
    private final ViewPagerIndicatorDataSource dataSource;

    public ViewPagerIndicatorInfoRepository(@NonNull ViewPagerIndicatorDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public boolean isInTablet() {
        boolean isInTablet = this.dataSource.isInTablet();
        LogHelper.info(TAG, "[isInTablet] isInTablet:" + isInTablet);
        return isInTablet;
    }

    public boolean isConfReadyToShowIndicator() {
        // All four must hold: not in drive mode, conference ready, not immersive and not in PiP.
        // For example, a ready conference in PiP gives false. Evaluation stops at the first check
        // that fails.
        boolean couldShow = !this.dataSource.isInDriveMode() && this.dataSource.isConfReady()
                && !this.dataSource.isInImmersiveMode() && !this.dataSource.isInPipMode();
        LogHelper.info(TAG, "[isConfReadytoShowIndicator] could show:" + couldShow);
        return couldShow;
    }

    public boolean isIndicatorEnabled() {
        return this.dataSource.isIndicatorEnabled();
    }
}
