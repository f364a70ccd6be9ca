/*
 * Shows a list of breakout rooms, each row binding the room name and a selection mark from a
 * BORoomItem. setData replaces the whole list and rebinds every row; a row click reports the row's
 * current adapter position to the listener set with setmOnItemClickListener.
 */
package us.zoom.feature.bo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.feature.bo.model.BORoomItem;
import us.zoom.videomeetings.databinding.BoRoomItemBinding;

/**
 * Rows of the classic breakout rooms: the room name and a mark on the selected room.
 */
public class BORoomAdapter extends RecyclerView.Adapter<BORoomAdapter.RoomViewHolder> {

    public interface ItemClickListener {
        void onItemClick(@Nullable View view, int position);
    }

    private final boolean accessibilityEnabled;

    @NonNull
    private final List<BORoomItem> items = new ArrayList<>();

    @Nullable
    private ItemClickListener itemClickListener;

    public BORoomAdapter(boolean accessibilityEnabled) {
        this.accessibilityEnabled = accessibilityEnabled;
    }

    public void setmOnItemClickListener(@Nullable ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show until
     * setData runs again; null empties the list.
     */
    public void setData(@Nullable List<BORoomItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        BOObject boObject = items.get(position).getBOObject();
        // The id comes from the bid's hash, so the same room keeps the same id across setData
        // calls; a row without a room gets NO_ID.
        return boObject == null ? RecyclerView.NO_ID : boObject.getBid().hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomViewHolder(BoRoomItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
        BORoomItem item = items.get(position);
        BOObject boObject = item.getBOObject();
        String name = boObject == null ? "" : boObject.getName();
        holder.binding.txBoName.setText(name);
        // INVISIBLE rather than GONE keeps the mark's space in the row layout whether or not the
        // row is selected.
        holder.binding.imUserSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        if (accessibilityEnabled) {
            holder.itemView.setContentDescription(name);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because rows can move after binding; NO_POSITION
            // means the row is being removed, and the click is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, pos);
            }
        });
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final BoRoomItemBinding binding;

        RoomViewHolder(@NonNull BoRoomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
