/*
 * Reasons passed along with a refresh, covering share changes, immersive mode, proctoring, view
 * pager content and UI events.
 */
package us.zoom.switchscene.data;

/**
 * Why the current scene is refreshed.
 */
public enum RefreshSceneReason {
    ActiveVideoForDeck,
    CurrentProducerIsNotPublishing,
    ExitImmersive,
    ImmersiveModeChanged,
    OnProctoringModeChanged,
    OnSelectedShareSourceChanged,
    OnShareSessionCompleted,
    OnShareSwitchInGr,
    OnShareViewClosed,
    OnUserUIEventReceived,
    OnViewPagerShowContent
}
