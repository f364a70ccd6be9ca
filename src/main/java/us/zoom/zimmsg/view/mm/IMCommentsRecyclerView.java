/*
 * Adds nothing to RecyclerView. The three constructors only forward the context, attributes and
 * style, so whoever uses it must still set a layout manager and an adapter.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain RecyclerView for the layouts that name IMCommentsRecyclerView.
 */
public class IMCommentsRecyclerView extends RecyclerView {

    public IMCommentsRecyclerView(Context context) {
        super(context);
    }

    public IMCommentsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IMCommentsRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
