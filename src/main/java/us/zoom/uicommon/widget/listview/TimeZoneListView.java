package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name TimeZoneListView.
 */
public class TimeZoneListView extends ListView {

    public TimeZoneListView(Context context) {
        super(context);
    }

    public TimeZoneListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeZoneListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
