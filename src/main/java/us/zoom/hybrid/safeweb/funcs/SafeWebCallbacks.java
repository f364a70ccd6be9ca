/*
 * Empty marker interface that declares no methods for implementers.
 */
package us.zoom.hybrid.safeweb.funcs;

public interface SafeWebCallbacks {
}
