/*
 * Turns conference status (my user's host role, the attendee video layout mode, drive mode and
 * several lock flags) into scene-switch intents or direct UI calls on the status repository.
 * onUserUIEventReceived takes a one-time snapshot of the host's attendee video layout mode through
 * initHostVideoLayout. On a later call, restoreHostVideoLayout compares that snapshot with the
 * current mode, may emit a principle-scene intent, and then clears it. buildAttendeeControlIntents
 * maps the attendee control mode and layout to at most one intent, and the remaining handlers
 * forward events only when the speaker scene is current. The two fields initialized and
 * savedVideoLayoutMode carry this state between calls.
 */
package us.zoom.switchscene.usecase;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.helper.AttendeeVideoModes;
import us.zoom.switchscene.repository.ConfStatusInfoRepository;
import us.zoom.switchscene.repository.PrincipleSceneInfoRepository;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.ISwitchSceneIntent;
import us.zoom.switchscene.ui.intent.SwitchPrincipleSceneIntent;

/**
 * UseCase for managing conference status information.
 * 会议状态信息管理用例
 *
 * <p>This class is responsible for:
 * <ul>
 * <li>Managing host control scenarios
 * <li>Handling video layout modes
 * <li>Managing audio source changes
 * <li>Handling video privilege changes
 * <li>Managing attendee control modes
 * <li>Managing scene switching logic
 * </ul>
 */
public class ConfStatusInfoUseCase {
    /** 无效模式常量 */
    private static final int INVALID_MODE = -1;

    @NonNull
    private static final String TAG = "ConfStatusInfoUseCase";

    /**
     * Supplies my user, the default conference status, drive mode and lock flags, and performs the
     * speaker video and attendee layout UI actions.
     */
    @NonNull
    private final ConfStatusInfoRepository repository;

    /**
     * Used only to ask whether the gallery scene can currently be shown.
     */
    @NonNull
    private final PrincipleSceneInfoRepository sceneRepository;

    private boolean initialized = false;

    /**
     * Snapshot of the attendee video layout mode, or INVALID_MODE when there is none;
     * restoreHostVideoLayout resets it after one comparison.
     */
    private int savedVideoLayoutMode = INVALID_MODE;

    public void attachActivity(@NonNull FragmentActivity activity) {
        // Hands the activity to the status repository; the use case keeps no reference itself.
        repository.bindActivity(activity);
    }

    /**
     * Handles host change event.
     * 处理主持人变更事件
     *
     * @param scene 当前主场景
     * @param insideScene 当前内部场景
     */
    public void onHostChanged(@NonNull PrincipleScene scene,
                              @NonNull InsideScene insideScene) {
        LogHelper.e(TAG, "[onHostChanged]");
        // Drive scene qualifies whatever its inside scene, while the speaker and gallery cases
        // each require one specific inside scene.
        boolean isCurrentIsSpeakerScene =
                scene == PrincipleScene.MainScene &&
                        insideScene == MainInsideScene.SpeakerScene;

        boolean isCurrentIsDriveScene = scene == PrincipleScene.DriveScene;

        boolean isCurrentIsGalleryScene =
                scene == PrincipleScene.GalleryViewScene &&
                        insideScene == GalleryInsideScene.NormalScene;

        CmmUser myself = repository.getCmmMyself();
        // Only a host pushes a layout; with no user, a non-host, or any other scene pair, nothing
        // is updated.
        if (myself != null && myself.isHost()) {
            if (isCurrentIsSpeakerScene || isCurrentIsDriveScene) {
                repository.updateAttendeeVideoLayoutToActive();
            } else if (isCurrentIsGalleryScene) {
                repository.updateAttendeeVideoLayoutToVideoWall();
            }
        }
    }

    /**
     * Checks if drive scene switch is blocked.
     * 检查驱动场景切换是否被阻止
     *
     * @return 如果驱动场景切换被阻止则返回true
     */
    public boolean isSwitchDriveSceneBlocked() {
        boolean result = repository.isSwitchDriveSceneBlocked();
        LogHelper.e(TAG, "[isSwitchDriveSceneBlocked] result:" + result);
        return result;
    }

    /**
     * Handles user UI event.
     * 处理用户UI事件
     *
     * @param scene 当前主场景
     * @param insideScene 当前内部场景
     * @param canSwitchToNormalGalleryScene 是否可以切换到普通画廊场景
     * @return 处理结果对和切换意图
     */
    @NonNull
    public Pair<Boolean, ISwitchSceneIntent> onUserUIEventReceived(@NonNull PrincipleScene scene,
                                                                   @NonNull InsideScene insideScene,
                                                                   boolean canSwitchToNormalGalleryScene) {
        // The returned pair's first value is false whenever the normal gallery scene may not be
        // shown; the second is an optional intent that may be null.
        LogHelper.e(TAG, "[onUserUIEventReceived] principle scene:" + scene +
                ", inside scene:" + insideScene +
                ", canSwitchToNormalGalleryScene:" + canSwitchToNormalGalleryScene);

        // Retried on every call until my user exists, because initHostVideoLayout leaves
        // initialized false while getCmmMyself returns null.
        if (!initialized) {
            initHostVideoLayout();
        }

        // When gallery is not allowed, drive and immersive gallery stay where they are with no
        // intent; every other scene is sent back to MainScene.
        if (!canSwitchToNormalGalleryScene) {
            boolean isInDriveScene = scene == PrincipleScene.DriveScene;
            boolean isInImmersiveScene = scene == PrincipleScene.GalleryViewScene &&
                    insideScene == GalleryInsideScene.ImmersiveScene;
            if (isInDriveScene || isInImmersiveScene) {
                return new Pair<>(false, null);
            } else {
                ISwitchSceneIntent switchSceneIntent = new SwitchPrincipleSceneIntent(
                        PrincipleScene.MainScene,
                        SwitchPrincipleSceneReason.OnUserUIEventReceived
                );
                return new Pair<>(false, switchSceneIntent);
            }
        }

        ISwitchSceneIntent restoreIntent = null;
        // This also runs on the call that took the snapshot, so in that case the freshly saved
        // mode is compared with the mode read again at once.
        if (initialized && savedVideoLayoutMode != INVALID_MODE) {
            restoreIntent = restoreHostVideoLayout(scene, insideScene);
        }

        return new Pair<>(true, restoreIntent);
    }

    /**
     * Restores host video layout.
     * 恢复主持人视频布局
     *
     * @param scene 当前主场景
     * @param insideScene 当前内部场景
     * @return 恢复布局的切换意图，没有则为 null
     */
    @Nullable
    private ISwitchSceneIntent restoreHostVideoLayout(@NonNull PrincipleScene scene,
                                                      @NonNull InsideScene insideScene) {
        LogHelper.e(TAG, "[restoreHostVideoLayout]");
        ISwitchSceneIntent restoreIntent = null;
        CmmUser myself = repository.getCmmMyself();
        if (myself != null) {
            if (myself.isHost()) {
                IDefaultConfStatus confStatus = repository.getDefaultConfStatus();
                if (confStatus != null) {
                    int currentMode = confStatus.getAttendeeVideoLayoutMode();
                    // An intent is built only when the layout mode has changed since the snapshot;
                    // an unchanged mode just clears it.
                    if (currentMode != savedVideoLayoutMode) {
                        boolean isInShareViewerScene = isViewSharing(scene, insideScene);
                        // 目标场景确定后生成切换意图
                        if (savedVideoLayoutMode == 0) {
                            // A saved mode of 0 maps to MainScene and 1 to GalleryViewScene, but 1
                            // is skipped while a share is being viewed; any other saved value
                            // yields no intent.
                            PrincipleScene targetScene = PrincipleScene.MainScene;
                            SwitchPrincipleSceneReason reason = SwitchPrincipleSceneReason.OnUserUIEventReceived;
                            restoreIntent = new SwitchPrincipleSceneIntent(targetScene, reason);
                        } else if (savedVideoLayoutMode == 1 && !isInShareViewerScene) {
                            PrincipleScene targetScene = PrincipleScene.GalleryViewScene;
                            SwitchPrincipleSceneReason reason = SwitchPrincipleSceneReason.OnUserUIEventReceived;
                            restoreIntent = new SwitchPrincipleSceneIntent(targetScene, reason);
                        }
                    }
                    // Cleared whether or not an intent was built, and since initialized is never
                    // reset, no new snapshot follows and this restore path cannot run again.
                    savedVideoLayoutMode = INVALID_MODE;
                }
            }
        }
        return restoreIntent;
    }

    /**
     * Initializes host video layout.
     * 初始化主持人视频布局
     */
    private void initHostVideoLayout() {
        LogHelper.e(TAG, "[initHostVideoLayout]");
        CmmUser myself = repository.getCmmMyself();
        if (myself != null) {
            // Marked initialized before the host check, so a user who is not host on the first
            // call never gets a snapshot, even after becoming host.
            initialized = true;
            if (myself.isHost()) {
                IDefaultConfStatus confStatus = repository.getDefaultConfStatus();
                if (confStatus != null) {
                    // Left at INVALID_MODE when the conference status is null, which keeps
                    // restoreHostVideoLayout from ever running.
                    savedVideoLayoutMode = confStatus.getAttendeeVideoLayoutMode();
                }
            }
        }
    }

    /**
     * Recovers by failover.
     * 通过故障转移恢复
     *
     * @return 切换场景意图
     */
    @Nullable
    public ISwitchSceneIntent recoverByFailOver() {
        // Only a drive mode of 1 triggers recovery: the speaker video UI is stopped first, then a
        // DriveScene intent is returned; any other value returns null.
        int driveMode = repository.getDriveMode();
        if (driveMode == 1) {
            repository.stopSpeakerVideoUI();
            return new SwitchPrincipleSceneIntent(
                    PrincipleScene.DriveScene,
                    SwitchPrincipleSceneReason.RecoverByFailOver
            );
        }
        return null;
    }

    private boolean isViewSharing(@NonNull PrincipleScene scene,
                                  @NonNull InsideScene insideScene) {
        // Same test as isShareViewerPair, with the result logged.
        boolean result = scene == PrincipleScene.MainScene &&
                (insideScene == MainInsideScene.ShareViewerScene ||
                        insideScene == MainInsideScene.ImmersiveShareScene);
        LogHelper.e(TAG, "[isViewSharing] result:" + result);
        return result;
    }

    /**
     * 检查是否为共享查看器场景对
     *
     * @param scenePair 场景对
     * @return 是否为共享查看器场景
     */
    private boolean isShareViewerPair(@NonNull Pair<PrincipleScene, InsideScene> scenePair) {
        return scenePair.first == PrincipleScene.MainScene && (
                scenePair.second == MainInsideScene.ShareViewerScene ||
                        scenePair.second == MainInsideScene.ImmersiveShareScene
        );
    }

    private boolean isSpotlightPair(@NonNull Pair<PrincipleScene, InsideScene> scenePair) {
        // True only for MainScene with SpotlightScene.
        return scenePair.first == PrincipleScene.MainScene && (
                scenePair.second == MainInsideScene.SpotlightScene
        );
    }

    /**
     * 检查场景是否被用户锁定
     *
     * @param scenePair 场景对
     * @return 是否被锁定
     */
    private boolean isSceneLockedByUser(@NonNull Pair<PrincipleScene, InsideScene> scenePair) {
        // Each lock-bearing scene checks its own repository flag: sign language uses the share
        // session, production studio uses remote control, and share present uses the share viewer;
        // any other pair counts as unlocked.
        if (scenePair.first == PrincipleScene.SignLanguageScene) {
            return repository.isShareSessionActive();
        } else if (
                scenePair.first == PrincipleScene.MainScene &&
                        scenePair.second == MainInsideScene.ProductionStudioScene
        ) {
            return repository.isRemoteControlOn();
        } else if (
                scenePair.first == PrincipleScene.MainScene &&
                        scenePair.second == MainInsideScene.SharePresentScene
        ) {
            return repository.isShareViewerOn();
        }
        return false;
    }

    public ConfStatusInfoUseCase(
            @NonNull ConfStatusInfoRepository repository,
            @NonNull PrincipleSceneInfoRepository sceneRepository) {
        this.repository = repository;
        this.sceneRepository = sceneRepository;
    }

    public void onAudioSourceTypeChanged(@NonNull Pair<PrincipleScene, InsideScene> scenePair) {
        LogHelper.e(TAG, "[onMyAudioSourceTypeChanged]");
        PrincipleScene principleScene = scenePair.first;
        InsideScene insideScene = scenePair.second;
        // Only the speaker scene refreshes its video UI; audio source changes in other scenes are
        // ignored.
        if (principleScene == PrincipleScene.MainScene
                && insideScene == MainInsideScene.SpeakerScene) {
            repository.updateSpeakerVideoUI();
        }
    }

    /**
     * 处理视频特权变更
     *
     * @param scenePair 场景对
     */
    public void onVideoPrivilegeChanged(@NonNull Pair<PrincipleScene, InsideScene> scenePair)
            //会议中收到用户video privilege变更
    {
        LogHelper.e(TAG, "[onReceiveVideoPrivilegeChanged]");
        PrincipleScene principleScene = scenePair.first;
        InsideScene insideScene = scenePair.second;
        // A privilege change restarts the speaker video UI only while the speaker scene is
        // current.
        if (principleScene == PrincipleScene.MainScene
                && insideScene == MainInsideScene.SpeakerScene) {
            repository.restartSpeakerVideoUI();
        }
    }

    /**
     * 构建参会者控制意图列表
     *
     * @param scenePair 场景对
     * @return 切换场景意图列表
     */
    @NonNull
    public List<ISwitchSceneIntent> buildAttendeeControlIntents(@NonNull Pair<PrincipleScene, InsideScene> scenePair) {
        // Returns an empty list when the repository allows updating the attendee layout, when the
        // current scene is locked, or when there is no conference status; otherwise at most one
        // intent is added.
        List<ISwitchSceneIntent> resultList = new ArrayList<>();
        if (!repository.canUpdateAttendeeVideoLayout() && !isSceneLockedByUser(scenePair)) {
            IDefaultConfStatus confStatus = repository.getDefaultConfStatus();
            if (confStatus != null) {
                // The modes are tested in order (free control, viewer control, host control), and
                // only the first match is applied.
                if (AttendeeVideoModes.isFreeControlMode(confStatus)) {
//                  自由观察模式：不在主场景时切换到主场景
                    if (scenePair.first != PrincipleScene.MainScene) {
                        resultList.add(new SwitchPrincipleSceneIntent(
                                PrincipleScene.MainScene,
                                SwitchPrincipleSceneReason.UnderAttendeeControl
                        ));
                    }
                } else if (AttendeeVideoModes.isViewerControlMode(confStatus)) {
//                  参与者控制模式：可显示画廊时，不在画廊且不在共享查看时切换到画廊模式
                    if (sceneRepository.canShowGalleryScene()) {
                        // Example: in viewer control with gallery showable, (MainScene,
                        // SpeakerScene) yields one GalleryViewScene intent, while (MainScene,
                        // ShareViewerScene) yields none.
                        if (scenePair.first != PrincipleScene.GalleryViewScene &&
                                !isShareViewerPair(scenePair)
                        ) {
                            resultList.add(new SwitchPrincipleSceneIntent(
                                    PrincipleScene.GalleryViewScene,
                                    SwitchPrincipleSceneReason.UnderAttendeeControl
                            ));
                        }
                    }
                } else if (AttendeeVideoModes.isHostControlMode(confStatus)) {
//                  主持人控制模式：
//                  1. 如果当前是共享查看模式，则不受此控制
//                  2. 演讲者布局时切换到主场景（聚焦场景除外）
//                  3. 视频墙布局时切换到画廊模式
                    if (!isShareViewerPair(scenePair)) {
                        // Under host control, an active speaker layout pulls non-main scenes to
                        // MainScene, and a video wall layout pulls non-gallery scenes to
                        // GalleryViewScene only when gallery can be shown.
                        if (AttendeeVideoModes.isActiveSpeakerLayout(confStatus)) {
                            if (scenePair.first != PrincipleScene.MainScene &&
                                    !isShareViewerPair(scenePair) &&
                                    !isSpotlightPair(scenePair)) {
                                resultList.add(new SwitchPrincipleSceneIntent(
                                        PrincipleScene.MainScene,
                                        SwitchPrincipleSceneReason.UnderAttendeeControl
                                ));
                            }
                        } else if (AttendeeVideoModes.isVideoWallLayout(confStatus)) {
                            if (scenePair.first != PrincipleScene.GalleryViewScene &&
                                    sceneRepository.canShowGalleryScene()) {
                                resultList.add(new SwitchPrincipleSceneIntent(
                                        PrincipleScene.GalleryViewScene,
                                        SwitchPrincipleSceneReason.UnderAttendeeControl
                                ));
                            }
                        }
                    }
                }
            }
        }
        // Logs the list, empty or not, before returning it.
        LogHelper.e(TAG, "[refreshAttendeeControl] resultList:" + resultList);
        return resultList;
    }
}
