package us.zoom.common.render.animations;

/**
 * 渲染动画
 */
public class RenderAnimation {
}
