/*
 * Adds int-typed spans to the shared style base. Applying a type to a range merges it with the
 * neighboring spans of the same class or splits it from them, keeping their types outside the
 * range.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.spans.TypedSpan2;

public abstract class SpanStyle<E extends TypedSpan2> extends RichTextStyle2<E> {


    public void applyStyleOfType(@NonNull Editable e, int start, int end,int type) {

        // The search widens by one character on each side, clamped to the text, so spans that only
        // border the range are found as well. For example, range 5..8 in a 20-character text
        // searches 4..9.
        int searchStart = start > 0 ? start - 1 : start;
        int searchEnd = end < e.length() ? end + 1 : end;
        TypedSpan2[] spans = e.getSpans(searchStart, searchEnd, spanClass);

        if (spans != null && spans.length > 0) {
            int minStart = Integer.MAX_VALUE;
            int maxEnd = -1;
            int maxStart = -1;
            TypedSpan2 firstSpan = null;
            TypedSpan2 lastSpan = null;

            // firstSpan has the smallest start and lastSpan is the last span to reach the largest
            // start. maxEnd is the largest end among the spans that reached the running largest
            // start.
            for (TypedSpan2 span : spans) {
                int spanStart = e.getSpanStart(span);
                if (spanStart < minStart) {
                    minStart = spanStart;
                    firstSpan = span;
                }
                if (spanStart >= maxStart) {
                    maxStart = spanStart;
                    int spanEnd = e.getSpanEnd(span);
                    if (spanEnd > maxEnd) {
                        maxEnd = spanEnd;
                    }
                    lastSpan = span;
                }
            }

            if (firstSpan != null && lastSpan != null) {
                if (end > maxEnd) {
                    maxEnd = end;
                }
                for (TypedSpan2 span : spans) {
                    e.removeSpan(span);
                }

                int firstType = firstSpan.getType();
                int lastType = lastSpan.getType();

                // When both neighbors already have the type, one span from createSpan covers
                // minStart..maxEnd; it is built from the style's own state, not from type.
                if (firstType == type && lastType == type) {
                    E span = createSpan();
                    if (span != null) {
                        e.setSpan(span, minStart, maxEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
                else if (firstType == type) {
                    // Only the first span matches: its type runs to end and the last span's type
                    // continues from end. With these flags, text typed exactly at end joins
                    // neither span.
                    e.setSpan(createSpanOfType(firstType), minStart, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    e.setSpan(createSpanOfType(lastType), end, maxEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                else if (lastType == type) {
                    if (minStart < start) {
                        e.setSpan(createSpanOfType(firstType), minStart, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    e.setSpan(createSpanOfType(lastType), start, maxEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                else {
                    // Neither span matches: the outer types keep the parts outside the range and a
                    // new span fills it. For example, type 1 at 0..5 and type 2 at 10..15, with
                    // type 3 applied to 3..12, give 0..3, 12..15 and 3..12.
                    if (minStart < start) {
                        e.setSpan(createSpanOfType(firstType), minStart, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    if (maxEnd > end) {
                        e.setSpan(createSpanOfType(lastType), end, maxEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    E span = createSpan();
                    if (span != null) {
                        e.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        else {
            E span = createSpan();
            if (span != null) {
                e.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    @NonNull
    public abstract E createSpanOfType(int s);

    @Override
    public void onDelete(Editable e, int start) {
        // Sets the first span touching the position again over the same range, with both ends
        // inclusive, and makes its type the style's current type. applyStyle calls this after
        // removing an emptied span, so the span found here is one bordering that spot.
        int part = start;
        TypedSpan2[] spans = e.getSpans(part, part, spanClass);
        if (spans != null && spans.length > 0) {
            TypedSpan2 span = spans[0];
            int spanStart = e.getSpanStart(span);
            int spanEnd = e.getSpanEnd(span);
            e.removeSpan(span);
            int type = span.getType();
            setStyleType(type);
            e.setSpan(createSpanOfType(type), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    public SpanStyle(@Nullable Context context) {
        super(context);
    }

    public abstract void setStyleType(int i);
}
