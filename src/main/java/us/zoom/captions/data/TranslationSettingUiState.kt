/*
 * Immutable UI state holding the chosen speaking and caption language ids, both defaulting to 0,
 * with toString printing a fixed label and both fields.
 */
package us.zoom.captions.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TranslationSettingUiState(
    val selectSpeakingLanguageId: Int = 0,
    val selectCaptionLanguageId: Int = 0
) {

    override fun toString(): String {
        return "ZmTranslataionSettingUIState(selectSpeakingLanguageId=$selectSpeakingLanguageId, selectCaptionLanguageId=$selectCaptionLanguageId)"
    }
}
