/*
 * Holds a target object together with its runtime simple class name, taken once when the holder is
 * built.
 */
package us.zoom.internal.eventtrack;

public class TrackedObjectHolder<T> {
    protected final String className;
    protected T target;
    public TrackedObjectHolder(T t) {
        className = t.getClass().getSimpleName();
        target = t;
    }
}
