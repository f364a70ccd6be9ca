package us.zoom.switchscene.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * A shown scene: the principle scene and, once known, the scene inside it.
 */
public class SceneData {
    @NonNull public final PrincipleScene principleScene;
    @Nullable public final InsideScene insideScene;

    public SceneData(@NonNull PrincipleScene principleScene, @Nullable InsideScene insideScene) {
        this.principleScene = principleScene;
        this.insideScene = insideScene;
    }

    @NonNull
    @Override
    public String toString() {
        return "SceneData{principleScene=" + principleScene + ", insideScene=" + insideScene + "}";
    }
}
