/*
 * Shows breakout rooms in a RecyclerView. setData replaces the whole list and updateItem swaps one
 * entry, and each then asks the view to rebind. Binding puts the room name followed by a
 * pluralised participant count into one text view. It shows or hides the selection mark from the
 * item's select flag. When accessibility was on at construction, the same text becomes the row's
 * content description. Clicks go to the listener set through setmOnItemClickListener, with the
 * row's current adapter position.
 */
package us.zoom.feature.newbo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.feature.newbo.model.BoRoomItem;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.BoRoomItemBinding;

/**
 * Rows of the breakout rooms the user can join: the room name with its participant count, and a
 * mark on the selected room.
 */
public class ZmNewBORoomListAdapter extends RecyclerView.Adapter<ZmNewBORoomListAdapter.RoomViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Fixed at construction; when false, this adapter sets no content description on rows.
     */
    private final boolean accessibilityEnabled;

    @Nullable
    private final Context context;

    @NonNull
    private final List<BoRoomItem> items = new ArrayList<>();

    @Nullable
    private OnItemClickListener onItemClickListener;

    public ZmNewBORoomListAdapter(boolean accessibilityEnabled, @Nullable Context context) {
        this.accessibilityEnabled = accessibilityEnabled;
        this.context = context;
    }

    public void setmOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(@Nullable List<BoRoomItem> data) {
        // The caller's entries are copied into items, so the adapter does not see later changes to
        // the caller's list until setData runs again; a null list leaves the adapter empty.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void updateItem(int position, @NonNull BoRoomItem item) {
        // Out-of-range positions are ignored rather than throwing; for example, position 3 with
        // three items does nothing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        items.set(position, item);
        notifyItemChanged(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the room id, not from the position.
        return items.get(position).getRoomId();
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
        BoRoomItem item = items.get(position);
        // A null constructor context falls back to the row view's own context for resources.
        Context ctx = context != null ? context : holder.itemView.getContext();
        // getQuantityString takes an int for both the plural choice and the formatted number, so a
        // count of 1 picks the singular form and prints "1".
        int count = (int) item.getUserCount();
        String name = StringUtils.safeString(item.getRoomName());
        String text = name + " " + ctx.getResources().getQuantityString(R.plurals.zm_lbl_participant_184616, count, count);
        holder.binding.txBoName.setText(text);
        // INVISIBLE keeps the mark's layout space, so the name text does not shift when selection
        // changes.
        holder.binding.imUserSelect.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
        if (accessibilityEnabled) {
            holder.itemView.setContentDescription(text);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, so a row that moved
            // since binding reports where it is now; NO_POSITION clicks are dropped.
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos);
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
