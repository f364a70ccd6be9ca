/*
 * Turns gallery inside-scene values into the integer modes the gallery data source takes, and
 * reads back whether immersive mode is on.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.GalleryInsideDataSource;
import us.zoom.switchscene.ui.data.GalleryInsideScene;

public class GalleryInsideSceneInfoRepository {

    @NonNull
    private static final String TAG = "GalleryInsideSceneInfoRepository";

    @NonNull
    private final GalleryInsideDataSource dataSource;

    public GalleryInsideSceneInfoRepository(@NonNull GalleryInsideDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public boolean setGallerySceneMode(@NonNull GalleryInsideScene scene) {
        // NormalScene maps to 1, ImmersiveScene to 2, and any other constant to 0 through the
        // default branch. The data source's boolean is returned as is.
        int mode = 0;
        switch (scene) {
            case NormalScene:
                mode = 1;
                break;
            case ImmersiveScene:
                mode = 2;
                break;
            default:
                mode = 0;
                break;
        }
        return dataSource.setGallerySceneMode(mode);
    }

    public boolean isImmersiveOn() {
        boolean isOn = dataSource.isImmersiveOn();
        LogHelper.info(TAG, "[isImmersiveOn] isOn:" + isOn);
        return isOn;
    }
}
