/*
 * Callback that InitConfigDispatcher.notifyInitConfigReady calls on each registered listener.
 */
package com.belrozo.videobox.config;

public interface InitConfigListener {
    public void onInitConfigReady();
}
