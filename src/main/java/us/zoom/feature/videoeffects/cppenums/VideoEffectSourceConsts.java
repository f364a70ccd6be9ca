/*
 * Integer codes for the video effect source kinds, numbered 0 through 4.
 */
package us.zoom.feature.videoeffects.cppenums;

public interface VideoEffectSourceConsts {
    int SOURCE_NONE = 0;
    int SOURCE_CAMERA = 1;
    int SOURCE_SCREEN = 2;
    int SOURCE_FILE   = 3;
    int SOURCE_VIRTUAL = 4;
}
