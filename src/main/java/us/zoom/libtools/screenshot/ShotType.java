package us.zoom.libtools.screenshot;

/**
 * How a ShotController takes shots: LOOP keeps delivering a new frame to the listener until the
 * controller is stopped.
 */
public enum ShotType {
    LOOP
}
