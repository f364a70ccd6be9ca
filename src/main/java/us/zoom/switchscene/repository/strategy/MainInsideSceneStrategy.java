package us.zoom.switchscene.repository.strategy;

/**
 * Each method answers whether one scene may show; a chain allows a scene only if every enabled
 * strategy in it allows it.
 */
public interface MainInsideSceneStrategy extends BaseSceneStrategy{

    //region methods for appointed scene should could show:
    boolean canShowImmersiveShareScene();

    boolean canShowShareEditScene();

    boolean canShowSpeakerScene();

    boolean canShowDisplayScene();

    boolean canShowNormalImmersiveScene();

    boolean canShowPipScene();

    boolean canShowFullScreenScene();

    boolean canShowProctoringModeScene();

    boolean canShowSignLanguageScene();

    boolean canShowShareViewerScene();

    boolean canShowMainScene();

    boolean canShowRemoteControlScene();

    boolean canShowVideoScene();

    /** A shared docs file shows in the share viewer, so it follows the share viewer. */
    default boolean canShowZoomDocsScene() {
        return canShowShareViewerScene();
    }

    /** A shared whiteboard shows in the share viewer, so it follows the share viewer. */
    default boolean canShowWhiteBoardScene() {
        return canShowShareViewerScene();
    }
    //endregion
}
