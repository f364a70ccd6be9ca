/*
 * Keeps a quote block in a rich-text EditText. Toggling the toolbar button wraps the selected
 * lines in a QuoteBorderSpan or strips it, and applyStyle reacts to each edit made inside a quote.
 * applyStyle sends an edit to number-list handling first, then to circle-bullet handling, and
 * otherwise manages newlines and the U+200B placeholders that give empty quoted lines a character
 * for the span to cover. Each text change the class makes itself is wrapped in the static
 * globalFlag, so the applyStyle call it triggers returns at once. Across calls it keeps lastText,
 * to tell a deletion from an insertion, and two flags that make one later pass return early.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.BaseBulletSpan;
import us.zoom.videomeetings.richtext.spans.BoldStyleSpan;
import us.zoom.videomeetings.richtext.spans.CircleBulletSpan;
import us.zoom.videomeetings.richtext.spans.ListLevelSpan;
import us.zoom.videomeetings.richtext.spans.NumberListSpan;
import us.zoom.videomeetings.richtext.spans.NumberedListSpan;
import us.zoom.videomeetings.richtext.spans.QuoteBorderSpan;
import us.zoom.videomeetings.richtext.spans.RichTextSpan;
import us.zoom.videomeetings.richtext.spans.StrikethroughStyle;
import us.zoom.videomeetings.richtext.spans.UnderlineStyle;
import us.zoom.videomeetings.richtext.spans.UrlClickableSpan;

/**
 * Quote style bound to QuoteBorderSpan: createSpan hands out a fresh QuoteBorderSpan, and every
 * lookup here is limited to text that already lies inside such a span.
 */
public class QuoteStyle extends RichTextStyle2<QuoteBorderSpan> {
    private static final String TAG = "ZMQuoteStyle";
    /**
     * Set only when applyStyle deletes a trailing newline itself. The next collapsed-range pass
     * with end > 1 clears it and returns, so that pass does not also strip a newline.
     */
    private boolean newlineDeleted;//标记一个空行是否被删除了
    /**
     * Set when applyStyle strips a leading placeholder after real text was typed. The next
     * collapsed-range pass clears it and returns before the newline handling; the check runs after
     * the empty-quote check.
     */
    private boolean bulletCharDeleted;// set when a leading zero-width char was just deleted
    /** The text as the last applyStyle pass saw it. */
    @Nullable
    private CharSequence lastText;

    /**
     * Static entry point used by the click handler; it acts on the current selection of the given
     * style's EditText.
     */
    public static void applyQuoteStyle(QuoteStyle quoteStyle) {
        quoteStyle.applyQuoteStyleToSelection();
    }

    /**
     * Static counterpart of applyQuoteStyle; it strips quote spans from the lines under the
     * current selection.
     */
    public static void removeQuoteStyle(QuoteStyle quoteStyle) {
        quoteStyle.removeQuoteStyleFromSelection();
    }

    /**
     * Widens the selection to whole lines, removes every QuoteBorderSpan over that range and puts
     * the cursor at its end. It does nothing when no EditText is attached.
     */
    private void removeQuoteStyleFromSelection() {
        final EditText editText = getEditText();
        if (editText == null) {
            return;
        }

        //获取当前行选择
        final int[] selection = ZMRichTextUtil.getSelectedLines(editText);
        int destStart = ZMRichTextUtil.getLineStart(editText, selection[0]);
        int destEnd = ZMRichTextUtil.getLineEnd(editText, selection[1]);
        for (int line = selection[0]; line <= selection[1]; line++) {
            int start = ZMRichTextUtil.getLineStart(editText, line);
            int end = ZMRichTextUtil.getLineEnd(editText, line);
            if (start < destStart) {
                destStart = start;
            }
            if (end > destEnd) {
                destEnd = end;
            }
        }
        final Editable editable = editText.getText();
        // Removal runs only for a non-inverted range; the cursor then lands at the end of the last
        // selected line.
        if (destStart <= destEnd) {
            removeSpans(editable, destStart, destEnd, QuoteBorderSpan.class);
            editText.setSelection(destEnd);
        }
    }

    @Override
    public void setupView(@NonNull ImageView button) {
        // Each click flips checked, mirrors it in the shared style state, and then applies or
        // removes the quote on the selection. It also announces the change for accessibility.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // XOR with true flips the boolean, so repeated clicks alternate between applying
                // and removing.
                checked ^= true;
                ZMRichTextUtil.updateCheckedState(QuoteStyle.this, checked);
                // Without an EditText the toggle only changes the checked state and touches no
                // text.
                if (editText != null) {
                    if (checked) {
                        applyQuoteStyle(QuoteStyle.this);
                    } else {
                        removeQuoteStyle(QuoteStyle.this);
                    }
                }

                // The announcement needs both a tag on the button, used as the style's spoken
                // name, and a Context. If either is missing, the handler returns after the text
                // change has already happened.
                if (view != null) {
                    CharSequence contentDescription = (CharSequence) view.getTag();
                    if (contentDescription == null) {
                        return;
                    }
                    if (context == null) {
                        return;
                    }
                    if (checked) {
                        AccessibilityUtils.announceTextWithMode(v, context.getString(R.string.zm_richtext_menu_add_style_268214, contentDescription), true);
                    } else {
                        AccessibilityUtils.announceTextWithMode(v, context.getString(R.string.zm_richtext_menu_remove_style_268214, contentDescription), true);
                    }
                }
            }
        });
    }

    /**
     * Walks forward through consecutive numbered-list items and gives each the next number. It
     * reads the NumberListSpans covering [start + 1, start + 2), numbers them one after another
     * from aftNumberSpanNumber + 1, and recurses from the end of the last one found. Example: with
     * start at the end of item 1 and number 1, the next item becomes 2 and the item after it
     * becomes 3. The walk stops when no NumberListSpan sits just past the current point, so
     * recursion depth equals the length of the run.
     */
    public void renumberNumberSpans(final int start, @NonNull Editable editable, int aftNumberSpanNumber) {
        NumberListSpan[] aftNumberSpans = editable.getSpans(start + 1, start + 2, NumberListSpan.class);
        if (aftNumberSpans != null && aftNumberSpans.length > 0) {
            final int length = aftNumberSpans.length;
            int i = 0;
            for (final NumberListSpan aftNumberSpan : aftNumberSpans) {
                aftNumberSpanNumber++;
                LogHelper.e(TAG, "Change old number == " + aftNumberSpan.getNumber() + " to new number == " + aftNumberSpanNumber);
                aftNumberSpan.setNumber(aftNumberSpanNumber);
                if (length == ++i) {
                    int end = editable.getSpanEnd(aftNumberSpan);
                    renumberNumberSpans(end, editable, aftNumberSpanNumber);
                }
            }
        }
    }

    /**
     * When trimmed is true, a span that began before start is replaced by a copy over [spanStart,
     * start - 1). Example: a span 10..20 with start 15 becomes 10..14. When copySpan has no copy
     * for the span's type, or the range would be empty, the span is removed with nothing put back.
     * When trimmed is false the span is simply removed.
     */
    private void trimSpan(boolean trimmed, RichTextSpan[] spans, Editable editable, int srcSpanIndex, int start) {
        if (trimmed) {
            int targetStart = editable.getSpanStart(spans[srcSpanIndex]);
            int targetEnd = start;
            if (targetStart < start) {
                editable.removeSpan(spans[srcSpanIndex]);
                RichTextSpan trimSpan = copySpan(spans[srcSpanIndex]);
                if (trimSpan != null && targetStart >= 0 && (targetEnd - 1) >= targetStart) {
                    editable.setSpan(trimSpan, targetStart, targetEnd - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        } else {
            editable.removeSpan(spans[srcSpanIndex]);
        }
    }

    /**
     * Keeps circle-bullet lines inside a quote in shape after an edit at [start, end): it splits,
     * ends, or merges bullet ranges and adds or removes the U+200B placeholders. Every internal
     * insert or delete sets globalFlag so the edit does not re-enter applyStyle.
     */
    private void applyBulletStyle(@NonNull Editable editable, int start, int end) {
        // Only circle bullets that overlap the edited range are handled; with none, this pass
        // changes nothing.
        CircleBulletSpan[] spans = editable.getSpans(start, end, CircleBulletSpan.class);
        if (spans == null || spans.length == 0) {
            return;
        }
        final EditText editText = getEditText();
        if (editText == null) {
            return;
        }
        // Bounds of the line holding the cursor; only case 5 uses them.
        int selection = ZMRichTextUtil.getCurrentLine(editText);
        int lineStart = ZMRichTextUtil.getLineStart(editText, selection);
        int lineEnd = ZMRichTextUtil.getLineEnd(editText, selection);

        // A non-empty range is text just typed or pasted. The else branch handles a collapsed
        // range, which is what a deletion leaves.
        if (end > start) {
            char endChar = editable.charAt(end - 1);
            // The last span getSpans returns is treated as the bullet being edited, and its bounds
            // are read before any insert or delete below.
            CircleBulletSpan lastSpan = spans[spans.length - 1];
            int spanStart = editable.getSpanStart(lastSpan);
            int spanEnd = editable.getSpanEnd(lastSpan);
            // single styled range
            if (end - start == 1) {
                LogHelper.e(TAG, "[applyBulletStyle] case 1");
                // Case 1-1: Enter pressed on a bullet line that holds only its placeholder. The
                // bullet span is dropped and the new newline deleted, which ends the list at that
                // line.
                if (end > 1 && editable.charAt(end - 1) == '\n' && editable.charAt(end - 2) == 0x200B) {
                    LogHelper.e(TAG, "[applyBulletStyle] case 1-1");
                    globalFlag = true;
                    editable.removeSpan(lastSpan);
                    editable.delete(end - 1, end);
                    globalFlag = false;
                } else if (editable.charAt(end - 1) == '\n') {
                    LogHelper.e(TAG, "[applyBulletStyle] case 1-2");
                    globalFlag = true;
                    //start to create a new pair of style span
                    //1. add zero-width char
                    editable.insert(end, "\u200b");
                    //2. change original styled range
                    editable.removeSpan(lastSpan);
                    editable.setSpan(lastSpan, spanStart, spanEnd - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    //3. add new styled range
                    CircleBulletSpan newRange = new CircleBulletSpan();
                    editable.setSpan(newRange, end, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    globalFlag = false;
                }
            } else {
                // multiple styled range
                if (ZMRichTextUtil.isSameSpan(editable)) {
                    LogHelper.e(TAG, "[applyBulletStyle] case 2");
                    editable.removeSpan(lastSpan);
                    return;
                }

                // Case 3: the last bullet starts with a placeholder that is followed directly by a
                // newline. Everything after the placeholder up to the bullet's end is deleted.
                if (editable.charAt(spanStart) == '\u200b' && spanStart < editable.length() - 1 && editable.charAt(spanStart + 1) == '\n') {
                    LogHelper.e(TAG, "[applyBulletStyle] case 3");
                    globalFlag = true;
                    editable.delete(spanStart + 1, spanEnd);
                    globalFlag = false;
                    return;
                }
                // Case 4: the input reaches past the last bullet's start. That bullet is cut to
                // end at end - 1, and createSpanAtCursor starts a new circle bullet on the cursor
                // line.
                if (end > spanStart) {
                    LogHelper.e(TAG, "[applyBulletStyle] case 4");
                    editable.removeSpan(lastSpan);
                    editable.setSpan(lastSpan, spanStart, end - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    BaseBulletSpan newRange = createSpanAtCursor(lastSpan.getNumber() + 1, false);
                    editable.getSpanEnd(newRange);
                } else if (endChar == '\u200b') {
                    LogHelper.e(TAG, "[applyBulletStyle] case 6");
                } else {
                    // Case 5: once real text is typed on the cursor line, a leading placeholder is
                    // removed. On a line shorter than four characters that starts with a space,
                    // the space is removed unless the typed character is itself a space.
                    LogHelper.e(TAG, "[applyBulletStyle] case 5");
                    if (editable.charAt(lineStart) == '\u200b') {
                        globalFlag = true;
                        editable.delete(lineStart, lineStart + 1);
                        globalFlag = false;
                    } else if (lineStart > lineEnd - 4 && editable.charAt(lineStart) == ' ' && endChar != ' ') {
                        globalFlag = true;
                        editable.delete(lineStart, lineStart + 1);
                        globalFlag = false;
                    }
                }
            }
        } else {//从上级合并之后，直接删除最前方BulletSpan
            // Deletion path: when several bullets overlap the cursor, the one with the lowest
            // number is the one acted on.
            int firstSpanStart = editable.getSpanStart(spans[0]);
            int firstSpanEnd = editable.getSpanEnd(spans[0]);
            // The lowest-numbered bullet found becomes the target, and its bounds replace those of
            // spans[0].
            CircleBulletSpan targetSpan = spans[0];
            if (spans.length > 1) {
                int minBulletNumber = targetSpan.getNumber();
                for (final CircleBulletSpan otherSpan : spans) {
                    if (otherSpan.getNumber() < minBulletNumber) {
                        minBulletNumber = otherSpan.getNumber();
                        targetSpan = otherSpan;
                    }
                }
                firstSpanStart = editable.getSpanStart(targetSpan);
                firstSpanEnd = editable.getSpanEnd(targetSpan);
            }
            LogHelper.e("ZMRichText", "Delete firstSpanStart = " + firstSpanStart + ", firstSpanEnd = " + firstSpanEnd + " ,, start == " + start);
            // Case 7: the target bullet has been emptied. All bullets found are removed, and the
            // text from one character before the span through its end is deleted, which for a
            // zero-length span is just the preceding character. The delete is skipped when the
            // span sits at offset 0.
            if (firstSpanStart >= firstSpanEnd) {
                LogHelper.e(TAG, "[applyBulletStyle] case 7");
                for (CircleBulletSpan span : spans) {
                    editable.removeSpan(span);
                }
                if (firstSpanStart > 0) {
                    globalFlag = true;
                    editable.delete(firstSpanStart - 1, firstSpanEnd);
                    globalFlag = false;
                }
            } else if (start == firstSpanStart) {
                LogHelper.e(TAG, "[applyBulletStyle] case 8");
            } else if (editable.length() > start) {
                if (editable.charAt(start) == '\n') {
                    LogHelper.e(TAG, "[applyBulletStyle] case 8-1");
                    CircleBulletSpan[] spanRange = editable.getSpans(start, start, CircleBulletSpan.class);
                    if (spanRange.length > 0) {
                        LogHelper.e(TAG, "[applyBulletStyle] case 8-1-1");
                        mergeForwardSpans(editable, targetSpan, firstSpanStart, firstSpanEnd);
                    } else {
                        LogHelper.e(TAG, "[applyBulletStyle] case 8-1-2");
                    }
                } else {//合并后续, 比如将下一段落合并到当前段落
                    mergeForwardSpans(editable, targetSpan, firstSpanStart, firstSpanEnd);
                }
            } else if (start > firstSpanStart && end < firstSpanEnd) {
                LogHelper.e(TAG, "[applyBulletStyle] case 9");
            } else {
                LogHelper.e(TAG, "[applyBulletStyle] case X");
            }
        }
    }

    /**
     * Widens the selection to whole lines as removeQuoteStyleFromSelection does, then sets one
     * QuoteBorderSpan over the range. It marks the style active and moves the cursor to the range
     * end.
     */
    private void applyQuoteStyleToSelection() {
        final EditText editText = getEditText();
        if (editText == null) {
            return;
        }
        //获取当前行选择
        final int[] selection = ZMRichTextUtil.getSelectedLines(editText);
        int destStart = ZMRichTextUtil.getLineStart(editText, selection[0]);
        int destEnd = ZMRichTextUtil.getLineEnd(editText, selection[1]);
        for (int line = selection[0]; line <= selection[1]; line++) {
            int start = ZMRichTextUtil.getLineStart(editText, line);
            int end = ZMRichTextUtil.getLineEnd(editText, line);
            if (start < destStart) {
                destStart = start;
            }
            if (end > destEnd) {
                destEnd = end;
            }
        }
        final Editable editable = editText.getText();
        // Nothing happens when ZMRichTextUtil.isValidRange rejects the widened range.
        if (!ZMRichTextUtil.isValidRange(editable, destStart, destEnd)) {
            return;
        }
        //如果当前是空行需要先打一个零宽字符再添加样式
        CharSequence lineText = editable.subSequence(ZMRichTextUtil.getLineStart(editText, selection[0]), ZMRichTextUtil.getLineEnd(editText, selection[0]));
        // After the placeholder is inserted, the range is recomputed from the cursor line alone,
        // so an empty first line quotes only the line holding the cursor.
        if (StringUtils.isEmptyOrNull(lineText)) {
            int selection2 = ZMRichTextUtil.getCurrentLine(editText);
            int lineStart2 = ZMRichTextUtil.getLineStart(editText, selection2);
            RichTextStyle2.globalFlag = true;
            editable.insert(lineStart2, "\u200b");
            RichTextStyle2.globalFlag = false;
            destStart = ZMRichTextUtil.getLineStart(editText, selection2);
            destEnd = ZMRichTextUtil.getLineEnd(editText, selection2);
        }

        final QuoteBorderSpan quoteBorderSpan = new QuoteBorderSpan();
        // INCLUSIVE_INCLUSIVE lets text typed at either edge of the quote join it, which is why
        // new lines typed at the end stay quoted.
        editable.setSpan(quoteBorderSpan, destStart, destEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ZMRichTextUtil.updateStyleState(this, true, false);
        editText.setSelection(destEnd);
    }

    /**
     * True when any CircleBulletSpan overlaps [start, end]; a null result from getSpans counts as
     * none.
     */
    private boolean hasBulletSpans(@NonNull Editable editable, int start, int end) {
        CircleBulletSpan[] existingSpans = editable.getSpans(start, end, CircleBulletSpan.class);
        return !(existingSpans == null || existingSpans.length <= 0);
    }

    @Override
    @NonNull
    public QuoteBorderSpan createSpan() {
        return new QuoteBorderSpan();
    }

    /**
     * Returns a new span of the same type as sourceSpan. Only NumberListSpan carries state across:
     * its number, indent width and format. Types not listed here, and null, give null.
     */
    @Nullable
    public RichTextSpan copySpan(@Nullable RichTextSpan sourceSpan) {
        if (sourceSpan instanceof BoldStyleSpan) {
            return new BoldStyleSpan();
        } else if (sourceSpan instanceof NumberedListSpan) {
            return new NumberedListSpan();
        } else if (sourceSpan instanceof StrikethroughStyle) {
            return new StrikethroughStyle();
        } else if (sourceSpan instanceof UnderlineStyle) {
            return new UnderlineStyle();
        } else if (sourceSpan instanceof CircleBulletSpan) {
            return new CircleBulletSpan();
        } else if (sourceSpan instanceof NumberListSpan) {
            NumberListSpan tempTarget = (NumberListSpan) sourceSpan;
            return new NumberListSpan(tempTarget.getNumber(), tempTarget.getIndentWidth(), tempTarget.getFormat());
        }
        return null;
    }

    /**
     * True when the chosen list type, bullet or number, covers both the character before start and
     * the one after end, and both end - 1 and end are newlines. That is, the cursor sits on an
     * empty line between two list lines. charAt is reached only when both span lookups find
     * something.
     */
    private boolean isBetweenBulletLines(@NonNull Editable editable, int start, int end, boolean shouldTestForNumberSpans) {
        BaseBulletSpan[] existingSpans = getBulletOrNumberSpans(editable, start - 1, start - 1, shouldTestForNumberSpans);
        BaseBulletSpan[] existingSpansAft = getBulletOrNumberSpans(editable, end + 1, end + 1, shouldTestForNumberSpans);
        return existingSpans.length > 0 && existingSpansAft.length > 0 && editable.charAt(end - 1) == '\n' && editable.charAt(end) == '\n';
    }

    /**
     * True when any NumberListSpan overlaps [start, end]; a null result counts as none.
     */
    private boolean hasNumberSpans(@NonNull Editable editable, int start, int end) {
        NumberListSpan[] existingSpans = editable.getSpans(start, end, NumberListSpan.class);
        return !(existingSpans == null || existingSpans.length <= 0);
    }

    private void clearNumberMarkers(@NonNull Editable editable, int start, int end) {
        ListLevelSpan[] spans = editable.getSpans(start, end, ListLevelSpan.class);
        if (spans == null || spans.length == 0) {
            return;
        }
    }

    //重新设置数字标
    private void resetNumberSpan(@NonNull Editable editable, @Nullable NumberListSpan numberListSpan) {
        // A null span leaves the text untouched.
        if (numberListSpan == null) {
            return;
        }
        // Inserts and deletes one placeholder at the span's end, so the text is unchanged but
        // editing callbacks still fire. The following items are then renumbered from 1 and the
        // given span is removed.
        int start = editable.getSpanEnd(numberListSpan);
        editable.insert(start, "\u200b");
        int offset = start + 1;
        editable.delete(start, offset);

        renumberNumberSpans(offset, editable, 0);
        editable.removeSpan(numberListSpan);
    }

    /**
     * Same forward walk as renumberNumberSpans, but over CircleBulletSpans, and the running count
     * is written with setLevel. The log line reads getNumber for the old value.
     */
    public void renumberBulletSpans(final int start, @NonNull final Editable editable, int aftNumberSpanNumber) {
        CircleBulletSpan[] aftBulletSpans = editable.getSpans(start + 1, start + 2, CircleBulletSpan.class);
        if (aftBulletSpans != null && aftBulletSpans.length > 0) {
            int length = aftBulletSpans.length;
            int i = 0;
            for (final CircleBulletSpan aftNumberSpan : aftBulletSpans) {
                aftNumberSpanNumber++;
                LogHelper.e(TAG, "[reNumberBehindBulletSpans] Change old number == " + aftNumberSpan.getNumber() + " to new number == " + aftNumberSpanNumber);
                aftNumberSpan.setLevel(aftNumberSpanNumber);
                if (length == ++i) {
                    int end = editable.getSpanEnd(aftNumberSpan);
                    renumberBulletSpans(end, editable, aftNumberSpanNumber);
                }
            }
        }
    }

    /**
     * Numbered-list counterpart of applyBulletStyle. It also clears ListLevelSpan markers, keeps
     * the quote's end in step, and refreshes numbering through ZMRichTextUtil.refreshNumberSpans
     * after each structural change. It acts only when a QuoteBorderSpan overlaps the range, and it
     * takes its quote bounds from the first one found.
     */
    private void applyNumberListStyle(@NonNull Editable editable, int start, int end) {
        NumberListSpan[] spans = editable.getSpans(start, end, NumberListSpan.class);
        if (spans == null || spans.length == 0) {
            return;
        }
        final EditText editText = getEditText();
        if (editText == null) {
            return;
        }
        QuoteBorderSpan[] quoteSpanRange = editable.getSpans(start, end, QuoteBorderSpan.class);
        if (quoteSpanRange == null || quoteSpanRange.length == 0) {
            return;
        }
        int spanStart = editable.getSpanStart(quoteSpanRange[0]);
        int spanEnd = editable.getSpanEnd(quoteSpanRange[0]);

        int selection = ZMRichTextUtil.getCurrentLine(editText);
        int lineStart = ZMRichTextUtil.getLineStart(editText, selection);
        int lineEnd = ZMRichTextUtil.getLineEnd(editText, selection);

        if (end > start) {
            char endChar = editable.charAt(end - 1);
            NumberListSpan lastSpan = spans[spans.length - 1];

            int spanStart1 = editable.getSpanStart(lastSpan);
            int spanEnd1 = editable.getSpanEnd(lastSpan);
            // single styled range
            if (end - start == 1) {
                LogHelper.e(TAG, "[applyNumberListStyle] case 1");
                // this is a newline
                if (end > 1 && editable.charAt(end - 1) == '\n' && editable.charAt(end - 2) == 0x200B) {
                    // Case 1-1: Enter on a numbered line that holds only its placeholder. The item
                    // and the level markers at end are removed and the newline deleted, which ends
                    // the list.
                    LogHelper.e(TAG, "[applyNumberListStyle] case 1-1");
                    globalFlag = true;
                    editable.removeSpan(lastSpan);

                    ListLevelSpan[] listLevelSpans = editable.getSpans(end, end, ListLevelSpan.class);
                    for (final ListLevelSpan listLevelSpan : listLevelSpans) {
                        editable.removeSpan(listLevelSpan);
                    }

                    editable.delete(end - 1, end);
                    globalFlag = false;
                } else if (endChar == '\n') {
                    LogHelper.e(TAG, "[applyNumberListStyle] case 1-2");
                    // Early exit when the newline falls at the quote's end and a placeholder
                    // already follows it. The item and its level markers are removed and no new
                    // item is made.
                    if (end < editable.length() && end == spanEnd && editable.charAt(end) == 0x200B) {
                        editable.removeSpan(lastSpan);

                        ListLevelSpan[] listLevelSpans = editable.getSpans(end, end, ListLevelSpan.class);
                        for (final ListLevelSpan listLevelSpan : listLevelSpans) {
                            editable.removeSpan(listLevelSpan);
                        }
                        return;
                    }
                    globalFlag = true;
                    // && binds tighter than ||. A placeholder is added only when the new newline
                    // is followed by another newline or ends the text, so the new empty line has a
                    // character for the span to cover.
                    if (end < editable.length() && editable.charAt(end) == '\n'
                            || end == editable.length() && editable.charAt(end - 1) == '\n') {
                        editable.insert(end, "\u200b");
                    }

                    // The old item is cut short by one only when the character after it is not a
                    // newline.
                    if (spanEnd1 < editable.length() && editable.charAt(spanEnd1) != '\n') {
                        editable.removeSpan(lastSpan);
                        editable.setSpan(lastSpan, spanStart1, spanEnd1 - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    //the next span
                    NumberListSpan newRange = new NumberListSpan(lastSpan.getNumber() + 1, lastSpan.getIndentWidth(), lastSpan.getFormat());
                    // The new item is numbered one above the current one, with the same indent and
                    // format, over [end, end + 1). Example: pressing Enter on item 3 creates item
                    // 4.
                    editable.setSpan(newRange, end, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    globalFlag = false;
                    // Later items are renumbered from the new item to the end of the text, so an
                    // insert in mid-list shifts every following number.
                    if (end < editable.length()) {
                        ZMRichTextUtil.refreshNumberSpans(editable, end, editable.length());
                    }
                } else if (endChar != '\u200b') {
                    // Case 1-3: a single typed character that is neither a newline nor a
                    // placeholder. It strips a leading placeholder or short-line space exactly as
                    // bullet case 5 does, then returns.
                    LogHelper.e(TAG, "[applyNumberListStyle] case 1-3");
                    if (editable.charAt(lineStart) == '\u200b') {
                        globalFlag = true;
                        editable.delete(lineStart, lineStart + 1);
                        globalFlag = false;
                        return;
                    } else if (lineStart > lineEnd - 4 && editable.charAt(lineStart) == ' ' && endChar != ' ') {
                        globalFlag = true;
                        editable.delete(lineStart, lineStart + 1);
                        globalFlag = false;
                        return;
                    }
                }
            } else {
                // multiple styled range

                boolean sameSpan = ZMRichTextUtil.isSameSpan(editable);
                // For multi-character input where isSameSpan reports true, the last item is
                // dropped and [start, end] is renumbered.
                if (sameSpan) {
                    LogHelper.e(TAG, "[applyNumberListStyle] case 2");
                    editable.removeSpan(lastSpan);
                    ZMRichTextUtil.refreshNumberSpans(editable, start, end);
                    return;
                }

                // Case 3: an item that starts with a placeholder followed directly by a newline.
                // Its text after the placeholder is deleted, without globalFlag, and the range is
                // renumbered.
                if (editable.charAt(spanStart1) == '\u200b' && spanStart1 < editable.length() - 1 && editable.charAt(spanStart1 + 1) == '\n') {
                    LogHelper.e(TAG, "[applyNumberListStyle] case 3");
                    editable.delete(spanStart1 + 1, spanEnd1);
                    ZMRichTextUtil.refreshNumberSpans(editable, start, end);
                    return;
                }
                // Case 4: the input reaches past the item's start. The item is cut to end at end -
                // 1, a new NumberListSpan is started on the cursor line, and numbering is
                // refreshed through the new item's end.
                if (end > spanStart1) {
                    LogHelper.e(TAG, "[applyNumberListStyle] case 4");
                    editable.removeSpan(lastSpan);
                    editable.setSpan(lastSpan, spanStart1, end - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    BaseBulletSpan newRange = createSpanAtCursor(lastSpan.getNumber() + 1, true);
                    int newEnd1 = editable.getSpanEnd(newRange);
                    ZMRichTextUtil.refreshNumberSpans(editable, start, newEnd1);
                } else if (endChar == '\u200b') {
                    LogHelper.e(TAG, "[applyNumberListStyle] case 6");
                } else {
                    LogHelper.e(TAG, "[applyNumberListStyle] case 5");
                    // Case 5 strips a leading placeholder, or a leading space on a line shorter
                    // than four characters, exactly as bullet case 5 does.
                    if (editable.charAt(lineStart) == '\u200b') {
                        globalFlag = true;
                        editable.delete(lineStart, lineStart + 1);
                        globalFlag = false;
                        return;
                    } else if (lineStart > lineEnd - 4 && editable.charAt(lineStart) == ' ' && endChar != ' ') {
                        globalFlag = true;
                        editable.delete(lineStart, lineStart + 1);
                        globalFlag = false;
                        return;
                    }
                }
            }
        } else {
            //删除数字标记, 合并之后，直接删除最前方NumberListSpan

            int srcStart = editable.getSpanStart(spans[0]);
            int srcEnd = editable.getSpanEnd(spans[0]);

            // As in the bullet path, the lowest-numbered item found is the one acted on.
            NumberListSpan targetSpan = spans[0];
            if (spans.length > 1) {
                int minBulletNumber = targetSpan.getNumber();
                for (final NumberListSpan otherSpan : spans) {
                    if (otherSpan.getNumber() < minBulletNumber) {
                        minBulletNumber = otherSpan.getNumber();
                        targetSpan = otherSpan;
                    }
                }
                srcStart = editable.getSpanStart(targetSpan);
                srcEnd = editable.getSpanEnd(targetSpan);
            }

            LogHelper.e("ZMRichText", "Delete firstSpanStart = " + srcStart + ", firstSpanEnd = " + srcEnd + " ,, start == " + start);

            // Case 7: the item's text is gone. All number spans found are removed; when the item
            // was number 1, the level markers in range go too.
            if (srcStart >= srcEnd) {
                LogHelper.e(TAG, "[applyNumberListStyle] case 7");
                for (final NumberListSpan span : spans) {
                    editable.removeSpan(span);
                }
                if (targetSpan.getNumber() == 1) {
                    ListLevelSpan[] listLevelSpans = editable.getSpans(start, end, ListLevelSpan.class);
                    for (final ListLevelSpan listLevelSpan : listLevelSpans) {
                        editable.removeSpan(listLevelSpan);
                    }
                }
                // Deletes the character just before the item's end. If the item ended where the
                // quote ended and text follows, the quote is set to its old end minus one.
                if (srcStart > 0) {
                    globalFlag = true;
                    editable.delete(srcEnd - 1, srcEnd);
                    if (srcEnd == spanEnd && srcEnd < editable.length()) {
                        editable.removeSpan(quoteSpanRange[0]);
                        editable.setSpan(quoteSpanRange[0], spanStart, spanEnd - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    globalFlag = false;
                }
                // Numbering is refreshed only when a NumberListSpan still follows the removed
                // item.
                if (editable.length() > srcEnd &&
                        editable.getSpans(srcEnd + 1, srcEnd + 1, NumberListSpan.class).length > 0) {
                    ZMRichTextUtil.refreshNumberSpans(editable, srcStart, srcEnd);
                }
            } else if (start == srcStart) {
                LogHelper.e(TAG, "[applyNumberListStyle] case 8");
            } else if (start == srcEnd && editable.length() > start) {
                // 将下级合并到本行
                if (editable.charAt(start) == '\n' && end < editable.length()
                        && editable.charAt(end) != '\n' && editable.charAt(end) != '\u200b') {
                    // Case 8-1 runs when the cursor is on a newline and ordinary text follows the
                    // deleted range. Number spans at the cursor are removed, and for item 1 its
                    // level markers as well. Everything from the cursor to the text end is then
                    // renumbered.
                    LogHelper.e(TAG, "[applyNumberListStyle] case 8-1");
                    NumberListSpan[] spanRange = editable.getSpans(start, start, NumberListSpan.class);
                    for (final NumberListSpan span : spanRange) {
                        editable.removeSpan(span);
                    }

                    if (targetSpan.getNumber() == 1) {
                        ListLevelSpan[] listLevelSpans = editable.getSpans(start, start, ListLevelSpan.class);
                        for (final ListLevelSpan listLevelSpan : listLevelSpans) {
                            editable.removeSpan(listLevelSpan);
                        }
                    }
                    ZMRichTextUtil.refreshNumberSpans(editable, start, editable.length());
                } else {//合并后续
                    // Otherwise only the target item's range is renumbered.
                    ZMRichTextUtil.refreshNumberSpans(editable, srcStart, srcEnd);
                }
            } else if (start > srcStart && end < srcEnd) {
                LogHelper.e(TAG, "[applyNumberListStyle] case 9");
            } else {
                // Case X removes every ListLevelSpan lying wholly inside [start, end]. If none was
                // removed and several items meet at a collapsed cursor, any zero-length item that
                // sits right after a newline is dropped. The target's range is then renumbered.
                LogHelper.e(TAG, "[applyNumberListStyle] case X");
                ListLevelSpan[] spans1 = editable.getSpans(start, end, ListLevelSpan.class);
                boolean deleteBulletPoint = false;

                for (final ListLevelSpan span1 : spans1) {
                    int start2 = editable.getSpanStart(span1);
                    int end2 = editable.getSpanEnd(span1);

                    if (start <= start2 && end >= end2) {
                        editable.removeSpan(span1);
                        deleteBulletPoint = true;
                    }
                }

                if (!deleteBulletPoint && spans.length > 1 && start == end) {
                    for (final NumberListSpan span : spans) {
                        int start1 = editable.getSpanStart(span);
                        int end1 = editable.getSpanEnd(span);
                        if (start1 > 0 && start1 == end1 && editable.charAt(end1 - 1) == '\n') {
                            editable.removeSpan(span);
                        }
                    }
                }
                ZMRichTextUtil.refreshNumberSpans(editable, srcStart, srcEnd);
            }
        }
    }

    @Override
    public void applyStyle(@NonNull Editable editable, int start, int end) throws Exception {
        // Invalid ranges and the re-entrant calls caused by this class's own edits, which are
        // marked by globalFlag, return before any state changes.
        if (!ZMRichTextUtil.isValidRange(editable, start, end)) {
            return;
        }
        if (globalFlag) {
            LogHelper.e(TAG, "[applyStyle] ignore the current function calling.");
            return;
        }
        final EditText editText = getEditText();
        if (editText == null) {
            return;
        }
        // The text of the previous pass, to tell a deletion from an insertion.
        final CharSequence previousText = lastText;
        // lastText is updated before the quote check, so every pass compares against the text the
        // previous pass saw.
        lastText = editable.toString();
        // Edits outside any quote are ignored.
        QuoteBorderSpan[] quoteSpanRange = editable.getSpans(start, end, QuoteBorderSpan.class);
        if (quoteSpanRange == null || quoteSpanRange.length == 0) {
            return;
        }

        //1. to handle number span
        if (end > 0 && hasNumberSpans(editable, end - 1, end)
                && (editable.charAt(end - 1) == '\n' || end < editable.length() && editable.charAt(end) == '\n')) {
            // Numbered lists take precedence. This branch runs when a NumberListSpan covers the
            // last edited character and a newline sits at end - 1 or at end.
            applyNumberListStyle(editable, start, end);
            return;
        }

        //2. to handle bullet span
        if (end > 0 && hasBulletSpans(editable, end - 1, end) && editable.charAt(end - 1) == '\n') {
            // Bullets come second and are handled only when the last edited character is a
            // newline.
            applyBulletStyle(editable, start, end);
            return;
        }

        //3. to handle new line char
        if (end > start) {
            char endChar = editable.charAt(end - 1);
            if (endChar == '\n') {//line ends
                // When end is 1 the text so far is just the new newline, and a placeholder is
                // added after it.
                if (end <= 1) {//只有一个\n
                    globalFlag = true;
                    editable.insert(end, "\u200b");
                    globalFlag = false;
                    return;
                }
                // A newline typed right after a placeholder means Enter on an empty quoted line.
                // The quote may be closed here, and this pass never adds another placeholder.
                if (editable.charAt(end - 2) == '\u200b') {
                    QuoteBorderSpan lastQuoteSpan = quoteSpanRange[quoteSpanRange.length - 1];
                    int spanStart = editable.getSpanStart(lastQuoteSpan);
                    int spanEnd = editable.getSpanEnd(lastQuoteSpan);

                    CharSequence spanCS = editable.subSequence(spanStart, spanEnd);

                    if (end == spanEnd && editable.charAt(end - 1) == '\u200b' && editable.charAt(end - 2) == '\n') {
                        //在垮行结束样式
                        editable.removeSpan(lastQuoteSpan);
                        editable.setSpan(lastQuoteSpan, spanStart, spanEnd - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        globalFlag = true;
                        editable.delete(spanEnd - 1, spanEnd);
                        globalFlag = false;
                        return;
                    }
                    if (end > 2 && end == spanEnd && editable.charAt(end - 3) == '\n') {
                        //在垮行结束样式
                        removeSpans(editable, spanStart, spanEnd, QuoteBorderSpan.class);
                        if (spanStart <= (end - 3) && (end - 3) <= editable.length()) {
                            editable.setSpan(new QuoteBorderSpan(), spanStart, end - 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            recreateSpans((Spannable) editable, 0, editable.length());
                        }
                        globalFlag = true;
                        editable.delete(end - 2, end);
                        globalFlag = false;
                        return;
                    }
                    return;
                }
                // Any other newline inside a quote gets a placeholder after it, so the new line
                // has a character that the inclusive span can keep covering.
                globalFlag = true;
                editable.insert(end, "\u200b");
                globalFlag = false;
            } else if (endChar != '\u200b') {
                int selection = ZMRichTextUtil.getCurrentLine(editText);
                int lineStart = ZMRichTextUtil.getLineStart(editText, selection);
                ZMRichTextUtil.getLineStart(editText, selection);

                // Once real text is typed on a line, a leading placeholder is removed and
                // bulletCharDeleted is set for the following pass.
                if (editable.charAt(lineStart) == '\u200b') {
                    bulletCharDeleted = true;
                    globalFlag = true;
                    editable.delete(lineStart, lineStart + 1);
                    globalFlag = false;
                    return;
                }
            }
        } else {//when start == end, maybe delete zero-width char to trim span

            // On deletion the first quote span found is inspected.
            QuoteBorderSpan lastQuoteSpan = quoteSpanRange[0];
            int spanStart = editable.getSpanStart(lastQuoteSpan);
            int spanEnd = editable.getSpanEnd(lastQuoteSpan);

            LogHelper.e(TAG, "Delete spanStart = " + spanStart + ", spanEnd = " + spanEnd + " ,, start == " + start);
            // A quote that has shrunk to zero length unchecks the button and removes the quote
            // style from the selected lines.
            if (spanStart == spanEnd) {
                setChecked(false);
                ZMRichTextUtil.updateStyleState(this, false, false);
                removeQuoteStyleFromSelection();
            }
            if (bulletCharDeleted) {
                bulletCharDeleted = false;
                return;
            }
            // The text got shorter since the last pass, so this edit was a deletion.
            boolean isDelete = previousText != null && previousText.length() > editable.length();
            if (end > 1) {
                if (newlineDeleted) {
                    newlineDeleted = false;
                    return;
                }
                if (isDelete || (!isBetweenBulletLines(editable, start, end, false) && !isBetweenBulletLines(editable, start, end, true))) {
                    if (editable.charAt(end - 1) == '\n') {
                        newlineDeleted = true;
                        globalFlag = true;
                        editable.delete(end - 1, end);
                        globalFlag = false;
                    }
                }
            }
        }
    }

    /**
     * Merges the list item that follows targetEnd into targetSpan. It takes the lowest- and
     * highest-numbered spans at [targetEnd, targetEnd + 1] and extends targetEnd by their combined
     * length. Example: a target at 0..5 and a next span at 6..10 give targetEnd 5 + 10 - 6 = 9. It
     * then removes every BaseBulletSpan in the widened range, sets targetSpan over all of it and
     * renumbers.
     */
    public void mergeForwardSpans(@NonNull Editable editable, @NonNull BaseBulletSpan targetSpan, int targetStart, int targetEnd) {
        LogHelper.e(TAG, "merge forward 1");
        // Returns without any change when no character exists past targetEnd + 1.
        if (editable.length() <= targetEnd + 1) {
            return;
        }
        LogHelper.e(TAG, "merge forward 2");
        BaseBulletSpan[] nextBehindSpans = editable.getSpans(targetEnd, targetEnd + 1, BaseBulletSpan.class);
        if (nextBehindSpans != null && nextBehindSpans.length != 0) {
            BaseBulletSpan minSpan = nextBehindSpans[0],
                    maxSpan = nextBehindSpans[0];

            int minLevel, maxLevel;
            minLevel = maxLevel = nextBehindSpans[0].getNumber();

            //寻找最大和最小的
            for (final BaseBulletSpan numberListSpan : nextBehindSpans) {
                int level = numberListSpan.getNumber();
                if (level < minLevel) {
                    minLevel = level;
                    minSpan = numberListSpan;
                }

                if (level > maxLevel) {
                    maxLevel = level;
                    maxSpan = numberListSpan;
                }
            }
            int spanStartMin = editable.getSpanStart(minSpan);
            int spanEndMax = editable.getSpanEnd(maxSpan);
            LogHelper.e(TAG, "merge to remove span start == " + spanStartMin + ", target end = " + spanEndMax + ", target number = " + minSpan.getNumber());
            targetEnd = targetEnd + spanEndMax - spanStartMin;
            for (final BaseBulletSpan bulletSpan : nextBehindSpans) {
                editable.removeSpan(bulletSpan);
            }

            BaseBulletSpan[] allSpans = editable.getSpans(targetStart, targetEnd, BaseBulletSpan.class);

            for (final BaseBulletSpan span : allSpans) {
                editable.removeSpan(span);
            }

            // The loop above may have removed targetSpan itself, so setting it again restores it
            // over the merged range.
            editable.setSpan(targetSpan, targetStart, targetEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            LogHelper.e(TAG, "merge span start == " + targetStart + " end == " + targetEnd);
            ZMRichTextUtil.refreshNumberSpans(editable, targetStart, targetEnd);
        } else {
            // With nothing to merge, only the target's range is renumbered.
            ZMRichTextUtil.refreshNumberSpans(editable, targetStart, targetEnd);
        }
    }

    @Nullable
    private BaseBulletSpan createSpanAtCursor(int nextNumber, boolean isNumberSpan) {
        final EditText editText = getEditText();
        if (editText == null) {
            return null;
        }
        int selection = ZMRichTextUtil.getCurrentLine(editText);
        int lineStart = ZMRichTextUtil.getLineStart(editText, selection);
        int lineEnd = ZMRichTextUtil.getLineEnd(editText, selection);

        final Editable editable = editText.getText();
        RichTextStyle2.globalFlag = true;
        // The placeholder goes in at the line start under globalFlag. The line bounds are then
        // read again and a trailing newline is left out of the range.
        editable.insert(lineStart, "\u200b");
        RichTextStyle2.globalFlag = false;

        lineStart = ZMRichTextUtil.getLineStart(editText, selection);
        lineEnd = ZMRichTextUtil.getLineEnd(editText, selection);
        if (lineEnd > 0 && editable.charAt(lineEnd - 1) == '\n') {//offset the line end range
            lineEnd--;
        }

        // If the line holds more than the placeholder, the placeholder is deleted again and the
        // line end recomputed. So only an empty line keeps it.
        if (lineStart != lineEnd - 1) {
            editable.delete(lineStart, lineStart + 1);
            lineEnd = ZMRichTextUtil.getLineEnd(editText, selection);
            if (lineEnd > 0 && editable.charAt(lineEnd - 1) == '\n') {
                lineEnd--;
            }
        }

        if (!ZMRichTextUtil.isValidRange(editable, lineStart, lineEnd)) {
            return null;
        }

        BaseBulletSpan[] prevBulletSpans = editable.getSpans(lineStart, lineEnd, BaseBulletSpan.class);
        for (int i = 0; i < prevBulletSpans.length; i++) {
            editable.removeSpan(prevBulletSpans[i]);
        }
        BaseBulletSpan bulletSpan;
        if (isNumberSpan) {
            bulletSpan = new NumberListSpan(nextNumber, 0, 0);
        } else {
            bulletSpan = new CircleBulletSpan();
        }
        editable.setSpan(bulletSpan, lineStart, lineEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The cursor goes to lineEnd - 1 when that character is a newline, otherwise to lineEnd.
        int selectionEnd = lineEnd - 1;
        if (editable.charAt(selectionEnd) == '\n') {
            editText.setSelection(selectionEnd);
        } else {
            selectionEnd = lineEnd;
            editText.setSelection(selectionEnd);
        }

        return bulletSpan;
    }

    /**
     * Picks NumberListSpan or CircleBulletSpan lookups by the flag, so isBetweenBulletLines can
     * test either list type.
     */
    private BaseBulletSpan[] getBulletOrNumberSpans(@NonNull Editable editable, int start, int end, boolean isNumber) {
        if (isNumber) {
            return editable.getSpans(start, end, NumberListSpan.class);
        } else {
            return editable.getSpans(start, end, CircleBulletSpan.class);
        }
    }

    /**
     * Replaces each UrlClickableSpan in the clamped range with a new instance that keeps the same
     * display text, URL, extra text and bounds. EXCLUSIVE_EXCLUSIVE keeps text typed at a link's
     * edges out of the link.
     */
    private void recreateSpans(@Nullable Spannable spannable, int start, int end) {
        if (spannable == null) {
            return;
        }

        UrlClickableSpan[] spans = spannable.getSpans(start < 0 ? 0 : start, end > spannable.length() ? spannable.length() : end, UrlClickableSpan.class);

        if (spans == null) {
            return;
        }

        for (UrlClickableSpan span : spans) {
            int spanStart = spannable.getSpanStart(span);
            int spanEnd = spannable.getSpanEnd(span);

            spannable.removeSpan(span);

            spannable.setSpan(new UrlClickableSpan(span.getDisplayText(), span.getUrl(), span.getExtraText()), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void setEditText(EditText editText) {
        // Replaces the target editor; later clicks and applyStyle passes act on it.
        this.editText = editText;
    }

    @Override
    public ImageView getImageView() {
        // Returns the toolbar button given to the constructor, which may be null.
        return view;
    }

    /**
     * Both fields are stored before setupView runs, so the click handler sees them. The click
     * listener is attached only when a button is given.
     */
    public QuoteStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);

        this.editText = editText;
        this.view = view;

        if (view != null) {
            setupView(view);
        }
    }

    public static void refreshNumberSpans(@NonNull Editable editable, int start, int end) {
        // Static pass-through to ZMRichTextUtil.refreshNumberSpans for callers that hold only this
        // class.
        ZMRichTextUtil.refreshNumberSpans(editable, start, end);
    }

    @Override
    public EditText getEditText() {
        // May return null; each method here that edits text checks for null and returns early.
        return editText;
    }
}
