/*
 * Forwards external-UI binding, refresh and enable calls to one data source. It also reports
 * whether external UI is showing.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.switchscene.datasource.ExternalUiInfoDataSource;

public class ExternalUiInfoRepository {

    @NonNull
    private static final String TAG = "ExternalUiInfoRepository";

    @NonNull
    private final ExternalUiInfoDataSource dataSource;

    public ExternalUiInfoRepository(@NonNull ExternalUiInfoDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        dataSource.bindActivity(activity);
    }

    public void refreshExternalUi() {
        dataSource.refreshExternalUi();
    }

    public void setExternalUiEnabled(boolean enabled) {
        dataSource.setExternalUiEnabled(enabled);
    }

    public boolean isExternalUiShowing() {
        // Showing needs an external UI to exist and to be visible. The visibility check is skipped
        // when none exists.
        return dataSource.hasExternalUi() && dataSource.isExternalUiVisible();
    }
}
