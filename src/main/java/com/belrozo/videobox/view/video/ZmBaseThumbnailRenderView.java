package com.belrozo.videobox.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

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

    /** Where the thumbnail sits: shown, or tucked away at the left or right edge. */
    public enum ThumbnailSideStatus {
        NONE,
        LEFT,
        RIGHT
    }

    /** Hears the thumbnail's taps and changes of its side status. */
    public interface ThumbnailEventListener {
        void onThumbnailSideStatusChanged(ThumbnailSideStatus status);

        void onDoubleClick();

        void onLongClick();

        void onClick();

        void onShowSelfMutedState();
    }

    @Nullable
    private ThumbnailEventListener eventListener;

    @NonNull
    private ThumbnailSideStatus sideStatus = ThumbnailSideStatus.NONE;

    /** The thumbnail is tucked away at a side, so its unit does not follow conference events. */
    protected boolean mRenderDisabled;

    @Nullable
    private GestureDetector gestureDetector;

    /** The default margins from the right and bottom edges, or -1 when none was set. */
    private int defaultRight = -1;
    private int defaultBottom = -1;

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

    /** Its container is now containerWidth x containerHeight: the thumbnail is moved back inside where it sticks out. */
    public void updateLayout(boolean animate, int containerWidth, int containerHeight) {
        float x = Math.max(-getLeft(), Math.min(getTranslationX(), containerWidth - getRight()));
        float y = Math.max(-getTop(), Math.min(getTranslationY(), containerHeight - getBottom()));
        refreshPosition(animate, x, y);
    }

    public void setEventListener(@Nullable ThumbnailEventListener listener) {
        this.eventListener = listener;
    }

    @NonNull
    public ThumbnailSideStatus getSideStatus() {
        return sideStatus;
    }

    /** Tucks the thumbnail away at a side (or shows it again with NONE) and tells the listener of a change. */
    public void setSideStatus(@NonNull ThumbnailSideStatus status) {
        if (sideStatus == status) {
            return;
        }
        sideStatus = status;
        mRenderDisabled = status != ThumbnailSideStatus.NONE;
        if (eventListener != null) {
            eventListener.onThumbnailSideStatusChanged(status);
            eventListener.onShowSelfMutedState();
        }
    }

    /** Sets the thumbnail's default place, as margins from the right and bottom edges, and moves it there. */
    public void setDefaultPos(int right, int bottom) {
        defaultRight = right;
        defaultBottom = bottom;
        applyDefaultPos();
    }

    /** Puts the thumbnail back at its default place, shown (not tucked at a side). */
    public void resetRenderView() {
        refreshPosition(false, 0, 0);
        applyDefaultPos();
        setSideStatus(ThumbnailSideStatus.NONE);
    }

    private void applyDefaultPos() {
        if (defaultRight < 0 || defaultBottom < 0) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.rightMargin = defaultRight;
            margins.bottomMargin = defaultBottom;
            setLayoutParams(margins);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (eventListener == null) {
            return super.onTouchEvent(event);
        }
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (eventListener != null) {
                        eventListener.onClick();
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (eventListener != null) {
                        eventListener.onDoubleClick();
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (eventListener != null) {
                        eventListener.onLongClick();
                    }
                }
            });
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
