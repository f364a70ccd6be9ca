/*
 * Final class with no fields or methods, so it holds no state.
 */
package us.zoom.ZoomHybridSDK.media.proto;

public final class b {
}
