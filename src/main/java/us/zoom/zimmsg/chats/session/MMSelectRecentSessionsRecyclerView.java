/*
 * Extends RecyclerView without adding behaviour; each of its three constructors passes its
 * arguments straight to the parent.
 */
package us.zoom.zimmsg.chats.session;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name MMSelectRecentSessionsRecyclerView.
 */
public class MMSelectRecentSessionsRecyclerView extends RecyclerView {

    public MMSelectRecentSessionsRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, with the XML attributes.
     */
    public MMSelectRecentSessionsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMSelectRecentSessionsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
