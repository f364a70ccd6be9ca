package us.zoom.common.meeting.render;

/**
 * Device events a meeting render unit is told about directly.
 */
public interface MeetingRenderCallback {
    /**
     * The device's own rotation, passed on to the render of a running unit.
     */
    void onMyVideoRotationChanged(int rotation);
}
