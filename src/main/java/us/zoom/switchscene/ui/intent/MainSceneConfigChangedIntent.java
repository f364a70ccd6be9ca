/*
 * An immutable request, sent as an ISwitchSceneIntent, that names an optional scene inside the
 * main scene and the reason for the change; toString prints both fields.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.switchscene.data.SwitchMainInsideSceneReason;
import us.zoom.switchscene.ui.data.MainInsideScene;

/**
 * Asks to switch the scene inside the main scene; with no target scene the reason decides.
 */
public class MainSceneConfigChangedIntent implements ISwitchSceneIntent {
    /**
     * When a SwitchSceneBatchIntent is split, it sets this to the batch's main inside scene, with
     * the SwitchSceneBatch reason.
     */
    @Nullable public final MainInsideScene targetScene;
    @NonNull public final SwitchMainInsideSceneReason reason;

    public MainSceneConfigChangedIntent(@Nullable MainInsideScene targetScene, @NonNull SwitchMainInsideSceneReason reason) {
        this.targetScene = targetScene;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        return "MainSceneConfigChangedIntent{" + "targetScene=" + targetScene + ", reason=" + reason + "}";
    }
}
