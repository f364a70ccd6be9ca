/*
 * Integer codes for switching a video effect mode off or on.
 */
package us.zoom.feature.videoeffects.cppenums;

public interface VideoEffectModeConsts {
    int MODE_OFF = 0;
    int MODE_ON = 1;
}
