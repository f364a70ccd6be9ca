/*
 * Declares the four principle-scene checks that strategies and their chain answer.
 */
package us.zoom.switchscene.repository.strategy;

public interface PrincipleSceneStrategy extends BaseSceneStrategy{

    boolean canShowGalleryScene();

    boolean canShowSignLanguageScene();

    boolean canShowMainScene();

    boolean canShowDriveScene();
}
