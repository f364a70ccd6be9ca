package us.zoom.uicommon.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder and item click listener shared by the sectioned and plain list adapters.
 */
public class SectionHolders {

    private SectionHolders() {
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        /** Returns true when the long click was consumed; by default it is not. */
        default boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
