/*
 * Implements a bottom panel that the user drags up by its pull bar to grow toward the parent's
 * height, switching into a full-screen mode near the top. Pull-bar touches go to a
 * ZmGestureDetector whose DragListener resizes the view through setHeight, clamped between the
 * first measured height and the parent's measured height. On release, checkAndSetFullScreenState
 * decides the mode. The fullScreen flag drives updateViewState, which swaps the background and
 * shows either the pull bar or the top bar. Subclasses supply the content, the right button's text
 * and the click handlers.
 */
package us.zoom.feature.videoeffects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.helper.ZmGestureDetector;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.proguard.LogFloatFormatter;
import us.zoom.proguard.LogIntFormatter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * @brief 可向上拖拽全屏的 Bottom View 的基类
 */
public abstract class ZmBaseBottomDraggableView extends FrameLayout {

    private static final String TAG = "ZmBottomDraggableView";
    /**
     * Pixel margin: a layout height within this many pixels of the parent's measured height, or
     * above it, counts as full screen.
     */
    private static final int dragThreshold = 100;

    @Nullable
    private View pullBarContainer;
    @Nullable
    private View topbarContainer;
    @Nullable
    private FrameLayout contentContainer;
    @Nullable
    private View rootView;
    @Nullable
    private View topbarCloseButton;
    @Nullable
    private TextView topbarRightButton;
    @Nullable
    private ZmGestureDetector gestureDetector;
    /**
     * Collapsed height. It stays -1 until the first onMeasure records the measured height, then
     * serves as the lower bound in setHeight and the height the close button returns to.
     */
    private int minHeight = -1;
    private boolean fullScreen = false;
    /**
     * Set from the zm_lockFullScreen XML attribute. When true, the view starts in full screen with
     * both the close button and the pull bar hidden, so neither can take it out of that mode.
     */
    private boolean lockFullScreen = false;
    @Nullable
    private FullScreenListener fullScreenListener;

    /**
     * Built as a field initializer, which runs before the constructor body calls init, so it
     * already exists when init hands it to the gesture detector.
     */
    @NonNull
    private DragListener dragListener = new DragListener();

    /**
     * Attached to the pull bar only while not full screen. It passes every touch event to the
     * gesture detector and consumes it, returning false only if no detector exists.
     */
    @NonNull
    private View.OnTouchListener pullBarTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
            return false;
        }
    };

    public ZmBaseBottomDraggableView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ZmBaseBottomDraggableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ZmBaseBottomDraggableView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ZmBaseBottomDraggableView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.ZmBaseBottomDraggableView);
            lockFullScreen = ta.getBoolean(R.styleable.ZmBaseBottomDraggableView_zm_lockFullScreen,
                    false);
            ta.recycle();
        }
        if (lockFullScreen) {
            fullScreen = true;
        }

        // The detector is created before updateViewState runs below, because that call may attach
        // pullBarTouchListener, which depends on it.
        gestureDetector = new ZmGestureDetector(context);
        gestureDetector.setOnGestureListener(dragListener);
        View root = LayoutInflater.from(context).inflate(
                R.layout.zm_bottom_draggable_view, this);
        rootView = root;
        pullBarContainer = root.findViewById(R.id.pullBarContainer);
        topbarContainer = root.findViewById(R.id.topbarContainer);
        contentContainer = root.findViewById(R.id.contentContainer);
        topbarCloseButton = root.findViewById(R.id.topbarCloseBtn);
        topbarRightButton = root.findViewById(R.id.topbarRightButton);

        updateTopbarRightButton();
        updateCloseButton();
        updateViewState();
    }

    /**
     * Full screen shows a solid background and the top bar, and hides the pull bar with its touch
     * listener removed. Collapsed mode shows the drawable background and the pull bar, which
     * accepts drags again.
     */
    private void updateViewState() {
        if (rootView != null) {
            if (fullScreen) {
                rootView.setBackgroundColor(getResources().getColor(R.color.zm_v1_gray_2150));
            } else {
                rootView.setBackgroundResource(R.drawable.zm_bottom_draggable_view_bg);
            }
        }
        if (topbarContainer != null) {
            topbarContainer.setVisibility(fullScreen ? VISIBLE : GONE);
        }
        if (pullBarContainer != null) {
            pullBarContainer.setVisibility(fullScreen ? GONE : VISIBLE);
            pullBarContainer.setOnTouchListener(fullScreen ? null : pullBarTouchListener);
        }
    }

    private void updateCloseButton() {
        if (topbarCloseButton != null) {
            if (!lockFullScreen) {
                topbarCloseButton.setVisibility(VISIBLE);
                topbarCloseButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZMLog.d(getLogTag(), "mTopbarCloseBtn clicked");
                        // Collapsing to minHeight first means checkAndSetFullScreenState sees the
                        // collapsed height. Unless that height is within dragThreshold of the
                        // parent, the view leaves full screen and notifies listeners before the
                        // subclass handler runs.
                        setHeight(minHeight);
                        checkAndSetFullScreenState();
                        onCloseClicked();
                    }
                });
            } else {
                topbarCloseButton.setVisibility(GONE);
                topbarCloseButton.setOnClickListener(null);
            }
        }
    }

    /**
     * Public so subclasses can call it again after the text they return changes. Empty or null
     * text hides the button; otherwise the text, accessibility description and click handler are
     * set.
     */
    public void updateTopbarRightButton() {
        if (topbarRightButton != null) {
            String text = getTopbarRightBtnText();
            if (StringUtils.isEmptyOrNull(text)) {
                topbarRightButton.setVisibility(GONE);
            } else {
                topbarRightButton.setVisibility(VISIBLE);
                topbarRightButton.setText(text);
                String accessible = getResources()
                        .getString(R.string.zm_accessibility_button_99142, new Object[]{text});
                topbarRightButton.setContentDescription(accessible);

                topbarRightButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZMLog.d(getLogTag(), "mTopbarRightBtn clicked");
                        onRightButtonClicked();
                    }
                });
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first measurement is kept, so later growth from dragging never raises the
        // collapsed height.
        if (minHeight == -1) {
            minHeight = getMeasuredHeight();
        }
    }

    public void setContentView(@NonNull View contentView) {
        if (contentContainer != null) {
            contentContainer.removeAllViews();
            contentContainer.addView(contentView);
        }
    }

    /**
     * Returns 0 when the parent is not a View or has no measured height yet. setHeight treats 0 as
     * no upper bound, and checkAndSetFullScreenState treats it as an error.
     */
    private int getParentHeight() {
        getHeight();
        ViewParent p = getParent();
        return p instanceof View ? ((View) p).getMeasuredHeight() : 0;
    }

    /**
     * The lower bound is applied first and the parent bound last, so the parent wins if they
     * conflict. With minHeight 300 and parent 1800, a request of 200 becomes 300 and 2000 becomes
     * 1800.
     */
    private void setHeight(int h) {
        int p = getParentHeight();
        if (h <= minHeight) {
            h = minHeight;
        }
        if (p > 0 && h >= p) {
            h = p;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = h;
        setLayoutParams(lp);
    }

    private void checkAndSetFullScreenState() {
        int h = getLayoutParams().height;
        int p = getParentHeight();

        // A zero height or zero parent height is logged and reported, and the mode is left as it
        // was.
        if (h == 0 || p == 0) {
            ZMLog.d(TAG, LogIntFormatter.format("checkAndSetFullScreenState() called, height=", h,
                    ", parentHeight=", p));
            ErrorReporter.logRuntimeException(new IllegalStateException("height == 0 || parentHeight == 0"));
            return;
        }

        // 高度接近父布局高度时切换为全屏
        if (h > p || (Math.abs(h - p) <= dragThreshold)) {
            h = p;

            // The height is snapped to the parent only on entering full screen. Leaving full
            // screen keeps whatever height was already set, such as minHeight from the close
            // button.
            if (!fullScreen) {
                fullScreen = true;
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = h;
                setLayoutParams(lp);
                updateViewState();
                notifyFullScreenChanged(true);
            }
        } else {
            if (fullScreen) {
                fullScreen = false;
                updateViewState();
                notifyFullScreenChanged(false);
            }
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreenListener(@Nullable FullScreenListener l) {
        this.fullScreenListener = l;
    }

    public void notifyFullScreenChanged(boolean full) {
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreenChanged(full);
        }
    }

    @NonNull
    public abstract String getTopbarRightBtnText();

    public abstract void onRightButtonClicked();

    public abstract void onCloseClicked();

    @NonNull
    public abstract String getLogTag();

    public class DragListener extends ZmGestureDetector.SimpleOnGestureListener {
        private int dragStartHeight = -1;

        private DragListener() {
        }

        @Override
        public void onDragBegan(float startX, float startY) {
            ZMLog.d(getLogTag(), LogFloatFormatter.format("onDragBegan() called with: startX = [",
                    startX, "], startY = [", startY, "]"));
            // The first drag measures from minHeight. Each later drag measures from the layout
            // height that the previous drag or the close button left.
            if (dragStartHeight == -1) {
                dragStartHeight = minHeight;
            } else {
                dragStartHeight = getLayoutParams().height;
            }
        }

        @Override
        public void onDragFinished(float velocityX, float velocityY) {
            ZMLog.d(getLogTag(), LogFloatFormatter.format("onDragFinished() called with: velocityX = [",
                    velocityX, "], velocityY = [", velocityY, "]"));
            // The mode is decided only on release, so intermediate heights resize the view without
            // changing the background or bars.
            checkAndSetFullScreenState();
        }

        @Override
        public void onDragging(float dxFromBegin, float dyFromBegin, float dxFromLast,
                float dyFromLast) {
            ZMLog.d(getLogTag(), "onDragging() called with: dxFromBegin = [" + dxFromBegin
                    + "], dyFromBegin = [" + dyFromBegin + "], dxFromLast = ["
                    + dxFromLast + "], dyFromLast = [" + dyFromLast + "]");
            // Dragging up gives a negative dy, so the height grows. For example, starting at 300,
            // a dy of -500 asks for 800, which setHeight then clamps.
            setHeight((int) (dragStartHeight + 1.0f * dyFromBegin * -1));
        }
    }

    public interface FullScreenListener {
        void onFullScreenChanged(boolean full);
    }
}
