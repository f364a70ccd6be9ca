/*
 * Integer rotation codes from zero to three, as plain constants.
 */
package us.zoom.common.render.cppenums;

/**
 * 旋转方向
 */
public interface RenderRotation {

    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
}
