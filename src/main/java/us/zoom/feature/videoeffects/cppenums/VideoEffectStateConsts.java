/*
 * Integer codes for effect states; the values are not contiguous (0, 20, 21).
 */
package us.zoom.feature.videoeffects.cppenums;

public interface VideoEffectStateConsts {
    int STATE_IDLE = 0;
    int STATE_RUNNING = 20;
    int STATE_STOPPED = 21;
}
