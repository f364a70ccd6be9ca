package com.belrozo.videobox.share;

/**
 * Lifecycle callbacks a share surface receives while a share runs.
 */
public interface ShareLifecycle {
    void pause();

    void resume();

    void stop();
}
