/*
 * Decides which main inside scenes may be shown, and switches share edit and remote control modes
 * on the share mode source. The constructor picks a base strategy once, PiP or normal display,
 * from the local source's PiP state at that moment. It chains that base with a view-only strategy,
 * and most canShow methods ask the chain's combined strategy. Share viewer, docs and whiteboard
 * are first gated on the share session being completed. Spotlight, production studio, off-air and
 * host-will-be-back skip the chain and ask the share info source directly.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.ConfStatusInfoDataSource;
import us.zoom.switchscene.datasource.MainSceneDataSource;
import us.zoom.switchscene.datasource.GalleryInsideDataSource;
import us.zoom.switchscene.datasource.PrincipleSceneInfoLocalDataSource;
import us.zoom.switchscene.datasource.ShareModeDataSource;
import us.zoom.switchscene.repository.strategy.AllowAllMainSceneStrategy;
import us.zoom.switchscene.repository.strategy.MainInsideScenePipStrategy;
import us.zoom.switchscene.repository.strategy.MainInsideSceneDisplayNormalStrategy;
import us.zoom.switchscene.repository.strategy.MainInsideSceneStrategy;
import us.zoom.switchscene.repository.strategy.MainInsideSceneViewOnlyStrategy;
import us.zoom.switchscene.repository.strategy.SceneStrategyChain;

public class MainInsideSceneInfoRepository extends AllowAllMainSceneStrategy {

    @NonNull
    private static final String TAG = "MainInsideSceneInfoRepository";

    /**
     * Passed to every strategy built in the constructor. It is also queried directly for session
     * completion and for the scenes outside the chain.
     */
    @NonNull
    private final MainSceneDataSource shareInfoDataSource;

    @NonNull
    private final ShareModeDataSource shareModeDataSource;

    /**
     * Built once in the constructor; later PiP changes do not swap the base strategy held here.
     */
    @NonNull
    private final SceneStrategyChain sceneStrategy;

    @NonNull
    private final ConfStatusInfoDataSource confStatusDataSource;

    public MainInsideSceneInfoRepository(@NonNull MainSceneDataSource shareInfoDataSource,
            @NonNull ShareModeDataSource shareModeDataSource,
            @NonNull PrincipleSceneInfoLocalDataSource principleSceneInfoLocalDataSource,
            @NonNull GalleryInsideDataSource galleryInsideDataSource,
            @NonNull ConfStatusInfoDataSource confStatusInfoDataSource) {
        this.shareInfoDataSource = shareInfoDataSource;
        this.shareModeDataSource = shareModeDataSource;
        // Must be assigned before createSceneStrategy runs, because that method hands this field
        // and shareInfoDataSource to the strategy it builds.
        this.confStatusDataSource = confStatusInfoDataSource;
        MainInsideSceneStrategy mainSceneStrategy = createSceneStrategy(
                principleSceneInfoLocalDataSource);
        MainInsideSceneViewOnlyStrategy viewOnlyModeStrategy = new MainInsideSceneViewOnlyStrategy(
                shareInfoDataSource, galleryInsideDataSource, confStatusInfoDataSource);
        // The base strategy goes first and the view-only strategy second. How they combine is up
        // to SceneStrategyChain, and every chained check below goes through getChainedStrategy.
        this.sceneStrategy = new SceneStrategyChain(mainSceneStrategy, viewOnlyModeStrategy);
    }

    // PiP mode gets its own strategy, otherwise the normal display one is used
    private @NonNull MainInsideSceneStrategy createSceneStrategy(
            @NonNull PrincipleSceneInfoLocalDataSource localDataSource) {
        if (localDataSource.isInPipMode()) {
            return new MainInsideScenePipStrategy(shareInfoDataSource, confStatusDataSource);
        }
        return new MainInsideSceneDisplayNormalStrategy(shareInfoDataSource, confStatusDataSource);
    }

    public void setShareEditMode(boolean enable) {
        shareModeDataSource.setShareEditMode(enable);
    }

    public void setShareRemoteControlMode(boolean enable) {
        shareModeDataSource.setShareRemoteControlMode(enable);
    }

    public boolean isInShareEditMode() {
        boolean result = shareModeDataSource.isInShareEditMode();
        LogHelper.info(TAG, "[isInShareEditMode] result:" + result);
        return result;
    }

    public boolean isInShareRemoteControlMode() {
        boolean result = shareModeDataSource.isInShareRemoteControlMode();
        LogHelper.info(TAG, "[isInShareRemoteControlMode] result:" + result);
        return result;
    }

    @Override
    public boolean canShowPipScene() {
        // No extra gate here: the result comes from the chain alone, as it does for remote
        // control, video, proctoring, share edit, both immersive checks, speaker and display.
        return this.sceneStrategy.getChainedStrategy().canShowPipScene();
    }

    @Override
    public boolean canShowShareViewerScene() {
        // While the share session is not completed, this returns false with a debug log and the
        // chain is not asked.
        if (!shareInfoDataSource.isShareSessionCompleted()) {
            LogHelper.debug(TAG,
                    "[canShowShareViewerScene] block by share session is not completed!");
            return false;
        }
        return this.sceneStrategy.getChainedStrategy().canShowShareViewerScene();
    }

    @Override
    public boolean canShowRemoteControlScene() {
        return this.sceneStrategy.getChainedStrategy().canShowRemoteControlScene();
    }

    @Override
    public boolean canShowVideoScene() {
        return this.sceneStrategy.getChainedStrategy().canShowVideoScene();
    }

    // show file，非共享
    @Override
    public boolean canShowZoomDocsScene() {
        // Uses the same completion gate as the share viewer scene, checked before the chain.
        if (!shareInfoDataSource.isShareSessionCompleted()) {
            LogHelper.debug(TAG,
                    "[canShowZoomDocsScene] block by share session is not completed!");
            return false;
        }
        return this.sceneStrategy.getChainedStrategy().canShowZoomDocsScene();
    }

    // paco
    @Override
    public boolean canShowProctoringModeScene() {
        return this.sceneStrategy.getChainedStrategy().canShowProctoringModeScene();
    }

    // wb
    @Override
    public boolean canShowWhiteBoardScene() {
        // Uses the same completion gate, so an incomplete session hides the whiteboard scene
        // whatever the strategies say.
        if (!shareInfoDataSource.isShareSessionCompleted()) {
            LogHelper.debug(TAG,
                    "[canShowWhiteBoardScene] block by share session is not completed!");
            return false;
        }
        return this.sceneStrategy.getChainedStrategy().canShowWhiteBoardScene();
    }

    // local/remote share
    @Override
    public boolean canShowShareEditScene() {
        return this.sceneStrategy.getChainedStrategy().canShowShareEditScene();
    }

    @Override
    public boolean canShowImmersiveShareScene() {
        return this.sceneStrategy.getChainedStrategy().canShowImmersiveShareScene();
    }

    @Override
    public boolean canShowNormalImmersiveScene() {
        return this.sceneStrategy.getChainedStrategy().canShowNormalImmersiveScene();
    }

    @Override
    public boolean canShowSpeakerScene() {
        return this.sceneStrategy.getChainedStrategy().canShowSpeakerScene();
    }

    @Override
    public boolean canShowDisplayScene() {
        return this.sceneStrategy.getChainedStrategy().canShowDisplayScene();
    }

    public boolean canShowSpotlightScene() {
        // Not routed through the strategy chain, so the PiP and view-only strategies have no say
        // here. The same holds for the three methods below.
        return shareInfoDataSource.canShowSpotlightScene();
    }

    public boolean canShowProductionStudioScene() {
        return shareInfoDataSource.canShowProductionStudioScene();
    }

    public boolean canShowOffAirScene() {
        return shareInfoDataSource.canShowOffAirScene();
    }

    public boolean canShowHostWillBeBackTipScene() {
        return shareInfoDataSource.canShowHostWillBeBackTipScene();
    }
}
