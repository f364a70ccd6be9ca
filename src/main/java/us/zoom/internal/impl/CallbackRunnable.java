/*
 * Runnable that calls PollingTaskCallback.runCallback each time it runs; the int constructor
 * ignores its argument.
 */
package us.zoom.internal.impl;

public final class CallbackRunnable implements Runnable {

    public CallbackRunnable() {
    }
    
    @Override // java.lang.Runnable
    public final void run() {
        PollingTaskCallback.runCallback();
    }

    public CallbackRunnable(int i) {
    }
}
