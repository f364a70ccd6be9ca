/*
 * Final class with no fields or methods, so it holds no state.
 */
package us.zoom.ZoomHybridSDK.android.proto;

public final class a_2 {
}
