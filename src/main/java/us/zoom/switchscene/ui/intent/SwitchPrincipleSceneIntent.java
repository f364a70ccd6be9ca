/*
 * An immutable request, sent as an ISwitchSceneIntent, to change the principle scene, holding an
 * optional target and the reason; toString prints both fields.
 */
package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * Asks to switch the principle scene; with no target scene the reason decides where to go.
 */
public class SwitchPrincipleSceneIntent implements ISwitchSceneIntent {
    /**
     * SwitchSceneBatchIntent.getPrincipleSceneIntent sets this to the batch's principle scene,
     * with the SwitchSceneBatch reason.
     */
    @Nullable public final PrincipleScene targetScene;
    @NonNull public final SwitchPrincipleSceneReason reason;

    public SwitchPrincipleSceneIntent(@Nullable PrincipleScene targetScene,
            @NonNull SwitchPrincipleSceneReason reason) {
        this.targetScene = targetScene;
        this.reason = reason;
    }

    /**
     * Builds a request with no target by passing null to the two-argument constructor.
     */
    public SwitchPrincipleSceneIntent(@NonNull SwitchPrincipleSceneReason reason) {
        this(null, reason);
    }

    @NonNull
    @Override
    public String toString() {
        return "SwitchPrincipleSceneIntent{targetScene=" + targetScene + ", reason=" + reason + "}";
    }
}
