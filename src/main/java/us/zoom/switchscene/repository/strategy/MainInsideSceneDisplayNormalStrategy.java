package us.zoom.switchscene.repository.strategy;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.ConfStatusInfoDataSource;
import us.zoom.switchscene.datasource.MainSceneDataSource;

/**
 * Baseline main-scene rules; most answers defer to MainSceneDataSource, with screen sharing
 * blocking the immersive, proctoring and viewer scenes.
 */
public class MainInsideSceneDisplayNormalStrategy implements MainInsideSceneStrategy{

    private static final @NonNull String TAG = "MainInsideSceneDisplayStrategy";
    private final @NonNull MainSceneDataSource mainSceneDataSource;
    private final @NonNull ConfStatusInfoDataSource confStatusInfoDataSource;

    /**
     * init normal strategy
     * @param mainSceneDataSource MainSceneDataSource
     * @param confStatusInfoDataSource ConfStatusInfoDataSource
     */
    public MainInsideSceneDisplayNormalStrategy(@NonNull MainSceneDataSource mainSceneDataSource, @NonNull ConfStatusInfoDataSource confStatusInfoDataSource) {
        this.mainSceneDataSource = mainSceneDataSource;
        this.confStatusInfoDataSource = confStatusInfoDataSource;
        LogHelper.e(TAG, "[MainInsideSceneDisplayNormalStrategy] load");
    }

    /**
     * get whether share scene like: immersive could locate now
     * @return true if it could show, otherwise return false
     */
    private boolean isShareSceneAvailable() {
        // An inactive main scene is refused silently, without calling the blocked callback.
        if (!mainSceneDataSource.isMainSceneActive()) {
            //main scene is not active, block it
            return false;
        }
        // Only the active-but-not-ready case notifies the data source, so the callback fires only
        // when the main scene exists but cannot show yet.
        if (!mainSceneDataSource.isMainSceneReady()) {
            //notify that the main scene is blocked
            mainSceneDataSource.onMainSceneBlocked();
            return false;
        }
        return true;
    }

    /**
     * this strategy always applies
     * @return whether the strategy applies, true will keep running through the strategy chain, false will stop here
     */
    @Override
    public boolean isStrategyEnabled() {
        return true;
    }

    @Override
    public boolean canShowImmersiveShareScene() {
        //blocked while screen sharing
        if (confStatusInfoDataSource.isScreenSharing()) {
            LogHelper.e(TAG, "[canShowImmersiveShareScene] blcok by screen sharing");
            return false;
        }
        if (!isShareSceneAvailable()) {
            return false;
        }

        return mainSceneDataSource.canShowImmersiveShareScene();
    }

    @Override
    public boolean canShowShareEditScene() {
        // Share edit is never allowed by this strategy, so in any chain that contains it the share
        // edit scene is always refused.
        return false;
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
        //blocked while screen sharing
        if (confStatusInfoDataSource.isScreenSharing()) {
            LogHelper.e(TAG, "[canShowNormalImmersiveScene] blcok by screen sharing");
            return false;
        }

        if (!isShareSceneAvailable()) {
            return false;
        }

        return mainSceneDataSource.canShowNormalImmersiveScene();
    }

    @Override
    public boolean canShowPipScene() {
        return mainSceneDataSource.canShowPipScene();
    }

    @Override
    public boolean canShowFullScreenScene() {
        // Either source is enough: an active full screen scene stays allowed even when the data
        // source says no.
        return mainSceneDataSource.canShowFullScreenScene() || confStatusInfoDataSource.isFullScreenSceneActive();
    }

    @Override
    public boolean canShowProctoringModeScene() {
        //blocked while screen sharing
        if (confStatusInfoDataSource.isScreenSharing()) {
            LogHelper.e(TAG, "[canShowProctoringModeScene] blcok by screen sharing");
            return false;
        }
        return mainSceneDataSource.canShowProctoringModeScene();
    }

    @Override
    public boolean canShowSignLanguageScene() {
        // As with full screen, an already active sign language scene keeps the scene allowed.
        return mainSceneDataSource.canShowSignLanguageScene() || confStatusInfoDataSource.isSignLanguageActive();
    }

    @Override
    public boolean canShowShareViewerScene() {
        //blocked while screen sharing
        if (confStatusInfoDataSource.isScreenSharing()) {
            LogHelper.e(TAG, "[canShowShareViewerScene] blcok by screen sharing");
            return false;
        }
        //if is not self sharing, block the scene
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
        return mainSceneDataSource.canShowVideoScene();
    }
}
