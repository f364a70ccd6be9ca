package us.zoom.switchscene.usecase.sceneinfo.provider;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import us.zoom.switchscene.ui.data.MainInsideScene;

/**
 * Scenes of the default meeting instance. The picture-in-picture companion comes first but ranks
 * below the speaker scene (the default, at index 1), so it is only shown when asked for; every
 * later scene outranks the speaker scene, highest first.
 */
public class DefaultInstanceSceneProvider implements InstanceSceneProvider {
    @NonNull
    private final ArrayList<Pair<Integer, MainInsideScene>> priorityList = new ArrayList<>();

    public DefaultInstanceSceneProvider() {
        priorityList.add(new Pair<>(0, MainInsideScene.PipCompanionScene));
        priorityList.add(new Pair<>(1, MainInsideScene.SpeakerScene));
        priorityList.add(new Pair<>(13, MainInsideScene.ProctoringModeViewerScene));
        priorityList.add(new Pair<>(12, MainInsideScene.ProductionStudioScene));
        priorityList.add(new Pair<>(11, MainInsideScene.OffAirScene));
        priorityList.add(new Pair<>(10, MainInsideScene.HostWillBeBackTipScene));
        priorityList.add(new Pair<>(9, MainInsideScene.SharePresentScene));
        priorityList.add(new Pair<>(8, MainInsideScene.ImmersiveShareScene));
        priorityList.add(new Pair<>(7, MainInsideScene.ZoomDocsShareScene));
        priorityList.add(new Pair<>(6, MainInsideScene.WhiteboardScene));
        priorityList.add(new Pair<>(5, MainInsideScene.ShareViewerScene));
        priorityList.add(new Pair<>(4, MainInsideScene.NormalImmersiveScene));
        priorityList.add(new Pair<>(3, MainInsideScene.SpotlightScene));
    }

    @NonNull
    @Override
    public ArrayList<Pair<Integer, MainInsideScene>> getScenePriorityList() {
        return priorityList;
    }

    @Override
    public boolean isSceneSupported(@NonNull MainInsideScene scene) {
        for (Pair<Integer, MainInsideScene> p : priorityList) {
            if (p.second == scene) {
                return true;
            }
        }
        return false;
    }
}
