/*
 * Keeps paragraph IndentSpans in step with edits and indent commands. applyStyle treats a
 * non-empty range ending in a newline as Enter, which trims or carries the indent to the new line.
 * It treats an empty range as a backspace, which drops collapsed spans or merges the following
 * span into the previous one. setSpan goes through changeIndent, which leaves number-list and
 * bullet selections alone and otherwise indents the cursor's line. The line operations need
 * setEditText to have been called first, and they insert a zero-width space at the line start
 * before spanning it.
 */
package com.belrozo.annotate.richtext;

import android.text.Editable;
import android.text.Spanned;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.proguard.IndentSpan;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;

public class AnnoIndentStyle extends AnnoRichTextBaseStyle<IndentSpan> {

    private final boolean mIsDecreaseMode;


    public AnnoIndentStyle() {
        mIsDecreaseMode = false;
    }

    @Override
    public void applyStyle(@NonNull Editable editable, int start, int end) {
        IndentSpan[] existingSpan = editable.getSpans(start, end, IndentSpan.class);
        // No indent span overlaps the changed range, so there is nothing to adjust.
        if (existingSpan != null && existingSpan.length != 0) {
            if (end > start) {
                char lastInserted = editable.charAt(end - 1);
                if (lastInserted == '\n') {
                    // Enter is pressed.
                    IndentSpan lastSpan = existingSpan[existingSpan.length - 1];
                    int st = editable.getSpanStart(lastSpan);
                    int ed = editable.getSpanEnd(lastSpan);
                    // A span of exactly two characters, for example the inserted zero-width space
                    // plus the Enter newline, counts as an empty item: Enter on it removes both
                    // the span and its text.
                    if (isEmptyListItemSpan(editable.subSequence(st, ed))) {
                        editable.removeSpan(lastSpan);
                        editable.delete(st, ed);
                    } else {
                        // Re-sets the span to end before the newline just typed. For example, with
                        // a span starting at 10 and Enter typed at 15 (end 16), the span becomes
                        // 10 to 15.
                        if (end > st) {
                            editable.removeSpan(lastSpan);
                            editable.setSpan(lastSpan, st, end - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        // The old bounds st and ed are passed so the span to clone is looked up on
                        // the previous line.
                        copyIndentToNextLine(st, ed);
                    }
                }
            } else {
                // Backspace is pressed.
                int i = 1;
                int minStart;
                IndentSpan firstSpan = existingSpan[0];
                minStart = editable.getSpanStart(firstSpan);
                // Picks the overlapping span with the smallest start; that span is the one the
                // deletion is judged against.
                while (i < existingSpan.length) {
                    IndentSpan span = existingSpan[i];
                    int startSpan = editable.getSpanStart(span);
                    int endSpan = editable.getSpanEnd(span);
                    if (startSpan < minStart) {
                        firstSpan = span;
                        minStart = startSpan;
                    }
                    i++;
                }
                int st = editable.getSpanStart(firstSpan);
                int ed = editable.getSpanEnd(firstSpan);
                // The span has collapsed to nothing, so every overlapping indent span is dropped
                // and one character before it is deleted. For example, st = ed = 20 deletes the
                // character at 19.
                if (st >= ed) {
                    for (IndentSpan span : existingSpan) {
                        editable.removeSpan(span);
                    }
                    if (st > 0) {
                        editable.delete(st - 1, ed);
                    }
                } else if (start == st) {
                    // not change in the start of this span
                    // do nothing
                } else if (start == ed && editable.length() > start) {
                    if (editable.charAt(start) == '\n') {
                        // push back the existing format into next line
                        IndentSpan[] spans = editable.getSpans(start, start, IndentSpan.class);
                        if (spans.length > 0) {
                            mergeForward(editable, firstSpan, st, ed);
                        }
                    } else {
                        mergeForward(editable, firstSpan, st, ed);
                    }
                }
            }
        }
    }

    public void mergeForward(Editable editable, IndentSpan firstSpan, int st, int end) {
        // No character follows end, so there is no next span to merge.
        if (editable.length() <= end) {
            return;
        }
        // Gathers the spans covering the character right after end, then finds the earliest start
        // and latest end among them.
        IndentSpan[] spans = editable.getSpans(end, end + 1, IndentSpan.class);
        if (spans == null || spans.length == 0) {
            return;
        }
        IndentSpan endSpan = spans[0];
        IndentSpan beginSpan = endSpan;
        int st2 = editable.getSpanStart(endSpan);
        int ed2 = editable.getSpanEnd(endSpan);
        for (IndentSpan span : spans) {
            int startSpan = editable.getSpanStart(span);
            int endSpan2 = editable.getSpanEnd(span);
            if (startSpan < st2) {
                beginSpan = span;
                st2 = startSpan;
            }
            if (endSpan2 > ed2) {
                endSpan = span;
                ed2 = endSpan2;
            }
        }
        st2 = editable.getSpanStart(beginSpan);
        ed2 = editable.getSpanEnd(endSpan);
        // Extends end by the length of the following span range. For example, st 0, end 10 and a
        // next span 10 to 18 give end 18.
        end = end + (ed2 - st2);
        for (IndentSpan span2 : spans) {
            editable.removeSpan(span2);
        }
        // Remove indent spans already in the merged range.
        IndentSpan[] indentSpanList = editable.getSpans(st, end, IndentSpan.class);
        for (IndentSpan span : indentSpanList) {
            editable.removeSpan(span);
        }
        editable.setSpan(firstSpan, st, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * In a list, make the next item to inherit the list span(indent/list) style from the current item.
     */
    private void copyIndentToNextLine(int st, int ed) {
        AppCompatEditText editText = this.getEditText();
        if (editText == null) {
            return;
        }
        // Add an invisible character.
        int line = ZMRichTextUtil.getCurrentCursorLine(editText);
        int lineStart = ZMRichTextUtil.getThisLineStart(editText, line);
        Editable editableText = editText.getText();
        editableText.insert(lineStart, "\u200b");
        // Line bounds are read again because the insert shifted the text.
        int thisStart = ZMRichTextUtil.getThisLineStart(editText, line);
        int thisEnd = ZMRichTextUtil.getThisLineEnd(editText, line);
        // Guards the charAt(thisEnd - 1) below against a zero end.
        if (thisEnd < 1) {
            return;
        }
        // The trailing newline stays outside the span, matching the end - 1 bound used in
        // applyStyle.
        if (editableText.charAt(thisEnd - 1) == '\n') {
            thisEnd--;
        }
        // Copy indent style.
        IndentSpan[] existingSpans = editableText.getSpans(st, ed, IndentSpan.class);
        if (existingSpans != null && existingSpans.length != 0) {
            // A new IndentSpan is built from the first span found on the previous line and
            // attached to the new line.
            editableText.setSpan(new IndentSpan(existingSpans[0]), thisStart, thisEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Indents the current line unless the selection is part of a numbered or bulleted list.
     */
    private void changeIndent() {
        AppCompatEditText editText = this.getEditText();
        if (editText == null) {
            return;
        }
        Spanned spanned = editText.getText();
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();

        // Any numbered-list span in the selection makes the indent command a no-op; bullet spans
        // below do the same.
        AnnoNumberListSpan[] changedListSpans = spanned.getSpans(selectionStart, selectionEnd, AnnoNumberListSpan.class);
        if (changedListSpans != null && changedListSpans.length > 0) {
            return;
        }
        AnnoBulletSpan[] changedBulletSpans = spanned.getSpans(selectionStart, selectionEnd, AnnoBulletSpan.class);
        if (changedBulletSpans != null && changedBulletSpans.length > 0) {
            return;
        }
        changeLineIndent();
    }

    private boolean isEmptyListItemSpan(CharSequence charSequence) {
        return charSequence.length() == 2;
    }

    /**
     * Add indent style to the current line.
     */
    private void changeLineIndent() {
        AppCompatEditText editText = this.getEditText();
        if (editText == null) {
            return;
        }
        // Add an invisible character.
        int line = ZMRichTextUtil.getCurrentCursorLine(editText);
        int lineStart = ZMRichTextUtil.getThisLineStart(editText, line);
        Editable editableText = editText.getText();
        editableText.insert(lineStart, "\u200b");
        int thisStart = ZMRichTextUtil.getThisLineStart(editText, line);
        int thisEnd = ZMRichTextUtil.getThisLineEnd(editText, line);
        if (thisEnd < 1) {
            return;
        }
        if (editableText.charAt(thisEnd - 1) == '\n') {
            thisEnd--;
        }
        // Add indent style.
        IndentSpan[] existingSpans = editableText.getSpans(thisStart, thisEnd, IndentSpan.class);
        if (existingSpans != null && existingSpans.length != 0) {
            IndentSpan existingSpan = existingSpans[0];
            existingSpan.increaseIndent();
            editableText.setSpan(existingSpan, thisStart, thisEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            editableText.setSpan(new IndentSpan(), thisStart, thisEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {
        changeIndent();
    }

    @Override
    public IndentSpan newSpan(int type) {
        return null;
    }

    @Override
    public AppCompatEditText getEditText() {
        return mEditText;
    }

    public ImageView getButton() {
        return null;
    }

    @Override
    public IndentSpan newSpan() {
        return new IndentSpan();
    }

    @Override
    public void featureChangedHook(int features) {

    }

    public void setEditText(AppCompatEditText editText) {
        mEditText = editText;
    }

    /**
     * Indent has no toggle state: it always reports unchecked, and setChecked ignores its
     * argument.
     */
    @Override
    public boolean getIsChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

    }
}
