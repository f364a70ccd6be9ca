package us.zoom.videomeetings.richtext.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.richtext.toolbar.items.BaseToolbarItem;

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

    @NonNull
    private final List<BaseToolbarItem> toolItems = new ArrayList<>();

    /** Adds the item's icon to the toolbar and binds the item to it. */
    public void addToolItem(@NonNull BaseToolbarItem item) {
        item.setToolbar(this);
        toolItems.add(item);
        View view = item.createView(getContext());
        if (view != null && view.getParent() == null) {
            addView(view);
        }
    }

    /** Adds a view that is not a tool item (a divider ...) after the items added so far. */
    public void addCustomView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        if (params != null) {
            addView(view, params);
        } else {
            addView(view);
        }
    }

    /** The tool items, in the order they were added. */
    @NonNull
    public List<BaseToolbarItem> getToolItems() {
        return toolItems;
    }
}
