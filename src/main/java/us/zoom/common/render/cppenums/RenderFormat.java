/*
 * Integer render format codes, kept as plain int constants.
 */
package us.zoom.common.render.cppenums;

/**
 * 渲染格式
 */
public interface RenderFormat {
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
}
