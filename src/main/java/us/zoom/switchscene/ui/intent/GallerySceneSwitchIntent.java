/*
 * Message pairing the gallery inside scene that became active with the reason it gives. Both
 * fields are final and public, so handlers read them directly.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.GalleryInsideSceneSwitchedReason;
import us.zoom.switchscene.ui.data.GalleryInsideScene;

/**
 * A scene inside the gallery scene reports that it was switched to.
 */
public class GallerySceneSwitchIntent implements ISwitchSceneIntent {
    @NonNull public final GalleryInsideScene scene;
    @NonNull public final GalleryInsideSceneSwitchedReason reason;

    public GallerySceneSwitchIntent(@NonNull GalleryInsideScene scene, @NonNull GalleryInsideSceneSwitchedReason reason) {
        this.scene = scene;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints enum names for logging, for example scene=NormalScene followed by the reason
        // constant's name.
        return "GallerySceneSwitchIntent{" + "scene=" + scene + ", reason=" + reason + "}";
    }
}
