/*
 * A ListView subclass that adds no behaviour; its three constructors pass straight to ListView's,
 * so the view can be created in code or inflated from a layout with attributes and a style.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMSelectCustomListView.
 */
public class MMSelectCustomListView extends ListView {

    public MMSelectCustomListView(Context context) {
        super(context);
    }

    public MMSelectCustomListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMSelectCustomListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
