package us.zoom.videomeetings.richtext.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * The SDK's plain LinearLayout for the layouts that name ZMRichTextToolbar; its items style the
 * EditText it is bound to.
 */
public class ZMRichTextToolbar extends LinearLayout {

    public ZMRichTextToolbar(Context context) {
        super(context);
    }

    public ZMRichTextToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMRichTextToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private EditText editText;

    public void setEditText(@Nullable EditText editText) {
        this.editText = editText;
    }

    @Nullable
    public EditText getEditText() {
        return editText;
    }
}
