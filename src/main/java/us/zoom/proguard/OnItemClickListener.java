package us.zoom.proguard;

import android.view.View;

import androidx.annotation.NonNull;

/** Called when an item of a BaseQuickAdapter list is clicked. */
public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
