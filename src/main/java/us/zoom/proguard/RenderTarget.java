package us.zoom.proguard;

/**
 * What a video session call draws into: the conference instance type and the native renderer
 * handle of a render unit.
 */
public interface RenderTarget {
    int getConfInstType();

    long getRenderInfo();
}
