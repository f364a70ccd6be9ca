package us.zoom.zmsg.repository

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.chat.ChatNavigator

/**
 * The language messages of a chat are translated to: the messenger's default translation
 * language, read once and kept until [reset]. navContext is the chat asking; the language does not
 * depend on it here.
 */
class TargetLanguageResolver(
    private val inst: MessengerInstance,
    @Suppress("UNUSED_PARAMETER") navContext: ChatNavigator
) {
    private var targetLanguage: String? = null
    private var resolved = false

    /** The target language, or null when the messenger has none (e.g. signed out). */
    fun getTargetLanguage(): String? {
        if (!resolved) {
            targetLanguage = inst.zoomMessenger?.messageTranslationDefaultLanguage
            resolved = true
        }
        return targetLanguage
    }

    /** Forgets the language read, so the next [getTargetLanguage] reads it again. */
    fun reset() {
        targetLanguage = null
        resolved = false
    }
}
