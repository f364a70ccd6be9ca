/*
 * Chooses which main inside scene to show, and whether a requested one may be shown. It uses a
 * priority list from the scene provider for the current instance type and per-scene availability
 * queries on the repository. onInstanceTypeChanged swaps the provider, so later calls rank and
 * filter scenes against the new type. Both public queries use one private check that maps each
 * scene to a repository query. The class also passes the share edit and remote control flags to
 * and from the repository.
 */
package us.zoom.switchscene.usecase.sceneinfo;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.ui.bottomsheet.ListHelper;

import java.util.ArrayList;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.repository.MainInsideSceneInfoRepository;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.usecase.sceneinfo.provider.InstanceSceneProvider;
import us.zoom.switchscene.usecase.sceneinfo.provider.InstanceType;
import us.zoom.switchscene.usecase.sceneinfo.provider.SceneProviderFactory;

public class MainInsideSceneInfoUseCase {

    @NonNull
    private static final String TAG = "MainInsideSceneInfoUseCase";

    /**
     * Set to the Default type's provider in the constructor and replaced on every instance type
     * change.
     */
    @NonNull
    private InstanceSceneProvider currentProvider;

    /**
     * Kept so that a provider can be fetched again whenever the instance type changes.
     */
    @NonNull
    private final SceneProviderFactory instanceProvider;

    @NonNull
    private final MainInsideSceneInfoRepository sceneRepository;

    public MainInsideSceneInfoUseCase(@NonNull MainInsideSceneInfoRepository sceneRepository) {
        this.instanceProvider = new SceneProviderFactory();
        this.currentProvider = instanceProvider.getSceneProvider(InstanceType.Default);
        this.sceneRepository = sceneRepository;
    }

    /**
     * Only the provider is swapped. No scene is checked again here, so a new answer comes only
     * from the next query.
     */
    public void onInstanceTypeChanged(@NonNull InstanceType type) {
        LogHelper.e(TAG, "[onInstanceTypeChanged] instanceType:" + type);
        this.currentProvider = instanceProvider.getSceneProvider(type);
    }

    public boolean isInShareEditMode() {
        boolean result = sceneRepository.isInShareEditMode();
        LogHelper.e(TAG, "[isInShareEditMode] result:" + result);
        return result;
    }

    public boolean isInShareRemoteControlMode() {
        boolean result = sceneRepository.isInShareRemoteControlMode();
        LogHelper.e(TAG, "[isInShareRemoteControlMode] result:" + result);
        return result;
    }

    /**
     * Takes the list entry at index 1 as the default. It then returns the first entry, in list
     * order, whose rank number is greater than the default's and whose scene can show; instance
     * type support is not checked here. Example: ranks 5, 3, 8 give a default of rank 3, so 5 is
     * tried before 8.
     */
    @NonNull
    public MainInsideScene getProperMainInsideScene() {
        ArrayList<Pair<Integer, MainInsideScene>> listTable = currentProvider.getScenePriorityList();
        Pair<Integer, MainInsideScene> defaultScene = (Pair<Integer, MainInsideScene>) ListHelper.getElement(listTable, 1);

        // only scenes ranked above the default one are considered
        for (Pair<Integer, MainInsideScene> p : listTable) {
            // Entries with the same rank as the default, the default itself included, are skipped
            // just like lower ones.
            if (p.first <= defaultScene.first) {
                continue;
            }

            boolean isInSideSceneCanSwitch = canMainInsideSceneShowWithoutPriority(p.second, false);
            if (isInSideSceneCanSwitch) {
                LogHelper.e(TAG, "[getProperMainInsideScene] proper scene:" + p.second);
                return p.second;
            }
        }

        // Reached when no higher-ranked scene can show. The default is returned without its own
        // availability being checked.
        LogHelper.info(TAG, "[getProperMainInsideScene] default scene:" + defaultScene.second);
        return defaultScene.second;
    }

    /**
     * Passes the remote control flag to the repository's setShareRemoteControlMode; this class
     * keeps no copy of it.
     */
    public void updateShareExtralStateForRemoteControl(boolean isIn) {
        LogHelper.e(TAG, "[updateShareExtralStateForRemoteControl] isInRemoteControl:" + isIn);
        sceneRepository.setShareRemoteControlMode(isIn);
    }

    /**
     * A scene wins only if the instance type supports it, it can show, and no scene before it in
     * the priority list can show. Here list position decides, not the rank number. Example: for
     * list order A, B, C with B requested, the answer is false if A can show and true otherwise. A
     * scene missing from the list always yields false.
     */
    public boolean canMainInsideSceneShowWithPriority(@NonNull MainInsideScene scene) {
        boolean isMatchedScene = canMainInsideSceneShowWithoutPriority(scene, true);
        if (!isMatchedScene) {
            LogHelper.e(TAG, "[canMainInsideSceneShowWithPriority] can't show scene. scene:" + scene);
            return false;
        }

        for (Pair<Integer, MainInsideScene> p : currentProvider.getScenePriorityList()) {
            if (scene == p.second) {
                LogHelper.e(TAG, "[canMainInsideSceneShowWithPriority] can show scene. scene:" + scene);
                return true;
            }

            // Earlier entries are checked without the support test, so an unsupported entry listed
            // first can still block the requested scene.
            boolean isAnotherScene = canMainInsideSceneShowWithoutPriority(p.second, false);
            if (isAnotherScene) {
                LogHelper.e(TAG, "[canMainInsideSceneShowWithPriority] another scene:" + p.second + " has higher priority than scene:" + scene);
                return false;
            }
        }

        LogHelper.info(TAG, "[canMainInsideSceneShowWithPriority] no matched scene");
        return false;
    }

    /**
     * checkSupport adds the provider's isSceneSupported test before the per-scene repository
     * query. SpeakerScene always passes, and any scene without its own case fails.
     */
    private boolean canMainInsideSceneShowWithoutPriority(@NonNull MainInsideScene scene, boolean checkSupport) {
        if (checkSupport) {
            boolean isScenceToShowSupport = currentProvider.isSceneSupported(scene);
            if (!isScenceToShowSupport) {
                LogHelper.e(TAG, "[canMainInsideSceneShowWithoutPriority] current instance type not support this scene.");
                return false;
            }
        }

        boolean result = false;

        switch (scene) {
            case PipCompanionScene: {
                result = sceneRepository.canShowPipScene();
            }
            break;
            case ImmersiveShareScene: {
                result = sceneRepository.canShowImmersiveShareScene();
            }
            break;
            case NormalImmersiveScene: {
                result = sceneRepository.canShowNormalImmersiveScene();
            }
            break;
            case ShareViewerScene: {
                result = sceneRepository.canShowShareViewerScene();
            }
            break;
            case SpeakerScene: {
                result = true;
            }
            break;
            case SpotlightScene: {
                result = sceneRepository.canShowSpotlightScene();
            }
            break;
            case SharePresentScene: {
                result = sceneRepository.canShowDisplayScene();
            }
            break;
            case WhiteboardScene: {
                result = sceneRepository.canShowWhiteBoardScene();
            }
            break;
            case ZoomDocsShareScene: {
                result = sceneRepository.canShowZoomDocsScene();
            }
            break;
            case ProductionStudioScene: {
                result = sceneRepository.canShowProductionStudioScene();
            }
            break;
            case OffAirScene: {
                result = sceneRepository.canShowOffAirScene();
            }
            break;
            case ProctoringModeViewerScene: {
                result = sceneRepository.canShowProctoringModeScene();
            }
            break;
            case HostWillBeBackTipScene: {
                result = sceneRepository.canShowHostWillBeBackTipScene();
            }
            break;
            default: {
                result = false;
            }
            break;
        }

        LogHelper.e(TAG, "[canMainInsideSceneShowWithoutPriority] scene:" + scene + ", can switch:" + result);
        return result;
    }

    /**
     * Passes the edit flag to the repository's setShareEditMode; no copy is kept here.
     */
    public void updateShareExtralStateForEdit(boolean isIn) {
        LogHelper.e(TAG, "[updateShareExtralStateForEdit] isInEdit:" + isIn);
        sceneRepository.setShareEditMode(isIn);
    }
}
