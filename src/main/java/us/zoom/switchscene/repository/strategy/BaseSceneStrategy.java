package us.zoom.switchscene.repository.strategy;

/**
 * Common gate for all scene strategies; a disabled strategy is skipped by its chain and allows
 * everything.
 */
public interface BaseSceneStrategy {

    /**
     * whether to apply the strategy
     * @return whether the strategy applies, true will keep running through the strategy chain, false will stop here
     */
    boolean isStrategyEnabled();
}
