package us.zoom.proguard

/**
 * An action of a chat app shortcut or message button: its kind ("dialog" or "command"), the app's
 * url and auth key, the command with its value, and the target the action runs on.
 */
data class ChatAppInfo(
    private val actionType: String? = null,
    private val url: String? = null,
    private val authKey: String? = null,
    private val command: String? = null,
    private val actionValue: String? = null,
    private val targetId: String? = null,
) {
    fun actionType(): String? = actionType
    fun url(): String? = url
    fun authKey(): String? = authKey
    fun command(): String? = command
    fun actionValue(): String? = actionValue
    fun targetId(): String? = targetId
}
