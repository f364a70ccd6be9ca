package us.zoom.switchscene.repository.strategy;

/**
 * this strategy allow all scene regardlessly
 */
public class AllowAllPrincipleSceneStrategy implements PrincipleSceneStrategy{


    @Override
    public boolean canShowGalleryScene() {
        return true;
    }

    @Override
    public boolean canShowSignLanguageScene() {
        return true;
    }

    @Override
    public boolean canShowMainScene() {
        return true;
    }

    @Override
    public boolean canShowDriveScene() {
        return true;
    }

    /**
     * this principle scene is allow all, it never block others
     * @return whether the strategy applies, true will keep running through the strategy chain, false will stop here
     */
    @Override
    public boolean isStrategyEnabled() {
        return true;
    }
}
