package us.zoom.common.render;

/**
 * Life of a render view: Idle until init, Ready once its GL surface has a size, Running while its
 * units draw, Released after release.
 */
public enum RenderStatus {
    Idle,
    Ready,
    Running,
    Released
}
