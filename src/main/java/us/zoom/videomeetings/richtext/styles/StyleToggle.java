/*
 * Binds a bold toggle to an image view and an edit text. Each click flips the inherited checked
 * flag and passes the new state to ZMRichTextUtil.updateCheckStatus. It then applies the style
 * over the edit text's current selection and announces the change for accessibility, using the
 * view's tag as the style name.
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
import us.zoom.videomeetings.richtext.spans.BoldStyleSpan;

public class StyleToggle extends RichTextStyle2<BoldStyleSpan> {

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public ImageView getImageView() {
        return view;
    }

    /**
     * Either view may be null, and only a non-null image view gets the click handler.
     */
    public StyleToggle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);

        this.editText = editText;
        this.view = view;

        if (view != null) {
            setupView(view);
        }
    }

    @NonNull
    @Override
    public BoldStyleSpan createSpan() {
        return new BoldStyleSpan();
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public void setupView(@NonNull ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the status update and before applyStyle runs on the
                // selection.
                checked = !checked;
                ZMRichTextUtil.updateCheckStatus(StyleToggle.this, checked);

                if (editText != null) {
                    // An exception from applyStyle is logged, and the click still goes on to the
                    // announcement.
                    try {
                        applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
                    } catch (Exception e) {
                        LogHelper.error("ZMRichText", e, "applyStyle error");
                    }
                }

                if (StyleToggle.this.view != null) {
                    // The announcement needs a CharSequence tag on the view; with no tag, nothing
                    // is announced.
                    CharSequence name = (CharSequence) StyleToggle.this.view.getTag();
                    if (name == null) {
                        return;
                    }
                    if (context != null) {
                        // The new state picks the message, so turning bold on announces it as
                        // added and turning it off announces it as removed.
                        if (checked) {
                            AccessibilityUtils.announceTextWithMode(v,
                                    context.getString(R.string.zm_richtext_menu_add_style_268214, name),
                                    true);
                        } else {
                            AccessibilityUtils.announceTextWithMode(v,
                                    context.getString(R.string.zm_richtext_menu_remove_style_268214, name),
                                    true);
                        }
                    }
                }
            }
        });
    }
}
