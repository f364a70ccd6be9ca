package us.zoom.zmsg.repository

import java.util.Locale

/**
 * Message translation of one messenger's sessions: the thread list asks it for translated and
 * original texts and sends translation requests through it. Request calls return the request id,
 * or null when nothing was sent.
 */
interface ThreadRepository {
    fun isTranslationEnabled(): Boolean
    fun getTranslatedText(sessionId: String?, messageId: String?): String?
    fun getOriginalText(sessionId: String?, messageId: String?): String?
    fun getSessionTranslation(sessionId: String?, threadId: String?): String?
    fun requestTranslation(sessionId: String?, messageId: String?): String?
    fun requestTranslationTo(fromLanguage: String, toLanguage: String, sessionId: String?, messageId: String?): String?
    fun getDefaultLanguage(): String?
    /** Language code to its locale, in the order the settings list them. */
    fun getTranslationLanguages(): Map<String, Locale>
}
