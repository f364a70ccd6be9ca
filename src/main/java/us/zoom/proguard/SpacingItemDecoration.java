/*
 * Sets the gap offsets around each cell of a RecyclerView and, when a non-transparent colour is
 * set, fills those gaps with it. getItemOffsets works out each cell's left, right, top and bottom
 * space from its adapter position and the span count. onDraw calls getItemOffsets again for every
 * attached child and paints four rectangles into the space it returns. Instances come from the
 * pixel constructor (transparent, no outer edge) or from the Builder, which reads resources or
 * converts dp.
 */
package us.zoom.proguard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid list (horizontal gap between columns, vertical gap between
 * rows, and around the outer edge too when includeEdge), painted in one colour.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;
    @NonNull
    private final Paint paint = new Paint();

    /** Gaps between cells only (no outer edge, not painted), in pixels. */
    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = false;
        // Color.TRANSPARENT is 0, so onDraw paints nothing for decorations made here.
        paint.setColor(Color.TRANSPARENT);
    }

    private SpacingItemDecoration(@NonNull Builder builder) {
        horizontalSpacing = builder.horizontalSpacing;
        verticalSpacing = builder.verticalSpacing;
        includeEdge = builder.includeEdge;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that has no adapter position, such as one being removed, keeps the offsets it was
        // given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout manager other than a grid counts as one column. Then every cell gets
        // horizontalSpacing on both sides with includeEdge, and no side space without it.
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // Example: with 3 columns, position 7 is column 1 (zero-based) of the third row.
        int column = position % spanCount;
        if (includeEdge) {
            // Example: spacing 30 and 3 columns give left/right of 30/10, 20/20 and 10/30. The
            // outer edges get 30, and each inner gap (10+20, 20+10) also adds up to 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first row gets a top gap; every row gets a bottom gap, so rows are one
            // verticalSpacing apart.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Example: spacing 30 and 3 columns give left/right of 0/20, 10/10 and 20/0. The outer
            // edges stay flush, and each inner gap adds up to 30.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Every row except the first gets a top gap, and no row gets a bottom gap.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both the pixel constructor and a Builder with no colour set leave the colour at 0, so
        // nothing is painted.
        if (paint.getColor() == 0) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            // The left and right strips span the full height, including the top and bottom gaps;
            // the top and bottom strips cover only the child's width, so the corners are not
            // painted twice.
            c.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top, child.getLeft(), child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getRight(), child.getTop() - offsets.top, child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
        }
    }

    public static class Builder {
        @NonNull
        private final Context context;
        private int color;
        private int horizontalSpacing;
        private int verticalSpacing;
        private boolean includeEdge;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public Builder setColorRes(@ColorRes int colorRes) {
            // The colour is resolved against the context's theme when this is called.
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        @NonNull
        public Builder setHorizontalSpacingRes(@DimenRes int spacingRes) {
            // Turns the dimension into whole pixels.
            horizontalSpacing = context.getResources().getDimensionPixelSize(spacingRes);
            return this;
        }

        @NonNull
        public Builder setVerticalSpacingRes(@DimenRes int spacingRes) {
            verticalSpacing = context.getResources().getDimensionPixelSize(spacingRes);
            return this;
        }

        @NonNull
        public Builder setDividerColor(@ColorRes int colorRes) {
            // Same as setColorRes. Whichever colour setter runs last wins.
            return setColorRes(colorRes);
        }

        /** The spacing between columns, in dp. */
        @NonNull
        public Builder setHorizontalSpacing(float spacingDp) {
            // Overwrites any value set earlier by setHorizontalSpacingRes, and the other way
            // round.
            horizontalSpacing = DensityUtil.dpToPx(context, spacingDp);
            return this;
        }

        /** The spacing between rows, in dp. */
        @NonNull
        public Builder setVerticalSpacing(float spacingDp) {
            verticalSpacing = DensityUtil.dpToPx(context, spacingDp);
            return this;
        }

        @NonNull
        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        @NonNull
        public SpacingItemDecoration build() {
            // Copies the builder's values now, so later changes to the builder do not affect this
            // decoration.
            return new SpacingItemDecoration(this);
        }
    }
}
