/*
 * Lists the causes that can accompany a principle scene switch. The constants carry no fields or
 * behaviour, so only their names tell them apart.
 */
package us.zoom.switchscene.data;

/**
 * Why the principle scene is switched.
 */
public enum SwitchPrincipleSceneReason {
    Init,
    Recover,
    RecoverByFailOver,
    RecoverWhenCloseShareView,
    Refresh,
    ForceRefresh,
    SwitchedDone,
    GallerySceneStateChanged,
    CanNotStayInGalleryScene,
    ImmsieveTemplateReloadWhileStayInGalleryScene,
    OnClickSwitchInterpretation,
    OnUserUIEventReceived,
    RecreateViewPagerAdapter,
    RefreshPresentingAndWatchWebinar,
    SwitchBetweenMainSceneAndGalleryScene,
    UnderAttendeeControl,
    ViewPagerIndicatorChanged,
    OnSignLanguageSceneCannotShow,
    /**
     * SwitchSceneBatch also appears in the gallery and main inside scene reason enums.
     */
    SwitchSceneBatch
}
