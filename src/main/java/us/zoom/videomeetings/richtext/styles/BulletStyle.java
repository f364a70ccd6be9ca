/*
 * Turns lines of an EditText into bulleted lines by attaching CircleBulletSpan paragraph spans,
 * and turns number-list spans into bullets. A click on the image view flips the checked state,
 * then bullets or unbullets either every selected line (when the selection spans several lines) or
 * the cursor line. applyStyle reacts to edits that touch bulleted text by trimming, merging or
 * extending spans, and it reaches mergeBulletSpans and extendSpan for that. mergeBulletSpans
 * rebuilds the bullet on the cursor line, taking indent and level from a ListLevelSpan if one is
 * there. SpanBounds picks the outermost spans of an array, and the two static renumber methods
 * walk forward through adjacent spans, rewriting their counters recursively.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.CircleBulletSpan;
import us.zoom.videomeetings.richtext.spans.ListLevelSpan;
import us.zoom.videomeetings.richtext.spans.NumberListSpan;

public class BulletStyle extends RichTextStyle2<CircleBulletSpan> {

    /**
     * Static entry to the private addNumberSpans, used by the click listener to convert number
     * spans under the cursor.
     */
    public static void applyNumberSpans(BulletStyle bulletStyle, Editable editable, NumberListSpan[] numberListSpanArr) {
        bulletStyle.addNumberSpans(editable, numberListSpanArr);
    }

    /**
     * Static entry to the private mergeBulletSpans, used by the click listener when it adds a
     * bullet to the cursor line.
     */
    public static void mergeBulletSpansFor(BulletStyle bulletStyle) {
        bulletStyle.mergeBulletSpans();
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    public void setupView(@NonNull ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // XOR flips checked, and setStyleChecked receives the new value; the listener is
                // told before any text checks, so it is called even when the edit text, view tag
                // or context is missing and no text changes.
                ZMRichTextUtil.setStyleChecked(BulletStyle.this, BulletStyle.this.checked ^= true);
                if (BulletStyle.this.listener != null) {
                    BulletStyle.this.listener.onStyleChanged(BulletStyle.this);
                }
                EditText editText = BulletStyle.this.getEditText();
                if (editText == null || BulletStyle.this.view == null) {
                    return;
                }
                // The view's tag holds the spoken name used in the announcements; without it or a
                // context the click changes no text.
                CharSequence charSequence = (CharSequence) BulletStyle.this.view.getTag();
                if (charSequence == null || BulletStyle.this.context == null) {
                    return;
                }
                Editable text = editText.getText();
                // selectionLines holds the first and last line index of the selection; equal
                // values send the click to the single-line branch below.
                int[] selectionLines = ZMRichTextUtil.getSelectionLines(editText);
                int firstLine = selectionLines[0];
                if (firstLine != selectionLines[1]) {
                    int start = ZMRichTextUtil.getLineStart(editText, firstLine);
                    int end = ZMRichTextUtil.getLineEnd(editText, selectionLines[1]);
                    // Takes the smallest start and largest end over every selected line, so
                    // start..end covers the whole block of lines.
                    for (int line = selectionLines[0]; line <= selectionLines[1]; line++) {
                        int lineStart = ZMRichTextUtil.getLineStart(editText, line);
                        int lineEnd = ZMRichTextUtil.getLineEnd(editText, line);
                        if (lineStart < start) {
                            start = lineStart;
                        }
                        if (lineEnd > end) {
                            end = lineEnd;
                        }
                    }
                    if (start < end) {
                        CircleBulletSpan[] circleBulletSpanArr = text.getSpans(start, end, CircleBulletSpan.class);
                        // Bullets are added only when no bullet lies anywhere in the block; if
                        // even one line is bulleted, the click removes the bullets from the whole
                        // block instead.
                        if (circleBulletSpanArr == null || circleBulletSpanArr.length <= 0) {
                            NumberListSpan[] numberListSpanArr = text.getSpans(start, end, NumberListSpan.class);
                            if (numberListSpanArr != null && numberListSpanArr.length > 0) {
                                // Number spans are removed before bulleting; lastSpanEnd ends as
                                // the end of the last span in array order, and the lists that
                                // follow it are renumbered from 0 starting just past that point.
                                int lastSpanEnd = 0;
                                for (NumberListSpan numberListSpan : numberListSpanArr) {
                                    lastSpanEnd = text.getSpanEnd(numberListSpan);
                                    text.removeSpan(numberListSpan);
                                }
                                int next = lastSpanEnd + 1;
                                renumberNumberSpans(next, text, 0);
                                renumberBulletSpans(next, text, 0);
                            }
                            int line = selectionLines[0];
                            int lastLine;
                            // The last line index is re-read on every pass, and its final value is
                            // kept in lastLine for the cursor placement after the loop.
                            while (true) {
                                lastLine = selectionLines[1];
                                if (line > lastLine) {
                                    break;
                                }
                                int lineStart = ZMRichTextUtil.getLineStart(editText, line);
                                // An empty line gets a space so the bullet has something to cover
                                if (ZMRichTextUtil.getLineEnd(editText, line) == lineStart + 1 && text.charAt(lineStart) == '\n') {
                                    text.insert(lineStart, " ");
                                }
                                int spanStart = ZMRichTextUtil.getLineStart(editText, line);
                                int spanEnd = ZMRichTextUtil.getLineEnd(editText, line);
                                // The span stops before the line's newline, so a line "ab\n"
                                // starting at offset 10 ends at 13 and gets a span over 10..12.
                                if (spanEnd > 0 && text.charAt(spanEnd - 1) == '\n') {
                                    spanEnd--;
                                }
                                if (spanEnd >= 1 && spanStart <= spanEnd && spanEnd <= text.length()) {
                                    CircleBulletSpan[] lineSpans = text.getSpans(spanStart, spanEnd, CircleBulletSpan.class);
                                    if (lineSpans == null || lineSpans.length == 0) {
                                        // The zero-width space inserted and deleted at the span
                                        // end leaves the text as it was, but sends an insert and a
                                        // delete through the Editable, which notifies its watchers
                                        // and relayouts the bulleted line.
                                        text.setSpan(new CircleBulletSpan(), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                        text.insert(spanEnd, "\u200b");
                                        text.delete(spanEnd, spanEnd + 1);
                                    }
                                }
                                line++;
                            }
                            // Offsets are read again after the loop because the spaces inserted
                            // for empty lines shift every later line.
                            end = ZMRichTextUtil.getLineEnd(editText, lastLine);
                            AccessibilityUtils.announceTextWithMode(view, BulletStyle.this.context.getString(R.string.zm_richtext_menu_add_style_268214, charSequence), true);
                        } else {
                            BulletStyle.this.removeSpans(text, start, end, CircleBulletSpan.class);
                            editText.setSelection(end);
                            AccessibilityUtils.announceTextWithMode(view, BulletStyle.this.context.getString(R.string.zm_richtext_menu_remove_style_268214, charSequence), true);
                        }
                        // Both branches end with the cursor at end, the end of the block or, after
                        // adding bullets, of the last selected line.
                        editText.setSelection(end);
                    }
                } else {
                    // Single-line case, checked in order: number spans under the selection are
                    // converted to bullets; else an existing bullet on the line is removed; else a
                    // bullet is added through mergeBulletSpans.
                    int line = ZMRichTextUtil.getCurrentCursorLine(editText);
                    int lineStart = ZMRichTextUtil.getLineStart(editText, line);
                    int lineEnd = ZMRichTextUtil.getLineEnd(editText, line);
                    NumberListSpan[] numberListSpanArr = text.getSpans(editText.getSelectionStart(), editText.getSelectionEnd(), NumberListSpan.class);
                    if (numberListSpanArr != null && numberListSpanArr.length > 0) {
                        applyNumberSpans(BulletStyle.this, text, numberListSpanArr);
                        AccessibilityUtils.announceTextWithMode(view, BulletStyle.this.context.getString(R.string.zm_richtext_menu_add_style_268214, charSequence), true);
                        return;
                    }
                    CircleBulletSpan[] circleBulletSpanArr = text.getSpans(lineStart, lineEnd, CircleBulletSpan.class);
                    if (circleBulletSpanArr != null && circleBulletSpanArr.length != 0) {
                        text.removeSpan(circleBulletSpanArr[0]);
                        editText.setSelection(lineEnd);
                        ZMRichTextUtil.updateStyleState(BulletStyle.this, false, false);
                        AccessibilityUtils.announceTextWithMode(view, BulletStyle.this.context.getString(R.string.zm_richtext_menu_remove_style_268214, charSequence), true);
                        return;
                    }
                    // Looks for a bullet on the previous line, just before its newline; if that
                    // span ends with its newline, it is cut back by one so it stops before the
                    // newline and doesn't run into this line.
                    CircleBulletSpan[] previousSpans = text.getSpans(lineStart - 2, lineStart - 1, CircleBulletSpan.class);
                    if (previousSpans != null && previousSpans.length > 0) {
                        CircleBulletSpan previous = previousSpans[previousSpans.length - 1];
                        if (previous != null) {
                            int spanStart = text.getSpanStart(previous);
                            int lastIndex = text.getSpanEnd(previous) - 1;
                            if (text.charAt(lastIndex) == '\n') {
                                text.removeSpan(previous);
                                text.setSpan(previous, spanStart, lastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            mergeBulletSpansFor(BulletStyle.this);
                        }
                    } else {
                        mergeBulletSpansFor(BulletStyle.this);
                    }
                    AccessibilityUtils.announceTextWithMode(view, BulletStyle.this.context.getString(R.string.zm_richtext_menu_add_style_268214, charSequence), true);
                }
            }
        });
    }

    /**
     * Gives the cursor line one fresh bullet span covering the line without its newline. A
     * zero-width space is first inserted at the line start and stays only when the line holds
     * nothing else (start == end - 1 after trimming the newline), so an empty line still has a
     * character to carry the bullet; on a line "ab\n" it is deleted again. Old bullets in the
     * range are removed, and indent is level * 40 + 26 from the first ListLevelSpan, e.g. level 2
     * gives 106; with no ListLevelSpan, indent and level are 0.
     */
    private void mergeBulletSpans() {
        EditText editText = getEditText();
        if (editText != null) {
            int line = ZMRichTextUtil.getCurrentCursorLine(editText);
            int lineStart = ZMRichTextUtil.getLineStart(editText, line);
            Editable text = editText.getText();
            // globalFlag is raised only for the span of this insert and cleared right after, as it
            // is for the delete below.
            RichTextStyle2.globalFlag = true;
            text.insert(lineStart, "\u200b");
            RichTextStyle2.globalFlag = false;
            int start = ZMRichTextUtil.getLineStart(editText, line);
            int end = ZMRichTextUtil.getLineEnd(editText, line);
            if (end >= 1) {
                if (text.charAt(end - 1) == '\n') {
                    end--;
                }
                if (start != end - 1) {
                    RichTextStyle2.globalFlag = true;
                    text.delete(start, start + 1);
                    RichTextStyle2.globalFlag = false;
                    end = ZMRichTextUtil.getLineEnd(editText, line);
                    if (end > 0 && text.charAt(end - 1) == '\n') {
                        end--;
                    }
                }
                if (ZMRichTextUtil.isValidRange(text, start, end)) {
                    CircleBulletSpan[] circleBulletSpanArr = text.getSpans(start, end, CircleBulletSpan.class);
                    for (int i = 0; i < circleBulletSpanArr.length; i++) {
                        text.removeSpan(circleBulletSpanArr[i]);
                    }
                    ListLevelSpan[] listLevelSpanArr = text.getSpans(start, end, ListLevelSpan.class);
                    int indent = 0;
                    int level = 0;
                    if (listLevelSpanArr != null && listLevelSpanArr.length > 0) {
                        indent = (listLevelSpanArr[0].getLevel() * 40) + 26;
                        level = listLevelSpanArr[0].getLevel();
                    }
                    text.setSpan(new CircleBulletSpan(indent, level), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // The cursor goes to end, or one before it when the last covered character is
                    // a newline.
                    int lastIndex = end - 1;
                    if (text.charAt(lastIndex) == '\n') {
                        editText.setSelection(lastIndex);
                    } else {
                        editText.setSelection(end);
                    }
                }
            }
        }
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    public void applyStyle(@NonNull Editable editable, int start, int end) throws Exception {
        if (ZMRichTextUtil.isValidRange(editable, start, end)) {
            EditText editText = getEditText();
            if (editText == null) {
                return;
            }
            CircleBulletSpan[] circleBulletSpanArr = editable.getSpans(start, end, CircleBulletSpan.class);
            if (circleBulletSpanArr == null || circleBulletSpanArr.length == 0) {
                return;
            }
            if (end > start) {
                int lastIndex = end - 1;
                char charAt = editable.charAt(lastIndex);
                if (charAt == '\n') {
                    CircleBulletSpan circleBulletSpan = circleBulletSpanArr[circleBulletSpanArr.length - 1];
                    int spanStart = editable.getSpanStart(circleBulletSpan);
                    int spanEnd = editable.getSpanEnd(circleBulletSpan);
                    // When the span's text passes isZeroWidthNewline, the span and its text are
                    // both removed and no merge or scan follows.
                    if (isZeroWidthNewline(editable.subSequence(spanStart, spanEnd))) {
                        editable.removeSpan(circleBulletSpan);
                        editable.delete(spanStart, spanEnd);
                        return;
                    } else if (end > spanStart) {
                        editable.removeSpan(circleBulletSpan);
                        ListLevelSpan[] listLevelSpanArr = editable.getSpans(spanStart, lastIndex, ListLevelSpan.class);
                        if (listLevelSpanArr != null && listLevelSpanArr.length > 0) {
                            listLevelSpanArr[0].getClass();
                        }
                        editable.setSpan(circleBulletSpan, spanStart, lastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    mergeBulletSpans();
                } else if (charAt != 8203) {
                    int line = ZMRichTextUtil.getCurrentCursorLine(editText);
                    int lineStart = ZMRichTextUtil.getLineStart(editText, line);
                    int lineEnd = ZMRichTextUtil.getLineEnd(editText, line);
                    if (editable.charAt(lineStart) == 8203) {
                        editable.delete(lineStart, lineStart + 1);
                    } else {
                        // The leading space is dropped only on lines shorter than four characters
                        // and only when the added character is not a space; e.g. line " a\n" at
                        // offset 0 gives lineEnd 3 - 4 = -1, 0 > -1, so the space goes.
                        lineEnd -= 4;
                        if (lineStart > lineEnd && editable.charAt(lineStart) == ' ' && charAt != ' ') {
                            editable.delete(lineStart, lineStart + 1);
                        }
                    }
                }
            } else {
                // first is the span with the smallest start among the bullets at the cursor.
                CircleBulletSpan first = new SpanBounds(editable, circleBulletSpanArr).findBounds().getFirst();
                int firstStart = editable.getSpanStart(first);
                int firstEnd = editable.getSpanEnd(first);
                // A span shrunk to zero length is removed with every bullet at the cursor, and the
                // character before it is deleted, e.g. a span at 5..5 deletes offset 4; nothing is
                // deleted when it sits at offset 0.
                if (firstStart >= firstEnd) {
                    for (CircleBulletSpan span : circleBulletSpanArr) {
                        editable.removeSpan(span);
                    }
                    if (firstStart > 0) {
                        editable.delete(firstStart - 1, firstEnd);
                    }
                    ZMRichTextUtil.updateStyleState(this, false, false);
                } else {
                    // A cursor at the span's start or strictly inside it leaves the spans as they
                    // are and returns before scanSpans.
                    if (start == firstStart) {
                        return;
                    }
                    // At the span's end, the span is extended when the next character is not a
                    // newline, or is a newline already covered by a bullet.
                    if (start == firstEnd) {
                        if (editable.length() > start) {
                            if (editable.charAt(start) == '\n') {
                                if (editable.getSpans(start, start, CircleBulletSpan.class).length > 0) {
                                    extendSpan(editable, first, firstStart, firstEnd);
                                }
                            } else {
                                extendSpan(editable, first, firstStart, firstEnd);
                            }
                        }
                    } else if (start > firstStart && end < firstEnd) {
                        return;
                    }
                }
            }
            scanSpans(editable);
        }
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    @NonNull
    public CircleBulletSpan createSpan() {
        return new CircleBulletSpan();
    }

    /**
     * Merges the bullets overlapping end..end+1 into circleBulletSpan and does nothing unless the
     * text runs past end + 1. The new end is end minus the earliest following start plus the
     * latest following end, e.g. end 10 with following spans 10..20 and 15..30 gives 10 - 10 + 30
     * = 30. Every bullet in start..newEnd is then removed and circleBulletSpan is set again over
     * start..newEnd.
     */
    public void extendSpan(@NonNull Editable editable, @Nullable CircleBulletSpan circleBulletSpan, int start, int end) {
        if (editable.length() > end + 1) {
            CircleBulletSpan[] circleBulletSpanArr = editable.getSpans(end, end + 1, CircleBulletSpan.class);
            if (!(circleBulletSpanArr == null || circleBulletSpanArr.length == 0)) {
                SpanBounds findBounds = new SpanBounds(editable, circleBulletSpanArr).findBounds();
                CircleBulletSpan first = findBounds.getFirst();
                CircleBulletSpan last = findBounds.getLast();
                int newEnd = (end - editable.getSpanStart(first)) + editable.getSpanEnd(last);
                for (CircleBulletSpan span : circleBulletSpanArr) {
                    editable.removeSpan(span);
                }
                for (CircleBulletSpan span : editable.getSpans(start, newEnd, CircleBulletSpan.class)) {
                    editable.removeSpan(span);
                }
                editable.setSpan(circleBulletSpan, start, newEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    private void scanSpans(@NonNull Editable editable) {
        int length = editable.length();
        for (CircleBulletSpan circleBulletSpan : editable.getSpans(0, length, CircleBulletSpan.class)) {
            editable.getSpanStart(circleBulletSpan);
            editable.getSpanEnd(circleBulletSpan);
        }
    }

    /**
     * Finds, in an array of bullets, the one with the smallest start (first) and the one with the
     * largest end (last); both begin as element 0 and ties keep the earlier entry. The getters
     * return null until findBounds has run, and findBounds on an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static class SpanBounds {
        @NonNull
        private final Editable editable;
        @Nullable
        private CircleBulletSpan first;
        @Nullable
        private CircleBulletSpan last;
        @NonNull
        private final CircleBulletSpan[] spans;

        @Nullable
        public CircleBulletSpan getFirst() {
            return this.first;
        }

        @Nullable
        public CircleBulletSpan getLast() {
            return this.last;
        }

        public SpanBounds(@NonNull Editable editable, @NonNull CircleBulletSpan... circleBulletSpanArr) {
            this.editable = editable;
            this.spans = circleBulletSpanArr;
        }

        @NonNull
        public SpanBounds findBounds() {
            CircleBulletSpan circleBulletSpan = this.spans[0];
            this.first = circleBulletSpan;
            this.last = circleBulletSpan;
            int spanStart = this.editable.getSpanStart(circleBulletSpan);
            int spanEnd = this.editable.getSpanEnd(this.first);
            for (CircleBulletSpan span : this.spans) {
                int start = this.editable.getSpanStart(span);
                int end = this.editable.getSpanEnd(span);
                if (start < spanStart) {
                    this.first = span;
                    spanStart = start;
                }
                if (end > spanEnd) {
                    this.last = span;
                    spanEnd = end;
                }
            }
            return this;
        }
    }

    /**
     * Turns each given number span into a CircleBulletSpan over the same range. First a zero-width
     * space is inserted and deleted at the end of the last span in the array, and the number and
     * bullet spans after it are renumbered from 0. The cursor moves to each converted span's end
     * in turn, so it ends at the last one's end.
     */
    private void addNumberSpans(@NonNull Editable editable, @Nullable NumberListSpan[] numberListSpanArr) {
        if (numberListSpanArr != null && numberListSpanArr.length != 0) {
            int spanEnd = editable.getSpanEnd(numberListSpanArr[numberListSpanArr.length - 1]);
            editable.insert(spanEnd, "\u200b");
            int next = spanEnd + 1;
            editable.delete(spanEnd, next);
            renumberNumberSpans(next, editable, 0);
            renumberBulletSpans(next, editable, 0);
            for (NumberListSpan numberListSpan : numberListSpanArr) {
                int spanStart = editable.getSpanStart(numberListSpan);
                int numberSpanEnd = editable.getSpanEnd(numberListSpan);
                editable.removeSpan(numberListSpan);
                editable.setSpan(new CircleBulletSpan(), spanStart, numberSpanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                if (getEditText() != null) {
                    getEditText().setSelection(numberSpanEnd);
                }
            }
        }
    }

    /**
     * Takes the bullets overlapping position+1..position+2, passes each the next value of a
     * running counter through setLevel, then recurses from the last one's end, so the count runs
     * on through adjacent spans until a gap; e.g. number 0 with one span here and one right after
     * sets 1 then 2. Recursion depth grows with the length of the chain.
     */
    public static void renumberBulletSpans(int position, @NonNull Editable editable, int number) {
        CircleBulletSpan[] circleBulletSpanArr = editable.getSpans(position + 1, position + 2, CircleBulletSpan.class);
        if (circleBulletSpanArr != null && circleBulletSpanArr.length > 0) {
            int length = circleBulletSpanArr.length;
            int count = 0;
            for (CircleBulletSpan circleBulletSpan : circleBulletSpanArr) {
                number++;
                LogHelper.e("ZMRichText", "[reNumberBehindBulletSpans] Change old number == " + circleBulletSpan.getNumber() + " to new number == " + number);
                circleBulletSpan.setLevel(number);
                count++;
                if (length == count) {
                    renumberBulletSpans(editable.getSpanEnd(circleBulletSpan), editable, number);
                }
            }
        }
    }

    /**
     * Same walk as renumberBulletSpans for number spans: each span in position+1..position+2 gets
     * the next counter value through setNumber, and the last one's end starts the next step.
     */
    public static void renumberNumberSpans(int position, @NonNull Editable editable, int number) {
        NumberListSpan[] numberListSpanArr = editable.getSpans(position + 1, position + 2, NumberListSpan.class);
        if (numberListSpanArr != null && numberListSpanArr.length > 0) {
            int length = numberListSpanArr.length;
            int count = 0;
            for (NumberListSpan numberListSpan : numberListSpanArr) {
                number++;
                LogHelper.e("ZMRichText", "Change old number == " + numberListSpan.getNumber() + " to new number == " + number);
                numberListSpan.setNumber(number);
                count++;
                if (length == count) {
                    renumberNumberSpans(editable.getSpanEnd(numberListSpan), editable, number);
                }
            }
        }
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    public ImageView getImageView() {
        return this.view;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    public EditText getEditText() {
        return this.editText;
    }

    /**
     * setupView runs only when an image view is given, so a style built without one has no click
     * handling.
     */
    public BulletStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView imageView) {
        super(context);
        this.editText = editText;
        this.view = imageView;
        if (imageView != null) {
            setupView(imageView);
        }
    }
}
