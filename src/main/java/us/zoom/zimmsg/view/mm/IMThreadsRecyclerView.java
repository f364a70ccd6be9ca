package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import us.zoom.zmsg.view.mm.MMThreadsRecyclerView;

/**
 * The thread list (zmsg's MMThreadsRecyclerView, with its vertical layout manager) for the layouts that name IMThreadsRecyclerView.
 */
public class IMThreadsRecyclerView extends MMThreadsRecyclerView {

    public IMThreadsRecyclerView(Context context) {
        super(context);
    }

    public IMThreadsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMThreadsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
