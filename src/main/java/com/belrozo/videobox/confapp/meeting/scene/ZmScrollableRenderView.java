/*
 * Scrolls a set of render units by shifting each unit's area and keeps the total offset in
 * mCurrentX and mCurrentY. Subclasses supply the units through onGetUnits, and setScrollMode
 * decides which axes may move; both direct moves and flings ignore a disabled axis. A fling starts
 * the Scroller and posts FlingRunnable, which repeatedly turns the scroller's absolute position
 * into a relative move through moveTo until the scroller finishes. Detaching from the window drops
 * any pending posts, which ends a running fling.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.common.render.views.ZmMultipleRenderView;
import us.zoom.common.render.units.ZmBaseRenderUnit;

public abstract class ZmScrollableRenderView extends ZmMultipleRenderView {

    private static final String TAG = "ZmScrollableRenderView";

    public static final int SCROLL_DISABLE = 0;
    public static final int SCROLL_X = 1;
    public static final int SCROLL_Y = 2;
    public static final int SCROLL_X_Y = 3;

    /**
     * A zero delay means each fling step reposts itself straight back onto the handler queue, so
     * steps run as fast as the looper reaches them.
     */
    private static final long FLING_INTERVAL = 0L;
    private static final int DEFAULT_MAX_SCROLL = 5000;
    /**
     * Both axes start disabled, so nothing scrolls until setScrollMode enables an axis.
     */
    private boolean mAllowScrollX = false;
    private boolean mAllowScrollY = false;
    private int mCurrentX = 0;
    private int mCurrentY = 0;
    
    @NonNull
    private Scroller mScroller;
    
    @NonNull
    private FlingRunnable mFlingRunnable;
    
    @NonNull
    private Handler mHandler;

    public ZmScrollableRenderView(@NonNull Context context) {
        super(context);
        preprocess(context);
    }

    public ZmScrollableRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        preprocess(context);
    }

    public ZmScrollableRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preprocess(context);
    }

    /**
     * Shared by all three constructors; the no-argument Handler binds to the looper of the thread
     * that builds the view.
     */
    private void preprocess(@NonNull Context context) {
        mScroller = new Scroller(context);
        mFlingRunnable = new FlingRunnable();
        mHandler = new Handler();
    }

    /**
     * Public and non-final, so subclasses can widen or narrow the fling range per axis.
     */
    public int getMaxScrollX() {
        return DEFAULT_MAX_SCROLL;
    }

    public int getMaxScrollY() {
        return DEFAULT_MAX_SCROLL;
    }

    public void fling(int velocityX, int velocityY) {
        if (!mAllowScrollX) {
            velocityX = 0;
        }
        if (!mAllowScrollY) {
            velocityY = 0;
        }

        if (velocityX == 0 && velocityY == 0) {
            return;
        }

        // Stopping the old fling first lets the new one start from the tracked offset instead of
        // continuing the previous motion.
        mScroller.forceFinished(true);
        // The bounds are symmetric around the origin; with the defaults the scroller keeps each
        // axis within -5000..5000.
        mScroller.fling(mCurrentX, mCurrentY, velocityX, velocityY, -getMaxScrollX(), getMaxScrollX(),
                -getMaxScrollY(), getMaxScrollY());
        // Removing before posting keeps a single runnable stepping the scroller; two chains would
        // each apply every step.
        mHandler.removeCallbacks(mFlingRunnable);
        mHandler.post(mFlingRunnable);
    }

    public void moveBy(int dx, int dy) {
        // A disabled axis contributes zero; for example, in SCROLL_X mode moveBy(10, 20) shifts
        // the units 10 px on x only, and moveBy(0, 20) returns without touching anything.
        int targetX = mAllowScrollX ? dx : 0;
        int targetY = mAllowScrollY ? dy : 0;

        if (targetX == 0 && targetY == 0) {
            return;
        }

        for (ZmBaseRenderUnit renderUnit : onGetUnits()) {
            // Each unit's current area is adjusted by the allowed deltas and re-applied through
            // updateRenderInfo.
            renderUnit.updateRenderInfo(renderUnit.getRenderUnitArea().adjust(targetX, targetY, 0, 0));
        }

        // The offsets add only the allowed targets, so they match how far the units themselves
        // actually moved.
        mCurrentX += targetX;
        mCurrentY += targetY;
    }

    public void moveTo(int targetX, int targetY) {
        // Turns an absolute offset into a delta from the tracked one; at mCurrentX = 100,
        // moveTo(150, y) moves by 50 on x.
        moveBy(targetX - mCurrentX, targetY - mCurrentY);
    }

    @Override
    public void onDetachedFromWindow() {
        // A null token removes every pending post on this handler, including the self-reposting
        // fling step.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Values other than the four constants leave both flags unchanged.
     */
    public void setScrollMode(int mode) {
        switch (mode) {
            case SCROLL_DISABLE:
                mAllowScrollX = false;
                mAllowScrollY = false;
                break;
            case SCROLL_X:
                mAllowScrollX = true;
                mAllowScrollY = false;
                break;
            case SCROLL_Y:
                mAllowScrollX = false;
                mAllowScrollY = true;
                break;
            case SCROLL_X_Y:
                mAllowScrollX = true;
                mAllowScrollY = true;
                break;
        }
    }

    @NonNull
    public abstract List<? extends ZmBaseRenderUnit> onGetUnits();

    public class FlingRunnable implements Runnable {

        private FlingRunnable() {
        }

        @Override
        public void run() {
            // computeScrollOffset returns false once the fling is over, which ends the repost
            // chain.
            if (mScroller.computeScrollOffset()) {
                moveTo(mScroller.getCurrX(), mScroller.getCurrY());
                mHandler.postDelayed(mFlingRunnable, FLING_INTERVAL);
            }
        }
    }
}
