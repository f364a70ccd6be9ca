package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical list a chat's threads show in (the IM and meeting thread lists are of this kind). The thread
 * presenter scrolls and measures it through its linear layout manager.
 */
public class MMThreadsRecyclerView extends RecyclerView {

    @NonNull
    private final LinearLayoutManager linearLayoutManager;

    public MMThreadsRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MMThreadsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMThreadsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linearLayoutManager = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(linearLayoutManager);
    }

    @NonNull
    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }
}
