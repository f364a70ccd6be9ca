package us.zoom.sdk;

/**
 * For AI Companion Query, query setting options
 */
public enum ZoomSDKAICompanionQuerySettingOptions {
    /**
     * Options_None turns query off.
     */
    Options_None,		/**<Query should be disabled*/
    Options_WhenQueryStarted,	/**<Query should be enabled when host or authorized user start query manually*/
    Options_WhenParticipantsJoin,	/**<Query should be enabled when participants join the meeting*/
    Options_OnlyHost,		/**<Query should be enabled only when host is in the meeting*/
    Options_ParticipantsAndInviteesInOurOrganization,		/**<Query should be enabled when participants and invitees came from our own organization join the meeting*/
    Options_WhenParticipantsAndOrganizationJoin,	/**< Query should be enabled when participants from our organization join the meeting*/
}
