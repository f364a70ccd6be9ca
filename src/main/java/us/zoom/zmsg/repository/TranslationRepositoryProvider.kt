/*
 * Hands out a fresh engine-backed translation repository on every getRepository call; each one
 * holds only the messenger instance. Every method looks up the messenger, or its translation
 * manager, at call time. A signed-out or missing messenger therefore gives null, false or an empty
 * map instead of a stale value.
 */
package us.zoom.zmsg.repository

import java.util.Locale
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.chat.ChatNavigator

/**
 * Hands out the message translation repository of a messenger instance (team chat or meeting
 * chat), backed by the engine (its messenger and translation manager).
 */
object TranslationRepositoryProvider {

    @JvmStatic
    fun getRepository(inst: MessengerInstance, navContext: ChatNavigator): ThreadRepository =
        EngineThreadRepository(inst)

    /** Reads the engine afresh on each call, so a signed-out messenger gives nothing. */
    private class EngineThreadRepository(private val inst: MessengerInstance) : ThreadRepository {

        // The manager is fetched again on each use and not cached, so it follows the messenger's
        // current state.
        private fun manager() = inst.zoomMessenger?.translationManager

        // Comparing with true turns a null messenger or flag into false.
        override fun isTranslationEnabled(): Boolean = inst.zoomMessenger?.isMessageTranslationEnabled == true

        override fun getTranslatedText(sessionId: String?, messageId: String?): String? =
            manager()?.getTranslation(sessionId, messageId)?.translationText

        override fun getOriginalText(sessionId: String?, messageId: String?): String? =
            inst.zoomMessenger?.getSessionById(sessionId)?.getMessageById(messageId)?.body

        // This uses the same lookup as getTranslatedText, but keyed by the thread id instead of a
        // message id.
        override fun getSessionTranslation(sessionId: String?, threadId: String?): String? =
            manager()?.getTranslation(sessionId, threadId)?.translationText

        override fun requestTranslation(sessionId: String?, messageId: String?): String? {
            val messenger = inst.zoomMessenger ?: return null
            // The source language is left null and the target is the messenger's default; the
            // engine's request id is returned, or null without a messenger.
            return messenger.requestMessageTranslation(sessionId, messageId, null, messenger.messageTranslationDefaultLanguage)
        }

        override fun requestTranslationTo(fromLanguage: String, toLanguage: String, sessionId: String?, messageId: String?): String? =
            inst.zoomMessenger?.requestMessageTranslation(sessionId, messageId, fromLanguage, toLanguage)

        override fun getDefaultLanguage(): String? = inst.zoomMessenger?.messageTranslationDefaultLanguage

        override fun getTranslationLanguages(): Map<String, Locale> {
            // LinkedHashMap keeps the engine's order. A repeated code keeps its first position,
            // and the map is empty without a messenger.
            val result = LinkedHashMap<String, Locale>()
            // Each code is parsed as a BCP 47 tag, so for example "pt-BR" maps to Portuguese
            // (Brazil).
            inst.zoomMessenger?.messageTranslationLanguages?.forEach { result[it] = Locale.forLanguageTag(it) }
            return result
        }
    }
}
