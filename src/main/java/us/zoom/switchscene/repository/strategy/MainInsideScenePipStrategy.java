/*
 * Supplies the main-scene rules used while in picture-in-picture. It always applies, and flatly
 * denies the immersive, normal immersive, full-screen, proctoring, sign-language and video scenes.
 * It passes the share edit, speaker, display, pip and remote control checks straight to the main
 * scene data source. It allows the share viewer only for a local share while full-screen mode is
 * off.
 */
package us.zoom.switchscene.repository.strategy;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.datasource.ConfStatusInfoDataSource;
import us.zoom.switchscene.datasource.MainSceneDataSource;

/**
 * this main scene strategy blocks the viewer/immersive related scenes in pip mode
 */
public class MainInsideScenePipStrategy implements MainInsideSceneStrategy{

    /**
     * The tag text differs from the class name, and it is used only by the constructor's load log.
     */
    private static final @NonNull String TAG = "MainInsideSceneDisplayPipStrategy";
    private final @NonNull MainSceneDataSource mainSceneDataSource;
    private final @NonNull ConfStatusInfoDataSource confStatusInfoDataSource;

    /**
     * init pip strategy
     * @param mainSceneDataSource MainSceneDataSource
     * @param confStatusInfoDataSource ConfStatusInfoDataSource
     */
    public MainInsideScenePipStrategy(@NonNull MainSceneDataSource mainSceneDataSource, @NonNull ConfStatusInfoDataSource confStatusInfoDataSource) {
        this.mainSceneDataSource = mainSceneDataSource;
        this.confStatusInfoDataSource = confStatusInfoDataSource;
        LogHelper.e(TAG, "[MainInsideSceneDisplayPipStrategy] load");
    }

    /**
     * this strategy always applies
     * @return whether the strategy applies, true will keep running through the strategy chain, false will stop here
     */
    @Override
    public boolean isStrategyEnabled() {
        // Returning true means a chain never skips this strategy, so each denial below always
        // takes effect.
        return true;
    }

    @Override
    public boolean canShowImmersiveShareScene() {
        // Unlike the normal strategy, share edit is delegated below instead of denied, while
        // immersive is denied instead of delegated.
        return false;
    }

    @Override
    public boolean canShowShareEditScene() {
        return mainSceneDataSource.canShowShareEditScene();
    }

    @Override
    public boolean canShowSpeakerScene() {
        return mainSceneDataSource.canShowSpeakerScene();
    }

    @Override
    public boolean canShowDisplayScene() {
        return mainSceneDataSource.canShowDisplayScene();
    }

    @Override
    public boolean canShowNormalImmersiveScene() {
        return false;
    }

    @Override
    public boolean canShowPipScene() {
        return mainSceneDataSource.canShowPipScene();
    }

    /**
     * The normal strategy also accepts an active full-screen scene here; this strategy denies full
     * screen regardless.
     */
    @Override
    public boolean canShowFullScreenScene() {
        return false;
    }

    @Override
    public boolean canShowProctoringModeScene() {
        return false;
    }

    @Override
    public boolean canShowSignLanguageScene() {
        return false;
    }

    @Override
    public boolean canShowShareViewerScene() {
        // The full-screen check runs first, so full-screen mode blocks the viewer even while the
        // local screen is being shared.
        if (ShareComponent.INSTANCE.getFullScreenModeUtil().isFullScreenModeEnabled()) {
            return false;
        }
        // Outside full-screen mode, the viewer follows local sharing only; a remote share alone
        // gives false.
        return confStatusInfoDataSource.isLocalScreenShared();
    }

    @Override
    public boolean canShowMainScene() {
        return true;
    }

    @Override
    public boolean canShowRemoteControlScene() {
        return mainSceneDataSource.canShowRemoteControlScene();
    }

    @Override
    public boolean canShowVideoScene() {
        // Video is denied even though the speaker scene is delegated, so only the speaker view
        // stays reachable in pip.
        return false;
    }
}
