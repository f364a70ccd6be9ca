/*
 * Shared base for rich-text styles that toggle one span class over an EditText's text. The
 * constructor resolves that class from the subclass's generic argument. applyStyle branches on the
 * checked state and on the selection, creating, merging or trimming spans through the subclass's
 * createSpan and calling the applySpan and onDelete hooks. setChecked keeps the bound button's
 * selected state in step with checked.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import us.zoom.videomeetings.richtext.ZMRichTextUtil;

public abstract class RichTextStyle2<E> implements RichTextStyle3 {

    @Nullable
    protected Context context;
    protected boolean checked;

    @Nullable
    protected StyleChangeListener listener;

    @Nullable
    protected Class<E> spanClass;

    @Nullable
    protected EditText editText;

    @Nullable
    protected ImageView view;

    protected CharSequence label;

    /**
     * Static, so every style instance shares one value; in this code only its getter and setter
     * touch it.
     */
    protected static boolean globalFlag = false;

    public RichTextStyle2(@Nullable Context context) {
        this.context = context;
        // Reads the first type argument of the concrete class's direct superclass, for example
        // AlignmentStyleSpan for AlignmentStyle. That superclass must be parameterized with a
        // concrete class; otherwise one of the casts throws ClassCastException.
        ParameterizedType superType = (ParameterizedType) getClass().getGenericSuperclass();
        if (superType != null) {
            Type type = superType.getActualTypeArguments()[0];
            this.spanClass = (Class) type;
        }
    }

    public static boolean getGlobalFlag() {
        return globalFlag;
    }

    public static void setGlobalFlag(boolean flag) {
        globalFlag = flag;
    }

    public void setListener(@Nullable StyleChangeListener listener) {
        this.listener = listener;
    }

    @Nullable
    public abstract E createSpan();

    public void setChecked(boolean mChecked) {
        // Also sets the button's selected state, so the button shows whether the style is on.
        this.checked = mChecked;
		ImageView v = view;
        if (v != null) {
            v.setSelected(checked);
        }
    }

    public boolean getIsChecked() {
        return checked;
    }

    public void removeSpans(@Nullable Editable editable, int start, int end, @Nullable Class<E> spanClass) {
        if (editable != null) {
            Object[] spans = editable.getSpans(start, end, spanClass);
            if (spans == null) {
                return;
            }
            for (Object span : spans) {
                editable.removeSpan(span);
            }
        }
    }

    public void removeSpansOfType(@Nullable Editable editable, int start, int end, @Nullable Class<?> spanClass) {
        if (editable != null) {
            Object[] spans = editable.getSpans(start, end, spanClass);
            if (spans == null) {
                return;
            }
            for (Object span : spans) {
                editable.removeSpan(span);
            }
        }
    }

    /**
     * A hook that runs after applyStyle drops a span that has shrunk to zero length. It does
     * nothing here; SpanStyle overrides it.
     */
    public void onDelete(Editable e, int part) {
    }

    /**
     * A hook that runs when an existing span already covers the whole selection. It does nothing
     * here; AlignmentStyle overrides it.
     */
    public void applySpan(Editable e, int start, int end, E span) {
    }

    @Override
    public void applyStyle(@NonNull Editable e, int start, int end) throws Exception {
        if (!ZMRichTextUtil.isValidRange(e, start, end)) {
            return;
        }
        if (this.getIsChecked()) {
            // Checked with a selection: if the first matching span covers the selection, applySpan
            // handles it; otherwise applyStyleRange merges the spans over it.
            if (end > start) {
                Object[] spans = e.getSpans(start, end, spanClass);
                Object span = spans.length > 0 ? spans[0] : null;
                if (span != null) {
                    int spanStart = e.getSpanStart(span);
                    int spanEnd = e.getSpanEnd(span);
                    if (spanStart <= start && spanEnd >= end) {
                        applySpan(e, start, end, (E) span);
                    } else {
                        applyStyleRange(e, start, end, spanClass);
                    }
                }
                else {
                    applyStyleRange(e, start, end, spanClass);
                }
            } else {
                // Checked with a caret: from the spans at the caret, the one that starts last is
                // picked.
                Object[] spans = e.getSpans(start, end, spanClass);
                if (spans.length == 0) {
                    return;
                }
                Object span = spans[0];
                int spanIndex = e.getSpanStart(span);
                for (Object newstyleStricken : spans) {
                    int newSpantStart = e.getSpanStart(newstyleStricken);
                    if (newSpantStart > spanIndex) {
                        spanIndex = newSpantStart;
                        span = newstyleStricken;
                    }
                }
                int spanStart = e.getSpanStart(span);
                int spanEnd = e.getSpanEnd(span);
                // A span whose text has all been deleted has zero length. It is removed, onDelete
                // then rebuilds whatever span remains at that spot, and the style is switched off.
                if (spanStart >= spanEnd) {
                    e.removeSpan(span);
                    this.onDelete(e, spanStart);
                    this.setChecked(false);
                    ZMRichTextUtil.updateStyleChecked(this, false, false);
                }
            }
        } else {
            // Unchecked with a selection: only the first matching span is trimmed, with the
            // selection cut out of it.
            if (end > start) {
                Object[] spans = e.getSpans(start, end, spanClass);
                if (spans.length > 0) {
                    Object span = spans[0];
                    if (span != null) {
                        int spanStart = e.getSpanStart(span);
                        int spanEnd = e.getSpanEnd(span);
                        if (start >= spanEnd) {
                            e.removeSpan(span);
                            // The span ends at or before the selection start and is cut back to
                            // end one position before start. For example, span 2..5 with a
                            // selection from 5 is re-set as 2..4; it is dropped unless start - 1
                            // stays above spanStart.
                            int nextIndex = start - 1;
                            if (nextIndex > spanStart) {
                                e.setSpan(span, spanStart, nextIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        } else if (start <= spanStart && end >= spanEnd) {
                            e.removeSpan(span);
                        } else {
                            // A selection strictly inside the span splits it. For example, span
                            // 0..10 with selection 3..6 leaves 0..3 and 6..10.
                            if (start > spanStart && end < spanEnd) {
                                e.removeSpan(span);
                                E span3 = createSpan();
                                if (span3 != null) {
                                    e.setSpan(span3, spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                }

                                E span4 = createSpan();
                                if (span4 != null) {
                                    e.setSpan(span4, end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                }
                            } else if (start <= spanStart && end < spanEnd) {
                                // The selection covers the span's left part, so only end..spanEnd
                                // is kept.
                                e.removeSpan(span);
                                E span5 = createSpan();
                                if (span5 != null) {
                                    e.setSpan(span5, end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                }
                            } else if (start > spanStart && end >= spanEnd) {
                                // The selection covers the span's right part, so only
                                // spanStart..start is kept.
                                e.removeSpan(span);
                                E span6 = createSpan();
                                if (span6 != null) {
                                    e.setSpan(span6, spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                }
                            }
                        }
                    }
                    if (getEditText() != null) {
                        getEditText().setSelection(end);
                    }
                }
            } else if (end != start) {
                // This branch is reached only when end is below start. A non-empty first span
                // there switches the style back on and leaves the text unchanged.
                Object[] spans = e.getSpans(start, end, spanClass);
                Object span = spans.length > 0 ? spans[0] : null;
                if (span != null) {
                    int spanStart = e.getSpanStart(span);
                    int spanEnd = e.getSpanEnd(span);
                    if (spanStart < spanEnd) {
                        this.setChecked(true);
                        ZMRichTextUtil.updateStyleChecked(this, true, false);
                    }
                }
            }
        }
    }

    public void applyStyleRange(@NonNull Editable e, int start, int end, @Nullable Class<E> spanClass) {
        if (!ZMRichTextUtil.isValidRange(e, start, end)) {
            return;
        }
        // Both positions are read before removeSpans runs, because removed spans no longer have
        // positions; despite its name, endSpanStart holds the end of the span found at end. The
        // new span stretches over both found spans. For example, spans 0..4 and 8..12 with
        // selection 3..9 become one span 0..12; a side with no span uses the selection edge.
        Object startS = null;
        Object endS = null;
        Object[] startSpans = e.getSpans(start, start, spanClass);
        startS = startSpans.length > 0 ? startSpans[0] : null;
        Object[] endSpans = e.getSpans(end, end, spanClass);
        endS = endSpans.length > 0 ? endSpans[0] : null;
        int startSpanStart = e.getSpanStart(startS);
        int endSpanStart = e.getSpanEnd(endS);
        removeSpans(e, start, end, spanClass);
        if (startS != null && endS != null) {
            E span2 = createSpan();
            if (span2 != null) {
                e.setSpan(span2, startSpanStart, endSpanStart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } else if (startS != null) {
            E span2 = createSpan();
            if (span2 != null) {
                e.setSpan(span2, startSpanStart, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } else if (endS != null) {
            E span2 = createSpan();
            if (span2 != null) {
                e.setSpan(span2, start, endSpanStart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } else {
            E span2 = createSpan();
            if (span2 != null) {
                e.setSpan(span2, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (getEditText() != null) {
            getEditText().setSelection(end);
        }
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    // zero-width space followed by a newline
    public boolean isZeroWidthNewline(@NonNull CharSequence sub) {
        return (sub.length() == 2 && sub.charAt(0) == '\u200b' && sub.charAt(1) == '\n');
    }

    public interface StyleChangeListener {
        void onStyleChanged(RichTextStyle2<?> richTextStyle2);
    }
}
