/*
 * Adapts the shape bar for sticky notes: it hides the outline, lock and change-shape buttons and
 * three separators, and supplies its own eight-color note palette with yellow as the starting
 * color. Its own color popup routes a pick to the note background through setShapeColor and closes
 * itself afterwards. Text observers are delegated to mTextMenuBar.
 */
package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.annotate.popup.menupopup.CommonPopupModel;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * 便签的文本输入框也特别复杂，独立继承后单独处理
 */
public class NoteMenuBar extends ShapeMenuBar implements View.OnClickListener {

    /**
     * Note palette, separate from CommonSimpleMenuBar's constants of the same names; getColorLists
     * returns these, so BaseMenuBar.setShowColor matches icons against them.
     */
    public static final int COLOR_BLUE = -6701313;
    public static final int COLOR_BLACK = -12301485;
    public static final int COLOR_WHITE = -657931;
    public static final int COLOR_GREEN = -4661064;
    public static final int COLOR_YELLOW = -5223;
    public static final int COLOR_ORANGE = -14695;
    public static final int COLOR_RED = -548447;
    public static final int COLOR_PURPLE = -3165441;

    /**
     * Applied in the constructor so the color button starts on this swatch.
     */
    public static final int DEFAULT_COLOR = COLOR_YELLOW;


    /**
     * Separate from BaseMenuBar.mColorPopup; the showColorPopup override here creates and uses
     * only this field.
     */
    @Nullable
    protected MenuListPopup mColorPopup;

    /**
     * Same row layout as sColorList: value, value, accessibility label; this order is the grid
     * order.
     */
    @NonNull
    public static final int[][] sColorLists = new int[][]{
            {COLOR_BLUE, COLOR_BLUE,R.string.zm_whiteboard_accessibility_color_blue_289013},
            {COLOR_BLACK, COLOR_BLACK,R.string.zm_whiteboard_accessibility_color_black_289013},
            {COLOR_WHITE, COLOR_WHITE,R.string.zm_whiteboard_accessibility_color_white_289013},
            {COLOR_GREEN, COLOR_GREEN,R.string.zm_whiteboard_accessibility_color_green_289013},
            {COLOR_YELLOW, COLOR_YELLOW,R.string.zm_whiteboard_accessibility_color_yellow_289013},
            {COLOR_ORANGE, COLOR_ORANGE,R.string.zm_whiteboard_accessibility_color_orange_289013},
            {COLOR_RED, COLOR_RED,R.string.zm_whiteboard_accessibility_color_red_289013},
            {COLOR_PURPLE, COLOR_PURPLE,R.string.zm_whiteboard_accessibility_color_purple_289013},
    };

    /**
     * Order: super, then the extra hiding in init, then the default color, which needs
     * getColorLists and the color button to be ready.
     */
    public NoteMenuBar(Context context) {
        super(context);
        init(context);
        setShowColor(DEFAULT_COLOR);
    }

    @NonNull
    @Override
    public List<CommonPopupModel> getColorLists() {
        List<CommonPopupModel> items = new ArrayList<>();
        for (int[] array : sColorLists) {
            items.add(new CommonPopupModel(array[0], array[1], array[2]));
        }
        return items;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        View contentView = getContentView();
        if (contentView == null) {
            return;
        }
        ShapeIconView ivShapeOutline = contentView.findViewById(R.id.ivShapeOutline);
        if (ivShapeOutline != null) {
            ivShapeOutline.setVisibility(View.GONE);
        }
        ShapeIconView ivLock = contentView.findViewById(R.id.ivLock);
        if (ivLock != null) {
            ivLock.setVisibility(View.GONE);
        }
        ShapeIconView ivChangeShape = contentView.findViewById(R.id.ivChangeShape);
        if (ivChangeShape != null) {
            ivChangeShape.setVisibility(View.GONE);
        }
        View vShapeMenuSeperate3 = contentView.findViewById(R.id.shape_menu_seperate3);
        if (vShapeMenuSeperate3 != null) {
            vShapeMenuSeperate3.setVisibility(View.GONE);
        }
        View vShapeMenuSeperate4 = contentView.findViewById(R.id.shape_menu_seperate4);
        if (vShapeMenuSeperate4 != null) {
            vShapeMenuSeperate4.setVisibility(View.GONE);
        }
        View vShapeMenuSeperate5 = contentView.findViewById(R.id.shape_menu_seperate5);
        if (vShapeMenuSeperate5 != null) {
            vShapeMenuSeperate5.setVisibility(View.GONE);
        }
    }

    /**
     * Only forwards to the text sub-bar; with no text bar it does nothing, and removeAllObserver
     * below does the same.
     */
    public void initObserver() {
        if (mTextMenuBar != null) {
            mTextMenuBar.initObserver();
        }
    }

    @Override
    public void removeAllObserver() {
        if (mTextMenuBar != null) {
            mTextMenuBar.removeAllObserver();
        }
    }

    @Override
    public void setShapeColor(int color) {
        AnnoUIControllerMgr annoUIControllerMgr = getAnnoUIControllerMgr();

        if (annoUIControllerMgr == null) {
            return;
        }
        annoUIControllerMgr.setNoteBackgroundColor(color);
    }

    @Override
    public void showColorPopup(@NonNull Context context, @NonNull View anchor, int selectedColor) {
        if (mColorPopup == null) {
            mColorPopup = new MenuListPopup(context, getColorPopupSpanCount()) {
                @Override
                public boolean isColorItem() {
                    return true;
                }
            };
            List<CommonPopupModel> colorList = getColorLists();

            mColorPopup.setData(colorList);

            List<CommonPopupModel> items = new ArrayList<>();

            mColorPopup.setListener((value, index) -> {
                setShowColor(value);
                setShapeColor(value);

                if (mColorPopup != null) {
                    mColorPopup.dismiss();
                }
            });
        }
        mColorPopup.setSelectedValue(selectedColor);
        mColorPopup.showMenubarPopup(anchor, showLocX, showLocY);
    }

    /**
     * Only updates the displayed color through setShowColor.
     */
    public void initNoteMenuData(int color) {
        setShowColor(color);
    }
}
