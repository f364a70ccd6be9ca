package us.zoom.common.render.animations;

/**
 * 动画计时器
 */
public class AnimationTimer {
}
