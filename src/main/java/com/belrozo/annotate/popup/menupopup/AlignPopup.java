/*
 * Builds its two rows of alignment buttons in code, replacing whatever the shared common layout
 * inflated, and keeps each row's ImageViews in an array indexed by alignment value. A tap selects
 * that button within its row, then reports the value and the row type to the listener.
 * setCurrentHorAlign and setCurrentVerAlign set the selection from outside without calling the
 * listener. Static helpers test a type for horizontal or vertical and map a horizontal value to
 * its toolbar icon.
 */
package com.belrozo.annotate.popup.menupopup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.popup.BaseToolbarPopup;

import us.zoom.videomeetings.R;

/**
 * The text alignment popup of the text menu: a row of horizontal choices (0 left, 1 center, 2 right) and a row of
 * vertical choices (0 top, 1 middle, 2 bottom); the listener gets the value and whether it is horizontal or vertical.
 */
public class AlignPopup extends BaseToolbarPopup {

    public static final int ALIGN_TYPE_HORIZONTAL = 0;
    public static final int ALIGN_TYPE_VERTICAL = 1;

    /** The toolbar icon of the default (left) alignment. */
    public static final int ALIGN_START_RESOURCE_ID = R.drawable.zm_ic_whiteboard_text_align_left;

    /**
     * The order matters: an icon's index is the alignment value passed to the listener and to the
     * selection methods.
     */
    private static final int[] sHorizontalIcons = {
            R.drawable.zm_ic_whiteboard_text_align_left,
            R.drawable.zm_ic_whiteboard_text_align_center,
            R.drawable.zm_ic_whiteboard_text_align_right,
    };
    private static final int[] sVerticalIcons = {
            R.drawable.zm_ic_whiteboard_text_align_top,
            R.drawable.zm_ic_whiteboard_text_align_middle,
            R.drawable.zm_ic_whiteboard_text_align_bottom,
    };

    public interface OnAlignSelectedListener {
        void onAlignSelected(int alignValue, int alignType);
    }

    /**
     * Sized from the icon tables, so index i holds the button for value i; the entries stay null
     * if the content view is not a ViewGroup.
     */
    @NonNull
    private final ImageView[] mHorizontalViews = new ImageView[sHorizontalIcons.length];
    @NonNull
    private final ImageView[] mVerticalViews = new ImageView[sVerticalIcons.length];
    @Nullable
    private OnAlignSelectedListener mListener;

    public AlignPopup(@NonNull Context context) {
        super(context);
        View content = getContentView();
        // If the inflated root is not a ViewGroup, no buttons are built and the arrays keep their
        // nulls, which select skips.
        ViewGroup root = content instanceof ViewGroup ? (ViewGroup) content : null;
        if (root != null) {
            // Clearing first drops the common layout's own children, so only the two built rows
            // remain, horizontal first and vertical second.
            root.removeAllViews();
            root.addView(buildRow(context, sHorizontalIcons, mHorizontalViews, ALIGN_TYPE_HORIZONTAL));
            root.addView(buildRow(context, sVerticalIcons, mVerticalViews, ALIGN_TYPE_VERTICAL));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_menu_popup_common;
    }

    @NonNull
    private LinearLayout buildRow(@NonNull Context context, @NonNull int[] icons, @NonNull ImageView[] views,
                                  final int alignType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 40 dp in pixels; for example, density 2.0 gives 80 px square buttons.
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < icons.length; i++) {
            // Copied to a final local so each click lambda keeps its own index.
            final int value = i;
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(icons[i]);
            imageView.setOnClickListener(v -> {
                if (alignType == ALIGN_TYPE_HORIZONTAL) {
                    // The row's selection is updated before the listener runs, so by the time the
                    // callback fires the popup already shows the new choice.
                    setCurrentHorAlign(value);
                } else {
                    setCurrentVerAlign(value);
                }
                if (mListener != null) {
                    mListener.onAlignSelected(value, alignType);
                }
            });
            views[i] = imageView;
            row.addView(imageView);
        }
        return row;
    }

    public void setListener(@Nullable OnAlignSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentHorAlign(int alignValue) {
        select(mHorizontalViews, alignValue);
    }

    public void setCurrentVerAlign(int alignValue) {
        select(mVerticalViews, alignValue);
    }

    private static void select(@NonNull ImageView[] views, int value) {
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                // For a value in range exactly one button in the row ends up selected; an
                // out-of-range value such as -1 clears the whole row.
                views[i].setSelected(i == value);
            }
        }
    }

    public static boolean isHorizontal(int alignType) {
        return alignType == ALIGN_TYPE_HORIZONTAL;
    }

    public static boolean isVertical(int alignType) {
        return alignType == ALIGN_TYPE_VERTICAL;
    }

    /** The toolbar icon of a horizontal alignment; -1 for a value without one. */
    public static int getToolbarResIdByAligh(int alignValue) {
        // Only horizontal values map to icons; for example, 1 returns the center icon and 3
        // returns -1.
        if (alignValue < 0 || alignValue >= sHorizontalIcons.length) {
            return -1;
        }
        return sHorizontalIcons[alignValue];
    }
}
