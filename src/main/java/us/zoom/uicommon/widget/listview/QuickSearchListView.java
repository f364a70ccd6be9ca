package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The SDK's plain ListView for the layouts that name QuickSearchListView.
 */
public class QuickSearchListView extends ListView {
    private boolean quickSearchEnabled;

    public QuickSearchListView(Context context) {
        super(context);
    }

    public QuickSearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickSearchListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Turns the quick-search index (jumping by the adapter's sort keys) on or off. */
    public void setQuickSearchEnabled(boolean enabled) {
        if (quickSearchEnabled != enabled) {
            quickSearchEnabled = enabled;
            onQuickSearchChanged();
        }
    }

    /** Called when quick search is turned on or off; subclasses react to it. */
    public void onQuickSearchChanged() {
    }

    /** The list itself: this view is the list the rows and footers go into. */
    public ListView getListView() {
        return this;
    }

    public boolean isQuickSearchEnabled() {
        return quickSearchEnabled;
    }

    /** The text of the empty view, when the list has a text empty view. */
    public void setEmptyViewText(@Nullable String text) {
        View emptyView = getEmptyView();
        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(text);
        }
    }

    /** Shows the item at the position, offset pixels below the top. */
    public void scrollToPosition(int position, int offset) {
        setSelectionFromTop(position, offset);
    }

    /** The position of the item at the point (x, y), or -1 for none. */
    public int findTopPosition(int x, int y) {
        return pointToPosition(x, y);
    }

    /** A list adapter whose items carry the key the quick-search index sorts them by. */
    public abstract static class QuickSearchListDataAdapter extends BaseAdapter {
        @Nullable
        public abstract String getItemSortKey(Object item);
    }

    /** The quick-search index categories (key and title) added to the list, in order. */
    private final java.util.LinkedHashMap<Character, String> categories = new java.util.LinkedHashMap<>();

    /** The item at the list position (headers counted), or null for none. */
    @Nullable
    public Object getDataItemAt(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return getItemAtPosition(position);
    }

    /** The list's usual set-up: quick search on, no categories yet. */
    public void setupDefaults() {
        categories.clear();
        setQuickSearchEnabled(true);
    }

    /** The list's usual look: rows without dividers, with a vertical scroll bar. */
    public void applyDefaultStyle() {
        setDivider(null);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(true);
    }

    /** Drops the categories and goes back to the top, before a new adapter is set. */
    public void resetState() {
        categories.clear();
        setSelection(0);
    }

    /** Adds a category of the quick-search index: its key and its title (null: the key itself). */
    public void addCategory(char key, @Nullable String title) {
        categories.put(key, title == null ? String.valueOf(key) : title);
    }
}
