/*
 * Supplies a fixed eight-entry color palette and a cached current color to BaseMenuBar, so
 * subclasses only provide their layout and what a color pick does. Each palette row becomes a new
 * CommonPopupModel on every call, the grid span is derived from the row count, and setShowColor
 * keeps mColor in step with the button icon so the popup opens on the last shown color.
 */
package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.popup.menupopup.CommonPopupModel;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * 浮在白板上方（或下方）的通用操作条：形状、文本框、箭头等都可以继承此类
 */
abstract public class CommonSimpleMenuBar extends BaseMenuBar implements View.OnClickListener {

    /**
     * Palette values are compared with == against CommonPopupModel.getValue when picking the
     * button icon, so a color set from elsewhere must equal one of them exactly to change the
     * icon.
     */
    public static final int COLOR_YELLOW = -16583;
    public static final int COLOR_ORANGE = -31710;
    public static final int COLOR_GREEN = -10040188;
    public static final int COLOR_PURPLE = -5998593;
    public static final int COLOR_RED = -760208;
    public static final int COLOR_BLUE = -13792001;
    public static final int COLOR_BLACK = -14341584;
    public static final int COLOR_WHITE = -525830;
    /**
     * Used only as the extra first entry of getShadowColorLists, not in sColorList.
     */
    public static final int COLOR_SHADOW = -16777216;


    /**
     * Last color passed to setShowColor; zero until then, and used as the preselected color when
     * the color button is tapped.
     */
    protected int mColor;

    /**
     * Each row holds the value, the same value again as CommonPopupModel's second argument, and an
     * accessibility label string resource; row order is the order shown in the popup.
     */
    @NonNull
    public static final int[][] sColorList = new int[][]{{COLOR_YELLOW, COLOR_YELLOW, R.string.zm_whiteboard_accessibility_color_yellow_289013},
            {COLOR_ORANGE, COLOR_ORANGE, R.string.zm_whiteboard_accessibility_color_orange_289013},
            {COLOR_PURPLE, COLOR_PURPLE, R.string.zm_whiteboard_accessibility_color_purple_289013},
            {COLOR_GREEN, COLOR_GREEN, R.string.zm_whiteboard_accessibility_color_green_289013},
            {COLOR_BLUE, COLOR_BLUE, R.string.zm_whiteboard_accessibility_color_blue_289013},
            {COLOR_RED, COLOR_RED, R.string.zm_whiteboard_accessibility_color_red_289013},
            {COLOR_BLACK, COLOR_BLACK, R.string.zm_whiteboard_accessibility_color_black_289013},
            {COLOR_WHITE, COLOR_WHITE, R.string.zm_whiteboard_accessibility_color_white_289013},
    };

    public CommonSimpleMenuBar(Context context) {
        super(context);
    }

    @Nullable
    public AnnoUIControllerMgr getAnnoUIControllerMgr() {

        ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

        if (annotationInstance == null) {
            return null;
        }

        return annotationInstance.getAnnoUIControllerMgr();
    }

    @Override
    public int getColorPopupShowColor() {
        return mColor;
    }

    @NonNull
    @Override
    public List<CommonPopupModel> getColorLists() {
        List<CommonPopupModel> items = new ArrayList<>();
        for (int[] array : sColorList) {
            items.add(new CommonPopupModel(array[0], array[1], array[2]));
        }
        return items;
    }

    @Override
    public int getColorPopupSpanCount() {
        // Ceiling of length divided by 3: with 8 colors, 8 % 3 is 2, so the result is 8 / 3 + 1 =
        // 3.
        if (sColorList.length % 3 == 0) {
            return sColorList.length / 3;
        }
        return (sColorList.length / 3) + 1;
    }

    /**
     * Same palette with COLOR_SHADOW prepended, giving nine entries.
     */
    @NonNull
    public List<CommonPopupModel> getShadowColorLists() {
        List<CommonPopupModel> items = new ArrayList<>();

        items.add(new CommonPopupModel(COLOR_SHADOW,COLOR_SHADOW,R.string.zm_dashboard_create_default_name_296308));

        for (int[] array : sColorList) {
            items.add(new CommonPopupModel(array[0], array[1], array[2]));
        }
        return items;
    }

    @Override
    public void setShowColor(int color) {
        // Super runs first so the icon lookup uses the new color; mColor is stored even when the
        // color is not in the palette.
        super.setShowColor(color);
        this.mColor = color;
    }
}
