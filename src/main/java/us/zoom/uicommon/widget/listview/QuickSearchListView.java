package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name QuickSearchListView.
 */
public class QuickSearchListView extends ListView {

    public QuickSearchListView(Context context) {
        super(context);
    }

    public QuickSearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickSearchListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A list adapter whose items carry the key the quick-search index sorts them by. */
    public abstract static class QuickSearchListDataAdapter extends BaseAdapter {
        @Nullable
        public abstract String getItemSortKey(Object item);
    }
}
