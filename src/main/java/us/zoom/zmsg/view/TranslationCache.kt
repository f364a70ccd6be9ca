/*
 * Keeps a process-wide, in-memory cache of message translations and per-message target languages,
 * and builds the spannable text that shows a message with a translation toggle, a loading note, a
 * timeout retry link or an unsupported-language note. Both maps live in the companion object and
 * are keyed by joining the session id and the message id, so every caller shares them.
 * storeTranslation fills the cache and putTargetLanguage records the language.
 * updateMessageTranslation reads both and uses the isTranslated flag to choose between translation
 * and original, and tapping the appended link flips that flag through TranslationClickSpan. Each
 * builder appends a newline to the message, then text at 75% size in the given colour.
 */
package us.zoom.zmsg.view

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import kotlin.jvm.JvmStatic
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.libtools.utils.StringUtils
import us.zoom.zmsg.eventbus.TranslationEvent
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.repository.TargetLanguageResolver
import us.zoom.zmsg.view.mm.MessageItem

class TranslationCache {
    companion object TranslationHelper {
        // Caches keyed by sessionId + messageId
        private val translationCache = HashMap<String, CachedTranslation>()
        /**
         * Holds the target language recorded for each message. It is written only by
         * putTargetLanguage and read by getTargetLanguage.
         */
        private val targetLanguages = HashMap<String, String>()

        @JvmStatic
        fun isTranslationEnabled(inst: MessengerInstance): Boolean {
            // A missing messenger counts as translation disabled.
            val zoomMessenger = inst.zoomMessenger ?: return false
            return zoomMessenger.isMessageTranslationEnabled
        }

        @JvmStatic
        fun hasTranslationFor(sessionId: String, messageId: String, targetLanguage: String?): Boolean {
            val key = sessionId + messageId
            // True once a string for that language is stored, whether or not the message currently
            // shows it. A null language never matches, because storeTranslation rejects null.
            return translationCache[key]?.translationStrMap?.containsKey(targetLanguage) == true
        }

        @JvmStatic
        fun getTargetLanguage(sessionId: String?, messageId: String?): String? {
            // Null or empty ids return null instead of looking up a partial key.
            if (sessionId.isNullOrEmpty() || messageId.isNullOrEmpty()) return null
            return targetLanguages[sessionId + messageId]
        }

        @JvmStatic
        fun buildLoadingText(translationLoadingStr: String, textColor: Int, message: CharSequence?): SpannableStringBuilder {
            // A null message becomes empty, so the result then starts with the newline.
            val ssb = SpannableStringBuilder(message ?: "")
            ssb.append('\n')

            val loadingText = SpannableString(translationLoadingStr)
            loadingText.setSpan(RelativeSizeSpan(.75f), 0, translationLoadingStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            loadingText.setSpan(ForegroundColorSpan(textColor), 0, translationLoadingStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(loadingText)
            return ssb
        }

        @JvmStatic
        fun buildClickableTranslation(message: CharSequence?, str: String, strColor: Int, sessionId: String?, messageId: String, targetLanguage: String?): SpannableStringBuilder {
            val ssb = SpannableStringBuilder(message ?: "")
            ssb.append('\n')
            // Shadows the parameter. All three spans cover the whole link text.
            val str = SpannableString(str)
            str.setSpan(RelativeSizeSpan(.75f), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(ForegroundColorSpan(strColor), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The span carries the ids and the language so that a tap toggles the flag for this
            // message only.
            str.setSpan(TranslationCache.TranslationHelper.TranslationClickSpan(sessionId, messageId, targetLanguage), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(str)
            return ssb
        }

        @JvmStatic
        fun updateMessageTranslation(messageItem: MessageItem?, messageTranslation: String?,
                                     originalMessage: CharSequence?, showTranslationStr: String,
                                     showOriginalStr: String, colorRes: Int, withStyle: Boolean) {
            if (messageItem == null ||
                messageTranslation == null ||
                originalMessage == null) return
            // Example: storeTranslation saved "Hola" for "es" and putTargetLanguage recorded "es".
            // isTranslated is then true, and displayText becomes "Hola", a newline and the
            // showOriginalStr link. After a tap flips the flag, the next call shows the original
            // with the showTranslationStr link. With no recorded language, isTranslated is false
            // and the original is shown.
            val targetLanguage = getTargetLanguage(messageItem.sessionId, messageItem.messageId)
            if (isTranslated(StringUtils.safeString(messageItem.sessionId), StringUtils.safeString(messageItem.messageId), targetLanguage)) {
                // An empty translation leaves displayText as it was instead of blanking it.
                if (messageTranslation.isNotEmpty()) {
                    if (withStyle) {
                        messageItem.displayText = buildClickableTranslation(
                            messageTranslation, showOriginalStr, colorRes, messageItem.sessionId,
                            StringUtils.safeString(messageItem.messageId), targetLanguage
                        )
                    } else {
                        messageItem.displayText = SpannableStringBuilder(messageTranslation)
                    }
                }
            } else {
                // Likewise, an empty original leaves displayText unchanged.
                if (originalMessage.isNotEmpty()) {
                    if (withStyle) {
                        messageItem.displayText = buildClickableTranslation(
                            originalMessage,
                            showTranslationStr,
                            colorRes,
                            messageItem.sessionId,
                            StringUtils.safeString(messageItem.messageId),
                            targetLanguage
                        )
                    } else {
                        messageItem.displayText = SpannableStringBuilder(originalMessage)
                    }
                }
            }
        }

        @JvmStatic
        fun buildTimeoutMessage(sourceLanguage: String, targetLanguage: String, message: CharSequence?,
                                translationTimeoutStr: String, translationTryAgainStr: String,
                                translationTimeoutColor: Int, translationTryAgainColor: Int,
                                sessionId: String, messageId: String): SpannableStringBuilder {
            // The result is the message, a newline, the timeout note and then the retry text, with
            // no separator between the two notes.
            val ssb = SpannableStringBuilder(message ?: "")
            ssb.append('\n')

            val timeoutMessage = SpannableString(translationTimeoutStr)
            timeoutMessage.setSpan(RelativeSizeSpan(.75f), 0, translationTimeoutStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            timeoutMessage.setSpan(ForegroundColorSpan(translationTimeoutColor), 0, translationTimeoutStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val tryAgainMessage = SpannableString(translationTryAgainStr)
            tryAgainMessage.setSpan(RelativeSizeSpan(.75f), 0, translationTryAgainStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tryAgainMessage.setSpan(ForegroundColorSpan(translationTryAgainColor), 0, translationTryAgainStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Only the retry text is clickable. Its span receives both languages and both ids.
            tryAgainMessage.setSpan(LinkClickSpan(sourceLanguage, targetLanguage, sessionId, messageId), 0, translationTryAgainStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(timeoutMessage)
            ssb.append(tryAgainMessage)
            return ssb
        }

        @JvmStatic
        fun buildLanguageNotSupportedText(originalMessage: CharSequence?, languageNotSupportedError: String, translationNotSupportedLanguageColor: Int): SpannableStringBuilder {
            val ssb = SpannableStringBuilder(originalMessage ?: "")
            ssb.append('\n')
            val str = SpannableString(languageNotSupportedError)
            str.setSpan(RelativeSizeSpan(.75f), 0, languageNotSupportedError.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(ForegroundColorSpan(translationNotSupportedLanguageColor), 0, languageNotSupportedError.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(str)
            return ssb
        }

        @JvmStatic
        fun storeTranslation(sessionId: String, messageId: String, translation: String, sourceFormattedLanguage: String, targetLanguage: String?) {
            // Nothing is stored without a target language.
            if (targetLanguage == null || targetLanguage.isEmpty()) return
            val translationCacheItem = CachedTranslation(sourceFormattedLanguage)
            // A new TranslationInfo always starts with isTranslated true, so storing a translation
            // marks the message as showing it.
            val translationInfo = TranslationInfo(translation, true)
            // The new CachedTranslation is used only when the key is absent. An existing entry
            // keeps its first sourceFormattedLanguage.
            if (!translationCache.containsKey(sessionId + messageId)) {
                // No data
                translationCacheItem.translationStrMap[targetLanguage] = translationInfo
                translationCache[sessionId + messageId] = translationCacheItem
            } else {
                // Has some data
                val oldInfo = translationCache[sessionId + messageId]?.translationStrMap?.get(targetLanguage)
                // Data class equality compares both the text and the flag. Storing the same text
                // while the flag is false therefore replaces the entry and sets the flag back to
                // true, while an identical entry is left in place.
                if (oldInfo == null || oldInfo != translationInfo) {
                    // If the old value is not the same as the newly stored, replace it
                    translationCache[sessionId + messageId]?.translationStrMap?.set(targetLanguage, translationInfo)
                }
            }
        }

        @JvmStatic
        fun getTranslation(sessionId: String, messageId: String, targetLanguage: String?): String? {
            // Returns null when the key or the language is absent. The stored text is returned
            // whatever isTranslated says.
            return translationCache[sessionId + messageId]?.translationStrMap?.get(targetLanguage)?.translationStr
        }

        @JvmStatic
        fun setTranslated(sessionId: String, messageId: String, isTranslated: Boolean, targetLanguage: String?) {
            if (targetLanguage.isNullOrEmpty()) return
            // Does nothing when no string is stored for that language; it never creates an entry.
            translationCache[sessionId + messageId]?.translationStrMap?.get(targetLanguage)?.isTranslated = isTranslated
        }

        @JvmStatic
        fun removeTranslation(sessionId: String, messageId: String) {
            if (translationCache.containsKey(sessionId + messageId)) {
                translationCache.remove(sessionId + messageId)
            }
        }

        @JvmStatic
        fun clearTranslations() {
            // Only translationCache is emptied; recorded target languages in targetLanguages
            // remain.
            translationCache.clear()
        }

        @JvmStatic
        fun resolveTargetLanguage(inst: MessengerInstance, navContext: NavigationComponent): String? {
            // A new resolver is built on each call.
            val resolver = TargetLanguageResolver(inst, navContext)
            val targetLanguage = resolver.getTargetLanguage() ?: return null
            // An empty answer triggers reset and a second query, and the second answer is
            // returned, whatever it is. A non-empty first answer is queried a second time too.
            if (targetLanguage.isEmpty()) {
                resolver.reset()
            }
            return resolver.getTargetLanguage()
        }

        @JvmStatic
        fun isTranslated(sessionId: String, messageId: String, targetLanguage: String?): Boolean {
            if (targetLanguage.isNullOrEmpty()) return false
            return translationCache[sessionId + messageId]?.translationStrMap?.get(targetLanguage)?.isTranslated == true
        }

        @JvmStatic
        fun putTargetLanguage(sessionId: String?, messageId: String?, targetLanguage: String?) {
            if (sessionId.isNullOrEmpty() || messageId.isNullOrEmpty() || targetLanguage.isNullOrEmpty()) return
            // A later call overwrites the value. A call with any empty part keeps the earlier
            // value.
            targetLanguages[sessionId + messageId] = targetLanguage
        }

        /**
         * Link span that switches one message between its translation and its original.
         */
        class TranslationClickSpan(private val sessionId: String?, private val messageId: String, private val targetLanguage: String?) :
            ClickableSpan() {
            override fun onClick(textView: View) {
                // The event is posted before the flag is flipped.
                EventBusManager.getInstance().post(TranslationEvent(sessionId, messageId))
                // Ids pass through StringUtils.safeString, as in updateMessageTranslation, so both
                // build the same lookup key.
                val token = StringUtils.safeString(sessionId)
                val keyId = StringUtils.safeString(messageId)

                val flag = isTranslated(token, keyId, targetLanguage)

                // Inverts the current state. If nothing is stored for the language, isTranslated
                // reads false and setTranslated finds no entry to change.
                setTranslated(
                    token,
                    keyId,
                    !flag,
                    targetLanguage
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Overriding without calling super removes the default link underline and colour,
                // so the ForegroundColorSpan colour shows.
                ds.isUnderlineText = false
            }
        }

        data class TranslationMessage(
            val sessionId: String,
            val messageId: String
        )

        /**
         * The flag tells whether the message currently shows this translation. setTranslated
         * changes it in place on the stored instance.
         */
        data class TranslationInfo(
            val translationStr: String,
            var isTranslated: Boolean
        )

        /**
         * One instance per message key, holding each target language's translation.
         */
        data class CachedTranslation(
            val sourceFormattedLanguage: String,
            val translationStrMap: HashMap<String, TranslationCache.TranslationHelper.TranslationInfo> = HashMap(),
        )

    }

}
