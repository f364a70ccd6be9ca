package us.zoom.proguard;

import android.view.View;

import androidx.annotation.NonNull;

/** Called when a child view (registered with addChildClickViewIds) of a BaseQuickAdapter item is clicked. */
public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
