/*
 * Draws a rounded slider showing a RecyclerView's scroll position. bindRecyclerView stores the
 * list, picks a ScrollSlider for the list's orientation and registers a scroll listener that only
 * invalidates this view. onDraw then asks the slider for the list's range and offset, and for the
 * rectangle to paint. Nothing is drawn until a list is bound, or while the slider says the list
 * cannot scroll. The orientation is read only once, at binding.
 */
package com.belrozo.videobox.scroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's plain View for the layouts that name FastScrollBar. Once bound to a RecyclerView it
 * draws a slider that follows the list's scroll position.
 */
public class FastScrollBar extends View {

    @Nullable
    private RecyclerView bindView;
    @Nullable
    private ScrollSlider slider;
    @NonNull
    private final Paint sliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept in one field so that the same instance can be removed from a previously bound list.
     */
    @NonNull
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            invalidate();
        }
    };

    public FastScrollBar(Context context) {
        super(context);
        // Every constructor sets the same paint colour, because which one runs depends on how the
        // view is created.
        sliderPaint.setColor(0x66000000);
    }

    public FastScrollBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sliderPaint.setColor(0x66000000);
    }

    public FastScrollBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sliderPaint.setColor(0x66000000);
    }

    /** Follows recyclerView's scrolling; the slider runs along the list's orientation. */
    public void bindRecyclerView(@NonNull RecyclerView recyclerView) {
        // Unhooks the old list first, so that it no longer triggers redraws of this view.
        if (bindView != null) {
            bindView.removeOnScrollListener(scrollListener);
        }
        bindView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it reports its orientation too; any
        // other or missing layout manager falls back to vertical.
        int orientation = layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).getOrientation() : LinearLayoutManager.VERTICAL;
        slider = ScrollSlider.SliderScrollerFactory.createScroller(orientation);
        recyclerView.addOnScrollListener(scrollListener);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        RecyclerView recyclerView = bindView;
        ScrollSlider scrollSlider = slider;
        if (recyclerView == null || scrollSlider == null || !scrollSlider.canScroll(recyclerView)) {
            return;
        }
        RectF rect = scrollSlider.computeSliderRectByLength(scrollSlider.getScrollRange(recyclerView),
                scrollSlider.getScrollOffset(recyclerView), getWidth(), getHeight(), recyclerView);
        // Half the shorter side rounds the ends fully: an 8 by 40 rectangle gets radius 4.
        float radius = Math.min(rect.width(), rect.height()) / 2f;
        canvas.drawRoundRect(rect, radius, radius, sliderPaint);
    }
}
