/*
 * Shared base for rich-text toolbar buttons: it owns the lazily built ImageView icon, the cached
 * style, the toolbar link and an optional change listener. getEditText returns nothing until
 * setToolbar has been called, so the subclasses' createStyle and updateState depend on that call.
 * createView builds the icon once, and subclasses pass that icon and the EditText into the style
 * they build; reset clears both the icon's selection and the style's checked state.
 */
package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.richtext.spans.QuoteBorderSpan;
import us.zoom.videomeetings.richtext.styles.RichTextStyle2;
import us.zoom.videomeetings.richtext.toolbar.ZMRichTextToolbar;

/**
 * description：rich text editor
 */
public abstract class BaseToolbarItem implements ToolbarItem {

    @Nullable
    private ZMRichTextToolbar toolbar;

    @Nullable
    protected ImageView icon;

    /**
     * Built lazily by the subclasses' createStyle and reused afterwards; it stays null until then,
     * which several updateState methods test before doing any work.
     */
    @Nullable
    protected RichTextStyle2<?> style;

    @Nullable
    private ItemListener listener;

    @Nullable
    protected Context context;

    /**
     * icon width and height
     */
    private int iconSize = 40;

    /**
     * whether the icon is visible
     */
    private boolean visible = true;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){//nothing to do
    }

    @Override
    public void reset() {
        if (icon != null) {
            icon.setSelected(false);
        }
        if (style != null) {
            style.setChecked(false);
        }
    }

    @Override
    public void setToolbar(@NonNull ZMRichTextToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Reports whether any QuoteBorderSpan overlaps start..end; a null editable gives false.
     * Subclasses may override this, as BoldItem does so that it always answers false.
     */
    public boolean hasSpans(@Nullable Editable editable, int start, int end) {
        if (editable == null) {
            return false;
        }

        QuoteBorderSpan[] spans = editable.getSpans(start, end, QuoteBorderSpan.class);
        return spans != null && spans.length > 0;
    }

    /**
     * Walks every span of the given class across the whole text and reads each one's bounds; it
     * removes nothing and returns nothing, and it does nothing before a toolbar with an EditText
     * is set.
     */
    public <T> void clearSpans(Class<T> cls){
        final TextView editText = getEditText();
        if(editText != null){
            Editable editable = editText.getEditableText();
            int length = editable.length();
            T[] spans = editable.getSpans(0, length, cls);
            for (T span : spans) {
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
            }
        }
    }


    @Nullable
    @Override
    public View createView(@Nullable Context context) {
        // Without a context, the existing icon is returned, which is null if no icon has been
        // built yet.
        if (context == null) {
            return icon;
        }
        // The icon is built only once; later calls return the same view, so styles created from it
        // keep pointing at the view shown in the toolbar.
        if (icon == null) {
            icon = new ImageView(context);

            int width = UiUtils.dpToPx(context, iconSize);
            int height = UiUtils.dpToPx(context, iconSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            icon.setLayoutParams(params);

            icon.setImageResource(getIconRes());
            icon.bringToFront();

            icon.setBackgroundResource(R.drawable.zm_v2_rich_text_menu_bg);
            // The title feeds both the content description and the tag; ImageToggleStyle reads the
            // tag back as the name it announces when toggled.
            String desc = context.getString(R.string.zm_richtext_menu_not_pressed_268214, getTitle());
            icon.setContentDescription(desc);
            icon.setTag(getTitle());
        }
        return icon;
    }

    @Override
    public void setVisible(boolean visible) {
        // Only an icon that already exists is shown or hidden; createView does not read this flag
        // when it builds the icon later.
        this.visible = visible;
        if (icon != null) {
            icon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * No secondary style by default.
     */
    @Override
    public @Nullable RichTextStyle2<?> getStyle2() {
        return null;
    }

    @Nullable
    @Override
    public ZMRichTextToolbar getToolbar() {
        return toolbar;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    /**
     * get the native editText
     */
    @Nullable
    public EditText getEditText() {
        // Null until setToolbar is called, and whenever the toolbar itself has no EditText.
        return toolbar != null ? toolbar.getEditText() : null;
    }

    /**
     * Title of this item, used for accessibility.
     */
    @Nullable
    public abstract CharSequence getTitle();

    @DrawableRes
    public abstract int getIconRes();

    @Nullable
    public ItemListener getListener() {
        return listener;
    }

    public void setListener(@Nullable BaseToolbarItem.ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Notified by subclasses such as BulletItem and EraserItem when their style reports a change.
     */
    public interface ItemListener {
        void onItemChanged(BaseToolbarItem item);
    }
}
