/*
 * Base for inline-prediction strategies, holding the suggestion list and state shared with
 * subclasses: cursorPosition and offset bound the predicted tail, lastInput holds the typed
 * prefix, and maxSpan is the lowest allowed tail start.
 */
package us.zoom.zmsg.compose

import us.zoom.zmsg.view.CommandEditText
import us.zoom.zmsg.viewmodel.helper.MaxSizeList

abstract class PredictionStrategy(val editText: CommandEditText) {

    abstract fun onTextChanged(input: CharSequence, textChangedMode: Int)
    abstract fun handleSpaceDelete(): Boolean;
    abstract fun <T : CharSequence> getInput2(input: T): T
    abstract fun onSelectionChanged(startSel: Int, endSel: Int, touchActionMode: Int);
    abstract fun describeSuggestion(input: CharSequence): CharSequence;
    abstract fun matchesInput(input: String): Boolean;

    /**
     * Adding a suggestion also turns on the suggestion path in onTextChanged.
     */
    fun addSuggestion(suggestion: String) {
        suggestions.add(suggestion);
        suggestionsEnabled = true;
    }

    /**
     * Does nothing while composing is true; otherwise it clears the tracking state and turns
     * suggestions off.
     */
    open fun reset() {
        if (composing) return;
        lastInput = "";
        suggestionsEnabled = false;
        cursorPosition = 0;
        offset = 0;
    }

    var suggestionsEnabled = false;
    var cursorPosition = 0;
    var offset = 0;
    var timestamp = 0L;
    var composing = false;
    var maxSpan = 0;
    var lastInput: CharSequence = "";
    var suggestions = MaxSizeList<String>(1)

    companion object {

        private const val PRIVATE_FLAG = 1;

        // MODE_NONE and MODE_PREVIOUS are handled by the disabled-suggestion path, MODE_NEXT and
        // MODE_LAST by the enabled one in GrayTextPredictionStrategy.
        const val MODE_NONE = 0

        const val MODE_PREVIOUS = 1

        const val MODE_NEXT = 2

        const val MODE_LAST = 3
    }
}
