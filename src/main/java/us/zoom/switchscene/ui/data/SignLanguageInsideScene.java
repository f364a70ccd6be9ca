package us.zoom.switchscene.ui.data;

import androidx.annotation.NonNull;

/**
 * Scenes shown inside the sign language principle scene.
 */
public enum SignLanguageInsideScene implements InsideScene {
    DefaultScene;

    @NonNull
    @Override
    public String getContentDescription() {
        return name();
    }
}
