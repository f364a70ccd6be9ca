/*
 * Decides which principle scene to show and maps scenes to and from positions. It combines
 * availability checks from the scene repository with shown-scene data and a validation flag held
 * in the process repository. canSwitchToPrincipleScene is the availability check that the other
 * methods build on. markAutoSwitchToShareIntent sets the validation flag, and
 * getProperPrincipleScene reads it when deciding whether to return to the gallery. bindActivity is
 * passed straight to the scene repository.
 */
package us.zoom.switchscene.usecase.sceneinfo;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.data.SceneData;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.repository.PrincipleSceneInfoRepository;
import us.zoom.switchscene.repository.SwitchSceneProcessRepository;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.ISwitchSceneIntent;
import us.zoom.switchscene.ui.intent.MainSceneConfigChangedIntent;
import us.zoom.switchscene.ui.intent.SwitchPrincipleSceneIntent;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;

public class PrincipleSceneInfoUseCase {

    @NonNull
    private static final String TAG = "PrincipleSceneInfoUseCase";

    @NonNull
    private final SwitchSceneProcessRepository stateRepository;

    @NonNull
    private final PrincipleSceneInfoRepository sceneRepository;

    public PrincipleSceneInfoUseCase(@NonNull SwitchSceneProcessRepository stateRepository,
                                     @NonNull PrincipleSceneInfoRepository sceneRepository) {
        this.stateRepository = stateRepository;
        this.sceneRepository = sceneRepository;
    }

    public void bindActivity(@NonNull FragmentActivity activity) {
        sceneRepository.bindActivity(activity);
    }

    /**
     * The collection is refreshed before the sign language check runs. When support is missing,
     * the process repository is notified through onSignLanguageSceneDisabled; when support is
     * present, nothing is sent.
     */
    public void refreshSceneState() {
        sceneRepository.refreshPrincipleSceneCollection();

        boolean isSignLanguageSupport = sceneRepository.isSignLanguageSupported();
        if (!isSignLanguageSupport) {
            stateRepository.onSignLanguageSceneDisabled();
        }
    }

    /**
     * Tries MainScene, then GalleryViewScene. If neither can show, MainScene is still returned, so
     * GalleryViewScene comes back only after passing its check.
     */
    @NonNull
    public PrincipleScene getDefaultPrincipleScene() {
        PrincipleScene scene = PrincipleScene.MainScene;

        if (canSwitchToPrincipleScene(scene)) {
            return scene;
        }

        scene = PrincipleScene.GalleryViewScene;

        if (canSwitchToPrincipleScene(scene)) {
            return scene;
        }

        scene = PrincipleScene.MainScene;
        LogHelper.info(TAG, "[getDefaultPrincipleScene] Force use MainScene as default scene");
        return scene;
    }

    /**
     * First choice is the currently shown scene, if it can still show and isValid is true. Next is
     * GalleryViewScene, if the validation flag is set, the last shown scene was the gallery and it
     * can show. Otherwise a default is returned: the current scene when it can show but isValid is
     * false, else getDefaultPrincipleScene's pick. Example: a showable current DriveScene with
     * isValid false, the flag set and a showable last GalleryViewScene gives GalleryViewScene.
     * With the flag clear, it gives DriveScene.
     */
    @NonNull
    public PrincipleScene getProperPrincipleScene(boolean isValid) {
        PrincipleScene defaultScene = getDefaultPrincipleScene();
        LogHelper.e(TAG, "[getProperPrincipleScene] isCurrentShownSceneValid:" + isValid);

        SceneData currentSceneData = stateRepository.getCurrentShownSceneData();
        if (currentSceneData != null) {
            PrincipleScene scene = currentSceneData.principleScene;

            if (canSwitchToPrincipleScene(scene)) {
                if (isValid) {
                    LogHelper.e(TAG, "[getProperPrincipleScene] currentShownScene:" + scene);
                    return currentSceneData.principleScene;
                }

                // Kept as the fallback, so a still-showable current scene beats the default when
                // the gallery rule below does not apply.
                defaultScene = scene;
            }
        }

        SceneData sceneData = stateRepository.getLastShownSceneData();

        if (stateRepository.isValidationFlagSet() && sceneData != null) {
            PrincipleScene scene = sceneData.principleScene;

            if (scene == PrincipleScene.GalleryViewScene
                    && canSwitchToPrincipleScene(scene)) {
                LogHelper.e(TAG, "[getProperPrincipleScene] should show last scene.(GalleryViewScene)");
                return PrincipleScene.GalleryViewScene;
            }
        }

        LogHelper.e(TAG, "[getProperPrincipleScene] defaultScene:" + defaultScene);
        return defaultScene;
    }

    /**
     * Returns the repository's principle scene count, and refreshes the scene state first when
     * needRefresh is true.
     */
    public int getPrincipleScenePosition(boolean needRefresh) {
        if (needRefresh) {
            refreshSceneState();
        }

        return sceneRepository.getPrincipleSceneCount();
    }

    public int getPositionByPrincipleScene(@NonNull PrincipleScene scene) {
        int positon = sceneRepository.getPrincipleScenePosition(scene);

        LogHelper.e(TAG, "[getPositionByPrincipleScene] scene:" + scene + ", position:" + positon);
        return positon;
    }

    /**
     * Allowed only when the sign language scene can show, the pair is not the main scene with
     * SharePresentScene, and the repository reports it is not in share mode.
     */
    public boolean canSwitchSignLanguageScene(@NonNull Pair<PrincipleScene, InsideScene> scene) {
        boolean can = canSwitchToPrincipleScene(PrincipleScene.SignLanguageScene);
        if (!can) {
            return false;
        }

        boolean isInShareScene = scene.first == PrincipleScene.MainScene && scene.second == MainInsideScene.SharePresentScene;
        if (isInShareScene) {
            return false;
        }

        return sceneRepository.isNotInShareMode();
    }

    /**
     * The main scene with SharePresentScene always blocks switching; any other pair defers to the
     * repository's isSceneSwitchAllowed.
     */
    public boolean canSwitchSceneInTablet(@NonNull Pair<PrincipleScene, InsideScene> scene) {
        LogHelper.e(TAG, "[canSwitchSceneInTablet] scene:" + scene);
        boolean isInShareScene = scene.first == PrincipleScene.MainScene && scene.second == MainInsideScene.SharePresentScene;
        if (isInShareScene) {
            return false;
        }

        return sceneRepository.isSceneSwitchAllowed();
    }

    @NonNull
    public PrincipleScene getPrincipleSceneByPosition(int position) {
        PrincipleScene scene = sceneRepository.getPrincipleSceneByPosition(position);

        LogHelper.e(TAG, "[getPrincipleSceneByPosition] positon:" + position + ", scene:" + scene);

        // A position with no scene falls back to DriveScene, so callers never get null.
        if (scene == null) {
            LogHelper.info(TAG, "[getPrincipleSceneByPosition] no matched scene");
            return PrincipleScene.DriveScene;
        }

        return scene;
    }

    public void updatePrincipleSceneDescription(@NonNull InsideScene scene) {
        LogHelper.e(TAG, "[updatePrincipleSceneDescription] scene:" + scene);
        sceneRepository.updateInsideSceneDescription(scene);
    }

    public boolean canShowGalleryView() {
        return canSwitchToPrincipleScene(PrincipleScene.GalleryViewScene);
    }

    /**
     * Each principle scene maps to one repository check, and any other value yields false.
     */
    public boolean canSwitchToPrincipleScene(@NonNull PrincipleScene scene) {
        boolean result = false;

        switch (scene) {
            case MainScene: {
                result = sceneRepository.canShowMainScene();
            }
            break;
            case GalleryViewScene: {
                result = sceneRepository.canShowGalleryScene();
            }
            break;
            case DriveScene: {
                result = sceneRepository.canShowDriveScene();
            }
            break;
            case SignLanguageScene: {
                result = sceneRepository.canShowSignLanguageScene();
            }
            break;
            default:
                break;
        }

        LogHelper.e(TAG, "[canSwitchToPrincipleScene] scene:" + scene + ", result:" + result);
        return result;
    }

    /**
     * Sets the validation flag only when all of these hold: sceneToShow is non-null and not
     * MainScene, and the batch reason is MeetingServiceRequest. Its principle intent must also
     * target MainScene, and its inside intent must be a config change to ShareViewerScene. In
     * every other case the method returns with the flag untouched, and it never clears the flag.
     */
    public void markAutoSwitchToShareIntent(@NonNull SwitchSceneBatchIntent intent,
                                            @Nullable PrincipleScene sceneToShow) {
        if (sceneToShow == null || sceneToShow == PrincipleScene.MainScene) {
            return;
        }

        SwitchSceneReason reason = intent.getReason();
        if (reason != SwitchSceneReason.MeetingServiceRequest) {
            return;
        }

        SwitchPrincipleSceneIntent principleIntent = intent.getPrincipleSceneIntent();
        if (principleIntent == null) {
            return;
        }

        if (principleIntent.targetScene == PrincipleScene.MainScene) {
            ISwitchSceneIntent insideIntent = intent.getInsideSceneIntent();
            if (insideIntent instanceof MainSceneConfigChangedIntent) {
                MainSceneConfigChangedIntent changedIntent = (MainSceneConfigChangedIntent) insideIntent;
                if (changedIntent.targetScene == MainInsideScene.ShareViewerScene) {
                    stateRepository.setValidationFlag(true);
                    LogHelper.e(TAG, "[markAutoSwitchToShareIntent]");
                }
            }
        }
    }
}
