/*
 * A ListView subclass that adds no behaviour: each of its three constructors passes its arguments
 * straight to the matching ListView constructor, so it acts like a plain ListView.
 */
package us.zoom.uicommon.widget.listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name ZMChildListView.
 */
public class ZMChildListView extends ListView {

    public ZMChildListView(Context context) {
        super(context);
    }

    public ZMChildListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMChildListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
