package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.switchscene.data.SwitchGalleryInsideSceneReason;
import us.zoom.switchscene.data.SwitchMainInsideSceneReason;
import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.ui.data.GalleryInsideScene;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * Asks to switch the principle scene and the scene inside it in one go. It is split into a
 * principle scene intent and, for a main or gallery inside scene, an inside scene intent.
 */
public class SwitchSceneBatchIntent implements ISwitchSceneIntent {
    @NonNull private final PrincipleScene principleScene;
    @NonNull private final InsideScene insideScene;
    @NonNull private final SwitchSceneReason reason;

    public SwitchSceneBatchIntent(@NonNull PrincipleScene principleScene,
            @NonNull InsideScene insideScene, @NonNull SwitchSceneReason reason) {
        this.principleScene = principleScene;
        this.insideScene = insideScene;
        this.reason = reason;
    }

    @NonNull
    public SwitchSceneReason getReason() {
        return reason;
    }

    @NonNull
    public SwitchPrincipleSceneIntent getPrincipleSceneIntent() {
        return new SwitchPrincipleSceneIntent(principleScene, SwitchPrincipleSceneReason.SwitchSceneBatch);
    }

    /** Null when the inside scene is neither a main nor a gallery inside scene. */
    @Nullable
    public ISwitchSceneIntent getInsideSceneIntent() {
        if (insideScene instanceof MainInsideScene) {
            return new MainSceneConfigChangedIntent((MainInsideScene) insideScene,
                    SwitchMainInsideSceneReason.SwitchSceneBatch);
        }
        if (insideScene instanceof GalleryInsideScene) {
            return new SwitchGalleryInsideSceneIntent((GalleryInsideScene) insideScene,
                    SwitchGalleryInsideSceneReason.SwitchSceneBatch);
        }
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        return "SwitchSceneBatchIntent{principleScene=" + principleScene + ", insideScene="
                + insideScene + ", reason=" + reason + "}";
    }
}
