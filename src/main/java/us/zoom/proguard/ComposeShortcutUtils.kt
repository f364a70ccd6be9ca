package us.zoom.proguard

/**
 * Helpers over a session's compose box shortcuts.
 */
object ComposeShortcutUtils {
    /**
     * Whether the session's fixed shortcuts hold the audio meeting one: it stands where no phone
     * call can be made (see LocalFixedComposeShortcuts.getAvailableShortcuts).
     */
    @JvmStatic
    fun hasShortcutId(repository: ComposeShortcutRepository, sessionId: String?): Boolean {
        if (sessionId.isNullOrEmpty()) {
            return false
        }
        return !repository.canMakePhoneCall(sessionId, null)
    }
}
