/*
 * Turns Markdown-style markers typed into an Android Editable into rich-text spans, and separately
 * turns Markdown lines into simple HTML tags. applyMarkdownShortcut is the entry point: it gets
 * the character just typed and its index, seeds a left/right index pair around it, and sends each
 * marker character to its own handler. The asterisk and underscore handlers walk outwards to count
 * matching marker runs. An apply*Span step then checks that the marked text sits between
 * whitespace or text edges and picks span classes by run length. Every span path ends in
 * applyMarkdownSpans, which deletes the markers from the Editable, attaches the span and reports
 * the range after the edit to the optional SpanCallback; the line helpers at the end find the
 * cursor's line for numbered lists.
 */
package us.zoom.zmsg.view.markdown

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import androidx.compose.runtime.internal.StabilityInferred
import java.util.regex.Pattern
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.richtext.ZMRichTextUtil
import us.zoom.videomeetings.richtext.spans.BoldStyleSpan
import us.zoom.videomeetings.richtext.spans.CircleBulletSpan
import us.zoom.videomeetings.richtext.spans.NumberListSpan
import us.zoom.videomeetings.richtext.spans.NumberedListSpan
import us.zoom.videomeetings.richtext.spans.QuoteBorderSpan
import us.zoom.videomeetings.richtext.spans.RichTextSpan
import us.zoom.videomeetings.richtext.spans.StrikethroughStyle
import us.zoom.videomeetings.richtext.spans.UnderlineStyle

/**
 * Stateless singleton: it has no mutable fields, and every method works only on its arguments.
 */
@StabilityInferred(parameters = 0)
object MarkdownShortcutHandler {

    private const val LOG_TAG = "RichTextShortcutThroughMD"

    private const val ASTERISK_CHAR = '*'
    private const val DASH_CHAR = '-'
    private const val TILDE_CHAR = '~'
    private const val UNDERSCORE_CHAR = '_'
    private const val NEW_LINE_CHAR = '\n'
    private const val SPACE_CHAR = ' '

    private const val ASTERISK_STRING = "*"
    private const val UNDERSCORE_STRING = "_"
    private const val DOUBLE_ASTERISK = "**"
    private const val TRIPLE_ASTERISK = "***"
    private const val DOUBLE_TILDE = "~~"
    private const val DOUBLE_UNDERSCORE = "__"
    /**
     * BULLET_PREFIX is the list-item marker that convertMarkdownToHtml normalises; QUOTE_PREFIX is
     * the two-character sequence handleQuote compares against.
     */
    private const val BULLET_PREFIX = "* "
    private const val ORDERED_PREFIX = "1. "
    private const val QUOTE_PREFIX = "> "

    /**
     * Only these characters get past the first check in applyMarkdownShortcut; newline is not
     * among them, so typing Enter never starts a conversion here.
     */
    private val MARKDOWN_CHARS = setOf(ASTERISK_CHAR, DASH_CHAR, SPACE_CHAR, TILDE_CHAR, UNDERSCORE_CHAR)

    /**
     * Receives the range the new span covers after the markers were removed, plus the span classes
     * attached; each call in this object comes right after a setSpan.
     */
    interface SpanCallback {
        fun onSpansApplied(startIndex: Int, endIndex: Int, formatClzs: List<Class<out RichTextSpan>>)
    }

    /**
     * Applies Markdown-style shortcuts for common formatting commands.
     * This function serves as the central processing hub for Markdown syntax, processing
     * the latest typed character and triggering the appropriate formatting action (e.g., bold, underline).
     */
    @JvmOverloads
    fun applyMarkdownShortcut(
        originText: Editable,
        latestChar: Char,
        latestCharIndex: Int,
        flag: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        spanCallback: SpanCallback? = null
    ) {
        // Every other character is rejected before any index work, so each handler below sees one
        // of the five marker characters.
        if (!MARKDOWN_CHARS.contains(latestChar)) {
            LogHelper.e(LOG_TAG, "invalid character $latestChar.")
            return
        }

        // The seed pair is read only by the asterisk and underscore handlers. At index 0 it is (0,
        // 1). When the typed char opens a word it is (typed, next), treating the char as an
        // opening marker; otherwise it is (previous, typed), treating it as a closing marker.
        // Example: typing the last '*' of "*ab*" at index 3 gives left 2, right 3.
        var leftIndex = 0
        var rightIndex = 0
        if (latestCharIndex == 0) {
            rightIndex = 1
        } else if (isAtWordStart(originText, latestCharIndex)) {
            leftIndex = latestCharIndex
            rightIndex = latestCharIndex + 1
        } else {
            leftIndex = latestCharIndex - 1
            rightIndex = latestCharIndex
        }
        when {
            // Only the first matching branch runs. A typed dash reaches no branch: dashes matter
            // only as the bullet marker seen when the following space is typed. The space branch
            // works from the typed index and ignores the seeds.
            isSpace(latestChar) -> handleBulletAndNumberList(originText, latestChar, latestCharIndex, flag, spanCallback) //Process ordered lists and citation formats
            isAsterisk(latestChar) -> handleAsteriskRange(originText, latestCharIndex, leftIndex, rightIndex, flag, spanCallback) //Process bold and italic format
            isUnderscore(latestChar) -> handleUnderscoreRange(originText, latestCharIndex, leftIndex, rightIndex, flag, spanCallback) //Processing underline format
            isTilde(latestChar) -> handleStrikethrough(originText, flag, spanCallback) //Process strikethrough format
        }
    }

    /**
     * Converts line by line and keeps the bold state across lines, so a "**" on one paragraph can
     * be closed on a later one. An italic line is opened and closed on that line.
     */
    fun convertMarkdownToHtml(text: String): String {
        // Splitting on a bare "\n" keeps any '\r' at the end of a paragraph, and the join below
        // uses the same separator.
        val paragraphs = text.split("\n")
        val result = mutableListOf<String>()

        // inList is true while the previous line was a "* " or "- " item, so items in a row share
        // one blank line before them. expectItalic picks the tag for the next line holding "**":
        // true gives </b>, false gives <b>.
        var inList = false
        var expectItalic = false

        for (paragraph in paragraphs) {
            // A blank line is inserted before any line opening with '*' or '-' unless the previous
            // line was a "* " or "- " item. Example: "a", "* x", "* y" becomes "a", "", "* x", "*
            // y".
            if (paragraph.startsWith(ASTERISK_STRING) || paragraph.startsWith("-")) {
                if (!inList) {
                    result.add("")
                }
                when {
                    paragraph.startsWith(BULLET_PREFIX) -> {
                        // Spaces after the marker are collapsed to one, so "*   x" becomes "* x".
                        val content = paragraph.substring(2).trimStart()
                        result.add("* $content")
                        inList = true
                    }

                    paragraph.startsWith("- ") -> {
                        val content = paragraph.substring(2).trimStart()
                        result.add("- $content")
                        inList = true
                    }

                    else -> {
                        // Lines such as "*a*" or "-x" are kept as they are and leave inList
                        // unchanged, so two such lines in a row each get a blank line before them.
                        result.add(paragraph)
                    }
                }
            } else {
                // Any other line ends a list, so the next item gets a new blank line before it.
                result.add(paragraph)
                inList = false
            }
            // A line that starts and ends with '*' and holds exactly two of them, such as "*a*",
            // is handled as italic. The first '*' becomes the opening tag and the last one the
            // closing tag.
            if (paragraph.startsWith(ASTERISK_STRING) && paragraph.endsWith(ASTERISK_STRING)) {
                var count = 0
                paragraph.forEachIndexed { index, text ->
                    if (paragraph[index] == ASTERISK_CHAR) { count++ }
                }
                    if (count == 2) {
                    // The swap acts on result.last(), the normalised copy, so "*a*" becomes
                    // "<i>a</i>". The continue skips the bold check, so an italic line never flips
                    // the bold state.
                    result[result.size - 1] = result.last().replaceFirst(ASTERISK_STRING, "<i>").replaceFirst(ASTERISK_STRING, "</i>")
                    continue
                    }
                }
            // Every "**" on one line gets the same tag, and the state flips once for each such
            // line. Example: the lines "**x" and "y**" become "<b>x" and "y</b>".
            if (paragraph.contains(DOUBLE_ASTERISK)) {
                if (expectItalic) {
                    result[result.size - 1] = result.last().replace(DOUBLE_ASTERISK, "</b>", ignoreCase = true)
                    expectItalic = false
                } else {
                    result[result.size - 1] = result.last().replace(DOUBLE_ASTERISK, "<b>", ignoreCase = true)
                    expectItalic = true
                }
            }
        }

        // The output keeps the input's line order, plus the blank lines inserted before lists.
        return result.joinToString("\n")
    }

    /**
     * Looks for a pair of underscore runs of equal length around the seed indexes and passes their
     * outer bounds to applyUnderscoreSpan. The scan starts either from a run at leftIndex and
     * searches right for a closing run, or from a run at rightIndex and searches left for an
     * opening run; otherwise it widens both indexes by one per pass. After counting, leftIndex
     * sits one before the opening run and rightIndex one past the closing run. It returns as soon
     * as it reaches a run on the far side, matched or not.
     */
    private fun handleUnderscoreRange(
        originText: Editable,
        latestCharIndex: Int,
        leftIndex: Int,
        rightIndex: Int,
        flag: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        callback: SpanCallback? = null
    ) {
        // The parameters are copied into vars because the scan moves both indexes.
        var leftIndex = leftIndex
        var rightIndex = rightIndex
        // A text with a single underscore run, such as "ab__cd", has nothing to pair with, so it
        // is dropped before any scanning. The test covers the whole text, across lines.
        if (originText.matches("^[^_]*_+[^_]*$".toRegex())) {
            return
        }
        // One-element arrays hold the run lengths counted on each side; they are only ever
        // incremented, and a span is applied only when the two end up equal.
        val leftAsteriskSymbolNum = intArrayOf(0)
        val rightAsteriskSymbolNum = intArrayOf(0)
        // These two loops slide the seed outwards while both ends sit on underscores, first moving
        // leftIndex, then rightIndex, so they stop once one end leaves the run.
        while (leftIndex > 0 && rightIndex < originText.length && leftIndex <= rightIndex && isUnderscore(originText[leftIndex]) && isUnderscore(originText[rightIndex])) {
            leftIndex--
        }
        while (leftIndex >= 0 && rightIndex < originText.length - 1 && leftIndex <= rightIndex && isUnderscore(originText[leftIndex]) && isUnderscore(originText[rightIndex])) {
            rightIndex++
        }
        // If only leftIndex is still on an underscore, it is pulled to just before rightIndex; if
        // only rightIndex is, that one is pulled to just after leftIndex. Example: "__ab__" typed
        // at 5 seeds (4, 5); the left loop stops at 3 ('b'), and the second branch sets rightIndex
        // to 4, the first underscore of the closing run.
        if (leftIndex >= 0 && rightIndex < originText.length && leftIndex <= rightIndex && isUnderscore(originText[leftIndex]) && !isUnderscore(originText[rightIndex])) {
            leftIndex = Math.max(rightIndex - 1, 0)
        } else if (leftIndex >= 0 && rightIndex < originText.length && leftIndex <= rightIndex && !isUnderscore(originText[leftIndex]) && isUnderscore(originText[rightIndex])) {
            rightIndex = Math.min(leftIndex + 1, originText.length - 1)
        }
        // Each pass and each scanned character raises checkTime; reaching twice the text length
        // ends the method with no span, which bounds the work per keystroke.
        val maxCheckTime = originText.length * 2
        var checkTime = 0
        while (leftIndex >= -1 && rightIndex <= originText.length) {
            if (++checkTime >= maxCheckTime) {
                return
            }
            // The left side holds an underscore: count leftwards, at most three, because the count
            // stops rising once it passes two.
            if (leftIndex >= 0 && isUnderscore(originText[leftIndex])) {
                while (leftIndex >= 0 && isUnderscore(originText[leftIndex])) {
                    if (leftAsteriskSymbolNum[0] > 2) {
                        break
                    }
                    leftIndex--
                    leftAsteriskSymbolNum[0]++
                }
                // when both indexes meet, step right once before searching the closing symbols
                var isContinue = leftIndex == rightIndex
                // Scans right one character per step: isContinue, set at the end of a step, makes
                // the next step advance rightIndex before testing it.
                while (true) {
                    if (isContinue) {
                        rightIndex++
                        isContinue = false
                        continue
                    }
                    if (rightIndex >= originText.length || ++checkTime >= maxCheckTime) {
                        break
                    }
                    // The closing run is counted until it is one longer than the opening run, so a
                    // longer closing run fails the equality check below.
                    if (isUnderscore(originText[rightIndex])) {
                        while (rightIndex < originText.length && isUnderscore(originText[rightIndex])) {
                            if (rightAsteriskSymbolNum[0] > leftAsteriskSymbolNum[0]) {
                                break
                            }
                            rightIndex++
                            rightAsteriskSymbolNum[0]++
                        }
                        if (leftAsteriskSymbolNum[0] == rightAsteriskSymbolNum[0]) {
                            applyUnderscoreSpan(
                                leftAsteriskSymbolNum[0],
                                rightAsteriskSymbolNum[0],
                                leftIndex,
                                rightIndex,
                                originText,
                                flag,
                                callback
                            )
                            return
                        }
                        // A closing run of another length also ends the search; only the first run
                        // found on the right is considered.
                        return
                    }
                    isContinue = true
                }
            }
            // Mirror case: the run sits at rightIndex, so it is counted rightwards (at most three)
            // and the opening run is searched leftwards. Traced on "__ab__": the right run counts
            // 2 and rightIndex ends at 6; the left scan passes 'b' and 'a', counts the two leading
            // underscores and leaves leftIndex at -1, so applyUnderscoreSpan gets (2, 2, -1, 6).
            if (rightIndex < originText.length && isUnderscore(originText[rightIndex])) {
                while (rightIndex < originText.length && isUnderscore(originText[rightIndex])) {
                    if (rightAsteriskSymbolNum[0] > 2) {
                        break
                    }
                    rightIndex++
                    rightAsteriskSymbolNum[0]++
                }
                while (leftIndex >= 0) {
                    if (++checkTime >= maxCheckTime) {
                        break
                    }
                    if (isUnderscore(originText[leftIndex])) {
                        while (leftIndex >= 0 && isUnderscore(originText[leftIndex])) {
                            if (leftAsteriskSymbolNum[0] > rightAsteriskSymbolNum[0]) {
                                break
                            }
                            leftIndex--
                            leftAsteriskSymbolNum[0]++
                        }
                        if (leftAsteriskSymbolNum[0] == rightAsteriskSymbolNum[0]) {
                            applyUnderscoreSpan(
                                leftAsteriskSymbolNum[0],
                                rightAsteriskSymbolNum[0],
                                leftIndex,
                                rightIndex,
                                originText,
                                flag,
                                callback
                            )
                            return
                        }
                        return
                    } else {
                        leftIndex--
                    }
                }
            }
            // No run at either index: widen by one on each side and try again, stopping once both
            // ends are used up.
            if (leftIndex > 0) {
                leftIndex--
            }
            if (rightIndex < originText.length - 1) {
                rightIndex++
            }
            if (leftIndex < 0 && rightIndex >= originText.length - 1) {
                return
            }
            if (rightIndex > originText.length && leftIndex <= 0) {
                return
            }
        }
    }

    /**
     * Turns the outer indexes from the scan into a range that covers the markers and the text
     * between them, and applies a span only when that range is bounded by whitespace or a text
     * edge. i is one before the opening run, so startIndex adds one back; i1 is already one past
     * the closing run. Example: (2, 2, -1, 6) on "__ab__" gives the range 0 to 6, which touches
     * both edges and takes the two-marker branch.
     */
    private fun applyUnderscoreSpan(
        leftAsteriskSymbolNum: Int,
        rightAsteriskSymbolNum: Int,
        i: Int,
        i1: Int,
        originText: Editable,
        flag: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        callback: SpanCallback? = null
    ) {
        // 1. Get the numner of position. (e.g. If input "1***") use the smaller one.
        val numberValue = Math.min(leftAsteriskSymbolNum, rightAsteriskSymbolNum)
        val startIndex = Math.max(i + 1, 0)
        val endIndex = Math.min(i1, originText.length)
        // 2. Check the text (select by the symbol) is at the beginning, or end or middle. (e.g. markdown text "*abc*" is valid, and the "s*tri" is invalid)
        val isLeftBoundary = !(startIndex > 0 && !isBoundaryAt(originText, startIndex - 1))
        val isRightBoundary = !(endIndex < originText.length && !isBoundaryAt(originText, endIndex))
        val isBothInBoundary = isLeftBoundary && isRightBoundary
        if (!isBothInBoundary) {
            LogHelper.e(LOG_TAG, "[RichTextShortcutThroughMD_hitTheAsteriskSymbol] isBothInBoundary is false.")
            return
        }
        // 3. Call the method to apply the span.
        when (numberValue) {
            // One underscore per side maps to BoldStyleSpan and two to UnderlineStyle; with three
            // no branch matches and the text stays unchanged.
            1 ->
                applyMarkdownSpans(
                    originText,
                    startIndex,
                    endIndex,
                    arrayOf(BoldStyleSpan::class.java),
                    flag = flag,
                    callback = callback
                )

            2 ->
                applyMarkdownSpans(
                    originText,
                    startIndex,
                    endIndex,
                    arrayOf(UnderlineStyle::class.java),
                    flag = flag,
                    callback = callback
                )
        }
    }

    private fun isAsterisk(latestChar: Char): Boolean {
        return latestChar == ASTERISK_CHAR
    }

    private fun isTilde(latestChar: Char): Boolean {
        return latestChar == TILDE_CHAR
    }

    private fun isUnderscore(latestChar: Char): Boolean {
        return latestChar == UNDERSCORE_CHAR
    }

    private fun isAsteriskOrDash(charInput: Char): Boolean {
        return charInput == DASH_CHAR || charInput == ASTERISK_CHAR
    }

    private fun isSpace(latestChar: Char): Boolean {
        return latestChar == SPACE_CHAR
    }

    private fun isDash(latestChar: Char): Boolean {
        return latestChar == DASH_CHAR
    }

    private fun isNewLine(latestChar: Char): Boolean {
        return latestChar == NEW_LINE_CHAR
    }

    /**
     * Plain means any character that is neither a marker nor whitespace; isAtWordStart stops its
     * backward walk at the first one.
     */
    private fun isPlainChar(c: Char): Boolean {
        return c != ASTERISK_CHAR && c != NEW_LINE_CHAR && c != SPACE_CHAR && c != DASH_CHAR &&
                c != TILDE_CHAR && c != UNDERSCORE_CHAR
    }

    /**
     * True when whitespace lies right before the typed marker, or before a run of at most two
     * further marker characters right before it. Example: in "x __" with '_' typed at 3, the walk
     * passes the '_' at 2 and finds the space at 1, so it returns true. In "**" with the second
     * '*' typed at 1, the walk runs past index 0 and returns false.
     */
    private fun isAtWordStart(originText: Editable, latestCharIndex: Int): Boolean {
        // invariant: latesCharIndex > 0
        if (originText[latestCharIndex - 1] == SPACE_CHAR
            || originText[latestCharIndex - 1] == NEW_LINE_CHAR
        ) return true

        for (i in 1..3) {
            val idx = latestCharIndex - i
            // latesCharIndex - i < 0
            if (idx < 0) {
                return false
            }
            val charAt = originText[idx]
            if (isPlainChar(charAt)) {
                return false
            }
            if (charAt == SPACE_CHAR || charAt == NEW_LINE_CHAR) {
                return true
            }
        }

        return false
    }

    /**
     * Only a space or a newline counts; an index outside the text gives false, so the callers
     * handle the text edges themselves.
     */
    private fun isBoundaryAt(editable: Editable, index: Int): Boolean {
        return index >= 0 && index < editable.length
                && (editable[index] == SPACE_CHAR || editable[index] == NEW_LINE_CHAR)
    }

    /**
     * Clamps the query range into the text, so callers may pass a negative start such as
     * latestCharIndex - 2, and reports whether any span of the class is found there.
     */
    private fun hasSpanOfType(
        editable: Editable,
        start: Int,
        end: Int,
        targetSpanClz: Class<out RichTextSpan>
    ): Boolean {
        val spans = editable.getSpans(Math.max(start, 0), Math.min(end, editable.length), targetSpanClz)
        return spans != null && spans.isNotEmpty()
    }

    /**
     * Removes the marker characters for one format and attaches its span. Branches are tested in
     * order, and each one checks whether targetSpanClzs[0] is the listed span class or a supertype
     * of it. In the paired branches the lead and trail lengths are equal: once the leading run is
     * deleted, the trailing run has moved left by that length and lies from endIndex to end -
     * trailMarkerLength. The callback gets the range after deletion. The bullet, number-list and
     * quote branches always use SPAN_INCLUSIVE_INCLUSIVE instead of flag.
     */
    private fun applyMarkdownSpans(
        originText: Editable,
        start: Int,
        end: Int,
        targetSpanClzs: Array<Class<out RichTextSpan>>,
        number: Int? = null,
        flag: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        callback: SpanCallback? = null
    ) {
        if (targetSpanClzs.isEmpty()) {
            return
        }
        // With two or more classes only the NumberedListSpan plus BoldStyleSpan pair is
        // recognised; any other combination changes nothing.
        if (targetSpanClzs.size >= 2) {
            // apply the combined spans used for triple markers
            if (targetSpanClzs[0].isAssignableFrom(NumberedListSpan::class.java)
                && targetSpanClzs[1].isAssignableFrom(BoldStyleSpan::class.java)
            ) {
                val leadMarkerLength = 3
                val trailMarkerLength = 3
                val markerLength = leadMarkerLength + trailMarkerLength
                val endIndex = end - markerLength

                // The range must hold both three-character runs. Example: "***a***" from 0 to 7
                // gives endIndex 1; the deletes leave "a", and both spans cover 0 to 1.
                if (start > endIndex) {
                    return
                }
                originText.delete(start, start + leadMarkerLength)
                originText.delete(endIndex, end - trailMarkerLength)
                originText.setSpan(NumberedListSpan(), start, endIndex, flag)
                val span = BoldStyleSpan()
                originText.setSpan(span, start, endIndex, flag)
                callback?.onSpansApplied(
                    startIndex = start,
                    endIndex = endIndex,
                    formatClzs = listOf(NumberedListSpan::class.java, BoldStyleSpan::class.java)
                )
            }
        } else if (targetSpanClzs[0].isAssignableFrom(BoldStyleSpan::class.java)) {
            // apply BoldStyleSpan
            val leadMarkerLength = 1
            val trailMarkerLength = 1
            val markerLength = leadMarkerLength + trailMarkerLength
            val endIndex = end - markerLength
            // Example: "*ab*" from 0 to 4 gives endIndex 2; deleting index 0 leaves "ab*",
            // deleting 2 to 3 leaves "ab", and BoldStyleSpan covers 0 to 2.
            originText.delete(start, start + leadMarkerLength)
            originText.delete(endIndex, end - trailMarkerLength)
            val span = BoldStyleSpan()
            originText.setSpan(span, start, endIndex, flag)
            callback?.onSpansApplied(
                startIndex = start,
                endIndex = endIndex,
                formatClzs = listOf(BoldStyleSpan::class.java)
            )
        } else if (targetSpanClzs[0].isAssignableFrom(NumberedListSpan::class.java)) {
            // apply NumberedListSpan
            val leadMarkerLength = 2
            val trailMarkerLength = 2
            val markerLength = leadMarkerLength + trailMarkerLength
            val endIndex = end - markerLength
            // Same two-step delete with two-character markers, as sent by the two-asterisk case in
            // applyAsteriskSpan.
            originText.delete(start, start + leadMarkerLength)
            originText.delete(endIndex, end - trailMarkerLength)
            val span = NumberedListSpan()
            originText.setSpan(span, start, endIndex, flag)
            callback?.onSpansApplied(
                startIndex = start,
                endIndex = endIndex,
                formatClzs = listOf(NumberedListSpan::class.java)
            )
        } else if (targetSpanClzs[0].isAssignableFrom(UnderlineStyle::class.java)) {
            // apply UnderlineStyle
            val leadMarkerLength = 2
            val trailMarkerLength = 2
            val markerLength = leadMarkerLength + trailMarkerLength
            val endIndex = end - markerLength
            // Traced on "__ab__" from 0 to 6: endIndex is 2, the deletes leave "ab", and
            // UnderlineStyle covers 0 to 2.
            originText.delete(start, start + leadMarkerLength)
            originText.delete(endIndex, end - trailMarkerLength)
            val span = UnderlineStyle()
            originText.setSpan(span, start, endIndex, flag)
            callback?.onSpansApplied(
                startIndex = start,
                endIndex = endIndex,
                formatClzs = listOf(UnderlineStyle::class.java)
            )
        } else if (targetSpanClzs[0].isAssignableFrom(StrikethroughStyle::class.java)) {
            // apply StrikethroughStyle
            val leadMarkerLength = 2
            val trailMarkerLength = 2
            val markerLength = leadMarkerLength + trailMarkerLength
            val endIndex = end - markerLength
            // Example: "~~x~~" from 0 to 5 gives endIndex 1, and the text becomes "x" with
            // StrikethroughStyle on 0 to 1.
            originText.delete(start, start + leadMarkerLength)
            originText.delete(endIndex, end - trailMarkerLength)
            val span = StrikethroughStyle()
            originText.setSpan(span, start, endIndex, flag)
            callback?.onSpansApplied(
                startIndex = start,
                endIndex = endIndex,
                formatClzs = listOf(StrikethroughStyle::class.java)
            )
        } else if (targetSpanClzs[0].isAssignableFrom(CircleBulletSpan::class.java)) {
            // apply CircleBulletSpan
            val trailMarkerLength = 1
            // The marker and its space at start are replaced by one space, so the line shrinks by
            // one and the span end moves back by one. Example: "* abc" from 0 to 5 becomes " abc"
            // with the bullet span on 0 to 4.
            val markerLength = 2
            val endIndex = end - trailMarkerLength
            originText.replace(start, start + markerLength, " ")
            val spanCircleBulletSpan = CircleBulletSpan()
            // set bullet list span
            originText.setSpan(
                spanCircleBulletSpan,
                start,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            callback?.onSpansApplied(
                startIndex = start,
                endIndex = endIndex,
                formatClzs = listOf(CircleBulletSpan::class.java)
            )
        } else if (targetSpanClzs[0].isAssignableFrom(NumberListSpan::class.java)) {
            // Without a number this branch changes nothing.
            if (number != null) {
                // apply NumberListSpan
                val numString = number.toString()
                val trailNumString = "."

                // The digits and the dot are removed, and the space after them stays. Example:
                // "12. ab" from 0 to 6 with number 12 removes "12.", leaving " ab", and the span
                // covers 0 to 3.
                val leadMarkerLength = numString.length + trailNumString.length
                val endIndexStart = start + leadMarkerLength
                val endIndex = end - leadMarkerLength

                originText.replace(start, endIndexStart, "")
                // set numbered list span
                originText.setSpan(NumberListSpan(number, 0, 0), start, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                callback?.onSpansApplied(
                    startIndex = start,
                    endIndex = endIndex,
                    formatClzs = listOf(NumberListSpan::class.java)
                )
                // Runs after the span is set and the callback has fired, over start to start plus
                // the length of the removed marker.
                ZMRichTextUtil.updateListSpans(originText as Spannable, start, endIndexStart)
            }
        } else if (targetSpanClzs[0].isAssignableFrom(QuoteBorderSpan::class.java)) {
            // apply QuoteBorderSpan
            val leadMarkerLength = 1
            // replace returns this same Editable. The '>' is removed and the span set over start
            // to end, which now holds the space. Inserting at start then widens the span over the
            // new character, since its start is inclusive. The callback still gets the start and
            // end that were passed in.
            val editable = originText.replace(start, start + leadMarkerLength, "")
            editable.setSpan(QuoteBorderSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // a zero-width space takes the place of the removed quote marker
            editable.insert(start, "\u200b")
            callback?.onSpansApplied(
                startIndex = start,
                endIndex = end,
                formatClzs = listOf(targetSpanClzs[0])
            )
        }
    }

    /**
     * Handles a typed '*' in one of two ways: a line-start bullet shortcut, or a search for a pair
     * of equal '*' runs around the seed indexes, with at most four counted per side, which goes to
     * applyAsteriskSpan. The pair search follows the steps of handleUnderscoreRange. The main loop
     * here also stops once leftIndex passes rightIndex, or when the check budget runs out at the
     * top of a pass.
     */
    private fun handleAsteriskRange(
        originText: Editable,
        latestCharIndex: Int,
        leftIndex: Int,
        rightIndex: Int,
        flag: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        callback: SpanCallback? = null
    ) {
        var leftIndex = leftIndex
        var rightIndex = rightIndex
        // situation: '*' typed at the start of a line right before a space turns the line into a bullet list
        if (latestCharIndex > 0
            && latestCharIndex < originText.length - 1
            && isNewLine(originText[latestCharIndex - 1])
            && isSpace(originText[latestCharIndex + 1])
        ) {
            // Starts two chars back so the existing-bullet check also covers the previous line
            // break. applyMarkdownSpans receives the index of the typed '*', and it replaces two
            // chars there with one space.
            val applyStart = latestCharIndex - 2
            if (!hasSpanOfType(originText, applyStart, latestCharIndex, CircleBulletSpan::class.java)) {
                // The bullet runs from the typed '*' to the next newline, or to the text end on
                // the last line. Example: "a\n* b" with '*' typed at 2 gives the range 2 to 5, and
                // the text becomes "a\n b" with the bullet on 2 to 4.
                applyMarkdownSpans(
                    originText,
                    latestCharIndex,
                    originText.indexOf(NEW_LINE_CHAR, latestCharIndex).let { if (it < 0) originText.length else it },
                    arrayOf(CircleBulletSpan::class.java),
                    flag = flag,
                    callback = callback
                )
            }
            // The bullet case always returns here, even when a bullet was already present, so no
            // bold pairing is tried for this '*'.
            return
        }
        // As with underscores, a text with a single '*' run has nothing to pair with.
        if (originText.matches("^[^*]*\\*+[^*]*$".toRegex())) {
            return
        }
        val leftAsteriskSymbolNum = intArrayOf(0)
        val rightAsteriskSymbolNum = intArrayOf(0)
        // The seed slides outwards while both ends sit on '*', then the lone end on a '*' is
        // pulled next to the other, as in handleUnderscoreRange.
        while (leftIndex > 0 && rightIndex < originText.length && leftIndex <= rightIndex && isAsterisk(originText[leftIndex]) && isAsterisk(originText[rightIndex])) {
            leftIndex--
        }
        while (leftIndex >= 0 && rightIndex < originText.length - 1 && leftIndex <= rightIndex && isAsterisk(originText[leftIndex]) && isAsterisk(originText[rightIndex])) {
            rightIndex++
        }
        if (leftIndex >= 0 && rightIndex < originText.length && leftIndex <= rightIndex && isAsterisk(originText[leftIndex]) && !isAsterisk(originText[rightIndex])) {
            leftIndex = Math.max(rightIndex - 1, 0)
        } else if (leftIndex >= 0 && rightIndex < originText.length && leftIndex <= rightIndex && !isAsterisk(originText[leftIndex]) && isAsterisk(originText[rightIndex])) {
            rightIndex = Math.min(leftIndex + 1, originText.length - 1)
        }
        // Count the '*' symbols on each side, at most 4 per side
        val maxCheckTime = originText.length * 2
        var checkTime = 0
        // Unlike the underscore loop, a pass here ends the method once leftIndex passes rightIndex
        // or the check budget is spent.
        while (leftIndex >= -1) {
            if (leftIndex > rightIndex) {
                return
            }
            if (rightIndex <= originText.length && ++checkTime < maxCheckTime) {
                if (leftIndex >= 0 && isAsterisk(originText[leftIndex])) {
                    while (leftIndex >= 0 && isAsterisk(originText[leftIndex])) {
                        // At most four leading '*' are counted; a pair of four-runs reaches
                        // applyAsteriskSpan but matches none of its branches.
                        if (leftAsteriskSymbolNum[0] > 3) {
                            break
                        }
                        leftIndex--
                        leftAsteriskSymbolNum[0]++
                    }
                    // when both indexes meet, step right once before searching the closing symbols
                    var isContinue = leftIndex == rightIndex
                    while (true) {
                        if (isContinue) {
                            rightIndex++
                            isContinue = false
                            continue
                        }
                        if (rightIndex >= originText.length || ++checkTime >= maxCheckTime) {
                            break
                        }
                        if (isAsterisk(originText[rightIndex])) {
                            while (rightIndex < originText.length && isAsterisk(originText[rightIndex])) {
                                // The closing run is counted until it is one longer than the
                                // opening run, so only an equal run passes the check below.
                                if (rightAsteriskSymbolNum[0] > leftAsteriskSymbolNum[0]) {
                                    break
                                }
                                rightIndex++
                                rightAsteriskSymbolNum[0]++
                            }
                            if (leftAsteriskSymbolNum[0] == rightAsteriskSymbolNum[0]) {
                                applyAsteriskSpan(
                                    leftAsteriskSymbolNum[0],
                                    rightAsteriskSymbolNum[0],
                                    leftIndex,
                                    rightIndex,
                                    originText,
                                    flag,
                                    callback
                                )
                                return
                            }
                            return
                        }
                        isContinue = true
                    }
                }
                // Mirror case: the run at rightIndex is counted rightwards, up to four, and the
                // opening run is searched leftwards. Traced on "*ab*" typed at 3: the right run
                // counts 1 with rightIndex at 4, the scan passes 'b' and 'a', and counting the '*'
                // at 0 leaves leftIndex at -1.
                if (rightIndex < originText.length && isAsterisk(originText[rightIndex])) {
                    while (rightIndex < originText.length && isAsterisk(originText[rightIndex])) {
                        if (rightAsteriskSymbolNum[0] > 3) {
                            break
                        }
                        rightIndex++
                        rightAsteriskSymbolNum[0]++
                    }
                    while (leftIndex >= 0) {
                        if (++checkTime >= maxCheckTime) {
                            break
                        }
                        if (isAsterisk(originText[leftIndex])) {
                            while (leftIndex >= 0 && isAsterisk(originText[leftIndex])) {
                                if (leftAsteriskSymbolNum[0] > rightAsteriskSymbolNum[0]) {
                                    break
                                }
                                leftIndex--
                                leftAsteriskSymbolNum[0]++
                            }
                            if (leftAsteriskSymbolNum[0] == rightAsteriskSymbolNum[0]) {
                                applyAsteriskSpan(
                                    leftAsteriskSymbolNum[0],
                                    rightAsteriskSymbolNum[0],
                                    leftIndex,
                                    rightIndex,
                                    originText,
                                    flag,
                                    callback
                                )
                                return
                            }
                            return
                        } else {
                            leftIndex--
                        }
                    }
                }
                if (leftIndex > 0) {
                    leftIndex--
                }
                if (rightIndex < originText.length - 1) {
                    rightIndex++
                }
                if (leftIndex < 0 && rightIndex >= originText.length - 1) {
                    return
                }
                if (rightIndex > originText.length && leftIndex <= 0) {
                    return
                }
            } else {
                return
            }
        }
    }

    /**
     * Same range and boundary rules as applyUnderscoreSpan, but one '*' per side gives
     * BoldStyleSpan, two give NumberedListSpan and three give NumberedListSpan with BoldStyleSpan.
     * Example: "*ab*" typed at 3 arrives as (1, 1, -1, 4); the range 0 to 4 touches both text
     * edges, so the bold branch runs.
     */
    private fun applyAsteriskSpan(
        leftAsteriskSymbolNum: Int,
        rightAsteriskSymbolNum: Int,
        i: Int,
        i1: Int,
        originText: Editable,
        flag: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        callback: SpanCallback? = null
    ) {
        // 1. Get the numner of position. (e.g. If input "1***") use the smaller one.
        val numberValue = Math.min(leftAsteriskSymbolNum, rightAsteriskSymbolNum)
        val startIndex = Math.max(i + 1, 0)
        val endIndex = Math.min(i1, originText.length)
        // 2. Check the text (select by the symbol) is at the beginning, or end or middle. (e.g. markdown text "*abc*" is valid, and the "s*tri" is invalid)
        val isLeftBoundary = !(startIndex > 0 && !isBoundaryAt(originText, startIndex - 1))
        val isRightBoundary = !(endIndex < originText.length && !isBoundaryAt(originText, endIndex))
        val isBothInBoundary = isLeftBoundary && isRightBoundary
        if (!isBothInBoundary) {
            LogHelper.e(LOG_TAG, "[RichTextShortcutThroughMD_hitTheAsteriskSymbol] isBothInBoundary is false.")
            return
        }
        // 3. Call the method to apply the span.
        when (numberValue) {
            1 ->
                applyMarkdownSpans(
                    originText,
                    startIndex,
                    endIndex,
                    arrayOf(BoldStyleSpan::class.java),
                    flag = flag,
                    callback = callback
                )
            2 ->
                applyMarkdownSpans(
                    originText,
                    startIndex,
                    endIndex,
                    arrayOf(NumberedListSpan::class.java),
                    flag = flag,
                    callback = callback
                )
            3 -> applyMarkdownSpans(
                originText,
                startIndex,
                endIndex,
                arrayOf(NumberedListSpan::class.java, BoldStyleSpan::class.java),
                flag = flag,
                callback = callback
            )
        }
    }

    /**
     * Unlike the other handlers it ignores the typed index: it takes the first "~~x~~" style pair
     * anywhere in the text whose middle holds no tilde, and converts it only when it is bounded by
     * whitespace or a text edge.
     */
    private fun handleStrikethrough(
        originText: Editable,
        flag: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        callback: SpanCallback? = null
    ) {
        if (originText.matches("^[^~]*~+[^~]*$".toRegex())) {
            return
        }
        val pattern = Pattern.compile("~~[^~]*~~")
        val matcher = pattern.matcher(originText)
        val startIndex: Int
        val endIndex: Int
        // With no match both indexes stay 0, and the length check below, at least the four marker
        // characters, skips the conversion.
        if (matcher.find()) {
            startIndex = matcher.start()
            endIndex = matcher.end()
        } else {
            startIndex = 0
            endIndex = 0
        }
        val isLeftBoundary = !(startIndex > 0 && !isBoundaryAt(originText, startIndex - 1))
        val isRightBoundary = !(endIndex < originText.length && !isBoundaryAt(originText, endIndex))
        if (isLeftBoundary && isRightBoundary && endIndex - startIndex >= 4) {
            applyMarkdownSpans(
                originText,
                startIndex,
                endIndex,
                arrayOf(StrikethroughStyle::class.java),
                flag = flag,
                callback = callback
            )
        }
    }

    /**
     * Runs when a space is typed and tries three line-start shortcuts in order: "> " quote, "* "
     * or "- " bullet, then "number. " ordered list. The first that applies wins, and
     * latestCharIndex is the index of the space.
     */
    private fun handleBulletAndNumberList(
        originText: Editable,
        latestChar: Char,
        latestCharIndex: Int,
        flag: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        spanCallback: SpanCallback? = null
    ) {
        // situation: write "> " at first, please see the function
        if (handleQuote(originText, latestChar, latestCharIndex, flag, spanCallback)) {
            LogHelper.e(LOG_TAG, "[handleBulletAndNumberListStyle] shoot the quote span.")
            return
        }
        // Case # Process the input as "* + space" to apply the corresponding bullet-point format
        if (latestCharIndex == 1 && isAsteriskOrDash(originText[0])
            || (latestCharIndex > 1 && isAsteriskOrDash(originText[latestCharIndex - 1]) && isNewLine(originText[latestCharIndex - 2]))
        ) {
            // A bullet already present near the marker means the line is already a list item, so
            // nothing changes.
            if (hasSpanOfType(originText, latestCharIndex - 2, latestCharIndex, CircleBulletSpan::class.java)) {
                return
            }
            applyMarkdownSpans(
                originText = originText,
                start = Math.max(latestCharIndex - 1, 0),
                end = originText.indexOf(NEW_LINE_CHAR, latestCharIndex).let { if (it < 0) originText.length else it },
                targetSpanClzs = arrayOf(CircleBulletSpan::class.java),
                flag = flag,
                callback = spanCallback
            )
        } else { // Case ## Process the input as "num + . + space" to apply the corresponding ordered-list format
            // The line is taken from the cursor position, not from latestCharIndex; the text from
            // that line's start up to and including the typed space is then matched.
            val currentLine = getCurrentCursorLine(originText)
            val start = Math.min(latestCharIndex, getLineStartOffset(originText, currentLine))
            val tempStr = originText.subSequence(Math.max(start, 0), Math.min(latestCharIndex + 1, originText.length)).toString()
            // The pattern needs a number with no leading zero, a dot and one whitespace character
            // at the start of a line. Example: "12. " matches from 0 to 4; dropping the last two
            // characters leaves "12", so number is 12.
            val compile = Pattern.compile("(?:^|\\n)([1-9]\\d*)\\.\\s")
            val matcher = compile.matcher(tempStr)

            if (matcher.find()) {
                // An existing number-list span just before the space means the line was already
                // converted.
                if (hasSpanOfType(originText, latestCharIndex - 3, latestCharIndex, NumberListSpan::class.java)) {
                    return
                }
                val end = getLineEndOffset(originText, currentLine)
                var number = 1
                // If the text cannot be parsed, for example when the match begins with the newline
                // alternative or the value does not fit an Int, number stays 1.
                try {
                    val subStr = tempStr.substring(matcher.start(), matcher.end() - 2)
                    number = subStr.toInt()
                } catch (e: Exception) {
                }
                // The range runs from the line start to the line end returned by getLineEndOffset,
                // which includes the line break when there is one.
                applyMarkdownSpans(
                    originText = originText,
                    start = start,
                    end = end,
                    targetSpanClzs = arrayOf(NumberListSpan::class.java),
                    number = number,
                    flag = flag,
                    callback = spanCallback
                )
            }
        }
    }

    /**
     * Handles the input text when the user types "> ".
     * This function applies a blockquote formatting style to the current line.
     */
    private fun handleQuote(
        originText: Editable,
        latestChar: Char,
        latestCharIndex: Int,
        flag: Int = Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        spanCallback: SpanCallback? = null
    ): Boolean {
        // Applies only when the typed space follows a '>' that starts the text or a line, so the
        // two characters ending at latestCharIndex read "> ". Example: "a\n> " typed at 3 gives
        // the range 2 to 3. Returns true only when the quote span was set, which stops
        // handleBulletAndNumberList.
        if (latestCharIndex > 0 && latestCharIndex < originText.length
            && (latestCharIndex == 1 || isNewLine(originText[latestCharIndex - 2]))
        ) {
            val checkString = originText.subSequence(latestCharIndex - 1, latestCharIndex + 1).toString()
            if (checkString == QUOTE_PREFIX) {
                if (latestChar == SPACE_CHAR) {
                    applyMarkdownSpans(
                        originText = originText,
                        start = latestCharIndex - 1,
                        end = latestCharIndex,
                        targetSpanClzs = arrayOf(QuoteBorderSpan::class.java),
                        flag = flag,
                        callback = spanCallback
                    )
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the zero-based line index of the current cursor in the given [Editable].
     */
    fun getCurrentCursorLine(editable: Editable): Int {
        val selectionStartPos = Selection.getSelectionStart(editable)
        if (selectionStartPos != -1) {
            val originText = editable.toString()
            var p: Pattern
            try {
                // Each match is one line with its terminator, and \R takes "\r\n" as one
                // terminator. The second pattern lists the terminators explicitly and is used if
                // the first does not compile.
                p = Pattern.compile(".*(?:\\R)")
            } catch (e: Exception) {
                p = Pattern.compile(".*(?:\\r\\n|\\r|\\n)")
            }
            val m = p.matcher(originText)
            var i = 0
            LogHelper.e(LOG_TAG, "length: %d, selectionStart: %d", originText.length,
                selectionStartPos)
            while (m.find()) {
                LogHelper.e(LOG_TAG, "start: %d ----- end: %d", m.start(),
                    m.end())
                if (selectionStartPos >= m.start() && selectionStartPos < m.end()) {
                    return i
                }
                i++
            }
            LogHelper.e(LOG_TAG, "getCurrentCursorLine: $i")
            return i
        }
        return 0
    }

    /**
     * Gets the start char offset of the given line number in the specified editable
     */
    fun getLineStartOffset(editable: Editable, currentLine: Int): Int {
        val originText = editable.toString()
        var p: Pattern
        try {
            p = Pattern.compile(".*(?:\\R)")
        } catch (e: Exception) {
            p = Pattern.compile(".*(?:\\r\\n|\\r|\\n)")
        }
        val m = p.matcher(originText)
        var i = 0
        var lastEnd = 0
        while (m.find()) {
            if (currentLine == i) {
                return m.start()
            }
            lastEnd = m.end()
            i++
        }
        return if (currentLine == i) {
            lastEnd
        } else 0
    }

    /**
     * Gets the end char offset of the given line number in the specified editable
     */
    fun getLineEndOffset(editable: Editable, currentLine: Int): Int {
        val originText = editable.toString()
        var p: Pattern
        try {
            p = Pattern.compile(".*(?:\\R)")
        } catch (e: Exception) {
            p = Pattern.compile(".*(?:\\r\\n|\\r|\\n)")
        }
        val m = p.matcher(originText)
        var i = 0
        while (m.find()) {
            if (currentLine == i) {
                return m.end()
            }
            i++
        }
        return if (currentLine == i) {
            originText.length
        } else 0
    }
}
