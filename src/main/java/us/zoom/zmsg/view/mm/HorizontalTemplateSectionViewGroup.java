/*
 * A two-child layout that puts a leading view and a trailing view side by side when the trailing
 * one fits in half the width, and stacks the trailing view below the leading one otherwise.
 * onMeasure measures the second child first to set the shared rightAligned flag, then sizes the
 * first child from the width the second leaves, and finally derives its own size from both.
 * onLayout reads the same flag and the measured sizes, so it depends on a measure pass having run.
 * Per-child LayoutParams carry a fullWidth flag that keeps the second child on the right whatever
 * its width. Children beyond the second are neither measured nor laid out.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Lays out up to two children: the first at the top left, the second either at the
 * right edge beside it or below it, separated by the divider height.
 */
public class HorizontalTemplateSectionViewGroup extends ViewGroup {

    private int dividerHeight = 0;
    /**
     * Recomputed in onMeasure only when there are at least two children; onLayout reuses the last
     * value.
     */
    private boolean rightAligned = true;

    public HorizontalTemplateSectionViewGroup(Context context) {
        super(context);
    }

    public HorizontalTemplateSectionViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalTemplateSectionViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static void layoutChild(@NonNull View view, int left, int top) {
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    @NonNull
    private HorizontalTemplateSectionViewGroup.LayoutParams toLayoutParams(@NonNull View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return (layoutParams instanceof LayoutParams) ?
                (LayoutParams) layoutParams :
                null==layoutParams ? generateDefaultLayoutParams() : generateLayoutParams(layoutParams);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        final int measuredWidth = getMeasuredWidth();
        int topOffset = 0;
        if (childCount >= 1) {
            final View imageView = getChildAt(0);
            layoutChild(imageView, getPaddingLeft(), getPaddingTop());
            topOffset = imageView.getMeasuredHeight();
        }
        if (childCount >= 2) {
            final View bodyView = getChildAt(1);
            // The right edge inside the padding is taken from the measured width rather than from
            // r - l.
            final int availableWidth = measuredWidth - getPaddingRight();
            if (rightAligned) {
                // When right-aligned, its top edge lines up with the first child's. Otherwise it
                // starts at the left padding, below the first child's height plus dividerHeight.
                layoutChild(bodyView, availableWidth - bodyView.getMeasuredWidth(), getPaddingTop());
            } else {
                layoutChild(bodyView, getPaddingLeft(), getPaddingTop() + topOffset + dividerHeight);
            }
        }
    }

    /**
     * The value is only stored and no layout is requested, so it shows after the next measure and
     * layout pass.
     */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

        int bodyWidth = 0;
        int imageWidth = 0;
        int totalHeight;
        final int childCount = this.getChildCount();
        int secondChildMaxHeight = 0;
        if (childCount >= 2) {
            final View bodyView = getChildAt(1);
            // This first pass with the parent's specs gives the child's natural width for the fit
            // test below.
            measureChild(bodyView, widthMeasureSpec, heightMeasureSpec);
            HorizontalTemplateSectionViewGroup.LayoutParams layoutParams = toLayoutParams(bodyView);
            // For example, a width of 400 with right padding 16 gives 184; a body measuring 150
            // stays right-aligned, while one measuring 250 moves below.
            int bodyMaxWidth = maxWidth / 2 - getPaddingRight();
            // fullWidth forces right alignment. Otherwise the flag is set to false when the
            // child is too wide and back to true when it fits again on a later measure.
            if (layoutParams.fullWidth) {
                // body view is aligned to right side
                rightAligned = true;
            } else {
                // body view is placed below the first child, aligned to left side, when too wide
                rightAligned = bodyView.getMeasuredWidth() <= bodyMaxWidth;
            }

            // adjust width
            if (MeasureSpec.UNSPECIFIED != widthMode) {
                if (rightAligned) {
                    // measureChild subtracts this group's horizontal padding from the spec, so
                    // adding the padding back leaves the child exactly bodyMaxWidth; when stacked,
                    // the child may use the full width.
                    measureChild(bodyView, MeasureSpec.makeMeasureSpec(getPaddingLeft() + bodyMaxWidth + getPaddingRight(), MeasureSpec.AT_MOST), heightMeasureSpec);
                } else {
                    measureChild(bodyView, MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
                }
            }

            bodyWidth = bodyView.getMeasuredWidth();
            secondChildMaxHeight = bodyView.getMeasuredHeight();
        }

        int firstChildMaxHeight = 0;
        if (childCount >= 1) {
            final View imageView = getChildAt(0);
            if (rightAligned) {
                if (widthMode == MeasureSpec.UNSPECIFIED) {
                    measureChild(imageView, widthMeasureSpec, heightMeasureSpec);
                } else {
                    int availableWidth = maxWidth - getPaddingLeft() - bodyWidth - getPaddingRight();
                    // The first child gets the larger of half the width and the space the body
                    // leaves: a width of 400, padding 16 on each side and a body of 150 give 218
                    // available against a half of 184, so 218.
                    int imageMaxWidth = Math.max(Math.max(0, maxWidth / 2 - getPaddingLeft()), availableWidth);
                    measureChild(imageView, MeasureSpec.makeMeasureSpec(getPaddingLeft() + imageMaxWidth + getPaddingRight(), MeasureSpec.AT_MOST), heightMeasureSpec);
                }
            } else {
                measureChild(imageView, widthMeasureSpec, heightMeasureSpec);
            }

            imageWidth = imageView.getMeasuredWidth();
            firstChildMaxHeight = imageView.getMeasuredHeight();
        }

        // Calculate own width
        int totalWidth;
        if (rightAligned) {
            totalWidth = getPaddingLeft() + imageWidth + bodyWidth + getPaddingRight();
        } else {
            totalWidth = Math.max(imageWidth, bodyWidth) + getPaddingLeft() + getPaddingRight();
        }
        // Under AT_MOST the size shrinks to the content but never exceeds the bound, under
        // UNSPECIFIED it takes the content width, and under EXACTLY it keeps the given size.
        if (widthMode == MeasureSpec.AT_MOST) {
            maxWidth = Math.min(maxWidth, totalWidth);
        } else if (widthMode != MeasureSpec.EXACTLY) {
            maxWidth = totalWidth;
        }

        // Calculate max height
        if (rightAligned) {
            // Side by side, the taller child sets the height; stacked, both heights plus
            // dividerHeight add up.
            totalHeight = getPaddingTop() + Math.max(firstChildMaxHeight, secondChildMaxHeight) + getPaddingBottom();
        } else {
            totalHeight = getPaddingTop() + firstChildMaxHeight + dividerHeight + secondChildMaxHeight + getPaddingBottom();
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            maxHeight = Math.min(maxHeight, totalHeight);
        } else if (heightMode != MeasureSpec.EXACTLY) {
            maxHeight = totalHeight;
        }


        //Set measured value for width and height
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), MeasureSpec.makeMeasureSpec(maxWidth,
                        MeasureSpec.EXACTLY)),
                getDefaultSize(getSuggestedMinimumHeight(), MeasureSpec.makeMeasureSpec(maxHeight,
                        MeasureSpec.EXACTLY)));
    }

    @Override
    public HorizontalTemplateSectionViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Used when a child has no params; fullWidth starts false.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public HorizontalTemplateSectionViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public HorizontalTemplateSectionViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other param types makes addView convert them through
        // generateLayoutParams(ViewGroup.LayoutParams).
        return (p instanceof LayoutParams);
    }

    /**
     * When fullWidth is set, the second child always stays at the right edge.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * Not read from XML attributes; only setFullWidth changes it.
         */
        private boolean fullWidth = false;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setFullWidth(boolean fullWidth) {
            this.fullWidth = fullWidth;
        }
    }
}
