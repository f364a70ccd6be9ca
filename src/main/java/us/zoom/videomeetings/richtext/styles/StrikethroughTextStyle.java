/*
 * A click flips the checked flag, updates the button, applies the inherited applyStyle to the
 * current selection and then announces the change for accessibility, using the button's tag as the
 * style's name. setEditText lets the target field change after construction; the click handler
 * reads the field on every click, so it follows that change.
 */
package us.zoom.videomeetings.richtext.styles;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.ZMRichTextUtil;
import us.zoom.videomeetings.richtext.spans.StrikethroughStyle;

/**
 * Strikethrough toggle: a click flips the state and applies or removes StrikethroughStyle spans
 * over the selection.
 */
public class StrikethroughTextStyle extends RichTextStyle2<StrikethroughStyle> {

    public StrikethroughTextStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);
        this.editText = editText;
        this.view = view;
        if (view != null) {
            setupView(view);
        }
    }

    @NonNull
    @Override
    public StrikethroughStyle createSpan() {
        return new StrikethroughStyle();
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

    @Override
    public void setupView(@NonNull ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip first: both applyStyle and the announcement read the new value.
                checked = !checked;
                ZMRichTextUtil.updateCheckedState(StrikethroughTextStyle.this, checked);
                if (editText != null) {
                    try {
                        // Start and end are passed in the order the field reports them, not
                        // sorted.
                        applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
                    } catch (Exception e) {
                        LogHelper.error("ZMRichText", e, "applyStyle error");
                    }
                }
                ImageView button = StrikethroughTextStyle.this.view;
                // A button with no tag, or a style with no context, gets no announcement.
                CharSequence name = button == null ? null : (CharSequence) button.getTag();
                if (name != null && context != null) {
                    // The message says whether the style was added or removed, with the tag's text
                    // filled into the string.
                    AccessibilityUtils.announceTextWithMode(v, context.getString(checked
                            ? R.string.zm_richtext_menu_add_style_268214
                            : R.string.zm_richtext_menu_remove_style_268214, name), true);
                }
            }
        });
    }
}
