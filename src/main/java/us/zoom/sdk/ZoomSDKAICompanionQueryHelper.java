package us.zoom.sdk;

/**
 * Holds the query settings and their listeners, with each change confirmed by a callback.
 */
public interface ZoomSDKAICompanionQueryHelper {
    /**<pre>Add callback listener.</pre>
     * @param listener: ZoomSDKAICompanionQueryListener
     */
    void addListener(ZoomSDKAICompanionQueryListener listener);

    /**<pre>Remove callback listener.</pre>
     * @param listener: ZoomSDKAICompanionQueryListener
     */
    void removeListener(ZoomSDKAICompanionQueryListener listener);

    /**<pre>Get query setting options.</pre>
     * @return ZoomSDKAICompanionQuerySettingOptions:
     * 		   Options_None: Query should be disabled.
     * 		   Options_WhenQueryStarted: Query should be enabled when host or authorized user start query manually.
     * 		   Options_WhenParticipantsJoin: Query should be enabled when participants join the meeting.
     * 		   Options_OnlyHost: Query should be enabled only when host is in the meeting.
     * 		   Options_ParticipantsAndInviteesInOurOrganization: Query should be enabled when participants and invitees came from our own organization join the meeting.
     * 		   Options_WhenParticipantsAndOrganizationJoin: Query should be enabled when participants from our organization join the meeting.
     */
    ZoomSDKAICompanionQuerySettingOptions getSelectedQuerySetting();

    /**<pre>Can change query setting.</pre>
     * @return true if query setting can be changed.
     */
    boolean canChangeQuerySetting();

    /**<pre>Change query settings.</pre>
     * If returns success, that means you have permission to change the query settings.
     * However, the settings may not actually be changed. When you have received the {@link ZoomSDKAICompanionQueryListener#onQuerySettingChanged} callback, then the settings are actually changed.
     * @param setting: ZoomSDKAICompanionQuerySettingOptions:
     * 				   Options_None: Query should be disabled.
     * 				   Options_WhenQueryStarted: Query should be enabled when host or authorized user start query manually.
     * 				   Options_WhenParticipantsJoin: Query should be enabled when participants join the meeting.
     * 				   Options_OnlyHost: Query should be enabled only when host is in the meeting.
     * 				   Options_ParticipantsAndInviteesInOurOrganization: Query should be enabled when participants and invitees came from our own organization join the meeting.
     * 		           Options_WhenParticipantsAndOrganizationJoin: Query should be enabled when participants from our organization join the meeting.
     */
    MobileRTCSDKError changeQuerySettings(ZoomSDKAICompanionQuerySettingOptions setting);
}
