package us.zoom.zmeetingmsg.view.messaging;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import us.zoom.zmsg.view.mm.MMThreadsRecyclerView;

/**
 * The thread list (zmsg's MMThreadsRecyclerView, with its vertical layout manager) for the layouts that name MeetingThreadsRecyclerView.
 */
public class MeetingThreadsRecyclerView extends MMThreadsRecyclerView {

    public MeetingThreadsRecyclerView(Context context) {
        super(context);
    }

    public MeetingThreadsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingThreadsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
