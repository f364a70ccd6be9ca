package us.zoom.common.render.animations;

/**
 * 动画状态
 */
public class AnimationState {
}
