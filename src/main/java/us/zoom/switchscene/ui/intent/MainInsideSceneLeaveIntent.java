/*
 * Message pairing the main inside scene that was left with the reason it gives. Both fields are
 * final and public, so handlers read them directly.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.MainInsideSceneLeavedReason;
import us.zoom.switchscene.ui.data.MainInsideScene;

/**
 * A scene inside the main scene reports that it was left.
 */
public class MainInsideSceneLeaveIntent implements ISwitchSceneIntent {
    @NonNull public final MainInsideScene scene;
    @NonNull public final MainInsideSceneLeavedReason reason;

    public MainInsideSceneLeaveIntent(@NonNull MainInsideScene scene, @NonNull MainInsideSceneLeavedReason reason) {
        this.scene = scene;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints enum names for logging, for example scene=SpeakerScene followed by the reason
        // constant's name.
        return "MainInsideSceneLeaveIntent{" + "scene=" + scene + ", reason=" + reason + "}";
    }
}
