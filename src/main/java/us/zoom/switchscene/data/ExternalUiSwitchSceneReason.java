package us.zoom.switchscene.data;

/**
 * Events from the meeting UI outside the scenes that may switch a scene.
 */
public enum ExternalUiSwitchSceneReason {
    AttendeeUserListChanged,
    ConfParcticeSessionChangedForAttendee,
    HostChanged,
    OnHostChanged,
    OnMyAudioSourceTypeChanged,
    OnReceiveVideoPrivilegeChanged,
    OnShareFocusWhitelistChanged,
    OnUserUIEventReceived,
    OnUserVideoOrderChanged,
    OnVideoStatusChanged,
    ParcticeSessionStatusChanged,
    RefreshAttendeeControl,
    RefreshPresentingAndWatchWebinar,
    ReloadImmersiveMode,
    ShowOrHideMyself,
    ShowOrHideParticipantVideo,
    UpdateImmesiveMode,
    UserGrStatusChanged,
    UserJoin,
    UserLeft
}
