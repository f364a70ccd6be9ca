package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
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
}
