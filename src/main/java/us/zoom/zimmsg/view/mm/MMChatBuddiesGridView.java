/*
 * Adds no behaviour to GridView. Each constructor only forwards its arguments, so the column
 * count, adapter and spacing come from the layout attributes or from the code using it.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.GridView;

/**
 * The SDK's plain GridView for the layouts that name MMChatBuddiesGridView.
 */
public class MMChatBuddiesGridView extends GridView {

    public MMChatBuddiesGridView(Context context) {
        super(context);
    }

    public MMChatBuddiesGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMChatBuddiesGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
