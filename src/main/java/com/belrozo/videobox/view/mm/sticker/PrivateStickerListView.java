/*
 * Shows stickers in a five-column grid and handles taps, long-press previews and download updates.
 * A tap sends the cell's StickerItem, stored as its view tag, to OnStickerClickListener. A long
 * press opens a preview through StickerPreviewHelper, and onItemTouch closes it when the finger
 * lifts or leaves the cell. While a preview is open the list does not intercept touches. When a
 * download finishes, the matching cell is refreshed and, if that sticker is being previewed, the
 * preview is shown again.
 */
package com.belrozo.videobox.view.mm.sticker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.SpacingItemDecoration;
import us.zoom.proguard.StickerPreviewHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.sticker.StickerItem;
import us.zoom.zmsg.sticker.StickerManager;
import us.zoom.videomeetings.R;

public class PrivateStickerListView extends RecyclerView implements PrivateStickerAdapter.StickerItemListener {
    private static final String TAG = "PrivateStickerListView";
    @Nullable
    private PrivateStickerAdapter adapter;
    /**
     * Column count; it is read only when initView builds the layout manager, so changing it later
     * has no effect.
     */
    private int spanCount = 5;

    @Nullable
    private OnStickerClickListener clickListener;

    public interface OnStickerClickListener {
        void onStickerClick(StickerItem sticker);
    }

    @Nullable
    private StickerPreviewHelper previewHelper;

    public PrivateStickerListView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PrivateStickerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PrivateStickerListView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Runs from every constructor; the adapter reports item events back through this view's
     * StickerItemListener methods.
     */
    private void initView() {
        previewHelper = new StickerPreviewHelper(getContext());
        adapter = new PrivateStickerAdapter(getContext());
        adapter.setOnStickerListener(this);
        setAdapter(adapter);
        setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        addItemDecoration(new SpacingItemDecoration.Builder(getContext())
                .setDividerColor(R.color.zm_transparent)
                .setHorizontalSpacing(25F)
                .setVerticalSpacing(16F)
                .setIncludeEdge(false)
                .build());
    }

    @Override
    public void onItemClick(View view) {
        if (clickListener == null) {
            return;
        }
        // Each cell carries its StickerItem as the view tag; a view with any other tag is ignored.
        Object tag = view.getTag();
        if (tag instanceof StickerItem) {
            StickerItem sticker = (StickerItem) tag;
            clickListener.onStickerClick(sticker);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false while a preview is showing stops the RecyclerView from taking over the
        // gesture, for example by scrolling, so the touched cell keeps getting the events.
        if (previewHelper != null && previewHelper.isShowing()) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    public void submitStickers(List<StickerItem> stickerEntities) {
        if (adapter != null) {
            // Copies into a new list, so the adapter gets a different list instance from the
            // caller's.
            List<StickerItem> stickers = new ArrayList<>();
            stickers.addAll(stickerEntities);
            adapter.submitList(stickers);
        }
    }

    public void onStickerDownloaded(String stickerId, int errorCode) {
        // Non-zero error codes are ignored.
        if (errorCode == 0) {
            ZMLog.i(TAG, "onStickerDownloaded id: %s", stickerId);
            // The request id is turned into a local file id, trying the full sticker first and
            // then its preview; if neither is known, nothing is refreshed.
            String localStickerFileName = StickerManager.getStickerFileIdByReqId(stickerId);
            if (StringUtils.isEmptyOrNull(localStickerFileName)) {
                localStickerFileName = StickerManager.getPreviewFileIdByReqId(stickerId);
            }
            if (StringUtils.isEmptyOrNull(localStickerFileName)) {
                return;
            }
            refreshSticker(localStickerFileName);

            // show sticker preview
            if (previewHelper != null && previewHelper.isShowing() && StringUtils.isSameString(localStickerFileName, previewHelper.getShowingFileId())) {
                // Re-shows the preview only when it currently shows this same file, so the
                // downloaded image can appear; the holder is looked up by the file id's hashCode.
                RecyclerView.ViewHolder holder = findViewHolderForItemId(localStickerFileName.hashCode());
                if (holder != null) {
                    previewHelper.show(holder.itemView, localStickerFileName);
                }
            }
        }
    }

    private void refreshSticker(@NonNull String filename) {
        if (adapter != null) {
            adapter.updateSticker(filename);
        }
    }

    public void setOnStickerClickListener(@Nullable OnStickerClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onItemLongClick(View view) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // When DensityUtil.canShowPreview refuses this context, a long press does nothing.
        if (!DensityUtil.canShowPreview(context)) {
            return;
        }
        Object tag = view.getTag();
        if (!(tag instanceof StickerItem)) {
            return;
        }
        StickerItem stickerEntity = (StickerItem) tag;
        if (previewHelper != null) {
            previewHelper.show(view, stickerEntity.getFileId());
            // onItemTouch resets this pressed background when the preview closes.
            view.setBackgroundResource(R.drawable.zm_mm_private_sticker_press_bg);
        }

    }

    @Override
    public void onItemTouch(View view, MotionEvent event) {
        Object tag = view.getTag();
        if (!(tag instanceof StickerItem)) {
            return;
        }
        StickerItem stickerEntity = (StickerItem) tag;
        if (stickerEntity.getFileId() == null) {
            return;
        }
        if (previewHelper == null) {
            return;
        }
        // Only the cell whose file is being previewed reacts; touches on other cells leave the
        // preview open.
        if (!stickerEntity.getFileId().equals(previewHelper.getShowingFileId())) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            previewHelper.dismiss();
            view.setBackgroundResource(R.drawable.zm_mm_private_sticker_bg);
        } else {
            // For moves, the preview closes once the raw screen point leaves the cell's visible
            // rectangle. For example, dragging from inside the cell to a point outside it
            // dismisses the preview and restores the normal background.
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                previewHelper.dismiss();
                view.setBackgroundResource(R.drawable.zm_mm_private_sticker_bg);
            }
        }
    }

    /** Shows the stickers, their images from the messenger's files. */
    public void setStickers(@Nullable MessengerInstance messenger, @Nullable List<StickerItem> stickers) {
        if (adapter != null) {
            adapter.setMessenger(messenger);
        }
        // A null list is submitted as an empty one, so the grid is cleared.
        submitStickers(stickers == null ? new ArrayList<>() : stickers);
    }

    /**
     * Updates the adapter's messenger only when one is given, unlike setStickers, which also
     * passes null; then it runs the normal download handling.
     */
    public void onStickerDownloaded(@Nullable MessengerInstance messenger, String stickerId, int errorCode) {
        if (adapter != null && messenger != null) {
            adapter.setMessenger(messenger);
        }
        onStickerDownloaded(stickerId, errorCode);
    }
}
