/*
 * Supplies principle-scene rules while main-scene scrolling is blocked. Each check re-tests that
 * blocked state itself and returns true when it is off, matching what a chain does when it skips
 * this strategy. When the state is on, the current conference status decides the result. Gallery
 * is denied under free control or the active speaker layout. Drive is denied under any of four
 * modes. Main is denied under viewer control or the video wall only when no other main content is
 * available. Sign language is always allowed.
 */
package us.zoom.switchscene.repository.strategy;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.ConfStatusInfoDataSource;
import us.zoom.switchscene.datasource.GalleryInsideDataSource;
import us.zoom.switchscene.datasource.MainSceneDataSource;
import us.zoom.switchscene.helper.AttendeeVideoModes;

/**
 * this strategy blocks gallery, main and drive scenes in view only mode
 */
public class PrincipleSceneViewOnlyStrategy implements PrincipleSceneStrategy{

    private static final @NonNull String TAG = "PrincipleSceneDisplayViewOnlyStrategy";
    private final @NonNull GalleryInsideDataSource sceneDisplayDataSource;
    private final @NonNull MainSceneDataSource mainSceneDataSource;
    private final @NonNull ConfStatusInfoDataSource confStatusInfoDataSource;

    public PrincipleSceneViewOnlyStrategy(@NonNull MainSceneDataSource mainSceneDataSource, @NonNull GalleryInsideDataSource sceneDisplayDataSource, @NonNull ConfStatusInfoDataSource confStatusInfoDataSource) {
        this.mainSceneDataSource = mainSceneDataSource;
        this.sceneDisplayDataSource = sceneDisplayDataSource;
        this.confStatusInfoDataSource = confStatusInfoDataSource;
        LogHelper.e(TAG, "[PrincipleSceneDisplayViewOnlyStrategy] load");
    }

    /**
     * get whether gallery related scene like : gallery/speaker/display could locate under viewonly mode,
     * @return true if it could show, otherwise return false
     */
    private boolean isSceneDisplayEnabled(){
        boolean result;
        // Same layout choice as the normal strategy: layout 2 in gallery mode, otherwise layout 1.
        if (sceneDisplayDataSource.isInGalleryMode()) {
            result = sceneDisplayDataSource.canShowForLayout(2);
        } else {
            result = sceneDisplayDataSource.canShowForLayout(1);
        }
        return result;
    }

    private boolean isLocalScreenShared() {
        return confStatusInfoDataSource.isLocalScreenShared();
    }

    private boolean isNonDriveSceneBlocked() {
        IDefaultConfStatus confStatus = confStatusInfoDataSource.getConfStatus();
        return isViewOnlyStrategyEnabled() && (AttendeeVideoModes.isViewerControlMode(confStatus) || AttendeeVideoModes.isVideoWallLayout(confStatus));
    }

    /**
     * Same test as isStrategyEnabled, so each check below behaves the same whether or not a chain
     * checks enablement first.
     */
    private boolean isViewOnlyStrategyEnabled(){
        return mainSceneDataSource.isScrollBlocked();
    }

    @Override
    public boolean canShowGalleryScene() {
        if (isViewOnlyStrategyEnabled()) {
            // Conference status is fetched per call and only when scrolling is blocked.
            IDefaultConfStatus confStatus = confStatusInfoDataSource.getConfStatus();

            // Gallery is blocked only by free control or the active speaker layout; viewer control
            // and the video wall leave it allowed.
            if (AttendeeVideoModes.isFreeControlMode(confStatus) || AttendeeVideoModes.isActiveSpeakerLayout(confStatus)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean canShowSignLanguageScene() {
        return true;
    }

    @Override
    public boolean canShowMainScene() {
        if (isViewOnlyStrategyEnabled()) {
            IDefaultConfStatus confStatus = confStatusInfoDataSource.getConfStatus();

            // Main is at risk only under viewer control or the video wall, the complement of the
            // gallery-blocking modes above.
            if (AttendeeVideoModes.isViewerControlMode(confStatus) || AttendeeVideoModes.isVideoWallLayout(confStatus)) {
                // Main is denied only when no alternative content exists and the gallery layout
                // can show: no speaker, no video, no local share, and normal immersive not both
                // available and ready. For example, if all of those are false and
                // isSceneDisplayEnabled is true, the result is false; a local share alone keeps
                // main allowed.
                if (!mainSceneDataSource.canShowSpeakerScene() && !mainSceneDataSource.canShowVideoScene() && !isLocalScreenShared()
                    && !(mainSceneDataSource.canShowNormalImmersiveScene() && mainSceneDataSource.isMainSceneReady()) && isSceneDisplayEnabled()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean canShowDriveScene() {
        if (isViewOnlyStrategyEnabled()) {
            IDefaultConfStatus confStatus = confStatusInfoDataSource.getConfStatus();
            // Drive is denied in all four listed modes, so it stays reachable only when scrolling
            // is not blocked or the status matches none of them.
            if (AttendeeVideoModes.isFreeControlMode(confStatus) || AttendeeVideoModes.isActiveSpeakerLayout(confStatus)
                    || AttendeeVideoModes.isViewerControlMode(confStatus) || AttendeeVideoModes.isVideoWallLayout(confStatus)) {
                return false;
            }
        }
        return true;
    }

    /**
     * this strategy applies only while scrolling is blocked
     * @return whether the strategy applies, true will keep running through the strategy chain, false will stop here
     */
    @Override
    public boolean isStrategyEnabled() {
        // When this returns false, every check above returns true anyway, so skipping the strategy
        // changes nothing.
        return mainSceneDataSource.isScrollBlocked();
    }
}
