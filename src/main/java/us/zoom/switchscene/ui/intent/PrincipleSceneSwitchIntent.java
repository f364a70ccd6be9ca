/*
 * An immutable report, sent as an ISwitchSceneIntent, pairing the principle scene now switched to
 * with the reason for the switch; both fields are public, final and set only in the constructor,
 * and toString prints them.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.PrincipleSceneSwitchedReason;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * A principle scene reports that it was switched to.
 */
public class PrincipleSceneSwitchIntent implements ISwitchSceneIntent {
    @NonNull public final PrincipleScene scene;
    @NonNull public final PrincipleSceneSwitchedReason reason;

    public PrincipleSceneSwitchIntent(@NonNull PrincipleScene scene, @NonNull PrincipleSceneSwitchedReason reason) {
        this.scene = scene;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        return "PrincipleSceneSwitchIntent{" + "scene=" + scene + ", reason=" + reason + "}";
    }
}
