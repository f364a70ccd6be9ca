/*
 * Asks the sign language data source to refresh its state only when the source reports that it has
 * not been refreshed yet. Repeated calls skip refreshState while isStateRefreshed returns true.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;

import us.zoom.switchscene.datasource.SignLanguageDataSource;

public class SignLanguageInfoRepository {

    @NonNull
    private static final String TAG = "SignLanguageInfoRepository";

    @NonNull
    private final SignLanguageDataSource signLanguageDataSource;

    public SignLanguageInfoRepository(@NonNull SignLanguageDataSource signLanguageDataSource) {
        this.signLanguageDataSource = signLanguageDataSource;
    }

    public void refreshSignLanguageState() {
        if (!this.signLanguageDataSource.isStateRefreshed()) {
            this.signLanguageDataSource.refreshState();
        }
    }
}
