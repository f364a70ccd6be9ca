/*
 * A toggle style whose span class, read by reflection from its generic argument, is
 * NumberedListSpan. Each click flips checked, reports the new state through
 * ZMRichTextUtil.notifyStyleChecked and runs the shared applyStyle on the current selection. It
 * then announces the change for accessibility, using the button's tag text.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.NumberedListSpan;

public class BoldStyle extends RichTextStyle2<NumberedListSpan> {

    @Override
    public void setupView(@NonNull ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the field directly rather than through setChecked, so the button's
                // selected state is not changed here.
                boolean newChecked = !checked;
                checked = newChecked;
                ZMRichTextUtil.notifyStyleChecked(BoldStyle.this, newChecked);
                if (editText != null) {
                    // Any exception from applyStyle is caught and dropped, so the announcement
                    // below still runs.
                    try {
                        BoldStyle.this.applyStyle(editText.getEditableText(),
                                editText.getSelectionStart(), editText.getSelectionEnd());
                    } catch (Exception e) {
                    }
                }

                if (BoldStyle.this.view != null) {

                    CharSequence sequence = (CharSequence) BoldStyle.this.view.getTag();
                    // Without a tag on the button there is no text for the message, so nothing is
                    // announced.
                    if (sequence == null) {
                        return;
                    }

                    if (context != null) {
                        // checked now holds the new state. True picks the add-style message and
                        // false picks the remove-style one, and both are formatted with the tag
                        // text.
                        if (checked) {
                            AccessibilityUtils.announceTextWithMode(v, context.getString(R.string.zm_richtext_menu_add_style_268214, sequence), true);
                        }
                        else {
                            AccessibilityUtils.announceTextWithMode(v, context.getString(R.string.zm_richtext_menu_remove_style_268214, sequence), true);
                        }
                    }
                }

            }
        });
    }

    /**
     * The shared applyStyle and applyStyleRange call this whenever they need a fresh span for a
     * trimmed or merged range.
     */
    @NonNull
    @Override
    public NumberedListSpan createSpan() {
        return new NumberedListSpan();
    }

    @Nullable
    @Override
    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Nullable
    @Override
    public ImageView getImageView() {
        return view;
    }

    public BoldStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);
        this.editText = editText;
        this.view = view;
        if (this.view != null) {
            setupView(this.view);
        }
    }
}
