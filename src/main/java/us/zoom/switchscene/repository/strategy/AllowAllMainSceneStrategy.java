package us.zoom.switchscene.repository.strategy;

/**
 * this strategy allow all scene regardlessly
 */
public class AllowAllMainSceneStrategy implements MainInsideSceneStrategy{

    /**
     * Every answer is true, so placing this strategy in a chain never changes the chain's result.
     */
    @Override
    public boolean canShowImmersiveShareScene() {
        return true;
    }

    @Override
    public boolean canShowShareEditScene() {
        return true;
    }

    @Override
    public boolean canShowSpeakerScene() {
        return true;
    }

    @Override
    public boolean canShowDisplayScene() {
        return true;
    }

    @Override
    public boolean canShowNormalImmersiveScene() {
        return true;
    }

    @Override
    public boolean canShowPipScene() {
        return true;
    }

    @Override
    public boolean canShowFullScreenScene() {
        return true;
    }

    @Override
    public boolean canShowProctoringModeScene() {
        return true;
    }

    @Override
    public boolean canShowSignLanguageScene() {
        return true;
    }

    @Override
    public boolean canShowShareViewerScene() {
        return true;
    }

    @Override
    public boolean canShowMainScene() {
        return true;
    }

    @Override
    public boolean canShowRemoteControlScene() {
        return true;
    }

    @Override
    public boolean canShowVideoScene() {
        return true;
    }

    /**
     * this main scene is allow all, it never block others
     * @return whether the strategy applies, true will keep running through the strategy chain, false will stop here
     */
    @Override
    public boolean isStrategyEnabled() {
        return true;
    }
}
