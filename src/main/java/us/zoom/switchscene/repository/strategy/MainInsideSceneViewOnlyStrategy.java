package us.zoom.switchscene.repository.strategy;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.ConfStatusInfoDataSource;
import us.zoom.switchscene.datasource.GalleryInsideDataSource;
import us.zoom.switchscene.datasource.MainSceneDataSource;
import us.zoom.switchscene.helper.AttendeeVideoModes;

/**
 * this strategy blocks some main inside scenes in view only mode
 */
public class MainInsideSceneViewOnlyStrategy implements MainInsideSceneStrategy{

    private static final @NonNull String TAG = "MainInsideSceneDisplayViewOnlyStrategy";
    private final @NonNull GalleryInsideDataSource sceneDisplayDataSource;
    private final @NonNull MainSceneDataSource mainSceneDataSource;
    private final @NonNull ConfStatusInfoDataSource confStatusInfoDataSource;

    /**
     * init viewonly strategy
     * @param mainSceneDataSource MainSceneDataSource
     * @param sceneDisplayDataSource GalleryInsideDataSource
     * @param confStatusInfoDataSource ConfStatusInfoDataSource
     */
    public MainInsideSceneViewOnlyStrategy(@NonNull MainSceneDataSource mainSceneDataSource, @NonNull GalleryInsideDataSource sceneDisplayDataSource, @NonNull ConfStatusInfoDataSource confStatusInfoDataSource) {
        this.mainSceneDataSource = mainSceneDataSource;
        this.sceneDisplayDataSource = sceneDisplayDataSource;
        this.confStatusInfoDataSource = confStatusInfoDataSource;
        LogHelper.e(TAG, "[MainInsideSceneDisplayViewOnlyStrategy] load");
    }

    private boolean isViewOnlyActive() {
        IDefaultConfStatus confStatus = confStatusInfoDataSource.getConfStatus();
        // View only applies in viewer control mode or video wall layout, and only when scroll is
        // blocked and layout 1 can show.
        return isViewOnlyEnabled() && (AttendeeVideoModes.isViewerControlMode(confStatus) || AttendeeVideoModes.isVideoWallLayout(confStatus));
    }

    private boolean isViewOnlyEnabled() {
        return mainSceneDataSource.isScrollBlocked() && sceneDisplayDataSource.canShowForLayout(1);
    }

    /**
     * this strategy applies only while scrolling is blocked
     * @return whether the strategy applies, true will keep running through the strategy chain, false will stop here
     */
    @Override
    public boolean isStrategyEnabled() {
        return mainSceneDataSource.isScrollBlocked();
    }

    @Override
    public boolean canShowImmersiveShareScene() {
        return true;
    }

    @Override
    public boolean canShowShareEditScene() {
        return true;
    }

    @Override
    public boolean canShowSpeakerScene() {
        return true;
    }

    @Override
    public boolean canShowDisplayScene() {
        //show it only when it is not view only
        return !isViewOnlyActive();
    }

    @Override
    public boolean canShowNormalImmersiveScene() {
        return true;
    }

    @Override
    public boolean canShowPipScene() {
        //show it only when it is not view only
        return !isViewOnlyActive();
    }

    @Override
    public boolean canShowFullScreenScene() {
        //show it only when it is not view only
        return !isViewOnlyActive();
    }

    @Override
    public boolean canShowProctoringModeScene() {
        // Proctoring and video scenes are refused whenever this strategy is enabled, whatever the
        // attendee mode.
        return false;
    }

    @Override
    public boolean canShowSignLanguageScene() {
        //show it only when it is not view only
        return !isViewOnlyActive();
    }

    @Override
    public boolean canShowShareViewerScene() {
        //if is not self sharing, block the scene
        return confStatusInfoDataSource.isLocalScreenShared();
    }

    @Override
    public boolean canShowMainScene() {
        return true;
    }

    @Override
    public boolean canShowRemoteControlScene() {
        //in view only mode, cannot see remote-control panel
        return !isViewOnlyActive();
    }

    @Override
    public boolean canShowVideoScene() {
        return false;
    }
}
