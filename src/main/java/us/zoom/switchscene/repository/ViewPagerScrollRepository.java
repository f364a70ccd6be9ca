/*
 * Answers the view pager's scene-switching questions by forwarding each query to one of five data
 * sources, or to ConfHelper for the lock flags. The scroll-blocking checks, the drive check and
 * the status checks log their result before returning it. The layout, principle and view-only
 * checks return without logging. bindActivity passes the activity to the view-pager data source.
 * The repository keeps no state of its own beyond the final data source references set in the
 * constructor.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.datasource.GalleryInsideDataSource;
import us.zoom.switchscene.datasource.MainSceneDataSource;
import us.zoom.switchscene.datasource.PrincipleSceneInfoDataSource;
import us.zoom.switchscene.datasource.ShareModeDataSource;
import us.zoom.switchscene.datasource.ViewPagerScrollDataSource;

/**
 * Each method reads live state from its data sources on every call, so results are not cached
 * between calls.
 */
public class ViewPagerScrollRepository {

    private static final @NonNull String LOG_TAG = "ViewPagerScrollRepository";
    private final @NonNull ViewPagerScrollDataSource viewPagerScrollDataSource;
    private final @NonNull PrincipleSceneInfoDataSource principleSceneInfoDataSource;
    private final @NonNull MainSceneDataSource mainSceneDataSource;
    /**
     * Holds the gallery-inside source, which the speaker and gallery checks ask with different
     * layout arguments.
     */
    private final @NonNull GalleryInsideDataSource sceneDisplayDataSource;
    private final @NonNull ShareModeDataSource shareModeDataSource;

    /**
     * Parameter order differs from field order: share mode comes fourth and the gallery-inside
     * source fifth, so callers passing two sources in swapped order would wire the wrong source to
     * each field.
     */
    public ViewPagerScrollRepository(@NonNull ViewPagerScrollDataSource viewPagerScrollDataSource, @NonNull PrincipleSceneInfoDataSource principleSceneInfoDataSource,
            @NonNull MainSceneDataSource mainSceneDataSource, @NonNull ShareModeDataSource shareModeDataSource, @NonNull GalleryInsideDataSource sceneDisplayDataSource) {
        this.viewPagerScrollDataSource = viewPagerScrollDataSource;
        this.principleSceneInfoDataSource = principleSceneInfoDataSource;
        this.mainSceneDataSource = mainSceneDataSource;
        this.shareModeDataSource = shareModeDataSource;
        this.sceneDisplayDataSource = sceneDisplayDataSource;
    }

    public void bindActivity(@NonNull FragmentActivity fragmentActivity) {
        // Only the view-pager data source receives the activity; the other sources are not bound
        // here.
        viewPagerScrollDataSource.bindActivity(fragmentActivity);
    }
    //region methods for viewpager scroll blocking

    public boolean canConsumeInShareScene(int keyCode) {
        // The key code is passed through unchanged, so the data source alone decides which keys
        // the share scene consumes.
        boolean result = viewPagerScrollDataSource.canConsumeInShareScene(keyCode);
        LogHelper.e(LOG_TAG, MessageFormatHelper.concat("[canConsumeInShareScence] result:", result));
        return result;
    }

    public boolean canConsumeForRemoteControlPanel() {
        boolean result = viewPagerScrollDataSource.canConsumeForRemoteControlPanel();
        LogHelper.e(LOG_TAG, MessageFormatHelper.concat("[canConsumeForRemoteControllPanel] result:", result));
        return result;
    }
    //endregion

    //region methods for check could access spcific scene
    public boolean canShowDriveScene() {
        boolean result = viewPagerScrollDataSource.canShowDriveScene();
        LogHelper.e(LOG_TAG, MessageFormatHelper.concat("[canShowDriveScene] result:", result));
        return result;
    }

    public boolean canShowSpeakerScene() {
        // Same source as canShowGalleryScene, differing only in the layout value passed (2 here, 1
        // there).
        return sceneDisplayDataSource.canShowForLayout(2);
    }

    public boolean canShowGalleryScene() {
        return sceneDisplayDataSource.canShowForLayout(1);
    }

    public boolean isPrincipleSceneEnabled() {
        return principleSceneInfoDataSource.isPrincipleSceneEnabled();
    }

    public boolean canShowViewOnlyScene() {
        // The view-only answer comes from the main scene's normal immersive check, not from a
        // separate view-only source.
        return mainSceneDataSource.canShowNormalImmersiveScene();
    }
    //endregion

    //region methods for status check:
    public boolean isInDisableScrollState() {
        // Scrolling is disabled if any one of the four conditions holds, and evaluation stops at
        // the first true one; for example, a visible view pager returns true without consulting
        // the main scene or ConfHelper.
        boolean result = viewPagerScrollDataSource.isViewPagerVisible() || mainSceneDataSource.isScrollBlocked() || ConfHelper.isViewPagerScrollLocked() || ConfHelper.isSceneSwitchLocked();
        LogHelper.e(LOG_TAG, MessageFormatHelper.concat("[isInDisableScrollState] result:", result));
        return result;
    }

    public boolean isInShareEditMode() {
        // Share edit and remote control modes come from the same share mode source but are queried
        // independently, so both can be reported true at once if the source says so.
        boolean result = shareModeDataSource.isInShareEditMode();
        LogHelper.e(LOG_TAG, MessageFormatHelper.concat("[isInShareEditMode] result:", result));
        return result;
    }

    public boolean isInShareRemoteControlMode() {
        boolean result = shareModeDataSource.isInShareRemoteControlMode();
        LogHelper.e(LOG_TAG, MessageFormatHelper.concat("[isInShareRemoteControlMode] result:", result));
        return result;
    }
//endregion
}
