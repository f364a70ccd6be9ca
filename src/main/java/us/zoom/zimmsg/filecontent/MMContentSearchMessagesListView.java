/*
 * A ListView that adds no behavior of its own. All three constructors pass the context, attributes
 * and default style attribute straight to the parent, so layouts inflated under this class name
 * get a plain list view.
 */
package us.zoom.zimmsg.filecontent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMContentSearchMessagesListView.
 */
public class MMContentSearchMessagesListView extends ListView {

    public MMContentSearchMessagesListView(Context context) {
        super(context);
    }

    public MMContentSearchMessagesListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMContentSearchMessagesListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
