package us.zoom.videomeetings.richtext.toolbar.items;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.richtext.styles.RichTextStyle2;
import us.zoom.videomeetings.richtext.toolbar.ZMRichTextToolbar;

/**
 * Contract between the rich text toolbar and one of its buttons: state sync from the selection,
 * style creation and view creation.
 */
public interface ToolbarItem {
    /**
     * Updates the item state for the given range.
     *
     * @param start Start position.
     * @param end End position.
     */
    void updateState(int start, int end);

    /**
     * Get the style bound to the toolbar item.
     *
     * @return RichTextStyle2
     */
    @NonNull
    RichTextStyle2<?> createStyle();

    /**
     * Secondary style for items that use two style objects.
     *
     * @return RichTextStyle2
     */
    @Nullable
    RichTextStyle2<?> getStyle2();

    /**
     * Reset the item state to uncheck.
     */
    void reset();

    /**
     * Set the toolbar added to. The toolbar helps retrieving editText.
     *
     * @param toolbar Toolbar used by the rich text editor.
     */
    void setToolbar(@NonNull ZMRichTextToolbar toolbar);

    /**
     * Reference to the toolbar held by this item.
     *
     * @return Toolbar used by the rich text editor.
     */
    @Nullable
    ZMRichTextToolbar getToolbar();

    /**
     * Pass the result of onActivityResult to toolbar item.
     */
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    /**
     * Creates a corresponding view based on the style of the toolbar item so that a view can be
     * added onto the toolbar.
     *
     * @param context Context of the view.
     * @return ImageView
     */
    @Nullable
    View createView(Context context);

    /**
     * Set visible/invisible. Note: this does not affect the underlying logic, such as responding to
     * style updates. It only sets the visibility of the associated view.
     *
     * @param visible If true, shows the view; if false, hides it.
     */
    void setVisible(boolean visible);

    /**
     * Whether the underlying view is visible.
     *
     * @return True if the view is visible; otherwise false.
     */
    boolean isVisible();
}
