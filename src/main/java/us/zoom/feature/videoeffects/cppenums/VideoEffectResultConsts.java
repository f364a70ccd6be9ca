/*
 * Integer codes for an effect result: ok, warning or error.
 */
package us.zoom.feature.videoeffects.cppenums;

public interface VideoEffectResultConsts {

    int RESULT_OK = 0;
    int RESULT_WARNING = 1;
    int RESULT_ERROR = 2;
}
