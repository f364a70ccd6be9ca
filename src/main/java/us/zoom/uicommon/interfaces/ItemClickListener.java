package us.zoom.uicommon.interfaces;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Told which row of a list (such as a context menu) was tapped.
 */
public interface ItemClickListener {
    void onItemClick(@Nullable View view, int position);
}
