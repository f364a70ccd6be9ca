package us.zoom.sdk;

/**
 * App locale handed to the native side by ordinal; a null value counts as 0.
 */
public enum ZoomAppLocal {
}
