/*
 * An immutable report, sent as an ISwitchSceneIntent, pairing the principle scene that was left
 * with the reason; both fields are public, final and set only in the constructor, and toString
 * prints them.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.PrincipleSceneLeavedReason;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * A principle scene reports that it was left.
 */
public class PrincipleSceneLeaveIntent implements ISwitchSceneIntent {
    @NonNull public final PrincipleScene scene;
    @NonNull public final PrincipleSceneLeavedReason reason;

    public PrincipleSceneLeaveIntent(@NonNull PrincipleScene scene, @NonNull PrincipleSceneLeavedReason reason) {
        this.scene = scene;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        return "PrincipleSceneLeaveIntent{" + "scene=" + scene + ", reason=" + reason + "}";
    }
}
