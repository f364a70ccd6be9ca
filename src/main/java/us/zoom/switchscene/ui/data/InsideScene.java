package us.zoom.switchscene.ui.data;

import androidx.annotation.NonNull;

/**
 * A scene shown inside one of the principle scenes (main, gallery, sign language, drive).
 */
public interface InsideScene {
    /** Text that describes the scene for accessibility. */
    @NonNull
    String getContentDescription();
}
