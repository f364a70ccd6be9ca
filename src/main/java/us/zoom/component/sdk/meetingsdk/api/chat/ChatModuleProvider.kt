package us.zoom.component.sdk.meetingsdk.api.chat

/**
 * The in-meeting chat module of the SDK container.
 */
interface ChatModuleProvider {
    /** Tells whether a meeting user may be chatted with. */
    val chatPermissionChecker: ChatPermissionChecker
}
