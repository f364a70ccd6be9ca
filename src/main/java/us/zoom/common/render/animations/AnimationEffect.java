package us.zoom.common.render.animations;

/**
 * 动画效果
 */
public class AnimationEffect {
}
