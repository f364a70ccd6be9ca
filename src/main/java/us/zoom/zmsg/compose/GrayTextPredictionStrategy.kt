/*
 * Shows a predicted completion inline in a CommandEditText. When the typed text is a prefix of a
 * stored suggestion, the field is rewritten to the whole suggestion, and the untyped tail gets a
 * secondary-color span with the caret left before it. onTextChanged, or applyInputChange when
 * suggestions are off, rebuilds that state after each edit and records the tail bounds in the base
 * fields cursorPosition, offset, lastInput and maxSpan. onSelectionChanged lets a tap move where
 * the gray tail starts, getInput2 strips the tail so callers see only typed text, and reset
 * removes it. Text rewrites are wrapped in setUpdating(true) and setUpdating(false).
 */
package us.zoom.zmsg.compose

import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.CommandEditText
import us.zoom.zmsg.viewmodel.bo.SessionLogEvent

class GrayTextPredictionStrategy(
    editText: CommandEditText,
    private val telemetry: PredictionTelemetry,
) : PredictionStrategy(editText) {

    /**
     * One span instance is reused, so removeSpan drops its previous placement before setSpan
     * places it again; it is created on the first onTextChanged call with suggestions enabled.
     */
    private lateinit var grayTextSpan: ForegroundColorSpan;

    /**
     * Finds the typed prefix, then shows the first suggestion starting with it; e.g. prefix "hel"
     * and suggestion "hello" give text "hello", gray span 3..5, caret 3, cursorPosition 3 and
     * offset 5.
     */
    private fun applyInputChange(input:CharSequence,textChangedMode:Int){
        // A Spannable without the gray span is taken whole, keeping its other spans; otherwise the
        // prefix is cut at cursorPosition.
        var editTextString = if ((input is Spannable) && (input.getSpanStart(grayTextSpan) < 0)) {
            input
        } else if ((cursorPosition <= 0) || (cursorPosition >= input.length - 1)) {
            input.toString()
        } else {
            // With cursorPosition 4, MODE_NONE keeps the first 5 chars and MODE_PREVIOUS the first
            // 3; any other mode clears the tracking state and leaves the text as it is.
            when (textChangedMode) {
                MODE_NONE -> input.subSequence(0, cursorPosition + 1).toString()
                MODE_PREVIOUS -> input.subSequence(0, cursorPosition - 1).toString()
                else -> {
                    cursorPosition = 0
                    offset = 0
                    lastInput = ""
                    return
                }
            }
        }
        // An empty prefix empties the field and skips matching.
        if (editTextString.isEmpty()) {
            editText.setText("")
        } else {
            editText.setUpdating(true)
            // The loop visits suggestions in order and stops at the first that starts with the
            // prefix; running out of suggestions leads to the no-match branch below.
            val iterator = suggestions.iterator()
            while (true) {
                if (iterator.hasNext()) {
                    val suggestion = iterator.next() as String
                    if (suggestion.startsWith(editTextString)) {
                        val subStart = editTextString.length
                        val subEnd = suggestion.length
                        editText.setText(suggestion)
                        // Span bounds are checked first because setSpan rejects a range outside
                        // the text.
                        if ((subStart <= subEnd) && (subEnd <= editText.text.length)) {
                            editText.text.removeSpan(grayTextSpan)
                            editText.text.setSpan(
                                grayTextSpan,
                                subStart,
                                subEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            editText.setSelection(subStart)
                        }

                        // Stores the typed prefix and the gray tail bounds for the next edit.
                        this.lastInput = StringBuilder(editTextString)
                        this.cursorPosition = subStart
                        this.offset = subEnd
                        editText.setUpdating(false)
                        break
                    }
                    continue
                }
                // No match: if a prefix was cut from the input, the field is set back to that
                // prefix, the old caret is restored when still in range, and the tail bounds are
                // zeroed.
                if (editTextString.toString() != input.toString()) {
                    val position = editText.selectionStart
                    editText.setText(editTextString)
                    if ((position > -1) and (position <= editText.length())) editText.setSelection(
                        position
                    )
                    this.cursorPosition = 0
                    this.offset = 0
                }
                // Any leftover gray tail is dropped when no suggestion fits.
                editText.text.removeSpan(grayTextSpan)
                editText.setUpdating(false)
                break
            }
        }
    }

    /**
     * Main path when suggestions are enabled; unlike applyInputChange it cuts at the gray span
     * start read from the input and ignores suggestions no longer than the prefix.
     */
    override fun onTextChanged(
        input: CharSequence,
        textChangedMode: Int
    ) {
        // Any text change ends composing mode, which otherwise makes the base reset a no-op.
        if (composing) {
            composing = false
        }
        if (!suggestionsEnabled) {
            applyInputChange(input, textChangedMode)
        } else {
            if (!this::grayTextSpan.isInitialized){
                grayTextSpan = ForegroundColorSpan(editText.context.getColor(R.color.zm_v2_txt_secondary))
            }
            var sequence = input
            val spanStart = if (input is Spannable) {
                // getSpanStart gives -1 when the span is not attached, so cursorPosition becomes
                // -1 and the input is used whole; non-Spannable input keeps the old
                // cursorPosition.
                cursorPosition = input.getSpanStart(grayTextSpan);
                cursorPosition
            } else {
                0
            }

            var editTextString = if ((sequence is Spannable) && (spanStart < 0)) {
                sequence
            } else if ((cursorPosition <= 0) || (cursorPosition > sequence.length)) {
                sequence.toString()
            } else {
                // E.g. text "hello" with the gray span at 3: MODE_NEXT and MODE_LAST both give
                // "hel"; MODE_NEXT keeps the whole text when the span starts at the end, and other
                // modes clear the tracking state and return.
                when (textChangedMode) {
                    MODE_NEXT -> {
                        if (cursorPosition < sequence.length) {
                            sequence.subSequence(0, cursorPosition).toString()
                        } else {
                            sequence.toString()
                        }
                    }

                    MODE_LAST -> sequence.subSequence(0, cursorPosition).toString()
                    else -> {
                        cursorPosition = 0
                        offset = 0
                        lastInput = ""
                        return
                    }
                }
            }

            if (editTextString.isEmpty()) {
                editText.setText("")
            } else {
                editText.setUpdating(true)
                var exit = false

                val iterator = suggestions.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val suggestion = iterator.next() as String
                        if (suggestion.startsWith(editTextString)) {
                            // A suggestion equal to the prefix is skipped, so an empty gray tail
                            // is never shown.
                            if (suggestion.length <= editTextString.length) continue
                            suggestionsEnabled = true
                            val subStart = editTextString.length
                            val subEnd = suggestion.length
                            editText.setText(suggestion)
                            if ((subStart <= subEnd) and (subEnd <= editText.text.length)) {
                                // maxSpan marks the end of the typed text; onSelectionChanged lets
                                // the gray start move only to or past it.
                                maxSpan = subStart
                                editText.text.removeSpan(grayTextSpan)
                                editText.text.setSpan(
                                    grayTextSpan,
                                    subStart,
                                    subEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                editText.setSelection(editTextString.length)
                            }

                            lastInput = StringBuilder(editTextString)
                            cursorPosition = subStart
                            offset = subEnd
                            editText.setUpdating(false)
                            exit = true
                        }

                        if (exit) {
                            break
                        }
                        continue
                    }
                    // No match: the field is set to the cut prefix with the caret at its end, and
                    // the tail bounds and maxSpan are zeroed.
                    if (editTextString.toString() != input.toString()) {
                        editText.setText(editTextString)
                        editText.setSelection(editText.length())
                        cursorPosition = 0
                        offset = 0
                    }

                    maxSpan = 0
                    editText.text.removeSpan(grayTextSpan)
                    editText.setUpdating(false)
                    break
                }
            }
        }

    }

    /**
     * Compares against the typed part only; e.g. field "hello" with gray span at 3 reads as "hel",
     * so "help" matches.
     */
    override fun matchesInput(input: String): Boolean {
        val lastInput = getInput2(editText.text).toString()
        return input.startsWith(lastInput);
    }

    /**
     * Appends the gray tail after the typed part, e.g. "hel. Suggested text: lo"; with no tail the
     * text is returned as given.
     */
    override fun describeSuggestion(text: CharSequence): CharSequence {
        val grayText = getGrayText(text);
        return if (!StringUtils.isEmpty(grayText)) getInput2(text).toString() + ". Suggested text: $grayText" else text;
    }

    override fun onSelectionChanged(startSel: Int, endSel: Int, touchActionMode: Int) {

        val isGreyTextContain =
            ::grayTextSpan.isInitialized && (editText.text.getSpanStart(grayTextSpan) >= 0)
        // If there's no grey text, there is nothing to move
        if (!isGreyTextContain) return
        // The span end is the upper limit of where the gray text may restart.
        val grayTextEndPos = editText.text.getSpanEnd(grayTextSpan);

        // E.g. maxSpan 3 and gray span 3..5 in "hello": a plain tap at 4 in mode 0 moves the span
        // to 4..5, so "hell" now reads as typed.
        if (((maxSpan <= startSel) and (startSel <= grayTextEndPos)) // we trying to select a grey text
            && (startSel == endSel) // we're not really selecting, but just placing the cursor
            && (editText.text.getSpanStart(grayTextSpan) != startSel) // the new position is actually different that the current position of the gray text
            // touch action modes 0, 1 and 2 move the gray text start
            && ((touchActionMode == 0)
                    || (touchActionMode == 1)
                    || (touchActionMode == 2))
        ) {
            editText.text.removeSpan(grayTextSpan)
            editText.text.setSpan(
                grayTextSpan,
                startSel,
                editText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Telemetry is logged only when the field has a session id.
            val sessionId = editText.sessionId
            if (sessionId != null) {
                telemetry.logSessionEvent(SessionLogEvent(sessionId, editText.threadId))
            }
            // cursorPosition follows the new span start, so the next onTextChanged cuts there.
            cursorPosition = startSel

        }
    }



    /**
     * Returns the text before the gray span start, or the input itself when the span is not
     * created, not attached, or the input is not Spannable.
     */
    override fun <T : CharSequence> getInput2(input: T): T {
        return if (::grayTextSpan.isInitialized && input is Spannable) {
            val grayStart = input.getSpanStart(grayTextSpan);
            if (grayStart > -1) {
                input.subSequence(0, grayStart) as T
            } else {
                input
            }
        } else {
            input;
        }
    }

    /**
     * Returns true after turning the gray tail into ordinary text when the char two places before
     * the caret is a space, the span starts after index 0, and the caret is past index 1 but
     * before the end; e.g. "go now" with caret 4 has its span removed and caret moved to 6.
     */
    override fun handleSpaceDelete(): Boolean {
        if (::grayTextSpan.isInitialized && ((editText.editableText as Spanned).getSpanStart(
                grayTextSpan
            ) > 0) && (editText.selectionStart > 1) && (editText.selectionStart < editText.length()) && ((editText.editableText.get(
                editText.selectionStart - 2
            )) == ' ')
        ) {
            editText.editableText.removeSpan(grayTextSpan)
            editText.setSelection(editText.length())
            return true
        }
        return false
    }

    /**
     * Returns the text from the gray span start to the end, or empty when there is no span; a tail
     * starting at the last char also yields empty, so "hell" plus gray "o" is not described.
     */
    private fun getGrayText(input: CharSequence): CharSequence {

        return if (!::grayTextSpan.isInitialized) "" else if (input is Spannable) {
            val grayStart = input.getSpanStart(grayTextSpan);
            if (grayStart > -1) {
                if (grayStart < input.length - 1) {
                    input.subSequence(grayStart, input.length)
                } else {
                    ""
                }
            } else ""
        } else "";

    }

    /**
     * Base reset returns early while composing, but the gray tail below is still stripped either
     * way.
     */
    override fun reset() {
        super.reset()
        if (::grayTextSpan.isInitialized) {
            val grayStart = editText.text.getSpanStart(grayTextSpan);
            if (grayStart > -1) {
                editText.setUpdating(true);
                val selectionStart = editText.selectionStart;
                // The field keeps only the typed prefix; the old caret is restored only if it
                // still fits.
                editText.setText(editText.text.subSequence(0,grayStart));
                if (selectionStart <= editText.length()) editText.setSelection(selectionStart)
                editText.text.removeSpan(grayTextSpan)
                editText.setUpdating(false);
            }
        }
    }


}
