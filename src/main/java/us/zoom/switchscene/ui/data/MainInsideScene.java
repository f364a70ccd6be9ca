/*
 * Each constant's content description is exactly its name, so renaming a constant changes its
 * accessibility text. For example, SpeakerScene yields "SpeakerScene", which is the main page's
 * default description.
 */
package us.zoom.switchscene.ui.data;

import androidx.annotation.NonNull;

/**
 * Scenes shown inside the main principle scene.
 */
public enum MainInsideScene implements InsideScene {
    SpeakerScene,
    ShareViewerScene,
    SharePresentScene,
    ImmersiveShareScene,
    NormalImmersiveScene,
    HostWillBeBackTipScene,
    WhiteboardScene,
    ProductionStudioScene,
    OffAirScene,
    ZoomDocsShareScene,
    SpotlightScene,
    ProctoringModeViewerScene,
    PipCompanionScene;

    @NonNull
    @Override
    public String getContentDescription() {
        return name();
    }
}
