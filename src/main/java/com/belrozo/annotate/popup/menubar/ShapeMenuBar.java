/*
 * Drives the shape toolbar: fill colour with an alpha slider, outline colour, a change-shape popup
 * and a text-format submenu. The fields mColor (inherited fill colour), outlineFillColor and
 * colorFillAlpha hold the state shared by the popups and the annotation UI controller. Black is
 * special in both roles: as a fill it is sent with alpha 0 and the slider is disabled, and as an
 * outline it is sent as 0. Each popup is created on first use and reused after that. This class's
 * own buttons respond only while AnnoUtil.isCDCRichText is true.
 */
package com.belrozo.annotate.popup.menubar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.popup.PopupShowUtils;
import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.annotate.popup.menubar.cdc.CDCNoteConfigSaver;
import com.belrozo.annotate.popup.menupopup.CommonPopupModel;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;
import com.belrozo.annotate.popup.menupopup.cdc.ColorShadowAdapter;
import com.belrozo.annotate.popup.menupopup.cdc.ShapeColorFillPopup;
import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.ArrayList;

import us.zoom.proguard.DensityUtil;
import us.zoom.videomeetings.R;

/**
 * 形状菜单栏
 */
public class ShapeMenuBar extends CommonSimpleMenuBar implements View.OnClickListener {

    /**
     * Used by initShapeMenuData when the default fill alpha is 0, so the slider starts at 30
     * instead of at 0.
     */
    public static final int SHAPE_COLOR_MIN_ALPHA = 30;

    // 仅轮廓
    public final static int OUTLINE = 0;
    // 半填充
    public final static int SEMI_FILLED = 1;
    // 完全填充
    public final static int FILLED = 2;

    public interface OnShapeChangeListener {

        void onShapeFillModeChange(int fillMode);

        void onShapeColorChange(int color);
    }

    public final static int COLOR_OUTLONE_DRAWABLE = R.drawable.zm_ic_whiteboard_shape_color_outline;
    /**
     * These shadow drawables replace the colour-tinted icon whenever black is chosen, for the
     * outline and the fill respectively.
     */
    public final static int COLOR_OUTLINE_SHADOW = R.drawable.zm_ic_whiteboard_shape_color_outline_shadow;
    public final static int COLOR_OUTLINE_SHADOW_DEFAULT = R.drawable.zm_ic_whiteboard_shape_color_outline_default;
    public final static int COLOR_FILL_DRAWABLE = R.drawable.zm_ic_whiteboard_shape_color_fill;
    public final static int COLOR_FILL_SHADOW = R.drawable.zm_ic_whiteboard_shape_color_fill_shadow;

    /**
     * Each row pairs a fill-mode value with its circle icon, and the row index equals the mode
     * value.
     */
    @NonNull
    protected static final int[][] sCircleFillModeMap = new int[][]{
            {OUTLINE, R.drawable.zm_ic_whiteboard_circle_outline_normal},
            {SEMI_FILLED, R.drawable.zm_ic_whiteboard_circle_semi_filled_normal},
            {FILLED, R.drawable.zm_ic_whiteboard_circle_filled_normal}
    };

    @Nullable
    protected ShapeIconView mIvTextFormat;
    @Nullable
    protected ShapeIconView mIvChageShape;
    @Nullable
    protected ShapeIconView mIvShapeOutline;

    @Nullable
    protected ShapeIconView mIvLock;

    @Nullable
    protected MenuListPopup mShapeOutlineColorPopup;

    @Nullable
    // 图形
    protected com.belrozo.annotate.popup.toolbarpopup.ShapePopup mShapePopWindow = null;

    @Nullable
    protected ShapeColorFillPopup mColorPopup;

    /**
     * Passed to the TextMenuBar when it is first created, so text style settings are kept across
     * shows.
     */
    @NonNull
    public CDCNoteConfigSaver mCDCNoteConfigSaver = new CDCNoteConfigSaver();

    @Nullable
    protected TextMenuBar mTextMenuBar;

    /**
     * Starts as an opaque ARGB colour. init replaces it with black when the outline icon exists.
     */
    protected int outlineFillColor = 0xFF252A30;
    /**
     * The slider value used as the fill alpha. It starts at 255, which is fully opaque.
     */
    protected int colorFillAlpha = 0xFF;

    public ShapeMenuBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * seekbar是否生效
     */
    private void isSeekbarEnable(boolean isEnable) {
        // Does nothing until the fill popup exists. showColorPopup applies the state again right
        // after it builds the popup.
        if (mColorPopup == null) {
            return;
        }
        SeekBar mseekbar = mColorPopup.getSeekBar();
        if (mseekbar != null) {
            Drawable progressDrawable;
            // Disabling also swaps the thumb drawable, so the user can see the disabled state.
            if (!isEnable) {
                mseekbar.setEnabled(false);
                progressDrawable = AppCompatResources.getDrawable(mseekbar.getContext(),
                        ShapeColorFillPopup.SEEKBAR_DISENABLE);

            } else {
                mseekbar.setEnabled(true);
                progressDrawable = AppCompatResources.getDrawable(mseekbar.getContext(),
                        ShapeColorFillPopup.SEEKBAR_ENABLE);

            }
            if (progressDrawable != null) {
                mseekbar.setThumb(progressDrawable);
            }
        }

    }

    /**
     * Handles a pick in the outline popup. Black shows the shadow drawable and is sent to the
     * controller as 0; any other colour is tinted and sent unchanged. The popup closes before the
     * controller lookup, so it closes even when there is no controller.
     */
    private void onOutlinePopupSelected(int mColor) {

        if (mColor == Color.BLACK) {
            if (mIvShapeOutline != null) {
                mIvShapeOutline.setShowDrawable(COLOR_OUTLINE_SHADOW);
            }
        } else {
            setShapeOutlineShowColor(mColor);
        }
        if (mShapeOutlineColorPopup != null) {
            mShapeOutlineColorPopup.dismiss();
        }
        // Assigned here as well because the black branch above does not go through
        // setShapeOutlineShowColor.
        this.outlineFillColor = mColor;
        AnnoUIControllerMgr uiControllerMgr = getAnnoUIControllerMgr();
        if (uiControllerMgr == null) {
            return;
        }
        if (mColor == Color.BLACK) {
            uiControllerMgr.setShapeOutlineColor(0);
        } else {
            uiControllerMgr.setShapeOutlineColor(mColor);
        }
    }

    /**
     * Called from the constructor. The content view comes from the superclass, and mIvColor is the
     * inherited fill-colour icon.
     */
    public void init(Context context) {
        View contentView = getContentView();
        mIvTextFormat = contentView.findViewById(R.id.ivTextFormat);
        mIvChageShape = contentView.findViewById(R.id.ivChangeShape);
        mIvShapeOutline = contentView.findViewById(R.id.ivShapeOutline);
        mIvLock = contentView.findViewById(R.id.ivLock);
        if (mIvTextFormat != null) {
            mIvTextFormat.setOnClickListener(this);
        }
        if (mIvChageShape != null) {
            mIvChageShape.setOnClickListener(this);
        }
        if (mIvShapeOutline != null) {
            mIvShapeOutline.setOnClickListener(this);
            setShapeOutlineShowColor(Color.BLACK);
        }
        if (mIvLock != null) {
            mIvLock.setOnClickListener(this);
        }
        if (mIvColor != null) {
            // 默认颜色为黑色
            setShowColor(Color.BLACK);
        }
    }

    /**
     * The order of calls matters. The first setShowColor is always overwritten by the fill-based
     * call below. A fill alpha of 0 means no fill, so black is shown and the alpha is reset to 30.
     * For example, (red, blue, black, 0, false) shows the black fill shadow, sets colorFillAlpha
     * to 30, shows the black outline shadow and hides the text-format button.
     */
    public void initShapeMenuData(int mDefaultColor, int mDefaultFillColor, int mDefaultOutlineColor,
                                  int mDefaultFillAlpha, boolean needShowTextMenu) {
        setShowColor(mDefaultColor);
        setShapeOutlineShowColor(mDefaultOutlineColor);
        setColorFillAlpha(mDefaultFillAlpha);
        if (mDefaultFillAlpha == 0) {
            setShowColor(Color.BLACK);
            colorFillAlpha = SHAPE_COLOR_MIN_ALPHA;
        } else {
            setShowColor(mDefaultFillColor);
        }

        // The separator and the text-format button are shown or hidden together.
        int visibility = (needShowTextMenu ? View.VISIBLE : View.GONE);
        View contentView = getContentView();
        if (contentView != null) {
            View mSeperate2 = contentView.findViewById(R.id.shape_menu_seperate2);
            if (mSeperate2 != null) {
                mSeperate2.setVisibility(visibility);
            }
        }
        if (mIvTextFormat != null) {
            mIvTextFormat.setVisibility(visibility);
        }
    }

    public void notifyRichEditSelectChange() {
        if (mTextMenuBar != null) {
            mTextMenuBar.notifyRichEditSelectChange();
        }
    }

    /**
     * Treats the icon's selected state as an open/closed toggle. The state is cleared either here
     * on dismiss or in showShapeMenu when a tool is picked.
     */
    public void onChangeShapeClick(@NonNull Context context) {

        if (mIvChageShape == null && mShapePopWindow == null) {
            return;
        }

        // 图形形状
        if (mIvChageShape != null) {
            if (mIvChageShape.isSelected()) {
                mIvChageShape.setSelected(false);
                if (mShapePopWindow != null) {
                    mShapePopWindow.dismiss();
                }
            } else {
                mIvChageShape.setSelected(true);
                showShapeMenu(context, mIvChageShape);
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Superclass handling runs for every click, even when none of the branches below apply.
        super.onClick(v);

        if (v == null) {
            return;
        }
        Context context = v.getContext();
        if (context == null) {
            return;
        }

        if (AnnoUtil.isCDCRichText) {
            if (mIvTextFormat != null && mIvTextFormat.equals(v)) {// 文字格式
                onTextMenuBarClick(context, mIvTextFormat);
            } else if (mIvChageShape != null && mIvChageShape.equals(v)) {
                onChangeShapeClick(context);
            } else if (mIvShapeOutline != null && mIvShapeOutline.equals(v)) {

                showShapeOutlineColorPopup(context, mIvShapeOutline, getColorPopupShowColor());
            } else if (mIvLock != null && mIvLock.equals(v)) {

            }

        }

    }

    /**
     * Creates the text menu bar once, set to stay open on outside touches, and toggles it. Before
     * showing it reads the style of the current selection with getObjectAttributeForMenu(0); if
     * that is null, nothing is shown. Observers are registered on each show and are detached by
     * removeAllObserver.
     */
    public void onTextMenuBarClick(@NonNull Context context, @NonNull View iv) {
        AnnoUIControllerMgr annoUIControllerMgr = getAnnoUIControllerMgr();
        if (annoUIControllerMgr == null) {
            return;
        }
        if (null == mTextMenuBar) {
            mTextMenuBar = new TextMenuBar(context, mCDCNoteConfigSaver, true) {

                @Override
                public boolean shouldDismissWhenTouchOutSide() {
                    return false;
                }
            };
        }
        if (mTextMenuBar.isShowing()) {
            mTextMenuBar.dismiss();
        } else {
            AnnotationProtos.CDCTextSelStyles textSelStyle
                    = annoUIControllerMgr.getObjectAttributeForMenu(0);
            if (textSelStyle == null) {
                return;
            }
            mTextMenuBar.initMenuBarData(textSelStyle);
            mTextMenuBar.initObserver();
            mTextMenuBar.setOutsideTouchable(false);
            mTextMenuBar.setFocusable(false);
            mTextMenuBar.setTouchable(true);
            mTextMenuBar.showMenubarPopup(iv, showLocX, showLocY);
        }
    }

    /**
     * Detaches observers and closes the text menu. The instance is kept, so the next click reuses
     * it.
     */
    public void removeAllObserver() {
        if (mTextMenuBar != null) {
            mTextMenuBar.removeAllObserver();
            if (mTextMenuBar.isShowing()) {
                mTextMenuBar.dismiss();
            }
        }
    }

    /**
     * Black is sent with alpha 0, which means no fill, and disables the slider. Any other colour
     * uses the current slider value; for example, red with colorFillAlpha 128 sends
     * setCDCShapeColor(red, 128). mColor is updated even when there is no controller.
     */
    public void setShapeColor(int mColor) {
        AnnoUIControllerMgr uiControllerMgr = getAnnoUIControllerMgr();
        if (uiControllerMgr != null) {
            uiControllerMgr.setCDCShapeColor(mColor,
                    Color.BLACK == mColor ? 0 : colorFillAlpha);
        }
        this.mColor = mColor;
        if (mColor == Color.BLACK) {
            isSeekbarEnable(false);
        } else {
            isSeekbarEnable(true);
        }
    }

    /**
     * Finds the colour-list entry whose value equals the colour to get its resource. When nothing
     * matches, the icon is left as it is, but outlineFillColor and the selection in an open popup
     * are still updated.
     */
    public void setShapeOutlineShowColor(int mColor) {
        this.outlineFillColor = mColor;
        int srcResId = -1;
        for (CommonPopupModel model : getColorLists()) {
            if (model.getValue() == mColor) {
                srcResId = model.getSrcResId();
                break;
            }
        }
        if (srcResId != -1) {
            if (mIvShapeOutline != null) {
                if (mColor == Color.BLACK) {
                    mIvShapeOutline.setShowDrawable(COLOR_OUTLINE_SHADOW);
                } else {
                    mIvShapeOutline.setShowColorForSpecialDrawable(srcResId, COLOR_OUTLONE_DRAWABLE);
                }
            }
        }

        if (mShapeOutlineColorPopup != null && mShapeOutlineColorPopup.isShowing()) {
            mShapeOutlineColorPopup.setSelectedValue(mColor);
        }
    }

    /**
     * A black fill shows the shadow drawable and returns before the superclass tints the icon;
     * mColor is still stored.
     */
    @Override
    public void setShowColor(int mColor) {
        this.mColor = mColor;
        if (mIvColor != null) {
            if (mColor == Color.BLACK) {
                mIvColor.setShowDrawable(COLOR_FILL_SHADOW);
                return;
            }
        }
        super.setShowColor(mColor);
    }

    @Override
    public void showColorPopup(@NonNull Context context, @NonNull View iv, int selColor) {
        // The popup is built once. Its seekbar starts enabled only when the current fill is not
        // black.
        if (mColorPopup == null) {
            mColorPopup = new ShapeColorFillPopup(context, getColorPopupSpanCount(),
                    new ColorShadowAdapter(new ArrayList<>(), true,
                            0),
                    new SeekBar.OnSeekBarChangeListener() {

                        @Override
                        public void onProgressChanged(SeekBar seekBar,
                                                      int progress, boolean fromUser) {
                            // fromUser is not checked, so every progress change reported here
                            // stores the new alpha and sends the current colour with it to the
                            // controller.
                            if (seekBar != null) {
                                colorFillAlpha = seekBar.getProgress();
                                onColorFillSeekbarSelected();
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    }) {
                @Override
                public boolean isColorItem() {

                    return true;
                }

            };
            mColorPopup.setData(getShadowColorLists());
            // A colour pick updates the icon, sends the colour to the controller with the current
            // alpha, and closes the popup.
            mColorPopup.setListener((mSelColor, item) -> {
                setShowColor(mSelColor);
                setShapeColor(mSelColor);
                if (mColorPopup != null) {
                    mColorPopup.dismiss();
                }
            });
            isSeekbarEnable(mColor != Color.BLACK);
        }


        // The slider position and the highlighted colour are refreshed on every show, not only
        // when the popup is created.
        mColorPopup.setSeekBarProgress(getColorFillAlpha());
        mColorPopup.setSelectedValue(selColor);
        mColorPopup.showMenubarPopup(iv, showLocX, showLocY);
    }

    // 得到颜色界面seekbar的值
    public int getColorFillAlpha() {

        return colorFillAlpha;

    }

    /**
     * Combines the colour that the superclass reports for the popup with the colorFillAlpha value
     * just stored.
     */
    public void onColorFillSeekbarSelected() {
        setShapeColor(getColorPopupShowColor());
    }

    public void showShapeMenu(@NonNull Context context, @NonNull View iv) {
        if (mShapePopWindow == null) {
            mShapePopWindow = new com.belrozo.annotate.popup.toolbarpopup.ShapePopup(context);
        }
        // The listener is set again on every show. A pick of ANNO_TOOL_TYPE_NONE is ignored and
        // leaves the popup open.
        mShapePopWindow.setListener(new MenuListPopup.OnPopupFuncSelectedListener() {
            @Override
            public void onPopupFuncSelect(int type, int value) {
                if (type != AnnoToolType.ANNO_TOOL_TYPE_NONE.ordinal()) {
                    onToolSelected(type);
                    if (mShapePopWindow != null) {
                        mShapePopWindow.dismiss();
                    }
                    if (mIvChageShape != null) {
                        mIvChageShape.setSelected(false);
                    }
                }
            }
        });

        View contentView = getContentView();
        if (contentView == null) {
            return;
        }
        // The popup is placed relative to the activity's content root. Without an activity or a
        // root it is simply not shown.
        Activity activity = DensityUtil.getActivity(contentView);
        if (activity == null) {
            return;
        }
        View parent = activity.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        PopupShowUtils.showTopPopup(mShapePopWindow, activity, iv, parent, iv.getTop(),
                showLocX, showLocY);
    }

    /**
     * Receives the ordinal of the tool type chosen in the shape popup; empty here, so subclasses
     * can act on it.
     */
    public void onToolSelected(int type) {
    }

    public void showShapeOutlineColorPopup(@NonNull Context context, @NonNull View iv, int selColor) {
        // Built once, with the same shadow colour list as the fill popup; a pick is handled by
        // onOutlinePopupSelected.
        if (mShapeOutlineColorPopup == null) {
            mShapeOutlineColorPopup = new MenuListPopup(context, getColorPopupSpanCount(),
                    new ColorShadowAdapter(new ArrayList<>(), true,
                            1)) {
                @Override
                public boolean isColorItem() {

                    return true;
                }

            };
            mShapeOutlineColorPopup.setData(getShadowColorLists());
            mShapeOutlineColorPopup.setListener((mSelColor, item) ->
                    onOutlinePopupSelected(mSelColor));
        }
        // The highlighted colour comes from outlineFillColor, so it matches the last outline
        // choice.
        mShapeOutlineColorPopup.setSelectedValue(outlineFillColor);
        mShapeOutlineColorPopup.showMenubarPopup(iv, showLocX, showLocY);
    }

    /**
     * Colour picks from the inherited popup only update the fill through setShapeColor; the icon
     * is not re-tinted here.
     */
    @Override
    public void onColorPopupSelected(int mSelColor) {
        setShapeColor(mSelColor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_shape_menu;
    }

    /**
     * Returning false keeps this bar open when the user touches outside it.
     */
    @Override
    public boolean shouldDismissWhenTouchOutSide() {
        return false;
    }

    public int getOutlineFillColor() {
        return this.outlineFillColor;
    }

    /**
     * Only stores the slider value. The controller gets it with the next setShapeColor call.
     */
    public void setColorFillAlpha(int mFillAlpha) {
        this.colorFillAlpha = mFillAlpha;
    }
}
