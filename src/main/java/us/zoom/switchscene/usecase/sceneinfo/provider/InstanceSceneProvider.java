package us.zoom.switchscene.usecase.sceneinfo.provider;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import us.zoom.switchscene.ui.data.MainInsideScene;

/**
 * The scenes inside the main scene that one kind of meeting instance offers, in priority order.
 * Each entry pairs a rank with a scene; the entry at index 1 is the default scene.
 */
public interface InstanceSceneProvider {
    @NonNull
    ArrayList<Pair<Integer, MainInsideScene>> getScenePriorityList();

    boolean isSceneSupported(@NonNull MainInsideScene scene);
}
