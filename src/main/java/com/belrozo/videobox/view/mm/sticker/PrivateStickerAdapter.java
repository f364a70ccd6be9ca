/*
 * Lists reach the adapter through ListAdapter's submitList, and DIFF decides which cells are
 * rebound. Ids are the file ids' hash codes, so stable ids must be on before the adapter is
 * attached. Each bind finds the image path through the messenger's file content manager and
 * decodes it on the spot. When no bitmap comes back, a progress bar shows instead. updateSticker
 * asks for a rebind once a file arrives, and each tap, long press or touch goes to the listener
 * with the cell view.
 */
package com.belrozo.videobox.view.mm.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.proguard.MessengerProvider;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.PrivateStickerItemBinding;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.sticker.StickerItem;
import us.zoom.zmsg.sticker.StickerManager;

/**
 * The private stickers of the grid: each cell shows the sticker's image (a progress bar until it is on the device),
 * tagged with its StickerItem; taps, long presses and touches go to the item listener. Item ids are the file ids'
 * hash codes.
 */
public class PrivateStickerAdapter extends ListAdapter<StickerItem, PrivateStickerAdapter.StickerViewHolder> {

    /** Told of taps, long presses and touches on a sticker cell (the cell's tag is its StickerItem). */
    public interface StickerItemListener {
        void onItemClick(View view);

        void onItemLongClick(View view);

        void onItemTouch(View view, MotionEvent event);
    }

    @NonNull
    private final Context context;
    @Nullable
    private StickerItemListener listener;
    @Nullable
    private MessengerInstance messenger;

    /**
     * Items are the same when their file ids are equal, two null ids included. Contents match only
     * when type, status, downloaded flag and local path all agree, so a change in any of them
     * rebinds the cell.
     */
    private static final DiffUtil.ItemCallback<StickerItem> DIFF = new DiffUtil.ItemCallback<StickerItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull StickerItem oldItem, @NonNull StickerItem newItem) {
            return Objects.equals(oldItem.getFileId(), newItem.getFileId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull StickerItem oldItem, @NonNull StickerItem newItem) {
            return oldItem.getType() == newItem.getType() && oldItem.getStatus() == newItem.getStatus()
                    && oldItem.isDownloaded() == newItem.isDownloaded()
                    && Objects.equals(oldItem.getLocalPath(), newItem.getLocalPath());
        }
    };

    public PrivateStickerAdapter(@NonNull Context context) {
        super(DIFF);
        this.context = context;
        // RecyclerView's adapter throws if stable ids are switched on once observers are
        // registered, so the constructor is the place to do it.
        setHasStableIds(true);
    }

    public void setOnStickerListener(@Nullable StickerItemListener listener) {
        this.listener = listener;
    }

    /** The messenger whose files the stickers' images come from (the signed-in chat's when none is set). */
    public void setMessenger(@Nullable MessengerInstance messenger) {
        this.messenger = messenger;
    }

    @Override
    public long getItemId(int position) {
        String fileId = getItem(position).getFileId();
        // An item without a file id gets NO_ID. Otherwise the id is the string's hash code widened
        // to long, e.g. "a" gives 97. Two different file ids with the same hash share an id.
        return fileId == null ? RecyclerView.NO_ID : fileId.hashCode();
    }

    /** Redraws the cell of the sticker with this file id (its image came in). */
    public void updateSticker(@NonNull String fileId) {
        // The whole list is scanned, so every cell with that file id is refreshed, not only the
        // first one found.
        for (int i = 0; i < getItemCount(); i++) {
            if (StringUtils.isSameString(fileId, getItem(i).getFileId())) {
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is not attached to the parent here, because the RecyclerView adds item views
        // itself.
        return new StickerViewHolder(PrivateStickerItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
        StickerItem item = getItem(position);
        View itemView = holder.itemView;
        // The tag lets listener code get the StickerItem back from the View it is handed.
        itemView.setTag(item);
        itemView.setBackgroundResource(R.drawable.zm_mm_private_sticker_bg);
        // The messenger set through setMessenger wins; without one, the manager comes from
        // MessengerProvider.
        MMFileContentMgr fileContentMgr = messenger != null ? messenger.getFileContentMgr()
                : MessengerProvider.getFileContentMgr();
        // A settings cell gets no path, so it decodes nothing and shows no progress bar.
        String path = item.getType() == StickerItem.TYPE_SETTING ? null
                : StickerManager.getStickerImagePath(fileContentMgr, item.getFileId(), item.getLocalPath());
        // A missing or undecodable file makes decodeFile return null, which leaves the progress
        // bar showing.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            holder.binding.stickerImage.setImageBitmap(bitmap);
            holder.binding.progressBar.setVisibility(View.GONE);
        } else {
            // Clearing the image keeps a recycled cell from showing the sticker it held before.
            holder.binding.stickerImage.setImageDrawable(null);
            holder.binding.progressBar.setVisibility(
                    item.getType() == StickerItem.TYPE_SETTING ? View.GONE : View.VISIBLE);
        }
        // The listener field is read when the event happens, so a later setOnStickerListener
        // applies to cells that are already bound.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v);
            }
        });
        itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(v);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        itemView.setOnTouchListener((v, event) -> {
            if (listener != null) {
                listener.onItemTouch(v, event);
            }
            // Returning false leaves the touch unconsumed, so the view's own click and long-click
            // handling still run after the listener sees it.
            return false;
        });
    }

    /**
     * The holder keeps the binding so bind calls reach the image and progress bar without looking
     * them up again.
     */
    static class StickerViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        final PrivateStickerItemBinding binding;

        StickerViewHolder(@NonNull PrivateStickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
