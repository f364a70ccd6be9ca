package us.zoom.proguard

/** What a chat app webview opened for a bot asks of the messenger: shortcut actions, its chat place, and events to send. */
interface IOpenWebviewForRobotRepository {

    fun getShortcutAction(robotJid: String, actionId: String, actionType: Int): String?

    fun getChatAppContext(): ChatAppContextInfo?

    fun dispatchEvent(bo: WebviewEvent)

    fun setChatAppContext(bo: ChatAppContextInfo)

    fun clearWebhookCallbackId()
}
