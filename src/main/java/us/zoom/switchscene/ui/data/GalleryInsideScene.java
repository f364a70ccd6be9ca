package us.zoom.switchscene.ui.data;

import androidx.annotation.NonNull;

/**
 * Scenes shown inside the gallery principle scene.
 */
public enum GalleryInsideScene implements InsideScene {
    None,
    NormalScene,
    ImmersiveScene;

    @NonNull
    @Override
    public String getContentDescription() {
        return name();
    }
}
