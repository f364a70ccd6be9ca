/*
 * Plain constants with no fields or methods. Callers pick one to label a requested switch, and
 * only the name tells them apart.
 */
package us.zoom.switchscene.data;

/**
 * Why a scene switch is requested.
 */
public enum SwitchSceneReason {
    ApplyImmersiveView,
    CurrentProducerIsPublishing,
    EnterProctoringMode,
    MeetingServiceRequest,
    OnSwitchProctoringAndShareViewer,
    OnSwitchToShareButtonClick,
    PinVideoAnimationEnd,
    RestoreHostVideoLayout,
    UnpinVideoAnimationRepeat,
    WatchWebniar
}
