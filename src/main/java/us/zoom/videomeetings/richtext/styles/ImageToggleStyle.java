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
import us.zoom.videomeetings.richtext.spans.UnderlineStyle;

/**
 * Toggle style whose span type is UnderlineStyle; the view click flips the checked state and
 * applies it to the current selection.
 */
public class ImageToggleStyle extends RichTextStyle2<UnderlineStyle> {

    public ImageToggleStyle(@Nullable Context context, @Nullable EditText editText, @Nullable ImageView view) {
        super(context);
        this.editText = editText;
        this.view = view;
        // The view may be null here; the click listener is only attached when one is given.
        if (view != null) {
            setupView(view);
        }
    }

    @NonNull
    @Override
    public UnderlineStyle createSpan() {
        return new UnderlineStyle();
    }

    /**
     * Replaces the target of later clicks; the style keeps working without it, but clicks then
     * only flip state.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public ImageView getImageView() {
        return view;
    }

    @Override
    public void setupView(@NonNull ImageView view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before it is applied, so the first click turns the style on.
                checked = !checked;
                ZMRichTextUtil.applyStyleState(ImageToggleStyle.this, checked);
                if (editText != null) {
                    // Any exception from checked to the range is swallowed, so the state flip and
                    // announcement still happen.
                    try {
                        applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
                    }catch (Exception e) {
                    }
                }
                // announce the new state for accessibility
                if (ImageToggleStyle.this.view != null) {
                    // The tag holds the item title, set when the toolbar item builds its view;
                    // with no tag nothing is announced.
                    CharSequence text = (CharSequence) ImageToggleStyle.this.view.getTag();
                    if (text != null && context != null) {
                        if (checked) {
                            String desc = context.getString(R.string.zm_richtext_menu_add_style_268214, text);
                            AccessibilityUtils.announceTextWithMode(v, desc, true);
                        } else {
                            String desc = context.getString(R.string.zm_richtext_menu_remove_style_268214, text);
                            AccessibilityUtils.announceTextWithMode(v, desc, true);
                        }
                    }
                }
            }
        });
    }

    @Override
    public EditText getEditText() {
        return editText;
    }
}
