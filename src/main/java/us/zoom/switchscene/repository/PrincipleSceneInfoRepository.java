/*
 * Maps the principal scenes (drive, main, optional sign language, gallery) to pager positions. It
 * also keeps their list of content descriptions and answers whether each may be shown. Sign
 * language support is cached in the local data source only by refreshPrincipleSceneCollection.
 * Position mapping, scene count and list rebuilding all read that cached flag, so they agree with
 * each other and change together after a refresh. Visibility checks go through a chain of a normal
 * display strategy and a view-only strategy built in the constructor.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Objects;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.GalleryInsideDataSource;
import us.zoom.switchscene.datasource.MainSceneDataSource;
import us.zoom.switchscene.datasource.PrincipleSceneInfoDataSource;
import us.zoom.switchscene.datasource.PrincipleSceneInfoLocalDataSource;
import us.zoom.switchscene.datasource.ConfStatusInfoDataSource;
import us.zoom.switchscene.datasource.ShareModeDataSource;
import us.zoom.switchscene.repository.strategy.AllowAllPrincipleSceneStrategy;
import us.zoom.switchscene.repository.strategy.PrincipleSceneDisplayNormalStrategy;
import us.zoom.switchscene.repository.strategy.PrincipleSceneStrategyChain;
import us.zoom.switchscene.repository.strategy.PrincipleSceneViewOnlyStrategy;
import us.zoom.switchscene.ui.data.DriveInsideScene;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.data.SignLanguageInsideScene;

public class PrincipleSceneInfoRepository extends AllowAllPrincipleSceneStrategy {

    @NonNull
    private static final String TAG = "PrincipleSceneInfoRepository";

    /**
     * Returned for a scene that has no pager position, such as sign language when it is
     * unsupported.
     */
    public static final int POSITION_NONE = -1;

    @NonNull
    private final PrincipleSceneInfoLocalDataSource localDataSource;

    @NonNull
    private final PrincipleSceneInfoDataSource dataSource;

    @NonNull
    private final ShareModeDataSource shareModeDataSource;

    @NonNull
    private final MainSceneDataSource shareInfoDataSource;

    @NonNull
    private final PrincipleSceneStrategyChain sceneStrategy;

    public PrincipleSceneInfoRepository(@NonNull PrincipleSceneInfoLocalDataSource localDataSource,
            @NonNull PrincipleSceneInfoDataSource externalDataSource,
            @NonNull MainSceneDataSource shareInfoDataSource,
            @NonNull ShareModeDataSource shareModeDataSource,
            @NonNull GalleryInsideDataSource galleryInsideDataSource,
            @NonNull ConfStatusInfoDataSource confStatusInfoDataSource) {
        this.localDataSource = localDataSource;
        this.dataSource = externalDataSource;
        this.shareModeDataSource = shareModeDataSource;
        this.shareInfoDataSource = shareInfoDataSource;

        PrincipleSceneDisplayNormalStrategy defaultStrategy = new PrincipleSceneDisplayNormalStrategy(
                this.localDataSource, this.dataSource, galleryInsideDataSource);
        PrincipleSceneViewOnlyStrategy viewOnlyStrategy = new PrincipleSceneViewOnlyStrategy(
                this.shareInfoDataSource, galleryInsideDataSource, confStatusInfoDataSource);

        this.sceneStrategy = new PrincipleSceneStrategyChain(defaultStrategy, viewOnlyStrategy);
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        // Both the external and the local source are bound; the other sources held here are not.
        dataSource.bindActivity(activity);
        localDataSource.bindActivity(activity);
    }

    public int getPrincipleScenePosition(@NonNull PrincipleScene scene) {
        int position;

        // Positions run drive 0, main 1, sign language 2 when supported, then gallery last.
        switch (scene) {
            case DriveScene:
                position = 0;
                break;
            case MainScene:
                position = 1;
                break;
            case SignLanguageScene:
                if (isSignLanguageSupported()) {
                    position = 2;
                } else {
                    position = POSITION_NONE;
                }
                break;
            case GalleryViewScene:
                // Without sign language, gallery moves up from 3 to 2, so positions stay
                // contiguous at 0..2 and match a count of 3.
                if (isSignLanguageSupported()) {
                    position = 3;
                } else {
                    position = 2;
                }
                break;
            default:
                position = POSITION_NONE;
                break;
        }

        LogHelper.info(TAG, "[getPrincipleScenePosition] scene:"
                + scene + ", position:" + position);
        return position;
    }

    /**
     * This is the inverse of getPrincipleScenePosition under the same cached flag. Negative
     * positions, positions above 3, or 3 without sign language leave the result null.
     */
    public @Nullable PrincipleScene getPrincipleSceneByPosition(int position) {
        PrincipleScene principleScene = null;

        switch (position) {
            case 0:
                principleScene = PrincipleScene.DriveScene;
                break;
            case 1:
                principleScene = PrincipleScene.MainScene;
                break;
            case 2:
                // Position 2 means sign language only when it is supported; otherwise it is
                // gallery, matching the shifted position above.
                if (isSignLanguageSupported()) {
                    principleScene = PrincipleScene.SignLanguageScene;
                } else {
                    principleScene = PrincipleScene.GalleryViewScene;
                }
                break;
            case 3:
                if (isSignLanguageSupported()) {
                    principleScene = PrincipleScene.GalleryViewScene;
                }
                break;
        }

        LogHelper.info(TAG, "[getPrincipleSceneByPosition] position:"
                + position + ", scene:" + principleScene);
        return principleScene;
    }

    public boolean isNotInShareMode() {
        // True only when neither share edit mode nor share remote control mode is on.
        return !shareModeDataSource.isInShareEditMode() && !shareModeDataSource.isInShareRemoteControlMode();
    }

    public boolean isSceneSwitchAllowed() {
        // Adds active sharing to the two share-mode checks. Any one of the three blocks switching.
        return !shareInfoDataSource.isSharing()
                && !shareModeDataSource.isInShareEditMode()
                && !shareModeDataSource.isInShareRemoteControlMode();
    }

    public void updateInsideSceneDescription(@NonNull InsideScene scene) {
        String contentDes = scene.getContentDescription();

        // The text is stored in the slot for the scene's type, checked in the order drive, main,
        // sign language, gallery, and the list is rebuilt only when the text changed.
        // Objects.equals lets null texts compare without error.
        if (scene instanceof DriveInsideScene
                && !Objects.equals(contentDes, localDataSource.driveSceneDescription)) {
            localDataSource.driveSceneDescription = contentDes;
        } else if (scene instanceof MainInsideScene
                && !Objects.equals(contentDes, localDataSource.mainSceneDescription)) {
            localDataSource.mainSceneDescription = contentDes;
        } else if (scene instanceof SignLanguageInsideScene
                && !Objects.equals(contentDes, localDataSource.signLanguageSceneDescription)) {
            localDataSource.signLanguageSceneDescription = contentDes;
        } else if (scene instanceof GalleryInsideScene
                && !Objects.equals(contentDes, localDataSource.gallerySceneDescription)) {
            localDataSource.gallerySceneDescription = contentDes;
        } else {
            // An unchanged text or an unrecognised scene type leaves both the slot and the list
            // untouched.
            return;
        }

        rebuildSceneList();
    }

    public boolean isSignLanguageSupported() {
        return localDataSource.signLanguageSupported;
    }

    public void refreshPrincipleSceneCollection() {
        LogHelper.info(TAG, "[refreshPrincipleSceneCollection]");
        // The flag is copied from the external source into the local cache before the rebuild, so
        // the list length follows the new value.
        localDataSource.signLanguageSupported = dataSource.isSignLanguageSupported();
        rebuildSceneList();
    }

    private void rebuildSceneList() {
        // The list held by the local source is cleared and refilled in place. The list that
        // getScenesList returns therefore shows the rebuild without any new reference being handed
        // out.
        List<String> scenes = localDataSource.sceneDescriptions;
        scenes.clear();
        // The entry order matches the positions: drive, main, sign language if supported, gallery.
        // That gives 4 entries with sign language and 3 without.
        scenes.add(localDataSource.driveSceneDescription);
        scenes.add(localDataSource.mainSceneDescription);

        if (isSignLanguageSupported()) {
            scenes.add(localDataSource.signLanguageSceneDescription);
        }

        scenes.add(localDataSource.gallerySceneDescription);
    }

    public int getPrincipleSceneCount() {
        // The count mirrors the position mapping: 4 with sign language, 3 without. It reads the
        // cached flag, not the external source.
        if (isSignLanguageSupported()) {
            return 4;
        }

        LogHelper.info(TAG, "[getPrincipleSceneCount] count:3");
        return 3;
    }

    public @NonNull List<String> getScenesList() {
        return localDataSource.sceneDescriptions;
    }

    @Override
    public boolean canShowDriveScene() {
        // Each principal visibility check defers entirely to the chained display and view-only
        // strategies.
        return this.sceneStrategy.getChainedStrategy().canShowDriveScene();
    }

    @Override
    public boolean canShowMainScene() {
        return this.sceneStrategy.getChainedStrategy().canShowMainScene();
    }

    @Override
    public boolean canShowSignLanguageScene() {
        return this.sceneStrategy.getChainedStrategy().canShowSignLanguageScene();
    }

    @Override
    public boolean canShowGalleryScene() {
        return this.sceneStrategy.getChainedStrategy().canShowGalleryScene();
    }
}
