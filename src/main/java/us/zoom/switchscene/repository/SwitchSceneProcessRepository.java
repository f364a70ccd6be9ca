/*
 * Tracks the currently shown scene and the one shown before it. Both are stored as fields on the
 * scene display data source, so anything else holding that source sees the same records. Every
 * update goes through applyShownSceneData, which moves current into last only when the scene
 * really changes. A validation flag kept in this instance is set by callers and cleared when a
 * change lands on a principal scene other than main. Numbered scene events are dispatched through
 * the event data source.
 */
package us.zoom.switchscene.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.data.SceneData;
import us.zoom.switchscene.datasource.SceneDisplayDataSource;
import us.zoom.switchscene.datasource.SwitchSceneEventDataSource;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;

public class SwitchSceneProcessRepository {

    @NonNull
    private static final String TAG = "SwitchSceneProcessRepository";

    @NonNull
    private final SceneDisplayDataSource processDataSource;

    @NonNull
    private final SwitchSceneEventDataSource sceneDataSource;

    /**
     * Changed only by setValidationFlag and by checkFlagValidation, which clears it on a change to
     * a non-main principal scene.
     */
    private boolean validationFlag = false;

    public SwitchSceneProcessRepository(@NonNull SceneDisplayDataSource processDataSource,
            @NonNull SwitchSceneEventDataSource sceneDataSource) {
        this.processDataSource = processDataSource;
        this.sceneDataSource = sceneDataSource;
    }

    public void updateCurrentShownPrincipleScene(@NonNull PrincipleScene scene) {
        LogHelper.info(TAG, "[updateCurrentShownPrincipleSceneUI]"
                + " principleScene:" + scene);
        // A null inside scene means the principal scene only: if that principal scene is already
        // current, nothing changes.
        applyShownSceneData(new SceneData(scene, null));
    }

    public void updateCurrentShownScene(@NonNull PrincipleScene principleScene, InsideScene insideScene) {
        LogHelper.info(TAG, "[updateCurrentShownPrincipleSceneUI]"
                + " principleScene:" + principleScene
                + ", insideScene:" + insideScene);
        applyShownSceneData(new SceneData(principleScene, insideScene));
    }

    public void onSignLanguageSceneDisabled() {
        LogHelper.info(TAG, "[onSignLanguageSceneDisabled]");
        SceneData curData = processDataSource.currentSceneData;
        // Each record is cleared only when it points at sign language, so last can remain while
        // current becomes null. The next update with current null then clears last as well.
        if (curData != null && curData.principleScene == PrincipleScene.SignLanguageScene) {
            processDataSource.currentSceneData = null;
        }

        SceneData lastData = processDataSource.lastSceneData;
        if (lastData != null && lastData.principleScene == PrincipleScene.SignLanguageScene) {
            processDataSource.lastSceneData = null;
        }
    }

    public @Nullable SceneData getCurrentShownSceneData() {
        LogHelper.info(TAG, "[getCurrentShownSceneData]");
        return processDataSource.currentSceneData;
    }

    public @Nullable SceneData getLastShownSceneData() {
        LogHelper.info(TAG, "[getLastShownSceneData]");
        return processDataSource.lastSceneData;
    }

    private void applyShownSceneData(@NonNull SceneData sceneData) {
        SceneData lastData;

        // First record, or first after current was cleared: last is reset to null, and the flag
        // check is skipped.
        if (processDataSource.currentSceneData == null) {
            processDataSource.lastSceneData = null;
            processDataSource.currentSceneData = sceneData;
            return;
        }

        // With the same principal scene, a null incoming inside scene keeps current, e.g. current
        // Main/A and incoming Main/null stays Main/A. A current with no inside scene is replaced
        // in place without touching last. An identical inside scene changes nothing, and a
        // different one falls through to a full change.
        if (processDataSource.currentSceneData.principleScene == sceneData.principleScene) {
            if (sceneData.insideScene == null) {
                return;
            }

            InsideScene lastInsideScene = processDataSource.currentSceneData.insideScene;
            if (lastInsideScene == null) {
                processDataSource.currentSceneData = sceneData;
                return;
            }

            if (lastInsideScene == sceneData.insideScene) {
                return;
            }
        }

        // For a real change, e.g. current Main/A and incoming Gallery/null, last becomes Main/A
        // and current becomes Gallery/null. The flag is then cleared because Gallery is not Main.
        lastData = processDataSource.currentSceneData;
        processDataSource.lastSceneData = lastData;
        processDataSource.currentSceneData = sceneData;
        checkFlagValidation(sceneData);
    }

    private void checkFlagValidation(@NonNull SceneData sceneData) {
        if (this.validationFlag && sceneData.principleScene != PrincipleScene.MainScene) {
            this.validationFlag = false;
            LogHelper.info(TAG, "[checkFlagValidation] reset to true!");
        }
    }

    public boolean isValidationFlagSet() {
        return this.validationFlag;
    }

    public void setValidationFlag(boolean value) {
        this.validationFlag = value;
    }

    public void dispatchSceneEvent125() {
        // The event number is fixed per method and passed unchanged to the event source.
        sceneDataSource.dispatchEvent(125);
    }

    public void dispatchSceneEvent308() {
        sceneDataSource.dispatchEvent(308);
    }
}
