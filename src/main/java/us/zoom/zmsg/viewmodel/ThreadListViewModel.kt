package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel
import java.util.Locale
import us.zoom.zmsg.repository.ThreadRepository

/**
 * Translation state of a message list: reads go to the repository, and the requests sent from
 * this list are kept by their key until the list is cleared.
 */
class ThreadListViewModel(private val repo: ThreadRepository) : ViewModel() {

    /** Request key (caller tag + request id) to the session id and message id it translates. */
    private val translationRequests = HashMap<String, Pair<String?, String?>>()

    fun isTranslationEnabled(): Boolean = repo.isTranslationEnabled()

    /** The menu's name for the same switch. */
    fun isEnabled(): Boolean = isTranslationEnabled()

    fun getTranslatedText(sessionId: String?, messageId: String?): String? =
        repo.getTranslatedText(sessionId, messageId)

    fun getOriginalText(sessionId: String?, messageId: String?): String? =
        repo.getOriginalText(sessionId, messageId)

    fun getSessionTranslation(sessionId: String?, threadId: String?): String? =
        repo.getSessionTranslation(sessionId, threadId)

    fun requestTranslation(sessionId: String?, messageId: String?): String? =
        repo.requestTranslation(sessionId, messageId)

    fun requestTranslationTo(fromLanguage: String, toLanguage: String, sessionId: String?, messageId: String?): String? =
        repo.requestTranslationTo(fromLanguage, toLanguage, sessionId, messageId)

    fun addTranslationRequest(key: String, sessionId: String?, messageId: String?) {
        translationRequests[key] = Pair(sessionId, messageId)
    }

    fun getDefaultLanguage(): String? = repo.getDefaultLanguage()

    fun getTranslationLanguages(): Map<String, Locale> = repo.getTranslationLanguages()

    override fun onCleared() {
        translationRequests.clear()
        super.onCleared()
    }
}
