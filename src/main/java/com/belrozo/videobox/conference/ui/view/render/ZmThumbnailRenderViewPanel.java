/*
 * Inflates a layout holding a thumbnail render view plus a left and a right side view, and keeps
 * the side views in step with the edge the thumbnail is tucked against. Clicking either side view
 * sets the thumbnail's side status back to NONE, but the click handler does not itself call
 * updateSideView, so the owner must call it for the buttons to hide again.
 */
package com.belrozo.videobox.conference.ui.view.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import com.belrozo.videobox.view.video.ZmBaseThumbnailRenderView;

import us.zoom.videomeetings.R;

/**
 * The thumbnail render view with its side buttons: a thumbnail tucked away at the left or right
 * edge shows the button of that side, and the button brings it back.
 */
public class ZmThumbnailRenderViewPanel extends FrameLayout {

    @Nullable
    private ZmThumbnailRenderView thumbnailRenderView;
    @Nullable
    private View sideLeftView;
    @Nullable
    private View sideRightView;

    public ZmThumbnailRenderViewPanel(Context context) {
        super(context);
        initView(context);
    }

    public ZmThumbnailRenderViewPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZmThumbnailRenderViewPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Every constructor runs this after super; any of the three views may come back null if
        // its ID is missing from the inflated layout, which is why every use below is guarded.
        inflate(context, R.layout.zm_layout_thumbnail_with_side, this);
        thumbnailRenderView = findViewById(R.id.thumbnailRenderView);
        sideLeftView = findViewById(R.id.thumbnailSideLeftView);
        sideRightView = findViewById(R.id.thumbnailSideRightView);
        // One listener serves both side views and always clears the status to NONE, whichever side
        // was clicked.
        OnClickListener showAgain = v -> {
            if (thumbnailRenderView != null) {
                thumbnailRenderView.setSideStatus(ZmBaseThumbnailRenderView.ThumbnailSideStatus.NONE);
            }
        };
        if (sideLeftView != null) {
            sideLeftView.setOnClickListener(showAgain);
        }
        if (sideRightView != null) {
            sideRightView.setOnClickListener(showAgain);
        }
        // Sets the side views' starting visibility from the thumbnail's current side status, as
        // outside picture-in-picture.
        updateSideView(false);
    }

    @Nullable
    public ZmThumbnailRenderView getThumbnailRenderView() {
        return thumbnailRenderView;
    }

    /** Shows the side button of the side the thumbnail is tucked at; none in picture-in-picture. */
    public void updateSideView(boolean isPipMode) {
        ZmBaseThumbnailRenderView.ThumbnailSideStatus status = thumbnailRenderView == null
                ? ZmBaseThumbnailRenderView.ThumbnailSideStatus.NONE : thumbnailRenderView.getSideStatus();
        if (sideLeftView != null) {
            // At most one button shows: LEFT shows only the left view and RIGHT only the right,
            // while any other status, or picture-in-picture, hides both; a missing thumbnail
            // counts as NONE.
            sideLeftView.setVisibility(!isPipMode && status == ZmBaseThumbnailRenderView.ThumbnailSideStatus.LEFT ? View.VISIBLE : View.GONE);
        }
        if (sideRightView != null) {
            sideRightView.setVisibility(!isPipMode && status == ZmBaseThumbnailRenderView.ThumbnailSideStatus.RIGHT ? View.VISIBLE : View.GONE);
        }
    }
}
