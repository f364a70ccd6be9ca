/*
 * Adds no behavior of its own. The three constructors pass their arguments unchanged to
 * RecyclerView, so the class inflates from XML exactly like its parent.
 */
package us.zoom.zimmsg.chatlist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name MMChatListRecyclerView.
 */
public class MMChatListRecyclerView extends RecyclerView {

    public MMChatListRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor with the XML attributes.
     */
    public MMChatListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMChatListRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
