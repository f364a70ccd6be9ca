package us.zoom.switchscene.usecase;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.ConfHelper;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.repository.MainInsideSceneInfoRepository;
import us.zoom.switchscene.repository.PrincipleSceneInfoRepository;
import us.zoom.switchscene.repository.ViewPagerIndicatorInfoRepository;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.state.SelectionState;

/**
 * Use case for managing ViewPager indicator information.
 * Handles state management and configuration for the ViewPager indicator.
 *
 * <p>This class is responsible for:
 * <ul>
 * <li>Determining indicator visibility based on current state
 * <li>Managing page count and selection state
 * <li>Handling tablet mode restrictions
 * <li>Coordinating between different ViewPager indicator repositories
 * </ul>
 */
public class ViewPagerIndicatorInfoUseCase {

    @NonNull
    private static final String TAG = "ViewPagerIndicatorInfoUseCase";

    @NonNull
    private final ViewPagerIndicatorInfoRepository repository;
    @NonNull
    private final PrincipleSceneInfoRepository sceneRepository;
    @NonNull
    private final MainInsideSceneInfoRepository shareRepository;

    /**
     * Page count from the last buildIndicatorState call; 0 until that has run.
     */
    private int lastPageCount = 0;

    /**
     * Determines if the ViewPager indicator should be shown.
     * Indicator is hidden in tablet mode, in simulive, in share edit or remote control mode,
     * when drive mode is disabled, when the conference state is not ready, and in sharing scenes.
     *
     * @return true if indicator should be shown, false otherwise
     */
    public boolean couldShowViewPagerIndicator(
            @NonNull Pair<PrincipleScene, InsideScene> currentScenePair
    ) {
        LogHelper.e(TAG, "[couldShowViewPagerIndicator] currentScene:" + currentScenePair);
        // Checks run in order and the first match hides the indicator; any later change must keep
        // that order.
        if (repository.isInTablet()) {
            LogHelper.e(TAG, "[couldShowViewPagerIndicator] should hide when in tablet.");
            return false;
        }

        if (ConfHelper.isInSimulive() || ConfHelper.isSimuliveMode()) {
            LogHelper.e(TAG, "[couldShowViewPagerIndicator] should hide when in simulive.");
            return false;
        }

        if (shareRepository.isInShareEditMode() || shareRepository.isInShareRemoteControlMode()) {
            LogHelper.e(TAG, "[couldShowViewPagerIndicator] in share edit mode or remote control mode.");
            return false;
        }

        // Applies only when the last built state had exactly two pages; with any other count the
        // indicator flag is not checked.
        if (lastPageCount == 2 && !repository.isIndicatorEnabled()) {
            LogHelper.e(TAG, "[couldShowViewPagerIndicator] should hide when drive mode is disable.");
            return false;
        }

        if (!repository.isConfReadyToShowIndicator()) {
            LogHelper.e(TAG, "[couldShowViewPagerIndicator] should hide when conf state is not correct.");
            return false;
        }

        // Share viewer, share present, whiteboard and docs share hide the indicator; the principle
        // scene is not checked here.
        boolean isInShareViewerScene =
                currentScenePair.second == MainInsideScene.ShareViewerScene ||
                currentScenePair.second == MainInsideScene.SharePresentScene ||
                currentScenePair.second == MainInsideScene.WhiteboardScene ||
                currentScenePair.second == MainInsideScene.ZoomDocsShareScene;

        boolean result = !isInShareViewerScene;
        LogHelper.e(TAG, "[couldShowViewPagerIndicator] result:" + result);

        return result;
    }

    /**
     * Gets scene for given position.
     * 获取指定位置对应的场景
     *
     * @param position 目标位置
     * @return 对应位置的主体场景
     */
    @Nullable
    public PrincipleScene getMatchedSceneByIndex(int position) {
        // May return null when no scene sits at that position.
        PrincipleScene scene = sceneRepository.getPrincipleSceneByPosition(position);
        LogHelper.e(TAG, "[getMatchedSceneByIndex] target index:" + position + ", target scene:" + scene);
        return scene;
    }

    /**
     * Builds the current state of the view pager indicator.
     * Creates a SelectionState object containing the current page position,
     * total page count, and list of scenes.
     *
     * <p>The state includes:
     * <ul>
     * <li>Current page position from scene repository
     * <li>Total page count (one less when the gallery scene cannot be shown and is not current)
     * <li>Scene list from scene repository, refreshed if empty
     * </ul>
     *
     * @param currentScene The current principle scene in view
     * @return A SelectionState object representing the current indicator state
     */
    @NonNull
    public SelectionState buildIndicatorState(@NonNull PrincipleScene currentScene) {
        // Despite the name, true means the gallery page is counted: it is showable, or it is the
        // current scene.
        boolean currentSceneIsGallery = sceneRepository.canShowGalleryScene();
        if (currentScene == PrincipleScene.GalleryViewScene) {
            currentSceneIsGallery = true;
        }
        int currentScenePosition = sceneRepository.getPrincipleScenePosition(currentScene);

        int pageCount = sceneRepository.getPrincipleSceneCount();
        // A hidden gallery removes one page, for example 3 scenes with gallery hidden gives a
        // count of 2.
        if (!currentSceneIsGallery) { // gallery is hide
            pageCount --;
        }

        List<String> currentSceneList = sceneRepository.getScenesList();
        // An empty list triggers a single refresh and re-read; if it is still empty, the empty
        // list is used.
        if (currentSceneList.isEmpty()) {
            sceneRepository.refreshPrincipleSceneCollection();
            currentSceneList = sceneRepository.getScenesList();
        }

        // Saved so couldShowViewPagerIndicator can apply the two-page drive mode check.
        lastPageCount = pageCount;
        return new SelectionState(
                currentScenePosition,
                pageCount,
                currentSceneList
        );
    }

    /**
     * Constructs a new ViewPagerIndicatorInfoUseCase instance.
     *
     * @param repository The repository for indicator state management
     * @param sceneRepository The repository for principle scene information
     * @param shareRepository The repository for main inside scene information
     */
    public ViewPagerIndicatorInfoUseCase(@NonNull ViewPagerIndicatorInfoRepository repository,
                                         @NonNull PrincipleSceneInfoRepository sceneRepository,
                                         @NonNull MainInsideSceneInfoRepository shareRepository) {
        this.repository = repository;
        this.sceneRepository = sceneRepository;
        this.shareRepository = shareRepository;
    }
}
