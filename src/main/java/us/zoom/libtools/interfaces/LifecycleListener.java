/*
 * Declares a single no-argument release method with no return value.
 */
package us.zoom.libtools.interfaces;

/**
 * 生命周期观察者
 *
 */
public interface LifecycleListener {
    void release();
}
