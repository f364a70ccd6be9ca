package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list that shows a thread's comments; the team chat and meeting chat lists extend it.
 */
public class MMCommentsRecyclerView extends RecyclerView {

    public MMCommentsRecyclerView(Context context) {
        super(context);
    }

    public MMCommentsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMCommentsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
