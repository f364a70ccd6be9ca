package us.zoom.common.meeting.render.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.meeting.render.units.StreamRenderUnit;
import us.zoom.common.render.views.ZmSingleRenderView;

/**
 * A render view showing one user's stream of one conference instance through one render unit. The
 * user and stream it shows are given to startRunning; a backsplash image shows behind the video.
 */
public abstract class ZmSingleUserSubscribingView extends ZmSingleRenderView {

    private int mConfInstType;
    private long mUserId;
    private long mStreamId;

    public ZmSingleUserSubscribingView(@NonNull Context context) {
        super(context);
    }

    public ZmSingleUserSubscribingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given user's stream: the ids are kept and the unit starts once the renderer is ready. */
    public void startRunning(int confInstType, long userId, long streamId) {
        mConfInstType = confInstType;
        mUserId = userId;
        mStreamId = streamId;
        startRunning();
    }

    @Override
    protected void onRunDrawingUnits() {
        super.onRunDrawingUnits();
        if (mRenderingUnit instanceof StreamRenderUnit) {
            ((StreamRenderUnit) mRenderingUnit).startRunning(mConfInstType, mStreamId, mUserId);
        }
    }

    public int getConfInstType() {
        return mConfInstType;
    }

    public long getUserId() {
        return mUserId;
    }

    public long getStreamId() {
        return mStreamId;
    }

    /** The image (a file path) shown behind the video; none when the path is empty or unreadable. */
    public void setBacksplash(@Nullable String backsplashPath) {
        Drawable backsplash = TextUtils.isEmpty(backsplashPath) ? null : Drawable.createFromPath(backsplashPath);
        setBackground(backsplash);
    }
}
