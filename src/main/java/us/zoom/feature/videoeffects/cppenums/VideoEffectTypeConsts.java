/*
 * Sparse integer codes for effect types; compare by constant, not by range.
 */
package us.zoom.feature.videoeffects.cppenums;

public interface VideoEffectTypeConsts {
    int TYPE_NONE = 0;
    int TYPE_BEAUTY = 12;
    int TYPE_BLUR = 2;
    int TYPE_LIGHTING = 17;
    int TYPE_REPLACE = 3;
    int TYPE_SHARPEN = 10;
    int TYPE_SMOOTH = 8;
}
