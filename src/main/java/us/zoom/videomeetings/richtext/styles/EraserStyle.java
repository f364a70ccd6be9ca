/*
 * A toolbar eraser that, on click, calls removeSpans for the style's spanClass over the selection
 * while keeping the ListLevelSpans that lie outside the selected lines. Before removal it copies
 * each ListLevelSpan under the selection that reaches past the first or last selected line, with
 * the part outside those lines; after removal it reattaches those copies. Then it puts the cursor
 * at the old selection end, notifies the listener and announces the change for accessibility.
 * applyStyle does nothing, createSpan and getParagraphSpan return null, and setChecked stores
 * false whatever it is given.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.ListLevelSpan;

public class EraserStyle extends RichTextStyle2<Object> {

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    public void applyStyle(@NonNull Editable editable, int start, int end) throws Exception {
    }

    public Object getParagraphSpan() {
        return null;
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    public void setupView(@NonNull ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // checked is cleared first, so unless something sets it again before the
                // announcement, the remove message is the one spoken.
                EraserStyle.this.checked = false;
                if (EraserStyle.this.editText != null) {
                    // Any exception during the edit is swallowed, and the announcement below still
                    // runs.
                    try {
                        Editable text = EraserStyle.this.editText.getText();
                        if (text != null) {
                            int selectionStart = EraserStyle.this.editText.getSelectionStart();
                            int selectionEnd = EraserStyle.this.editText.getSelectionEnd();
                            ListLevelSpan[] listLevelSpanArr = text.getSpans(selectionStart, selectionEnd, ListLevelSpan.class);
                            ArrayList arrayList = new ArrayList();
                            if (listLevelSpanArr != null && listLevelSpanArr.length > 0) {
                                int[] selectionLines = ZMRichTextUtil.getSelectionLines(EraserStyle.this.editText);
                                int firstLine = selectionLines[0];
                                int lastLine = selectionLines[1];
                                int lineStart = ZMRichTextUtil.getLineStart(EraserStyle.this.editText, firstLine);
                                int lineEnd = ZMRichTextUtil.getLineEnd(EraserStyle.this.editText, lastLine);
                                for (ListLevelSpan listLevelSpan : listLevelSpanArr) {
                                    int spanStart = text.getSpanStart(listLevelSpan);
                                    int spanEnd = text.getSpanEnd(listLevelSpan);
                                    // Keeps copies of the parts outside the selected lines; e.g.
                                    // with lines covering 20..40 and a span over 10..50, copies go
                                    // back over 10..19 and 40..50.
                                    if (spanStart < lineStart || spanEnd > lineEnd) {
                                        if (spanStart < lineStart) {
                                            arrayList.add(new Pair(new ListLevelSpan(listLevelSpan), new Pair(Integer.valueOf(spanStart), Integer.valueOf(lineStart - 1))));
                                        }
                                        if (spanEnd > lineEnd) {
                                            arrayList.add(new Pair(new ListLevelSpan(listLevelSpan), new Pair(Integer.valueOf(lineEnd), Integer.valueOf(spanEnd))));
                                        }
                                    }
                                }
                            }
                            RichTextStyle2 richTextStyle2 = EraserStyle.this;
                            // With no spanClass set nothing is removed, but the saved copies are
                            // still attached.
                            Class cls = richTextStyle2.spanClass;
                            if (cls != null) {
                                richTextStyle2.removeSpans(text, selectionStart, selectionEnd, cls);
                            }
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                Pair pair = (Pair) it.next();
                                text.setSpan(pair.first, (Integer) ((Pair) pair.second).first, (Integer) ((Pair) pair.second).second, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            EraserStyle.this.editText.setSelection(selectionEnd);
                            if (EraserStyle.this.listener != null) {
                                EraserStyle.this.listener.onStyleChanged(EraserStyle.this);
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                if (EraserStyle.this.view != null) {
                    CharSequence charSequence = (CharSequence) EraserStyle.this.view.getTag();
                    if (charSequence != null && EraserStyle.this.context != null) {
                        if (EraserStyle.this.checked) {
                            AccessibilityUtils.announceTextWithMode(view, EraserStyle.this.context.getString(R.string.zm_richtext_menu_add_style_268214, charSequence), true);
                        } else {
                            AccessibilityUtils.announceTextWithMode(view, EraserStyle.this.context.getString(R.string.zm_richtext_menu_remove_style_268214, charSequence), true);
                        }
                    }
                }
            }
        });
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    public Object createSpan() {
        return null;
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    @Nullable
    public ImageView getImageView() {
        return this.view;
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    @Nullable
    public EditText getEditText() {
        return this.editText;
    }

    public EraserStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView imageView) {
        super(context);
        this.editText = editText;
        this.view = imageView;
        if (imageView != null) {
            setupView(imageView);
        }
    }

    @Override // us.zoom.videomeetings.richtext.styles.RichTextStyle2
    public void setChecked(boolean checked) {
        super.setChecked(false);
    }
}
