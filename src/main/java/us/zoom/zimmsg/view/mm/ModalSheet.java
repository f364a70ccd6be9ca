/*
 * setData copies the given groups into the adapter's own list, so later changes to the caller's
 * list show only after the next setData; null clears the list. Each bound row shows the group's
 * name and count, and gets a new click handler. That handler reads the current listener only when
 * the row is clicked.
 */
package us.zoom.zimmsg.view.mm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.databinding.MentionGroupListItemBinding;

/**
 * List adapter of mention groups: one row per group with its name and member count; a click on a
 * row hands the group's id to the listener.
 */
public class ModalSheet extends RecyclerView.Adapter<ModalSheet.GroupViewHolder> {

    public interface OnGroupClickListener {
        void onSelectGroup(@Nullable String groupId);
    }

    /**
     * Owned by the adapter and changed only through setData, which keeps getItemCount and binding
     * in step.
     */
    @NonNull
    private final List<IMProtos.MentionGroupInfo> data = new ArrayList<>();

    /**
     * May be set or replaced after rows are bound, and clicks use whichever listener is current.
     * While it is null, clicks do nothing.
     */
    @Nullable
    private OnGroupClickListener listener;

    public void setOnClickListener(@Nullable OnGroupClickListener listener) {
        this.listener = listener;
    }

    public void setData(@Nullable List<IMProtos.MentionGroupInfo> groups) {
        data.clear();
        if (groups != null) {
            data.addAll(groups);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(MentionGroupListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        final IMProtos.MentionGroupInfo info = data.get(position);
        holder.binding.txtMentionGroupName.setText(info.getName());
        // Turned into text first, because setText with an int argument would look up a string
        // resource instead.
        holder.binding.txtMentionGroupMemberCount.setText(String.valueOf(info.getCount()));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the id of the group this row was bound to, captured at bind time.
                    listener.onSelectGroup(info.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final MentionGroupListItemBinding binding;

        GroupViewHolder(@NonNull MentionGroupListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
