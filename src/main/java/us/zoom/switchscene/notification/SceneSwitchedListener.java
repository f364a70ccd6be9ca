package us.zoom.switchscene.notification;

import androidx.annotation.NonNull;

import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.MainInsideSceneUiStatusChangedReason;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * Hears each distinct scene change, and optionally UI state changes of the main inside scene.
 */
public interface SceneSwitchedListener {
    void onSceneChanged(@NonNull PrincipleScene principleScene, @NonNull InsideScene insideScene);

    default void onMainInsideSceneUiStatusChanged(@NonNull MainInsideScene insideScene,
            @NonNull MainInsideSceneUiStatusChangedReason reason) {
    }
}
