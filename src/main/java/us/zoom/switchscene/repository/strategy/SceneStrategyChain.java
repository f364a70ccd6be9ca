package us.zoom.switchscene.repository.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * chains main inside scene strategies: a scene is allowed when the current strategy
 * is disabled, or when it allows the scene and the rest of the chain does too
 */
public class SceneStrategyChain {
    private @Nullable SceneStrategyChain next;
    private final @NonNull MainInsideSceneStrategy strategy;
    /**
     * Every method below follows the same order: a disabled link allows, a denying link refuses,
     * otherwise the next link decides. A disabled link returns true without consulting the rest of
     * the chain, so any strategies after it are skipped too.
     */
    private final MainInsideSceneStrategy chainedStrategy = new MainInsideSceneStrategy() {
        @Override
        public boolean canShowImmersiveShareScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowImmersiveShareScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                // Recursion depth equals chain length; a chain that loops back onto itself would
                // never end.
                return next.chainedStrategy.canShowImmersiveShareScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowShareEditScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowShareEditScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowShareEditScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowSpeakerScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowSpeakerScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowSpeakerScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowDisplayScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowDisplayScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowDisplayScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowNormalImmersiveScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowNormalImmersiveScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowNormalImmersiveScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowPipScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowPipScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowPipScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowFullScreenScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowFullScreenScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowFullScreenScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowProctoringModeScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowProctoringModeScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowProctoringModeScene();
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
        public boolean canShowShareViewerScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowShareViewerScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowShareViewerScene();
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
        public boolean canShowRemoteControlScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowRemoteControlScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowRemoteControlScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean canShowVideoScene() {
            //strategy is not enabled, return default
            if (!isStrategyEnabled()) {
                return true;
            }
            //if current strategy denied, return false
            if (!strategy.canShowVideoScene()) {
                return false;
            }

            //current strategy allowed and there is next, return next's result
            if (next != null) {
                return next.chainedStrategy.canShowVideoScene();
            }

            //current strategy allowed, no next, just return true
            return true;
        }

        @Override
        public boolean isStrategyEnabled() {
            return strategy.isStrategyEnabled();
        }
    };

    /**
     * Single-link chain; attach further links with appendChain.
     */
    public SceneStrategyChain(@NonNull MainInsideSceneStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Walks to the tail recursively and attaches there, so links run in the order they were
     * appended. Appending a chain that is already part of this one creates a cycle.
     */
    public void appendChain(@NonNull SceneStrategyChain chain) {
        if (this.next == null) {
            this.next = chain;
        } else {
            next.appendChain(chain);
        }
    }

    /**
     * A null nextStrategy gives a single-link chain.
     */
    public SceneStrategyChain(@NonNull MainInsideSceneStrategy strategy, @Nullable MainInsideSceneStrategy nextStrategy) {
        this.strategy = strategy;
        if (nextStrategy != null) {
            this.next = new SceneStrategyChain(nextStrategy);
        }
    }

    @NonNull
    public MainInsideSceneStrategy getChainedStrategy() {
        return chainedStrategy;
    }
}
