/*
 * Picks the gallery inside scene to show by asking the repository about each candidate in a fixed
 * order: ImmersiveScene first, then NormalScene, and None when neither is accepted.
 */
package us.zoom.switchscene.usecase.sceneinfo;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.repository.GalleryInsideSceneInfoRepository;
import us.zoom.switchscene.ui.data.GalleryInsideScene;

public class GalleryInsideSceneInfoUseCase {

    @NonNull
    private static final String TAG = "GalleryInsideSceneInfoUseCase";

    @NonNull
    private final GalleryInsideSceneInfoRepository sceneRepository;

    public GalleryInsideSceneInfoUseCase(@NonNull GalleryInsideSceneInfoRepository sceneRepository) {
        this.sceneRepository = sceneRepository;
    }

    /**
     * Returns the first candidate the repository accepts. None is returned without being checked,
     * so it is the answer whenever both checks fail.
     */
    @NonNull
    public GalleryInsideScene getProperGalleryInsideScene() {
        GalleryInsideScene scene = GalleryInsideScene.ImmersiveScene;

        if (canShowGalleryInsideScene(scene)) {
            LogHelper.e(TAG, "[getProperGalleryInsideScene] scene:" + scene);
            return scene;
        }

        scene = GalleryInsideScene.NormalScene;

        if (canShowGalleryInsideScene(scene)) {
            LogHelper.e(TAG, "[getProperGalleryInsideScene] scene:" + scene);
            return scene;
        }

        scene = GalleryInsideScene.None;

        LogHelper.info(TAG, "[getProperGalleryInsideScene] scene:" + scene);
        return scene;
    }

    /**
     * The answer is whatever boolean the repository's setGallerySceneMode returns for this scene,
     * so each check goes through that call.
     */
    public boolean canShowGalleryInsideScene(@NonNull GalleryInsideScene scene) {
        LogHelper.e(TAG, "[canShowGalleryInsideScene]:" + scene);
        return sceneRepository.setGallerySceneMode(scene);
    }
}
