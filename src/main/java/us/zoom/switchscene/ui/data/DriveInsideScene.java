package us.zoom.switchscene.ui.data;

import androidx.annotation.NonNull;

/**
 * Scenes shown inside the drive principle scene.
 */
public enum DriveInsideScene implements InsideScene {
    DefaultScene;

    @NonNull
    @Override
    public String getContentDescription() {
        return name();
    }
}
