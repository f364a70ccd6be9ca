/*
 * Integer render mode codes, kept as plain int constants.
 */
package us.zoom.common.render.cppenums;

/**
 * 渲染模式
 */
public interface RenderMode {

    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
}
