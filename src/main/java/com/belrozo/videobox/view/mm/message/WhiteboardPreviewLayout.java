/*
 * Shows a message's whiteboard files as a vertical stack of WhiteboardLinkView cards and reuses
 * child views between calls. setMessageItem sizes the children with updateChildViews, then binds
 * each non-null file to the child at the same index and registers this layout as that card's
 * listener. Clicks from the cards come back through onItemClick and onItemLongClick and go on to
 * the listener set with setOnItemClickListener. onMeasure forces the width to the display width
 * minus a fixed margin.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.model.MMZoomFile;

import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.proguard.DensityUtil;
import us.zoom.videomeetings.R;

public class WhiteboardPreviewLayout extends LinearLayout implements WhiteboardItemListener {

    @Nullable
    private WhiteboardItemListener itemClickListener;

    public WhiteboardPreviewLayout(Context context) {
        super(context);
    }

    public WhiteboardPreviewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WhiteboardPreviewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WhiteboardPreviewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMessageItem(@NonNull MessageItem message) {
        // Orientation is set here rather than in the constructors, so the cards stack vertically
        // once this method has run.
        setOrientation(VERTICAL);

        List<MMZoomFile> fileList = message.whiteboardFiles;

        // A message with no whiteboard files hides the whole layout; the existing children are
        // kept for a later call.
        if (CollectionUtils.isEmpty(fileList)) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        updateChildViews(fileList);
        // Relies on updateChildViews having made at least fileList.size() children, all
        // WhiteboardLinkView, so that child i matches file i. A null entry leaves its child
        // visible with whatever it showed before.
        for (int i = 0; i < fileList.size(); i++) {
            MMZoomFile mbwFile = fileList.get(i);
            if (mbwFile != null) {
                WhiteboardLinkView whiteboardPreviewItem = (WhiteboardLinkView) getChildAt(i);
                whiteboardPreviewItem.setWhiteBoardItemViewClick(this);
                whiteboardPreviewItem.bind(mbwFile);
            }
        }
    }

    /**
     * Makes exactly the first previewItems.size() children visible: extra children are hidden
     * rather than removed, and missing ones are created and appended. Example: 2 children and 5
     * items adds 3 cards; 5 children and 2 items sets children 2 to 4 GONE.
     */
    private void updateChildViews(@NonNull List<MMZoomFile> previewItems) {
        int newItemCount = previewItems.size();
        int childViewCount = getChildCount();

        // set all children visible
        for (int i = 0; i < childViewCount; i++) {
            View childView = getChildAt(i);
            childView.setVisibility(VISIBLE);
        }

        // if same, do nothing
        if (newItemCount == childViewCount) {
            return;
        }

        // if fewer, set redundant views gone
        if (childViewCount > newItemCount) {
            for (int i = newItemCount; i < childViewCount; i++) {
                View childView = getChildAt(i);
                childView.setVisibility(GONE);
            }
        } else {
            for (int i = 0, newChildViewCount = newItemCount - childViewCount; i < newChildViewCount; i++) {
                View newChildView = new WhiteboardLinkView(getContext());
                View whiteboardPreviewContainer = newChildView.findViewById(R.id.whiteboard_layout);
                // Only the last card of this batch gets the outer background; the other new cards
                // get the inner variant.
                whiteboardPreviewContainer.setBackgroundResource(i == newChildViewCount - 1 ? R.drawable.ic_whiteboard_preview_background : R.drawable.ic_whiteboard_preview_background_inner);
                addView(newChildView);
                // When exactly one card is added it keeps its default margins. Otherwise each new
                // card, including the first of the batch, gets a 1dp top margin.
                if (newChildViewCount == 1) {
                    continue;
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) newChildView.getLayoutParams();
                params.topMargin = DensityUtil.dip2px(getContext(), 1.0f);
                newChildView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onItemLongClick(MMZoomFile zoomFile) {
        if (itemClickListener != null) {
            itemClickListener.onItemLongClick(zoomFile);
        }
    }

    @Override
    public void onItemClick(MMZoomFile zoomFile) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(zoomFile);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // fix the width to the display width minus 110dp
        int availableWidth = DensityUtil.getDisplayWidth(getContext()) - DensityUtil.dip2px(getContext(), 110.0f);
        // The parent's width spec is ignored. For example, a 1080px display at 3x density gives
        // 1080 - 330 = 750px, EXACTLY.
        int width = MeasureSpec.makeMeasureSpec(availableWidth , MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
    }

    public void setOnItemClickListener(@Nullable WhiteboardItemListener listener) {
        itemClickListener = listener;
    }
}
