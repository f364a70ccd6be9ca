package us.zoom.switchscene.usecase;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.repository.ViewPagerScrollRepository;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * UseCase for managing ViewPager scroll behavior.
 * Controls scroll restrictions based on various states like sharing, drive mode, etc.
 *
 * <p>This class is responsible for:
 * <ul>
 * <li>Managing scroll restrictions during sharing
 * <li>Handling drive mode scroll behavior
 * <li>Managing scroll boundaries
 * <li>Coordinating between different UI states
 * </ul>
 */
public class ViewPagerScrollUseCase {

    @NonNull
    private static final String TAG = "ViewPagerScrollUseCase";

    @NonNull
    private final ViewPagerScrollRepository repository;

    public void attachActivity(@NonNull FragmentActivity activity) {
        repository.bindActivity(activity);
    }

    // Share viewer 场景中由远程控制面板消费滑动
    private boolean isShareViewerScrollable(
            @NonNull Pair<PrincipleScene, InsideScene> scenePair,
            int scrollOffset
    ) {
        // In the share viewer scene the remote control panel may claim the gesture.
        if (scenePair.first == PrincipleScene.MainScene
                && scenePair.second == MainInsideScene.ShareViewerScene) {
            return repository.canConsumeForRemoteControlPanel();
        }
        return false;
    }

    private boolean isShareViewerIndexScrollable(
            @NonNull Pair<PrincipleScene, InsideScene> scenePair,
            int scrollOffset
    ) {
        // In the share viewer scene the share content decides from the offset whether it claims
        // the scroll.
        if (scenePair.first == PrincipleScene.MainScene
                && scenePair.second == MainInsideScene.ShareViewerScene) {
            return repository.canConsumeInShareScene(scrollOffset);
        }
        return false;
    }

    // 在 MainScene 向前滚动且无法显示 DriveScene 时拦截
    private boolean isForwardScrollAllowed(
            @NonNull Pair<PrincipleScene, InsideScene> scenePair,
            int scrollOffset
    ) {
        // Despite the name, a true result blocks a forward scroll from main when the drive scene
        // cannot be shown.
        return scrollOffset > 0
                && scenePair.first == PrincipleScene.MainScene
                && !repository.canShowDriveScene();
    }

    private boolean isPresentScene(
            @NonNull Pair<PrincipleScene, InsideScene> scenePair
    ) {
        return scenePair.first == PrincipleScene.MainScene
                && scenePair.second == MainInsideScene.SharePresentScene;
    }

    // 检查分享时是否禁止滚动
    private boolean isShareLocked() {
        return repository.isInDisableScrollState();
    }

    // 检查是否处于分享编辑模式或远程控制模式
    private boolean isShareEditOrRemote() {
        return repository.isInShareEditMode()
                || repository.isInShareRemoteControlMode();
    }

    // 检查滚动是否被阻止
    private boolean isScrollBlocked() {
        // When the view-only scene is allowed the speaker scene decides; otherwise the gallery
        // scene does. Blocked when that scene cannot be shown.
        return !(
                repository.canShowViewOnlyScene()
                        ? repository.canShowSpeakerScene()
                        : repository.canShowGalleryScene()
        );
    }

    // 检查是否阻止向后滚动
    private boolean isBackwardScrollBlocked(
            @NonNull Pair<PrincipleScene, InsideScene> scenePair,
            int scrollOffset
    ) {
        // Backward means a negative offset; an offset of zero is never blocked here.
        if (scrollOffset < 0) {
            // From main with the principle scene enabled, backward scrolling is always allowed.
            if (scenePair.first == PrincipleScene.MainScene
                    && repository.isPrincipleSceneEnabled()) {
                return false;
            }

            if (scenePair.first == PrincipleScene.MainScene
                    || scenePair.first == PrincipleScene.SignLanguageScene) {
                return isScrollBlocked();
            }
        }
        return false;
    }

    /**
     * Determines if view pager scrolling should be intercepted based on current state.
     * Checks multiple conditions including share mode, drive mode, and edit mode.
     *
     * @return true if scrolling should be intercepted, false otherwise
     */
    public boolean shouldInterceptViewPagerScroll(
            @NonNull Pair<PrincipleScene, InsideScene> scenePair,
            int scrollOffset
    ) {
        // Any single true condition intercepts; evaluation stops at the first true one, so later
        // repository checks are skipped.
        boolean result = isShareLocked() ||
                isShareViewerIndexScrollable(scenePair, scrollOffset) ||
                isShareViewerScrollable(scenePair, scrollOffset) ||
                isPresentScene(scenePair) ||
                isShareEditOrRemote() ||
                isForwardScrollAllowed(scenePair, scrollOffset) ||
                isBackwardScrollBlocked(scenePair, scrollOffset);
        LogHelper.e(TAG, "[shouldInterceptViewPagerScroll] result:" + result);
        return result;
    }

    public ViewPagerScrollUseCase(@NonNull ViewPagerScrollRepository repository) {
        this.repository = repository;
    }
}
