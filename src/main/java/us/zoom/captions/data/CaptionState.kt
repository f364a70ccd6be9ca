package us.zoom.captions.data

/**
 * UI state for captions.
 *
 * @property showCaptions Indicates if captions should be displayed.
 * @property isCaptionsON Indicates if captions are currently on.
 * @property captionsHint A hint for captions, -1 if none.
 * @property showMySpeakingLanguage Indicates if the user's speaking language should be shown.
 * @property currentSpeakingLanguage The current speaking language of the user.
 * @property showSimuliveLanguage Indicates if the simulive language should be shown.
 * @property currentSimuliveLanguage The current simulive language.
 * @property showCaptiontionLanguage Indicates if the caption language should be shown.
 * @property currentCaptionLanguage The current caption language.
 * @property showTranslation Indicates if translation options should be shown.
 * @property myTranslationON Indicates if the user's translation is enabled.
 * @property viewFullTranscriptVisible Indicates if the full transcript view should be visible.
 * @property originalAndTranslatedVisible Indicates if both the original and translated captions should be visible.
 * @property isOriginalAndTranslatedEnabled Indicates if the feature to show both original and translated captions is enabled.
 * @property hostControlSettingsVisible Indicates if host control settings should be visible.
 * @property isTranslationON Indicates if translation is currently on.
 * @property showCaptionLanguageHint Indicates if the caption language hint should be shown.
 * @property isCaptionsFirstON Indicates if captions are first turned on.
 */
data class CaptionState(
    val showCaptions: Boolean = false,                      // If the captions should be shown
    val isCaptionsON: Boolean = false,                      // If captions are on
    val captionsHint: Int = -1,                             // A hint for captions
    val showMySpeakingLanguage: Boolean = false,            // If my speaking language should be shown
    val currentSpeakingLanguage: String = "",               // The current speaking language
    val showSimuliveLanguage: Boolean = false,              // If simulive language should be shown
    val currentSimuliveLanguage: String = "",               // The current simulive language
    val showCaptiontionLanguage: Boolean = false,           // If caption language should be shown
    val currentCaptionLanguage: String = "",                // The current caption language
    val showTranslation: Boolean = false,                   // If translation options should be shown
    val myTranslationON: Boolean = false,                   // If my translation is enabled
    val viewFullTranscriptVisible: Boolean = false,         // If the full transcript view is visible
    val originalAndTranslatedVisible: Boolean = false,      // If both the original and translated captions are visible
    val isOriginalAndTranslatedEnabled: Boolean = false,    // If showing both original and translated captions is enabled
    val hostControlSettingsVisible: Boolean = false,        // If host control settings are visible
    val isTranslationON: Boolean = false,                   // If translation is on
    val showCaptionLanguageHint: Boolean = false,           // If the caption language hint should be shown
    val isCaptionsFirstON: Boolean = false,                 // If captions are first turned on
    ) {
    // isCaptionsON, isTranslationON, myTranslationON, isOriginalAndTranslatedEnabled,
    // captionsHint, showCaptionLanguageHint and isCaptionsFirstON do not count; only the show and
    // visible flags make a panel visible.
    fun isAnyPanelVisible(): Boolean {
        return showCaptions || showMySpeakingLanguage || showSimuliveLanguage || showCaptiontionLanguage ||
                showTranslation || viewFullTranscriptVisible || originalAndTranslatedVisible || hostControlSettingsVisible
    }

    // Overrides the generated data class toString with a "ZmCaptionState" prefix; a new property
    // must be appended here by hand or it will be missing from logs.
    override fun toString(): String {
        return buildString {
        append("ZmCaptionState(")
        append("showCaptions=$showCaptions, ")
        append("isCaptionsON=$isCaptionsON, ")
        append("captionsHint=$captionsHint, ")
        append("showMySpeakingLanguage=$showMySpeakingLanguage, ")
        append("currentSpeakingLanguage=$currentSpeakingLanguage, ")
        append("showSimuliveLanguage=$showSimuliveLanguage, ")
        append("currentSimuliveLanguage=$currentSimuliveLanguage, ")
        append("showCaptiontionLanguage=$showCaptiontionLanguage, ")
        append("currentCaptionLanguage=$currentCaptionLanguage, ")
        append("showTranslation=$showTranslation, ")
        append("myTranslationON=$myTranslationON, ")
        append("viewFullTranscriptVisible=$viewFullTranscriptVisible, ")
        append("originalAndTranslatedVisible=$originalAndTranslatedVisible, ")
        append("isOriginalAndTranslatedEnabled=$isOriginalAndTranslatedEnabled, ")
        append("hostControlSettingsVisible=$hostControlSettingsVisible, ")
        append("isTranslationON=$isTranslationON, ")
        append("showCaptionLanguageHint=$showCaptionLanguageHint, ")
        append("isCaptionsFirstON=$isCaptionsFirstON")
        append(")")
    }
    }

}
