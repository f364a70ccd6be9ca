/*
 * Turns a list of SearchResultItem into RecyclerView rows built from the existing-MUC item layout.
 * setItems keeps the caller's list itself (the same reference) and redraws every row.
 * onBindViewHolder fills each row from its item: name, last message, time, and an avatar picked by
 * whether the group is public. One click listener serves all rows.
 */
package us.zoom.zimmsg.view.mm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.ExistingMucItemBinding;

/**
 * The rows of the existing group chats that hold the selected contacts; each row's tag is its
 * session id and a click goes to the listener given at construction.
 */
public class ExistingMucAdapter extends RecyclerView.Adapter<ExistingMucAdapter.ViewHolder> {

    /**
     * Shared by every row. When it is null, rows are bound with no click handler.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    @NonNull
    private List<SearchResultItem> items = new ArrayList<>();

    public ExistingMucAdapter(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * No diff is computed, so every visible row is rebound. Changes the caller later makes to this
     * list show only after the adapter is notified again.
     */
    public void setItems(@NonNull List<SearchResultItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    public List<SearchResultItem> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ExistingMucItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchResultItem item = items.get(position);
        ExistingMucItemBinding binding = holder.binding;
        binding.mucName.setText(item.getDisplayName());
        binding.txtMessage.setText(item.getDisplayDescription());
        // An empty description hides the message line, so the row collapses to the name and time.
        // For example, "" gives GONE.
        binding.txtMessage.setVisibility(TextUtils.isEmpty(item.getDisplayDescription()) ? View.GONE : View.VISIBLE);
        binding.txtTime.setText(item.getTimeText());
        // Public groups get the room avatar. Every other group gets the private-room avatar.
        binding.avatarView.show(new AvatarView.AvatarOptions(0, true)
                .setResource(item.getZoomGroup().isPublic() ? R.drawable.zm_ic_avatar_room
                        : R.drawable.zm_ic_avatar_private_room, null));
        // The shared listener receives only the clicked view, so the tag is what tells rows apart
        // by session id.
        binding.rootLayout.setTag(item.getSessionId());
        binding.rootLayout.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final ExistingMucItemBinding binding;

        ViewHolder(@NonNull ExistingMucItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
