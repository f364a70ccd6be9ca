/*
 * An immutable request, sent as an ISwitchSceneIntent, naming the gallery inside scene to show and
 * the reason; toString prints both fields.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.SwitchGalleryInsideSceneReason;
import us.zoom.switchscene.ui.data.GalleryInsideScene;

/**
 * Asks to switch the scene inside the gallery scene.
 */
public class SwitchGalleryInsideSceneIntent implements ISwitchSceneIntent {
    /**
     * Required, unlike the main scene's optional target; SwitchSceneBatchIntent sets it from the
     * batch with the SwitchSceneBatch reason.
     */
    @NonNull public final GalleryInsideScene targetScene;
    @NonNull public final SwitchGalleryInsideSceneReason reason;

    public SwitchGalleryInsideSceneIntent(@NonNull GalleryInsideScene targetScene, @NonNull SwitchGalleryInsideSceneReason reason) {
        this.targetScene = targetScene;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        return "SwitchGalleryInsideSceneIntent{" + "targetScene=" + targetScene + ", reason=" + reason + "}";
    }
}
