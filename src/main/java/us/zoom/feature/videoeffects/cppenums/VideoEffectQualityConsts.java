/*
 * Integer quality levels for video effects, numbered 0 (low) through 3 (ultra).
 */
package us.zoom.feature.videoeffects.cppenums;

public interface VideoEffectQualityConsts {
    int QUALITY_HIGH = 2;
    int QUALITY_LOW = 0;
    int QUALITY_MEDIUM = 1;
    int QUALITY_ULTRA = 3;
}
