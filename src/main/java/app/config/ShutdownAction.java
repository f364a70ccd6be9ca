/*
 * RxJava Action whose run forwards to the static ConfigManager.onActionComplete, so every instance
 * behaves the same.
 */
package app.config;

import io.reactivex.rxjava3.functions.Action;

public final class ShutdownAction implements Action {
    public ShutdownAction() {}

    @Override
    public final void run() {
        ConfigManager.onActionComplete();
    }

    // The argument is ignored.
    public ShutdownAction(int i) {}
}
