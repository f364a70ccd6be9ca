/*
 * Supplies the default principle-scene rules. It always applies and always allows the main scene.
 * The gallery answer comes from the gallery-inside source, with the layout argument chosen by
 * whether gallery mode is on. Sign language reads a flag on the local data source, and drive
 * requires three conditions from the principle info source. Every check except isStrategyEnabled
 * logs its result under the class tag.
 */
package us.zoom.switchscene.repository.strategy;

import androidx.annotation.NonNull;

import com.belrozo.annotate.MessageFormatHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.GalleryInsideDataSource;
import us.zoom.switchscene.datasource.PrincipleSceneInfoDataSource;
import us.zoom.switchscene.datasource.PrincipleSceneInfoLocalDataSource;

public class PrincipleSceneDisplayNormalStrategy implements PrincipleSceneStrategy{

    private static final @NonNull String TAG = "PrincipleSceneDisplayNormalStrategy";
    /**
     * Consulted only by the gallery check.
     */
    private final @NonNull GalleryInsideDataSource sceneDisplayDataSource;
    /**
     * Supplies the three drive conditions.
     */
    private final @NonNull PrincipleSceneInfoDataSource principleSceneInfoDataSource;
    /**
     * Read only for its signLanguageVisible field.
     */
    private final @NonNull PrincipleSceneInfoLocalDataSource principleSceneLocalDataSource;

    /**
     * init normal strategy
     * @param principleSceneLocalDataSource PrincipleSceneInfoLocalDataSource
     * @param principleSceneInfoDataSource PrincipleSceneInfoDataSource
     * @param sceneDisplayDataSource GalleryInsideDataSource
     */
    public PrincipleSceneDisplayNormalStrategy(@NonNull PrincipleSceneInfoLocalDataSource principleSceneLocalDataSource, @NonNull PrincipleSceneInfoDataSource principleSceneInfoDataSource, @NonNull GalleryInsideDataSource sceneDisplayDataSource) {
        this.principleSceneLocalDataSource = principleSceneLocalDataSource;
        this.principleSceneInfoDataSource = principleSceneInfoDataSource;
        this.sceneDisplayDataSource = sceneDisplayDataSource;
        LogHelper.e(TAG, "[PrincipleSceneDisplayNormalStrategy] load");
    }

    /**
     * this strategy always applies
     * @return whether the strategy applies
     */
    @Override
    public boolean isStrategyEnabled() {
        // Because this always returns true, a chain never skips this strategy and its gallery,
        // sign-language and drive denials always take effect.
        return true;
    }

    @Override
    public boolean canShowGalleryScene() {
        boolean result;
        // The layout argument flips with gallery mode: in gallery mode layout 2 is checked,
        // otherwise layout 1, so the answer depends on which layout the source allows for the
        // current mode.
        if (sceneDisplayDataSource.isInGalleryMode()) {
            result = sceneDisplayDataSource.canShowForLayout(2);
        } else {
            result = sceneDisplayDataSource.canShowForLayout(1);
        }

        LogHelper.e(TAG, MessageFormatHelper.concat("[canShowGalleryScene] result:", result));
        return result;
    }

    @Override
    public boolean canShowSignLanguageScene() {
        // The field is read directly on every call, so the result follows whatever value the local
        // data source holds at that moment.
        boolean result = principleSceneLocalDataSource.signLanguageVisible;
        LogHelper.e(TAG, MessageFormatHelper.concat("[canShowSignLanguageScene] result:", result));
        return result;
    }

    @Override
    public boolean canShowMainScene() {
        //for main scene, it is always allowd
        LogHelper.e(TAG, "[canShowMainScene] result:true");
        // Main is never denied here, so only other strategies in a chain can block it.
        return true;
    }



    @Override
    public boolean canShowDriveScene() {
        // All three must hold and evaluation stops at the first failure; for example, available
        // true, blocked false and occupied true gives false.
        boolean result = principleSceneInfoDataSource.isDriveAvailable() && !principleSceneInfoDataSource.isDriveBlocked() && !principleSceneInfoDataSource.isDriveOccupied();
        LogHelper.e(TAG, MessageFormatHelper.concat("[canShowDriveScene] result:", result));
        return result;
    }


}
