package us.zoom.switchscene.datasource;

import androidx.annotation.Nullable;

import us.zoom.switchscene.data.SceneData;

/**
 * Holds the scene now shown and the one shown before it.
 */
public class SceneDisplayDataSource {
    @Nullable public SceneData currentSceneData;
    @Nullable public SceneData lastSceneData;
}
