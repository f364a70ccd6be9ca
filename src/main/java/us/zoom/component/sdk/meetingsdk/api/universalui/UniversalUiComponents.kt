/*
 * Groups six universal UI providers and managers as read-only properties, so callers reach all of
 * them through one object.
 */
package us.zoom.component.sdk.meetingsdk.api.universalui

interface UniversalUiComponents {
    val statusProvider: UniversalUiProvider
    val archiveProvider: UniversalUiDisclaimerProvider
    val userListProvider: UniversalUiUserListProvider
    val aicUniversalUiFeatureManager: UniversalUiFeatureManager
    val inviteProvider: UniversalUiRaiseHandProvider
    val lttMsgManager: UniversalUiMessageManager
}
