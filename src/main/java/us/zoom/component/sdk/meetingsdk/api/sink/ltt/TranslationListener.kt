/*
 * Declares translation callbacks, all with empty defaults, that mostly report language choices as
 * Int codes alongside a ConfInstInfo.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.ltt

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface TranslationListener {
    /**
     * An override must keep the capital O in this name, because Kotlin matches overrides by exact
     * name; a lowercase spelling would declare a new method.
     */
    fun OnLTTTextMessageReceived(confInstInfo: ConfInstInfo, contentArray: ByteArray, op: Int) {}
    fun onTranslationStatusChanged(confInstInfo: ConfInstInfo, status: Int) {}
    fun onTranslationEnabledForUser(confInstInfo: ConfInstInfo, userFrom: Long, enableTranslation: Boolean) {}
    fun onTranslationResult(confInstInfo: ConfInstInfo, language: Int, source: Int, success: Boolean) {}
    fun onNewLanguageSelected(confInstInfo: ConfInstInfo, newLanguage: Int) {}
    fun onLanguageSwitched(confInstInfo: ConfInstInfo, newLanguage: Int, oldLanguage: Int) {}
    fun onLanguageConfigured(confInstInfo: ConfInstInfo, configuredLanguage: Int, potentialLanguage: Int) {}
    fun onTranslationStarted(confInstInfo: ConfInstInfo) {}
}
