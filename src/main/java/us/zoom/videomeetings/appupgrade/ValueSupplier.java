/*
 * Single-method functional interface that yields a T, so it can be a lambda.
 */
package us.zoom.videomeetings.appupgrade;

@FunctionalInterface
public interface ValueSupplier<T> {
    public T get();
}
