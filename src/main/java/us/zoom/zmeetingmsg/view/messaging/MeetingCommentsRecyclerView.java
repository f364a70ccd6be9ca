/*
 * A recycler view with no behaviour of its own: each of the three constructors passes its
 * arguments unchanged to RecyclerView.
 */
package us.zoom.zmeetingmsg.view.messaging;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name MeetingCommentsRecyclerView.
 */
public class MeetingCommentsRecyclerView extends RecyclerView {

    public MeetingCommentsRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor and passes in the attributes from the XML tag.
     */
    public MeetingCommentsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names the theme attribute that supplies default styling.
     */
    public MeetingCommentsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
