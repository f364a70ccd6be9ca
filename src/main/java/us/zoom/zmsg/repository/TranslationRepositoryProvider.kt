package us.zoom.zmsg.repository

import java.util.Locale
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.chat.ChatNavigator

/**
 * Hands out the message translation repository of a messenger instance (team chat or meeting
 * chat), backed by the engine's translation manager.
 */
object TranslationRepositoryProvider {

    @JvmStatic
    fun getRepository(inst: MessengerInstance, navContext: ChatNavigator): ThreadRepository =
        EngineThreadRepository(inst)

    /** Reads the engine's translation manager afresh on each call, so a signed-out messenger gives nothing. */
    private class EngineThreadRepository(private val inst: MessengerInstance) : ThreadRepository {

        private fun manager() = inst.zoomMessenger?.translationManager

        override fun isTranslationEnabled(): Boolean = manager()?.isTranslationEnabled == true

        override fun getTranslatedText(sessionId: String?, messageId: String?): String? =
            manager()?.getTranslation(sessionId, messageId)?.translationText

        override fun getOriginalText(sessionId: String?, messageId: String?): String? =
            inst.zoomMessenger?.getSessionById(sessionId)?.getMessageById(messageId)?.body

        override fun getSessionTranslation(sessionId: String?, threadId: String?): String? =
            manager()?.getTranslation(sessionId, threadId)?.translationText

        override fun requestTranslation(sessionId: String?, messageId: String?): String? {
            val mgr = manager() ?: return null
            return mgr.requestTranslation(sessionId, messageId, null, mgr.defaultLanguage)
        }

        override fun requestTranslationTo(fromLanguage: String, toLanguage: String, sessionId: String?, messageId: String?): String? =
            manager()?.requestTranslation(sessionId, messageId, fromLanguage, toLanguage)

        override fun getDefaultLanguage(): String? = manager()?.defaultLanguage

        override fun getTranslationLanguages(): Map<String, Locale> {
            val result = LinkedHashMap<String, Locale>()
            manager()?.supportedLanguages?.forEach { result[it] = Locale.forLanguageTag(it) }
            return result
        }
    }
}
