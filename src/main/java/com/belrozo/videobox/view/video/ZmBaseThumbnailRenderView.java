package com.belrozo.videobox.view.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.meeting.scene.share.ZmUserShareRenderUnit;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;

import us.zoom.common.meeting.render.views.ZmSingleUserSubscribingView;
import us.zoom.common.render.units.ZmBaseRenderUnit;

/**
 * Stand-in for the SDK's thumbnail render view (its renderer is a host engine): one user's video, or their shared
 * content, through one user unit, as the other single-user render views show it.
 */
public abstract class ZmBaseThumbnailRenderView extends ZmSingleUserSubscribingView {

    /** The thumbnail shows the user's shared content rather than their video; set before init. */
    private boolean showShare;

    public ZmBaseThumbnailRenderView(@NonNull Context context) {
        super(context);
    }

    public ZmBaseThumbnailRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZmBaseThumbnailRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetDrawingUnit(int groupIndex, int width, int height) {
        return createUnit(groupIndex, width, height);
    }

    @NonNull
    @Override
    protected ZmBaseRenderUnit onGetKeyUnit(int groupIndex, int width, int height) {
        return createUnit(groupIndex, width, height);
    }

    @NonNull
    private ZmBaseRenderUnit createUnit(int groupIndex, int width, int height) {
        return showShare ? new ZmUserShareRenderUnit(groupIndex, width, height)
                : new ZmUserVideoRenderUnit(groupIndex, width, height);
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public boolean isShowShare() {
        return showShare;
    }

    /** The view has no GL view yet, so init must run before it can render. */
    public boolean needInit() {
        return mGLView == null;
    }

    /** Places the thumbnail at the offset (x, y) from where its layout puts it, animated or at once. */
    public void refreshPosition(boolean animate, float x, float y) {
        if (animate) {
            animate().translationX(x).translationY(y).start();
        } else {
            setTranslationX(x);
            setTranslationY(y);
        }
    }
}
