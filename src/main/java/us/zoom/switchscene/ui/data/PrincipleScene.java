package us.zoom.switchscene.ui.data;

/**
 * The meeting's top-level scenes, in the order they are paged through.
 */
public enum PrincipleScene {
    DriveScene,
    MainScene,
    SignLanguageScene,
    GalleryViewScene
}
