package us.zoom.switchscene.repository.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Mirror of SceneStrategyChain for principle scenes: an enabled link that denies decides the
 * result, otherwise the next link decides.
 */
public class PrincipleSceneStrategyChain {

    private @Nullable PrincipleSceneStrategyChain next;
    private final @NonNull PrincipleSceneStrategy strategy;
    private final PrincipleSceneStrategy chainedStrategy = new PrincipleSceneStrategy() {
        @Override
        public boolean canShowGalleryScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowGalleryScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                // Recursion depth equals chain length; cycles from appendChain would never end.
                return next.chainedStrategy.canShowGalleryScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowSignLanguageScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowSignLanguageScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowSignLanguageScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowMainScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowMainScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowMainScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowDriveScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowDriveScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowDriveScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        /**
         * delegates to the wrapped strategy
         * @return whether the strategy applies, true will keep running through the strategy chain, false will stop here
         */
        @Override
        public boolean isStrategyEnabled() {
            return strategy.isStrategyEnabled();
        }
    };

    public PrincipleSceneStrategyChain(@NonNull PrincipleSceneStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * A null nextStrategy leaves this as a single-link chain.
     */
    public PrincipleSceneStrategyChain(@NonNull PrincipleSceneStrategy strategy, @Nullable PrincipleSceneStrategy nextStrategy) {
        this.strategy = strategy;
        if (nextStrategy != null) {
            this.next = new PrincipleSceneStrategyChain(nextStrategy);
        }
    }

    /**
     * Appends at the tail recursively, so links keep their insertion order.
     */
    public void appendChain(@NonNull PrincipleSceneStrategyChain chain) {
        if (this.next == null) {
            this.next = chain;
        } else {
            next.appendChain(chain);
        }
    }

    /**
     * get the strategy that runs through the whole chain
     * @return PrincipleSceneStrategy
     */
    @NonNull
    public PrincipleSceneStrategy getChainedStrategy() {
        return chainedStrategy;
    }
}
