/*
 * Message pairing the main inside scene that became active with the reason it gives. Both fields
 * are final and public, so handlers read them directly.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.MainInsideSceneSwitchedReason;
import us.zoom.switchscene.ui.data.MainInsideScene;

/**
 * A scene inside the main scene reports that it was switched to.
 */
public class MainInsideSceneSwitchIntent implements ISwitchSceneIntent {
    @NonNull public final MainInsideScene scene;
    @NonNull public final MainInsideSceneSwitchedReason reason;

    public MainInsideSceneSwitchIntent(@NonNull MainInsideScene scene, @NonNull MainInsideSceneSwitchedReason reason) {
        this.scene = scene;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints enum names for logging, for example scene=ShareViewerScene followed by the reason
        // constant's name.
        return "MainInsideSceneSwitchIntent{" + "scene=" + scene + ", reason=" + reason + "}";
    }
}
