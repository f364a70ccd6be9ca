package us.zoom.switchscene.ui.data;

/**
 * Reason enum for UI state change events.
 * Defines possible reasons for UI state changes in the main inside scene.
 * 主场景内部场景中UI状态变化的原因枚举
 */
public enum MainInsideSceneUiStatusChangedReason {
    /** UI状态变为暂停 */
    OnRealPaused
}
