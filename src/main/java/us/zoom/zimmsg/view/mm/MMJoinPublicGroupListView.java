/*
 * Adds nothing to ListView. Every constructor forwards its context, attributes and style
 * unchanged, so it behaves exactly like a ListView declared with the same attributes.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.ListView;

/**
 * The SDK's plain ListView for the layouts that name MMJoinPublicGroupListView.
 */
public class MMJoinPublicGroupListView extends ListView {

    public MMJoinPublicGroupListView(Context context) {
        super(context);
    }

    public MMJoinPublicGroupListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMJoinPublicGroupListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
