/*
 * Builds a tooltip-style bubble in code: a rounded container holding a title and content text,
 * plus an arrow image on the side set by StickerDirection. The constructor creates the four child
 * views, and initLayout adds the arrow and bubble in the order and orientation that place the
 * arrow on that side, then adds the title and content to the bubble. The direction never changes
 * after construction; setArrowPosition and getImgArrowNeedSubSize read it to offset and measure
 * the arrow. addContent appends further views below the text.
 */
package com.belrozo.videobox.view.mm.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;

public class PMCStickerView extends LinearLayout {

    public enum StickerDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT
    }

    @NonNull
    private final ImageView arrowImage;

    @NonNull
    private final LinearLayout bubbleContainer;

    @NonNull
    private final TextView titleView;

    @NonNull
    private final TextView contentView;

    /**
     * Decides the child order, the orientation, the arrow drawable and which margin
     * setArrowPosition moves.
     */
    @NonNull
    private final StickerDirection direction;

    public PMCStickerView(@NonNull Context context, @NonNull StickerDirection direction) {
        super(context);
        arrowImage = new ImageView(context);
        bubbleContainer = new LinearLayout(context);
        titleView = new TextView(context);
        contentView = new TextView(context);

        this.direction = direction;

        initLayout(context);
    }

    /**
     * Centres the arrow on position, measured in pixels along the bubble edge, by subtracting half
     * the drawable size. Example: DOWN with position 200 and a 40px-wide triangle sets leftMargin
     * to 180. Only the existing LayoutParams object is changed here.
     */
    public void setArrowPosition(int position) {
        // Depends on initArrowImage having given the arrow LinearLayout params. UP and DOWN move
        // the arrow horizontally; LEFT and RIGHT move it vertically.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arrowImage.getLayoutParams();

        switch (direction) {
            case DOWN:
                Drawable downArrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.zm_bubble_triangle_down);
                params.leftMargin = position;
                if (downArrowDrawable != null) {
                    params.leftMargin -= downArrowDrawable.getIntrinsicWidth() / 2;
                }
                break;
            case LEFT:
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.zm_bubble_triangle_left);
                params.topMargin = position;
                if (drawable != null) {
                    params.topMargin -= drawable.getIntrinsicHeight() / 2;
                }
                break;
            case RIGHT:
                Drawable rightArrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.zm_bubble_triangle_right);
                params.topMargin = position;
                if (rightArrowDrawable != null) {
                    params.topMargin -= rightArrowDrawable.getIntrinsicHeight() / 2;
                }
                break;
            case UP:
                Drawable upArrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.zm_bubble_triangle_up);
                params.leftMargin = position;
                if (upArrowDrawable != null) {
                    params.leftMargin -= upArrowDrawable.getIntrinsicWidth() / 2;
                }
                break;
        }
    }

    /**
     * Returns half the arrow's measured size along the stacking axis: height for UP and DOWN,
     * width for LEFT and RIGHT. It is 0 until the arrow has been measured.
     */
    public int getImgArrowNeedSubSize() {
        switch (direction) {
            case DOWN:
            case UP:
                return arrowImage.getMeasuredHeight() / 2;
            case LEFT:
            case RIGHT:
                return arrowImage.getMeasuredWidth() / 2;
        }
        // Not reached for any of the four directions; Java requires a return after the switch.
        return 0;
    }

    public void addContent(@Nullable View content) {
        if (content == null) {
            return;
        }

        // A view can have only one parent, so it is detached from its current one first; the cast
        // assumes that parent is a ViewGroup.
        if (content.getParent() != null) {
            ViewGroup contentViewGroup = (ViewGroup) content.getParent();
            contentViewGroup.removeView(content);
        }
        // Added after the title and content, so extra views appear below them.
        bubbleContainer.addView(content);
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContent(@StringRes int resId) {
        contentView.setText(resId);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    private void initTitleView() {
        titleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The min and max dimensions bound the title's width, whatever the text length.
        titleView.setMinWidth(getResources().getDimensionPixelSize(R.dimen.zm_pmc_bubble_min_width));
        titleView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.zm_pmc_bubble_max_width));
        titleView.setTextColor(getResources().getColor(R.color.zm_v2_alert_view_loading_bg));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0f);
        // Keeps the current typeface family and only adds bold.
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        bubbleContainer.addView(titleView);
    }

    private void initContentView(Context context) {
        LinearLayout.LayoutParams contentViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentViewLayoutParams.topMargin = DensityUtil.dip2px(context, 8.0f);
        // The top margin separates the content from the title; the 24dp bottom margin leaves space
        // before anything added with addContent.
        contentViewLayoutParams.bottomMargin = DensityUtil.dip2px(context, 24.0f);
        contentView.setMinWidth(getResources().getDimensionPixelSize(R.dimen.zm_pmc_bubble_min_width));
        contentView.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.zm_pmc_bubble_max_width));
        contentView.setTextColor(getResources().getColor(R.color.zm_v2_alert_view_loading_bg));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        bubbleContainer.addView(contentView, contentViewLayoutParams);
    }

    private void initBubbleContainer(Context context) {
        bubbleContainer.setBackgroundResource(R.drawable.zm_pmc_bubble_view_rounded_gray);
        bubbleContainer.setOrientation(LinearLayout.VERTICAL);
        LayoutParams params;
        // On tablets the bubble wraps its content; on phones it fills the width.
        if (UiUtils.isTabletSized(context)) {
            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Side margins apply only to UP and DOWN, where the arrow sits above or below the bubble.
        if (direction == StickerDirection.UP || direction == StickerDirection.DOWN) {
            params.leftMargin = DensityUtil.dip2px(context, 16.0f);
            params.rightMargin = DensityUtil.dip2px(context, 16.0f);
        }
        int padding = DensityUtil.dip2px(context, 16.0f);
        bubbleContainer.setPadding(padding, padding, padding, padding);
        addView(bubbleContainer, params);
    }

    private void initArrowImage() {
        switch (direction) {
            case DOWN:
                arrowImage.setImageResource(R.drawable.zm_bubble_triangle_down);
                break;
            case LEFT:
                arrowImage.setImageResource(R.drawable.zm_bubble_triangle_left);
                break;
            case RIGHT:
                arrowImage.setImageResource(R.drawable.zm_bubble_triangle_right);
                break;
            case UP:
                arrowImage.setImageResource(R.drawable.zm_bubble_triangle_up);
                break;
        }
        arrowImage.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(arrowImage);
    }

    /**
     * Child order decides the arrow side: adding the arrow before the bubble puts it on top (UP)
     * or at the left (LEFT), and adding it after puts it at the bottom (DOWN) or the right
     * (RIGHT). Title and content go into bubbleContainer afterwards.
     */
    private void initLayout(Context context) {
        switch (direction) {
            case DOWN:
                setOrientation(VERTICAL);
                initBubbleContainer(context);
                initArrowImage();
                break;
            case LEFT:
                setOrientation(HORIZONTAL);
                initArrowImage();
                initBubbleContainer(context);
                break;
            case RIGHT:
                setOrientation(HORIZONTAL);
                initBubbleContainer(context);
                initArrowImage();
                break;
            case UP:
                setOrientation(VERTICAL);
                initArrowImage();
                initBubbleContainer(context);
                break;
        }
        initTitleView();
        initContentView(context);
    }
}
