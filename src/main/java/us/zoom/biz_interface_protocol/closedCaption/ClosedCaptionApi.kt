/*
 * Query and control surface for captions, live transcription (Ltt) and translation. Languages
 * travel as Int codes, either one at a time or as IntArray lists. Every setter returns a Boolean
 * result rather than throwing.
 */
package us.zoom.biz_interface_protocol.closedCaption

interface ClosedCaptionApi {
    fun isCaptionSupported(): Boolean
    fun isCaptionAvailable(): Boolean
    fun isTranscriptEnabled(): Boolean
    fun isCaptionVisible(): Boolean
    fun setCaptionVisible(bShow: Boolean): Boolean

    fun isLttStarted(): Boolean
    fun isLttAvailable(): Boolean
    fun getLttTextStatus(): Int

    fun isManualLanguageAllowed(): Boolean
    fun getAvailableSpeakingLanguages(): IntArray
    fun getSpeakingLanguages(): IntArray

    fun setSpeakingLanguage(language: Int, forAll: Boolean): Boolean
    fun setAutoTranslation(bAuto: Boolean): Boolean

    fun isTranslationSupported(): Boolean
    fun isTranslationEnabled(): Boolean
    fun getAvailableTranslationLanguages(): IntArray
    fun getTranslationLanguage(): Int
    fun setTranslationLanguage(language: Int): Boolean
}
