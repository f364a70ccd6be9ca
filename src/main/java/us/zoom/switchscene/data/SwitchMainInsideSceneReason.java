package us.zoom.switchscene.data;

/**
 * Why the scene inside the main scene is switched.
 */
public enum SwitchMainInsideSceneReason {
    Init,
    Recover,
    Refresh,
    UpdateSwitchedScene,
    OnMainSceneConfigurationChanged,
    SwitchSceneBatch,
    CurrentSceneIsOutdate,
    OnInstanceTypeChanged,
    OnUserListOrRoleChanged,
    OnUserVideoOrderChanged,
    ConfParcticeSessionChangedForAttendee,
    ParcticeSessionStatusChanged,
    RefreshPresentingAndWatchWebinar
}
