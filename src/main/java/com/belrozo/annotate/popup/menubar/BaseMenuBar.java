/*
 * Provides the shared behaviour of the whiteboard toolbars: it wires the optional color and more
 * buttons found in the subclass layout and opens a color grid popup or a more popup anchored to
 * them. Subclasses supply the palette, grid span count, preselected color and the action for a
 * color pick. A pick first updates the button icon, then calls onColorPopupSelected, and pushes
 * the color to the annotation controller as well when AnnoUtil.isCDCRichText is set. Popups are
 * built on first show and then reused, and delete dismisses the bar before notifying the
 * OnMenuBarListener.
 */
package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.popup.BaseToolbarPopup;
import com.belrozo.annotate.popup.PopupShowUtils;
import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.annotate.popup.menupopup.CommonPopupModel;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;
import com.belrozo.annotate.popup.menupopup.MenuMorePopup;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * 浮在白板上方（或下方）的通用操作条：形状、文本框、箭头等都可以继承此类
 */
abstract public class BaseMenuBar extends BaseToolbarPopup implements View.OnClickListener {
    /**
     * Null when the subclass layout has no ivColor view; onClick compares the clicked view against
     * it by identity.
     */
    @Nullable
    protected final ShapeIconView mIvColor;
    @Nullable
    protected final ShapeIconView mIvMore;
    @Nullable
    private MenuMorePopup mMorePopup;
    @Nullable
    protected MenuListPopup mColorPopup;

    /**
     * Only told about delete from the more popup; it may stay null, in which case delete just
     * dismisses the bar.
     */
    @Nullable
    private OnMenuBarListener mListener;

    public void setListener(@Nullable OnMenuBarListener listener) {
        mListener = listener;
    }

    /**
     * getContentView must already return the inflated layout when super returns, since it is
     * dereferenced without a null check; each button is optional and only gets this as click
     * listener if the layout contains it.
     */
    public BaseMenuBar(Context context) {
        super(context);
        View contentView = getContentView();
        mIvMore = contentView.findViewById(R.id.ivMore);
        if (mIvMore != null) {
            mIvMore.setOnClickListener(this);
        }
        mIvColor = contentView.findViewById(R.id.ivColor);
        if (mIvColor != null) {
            mIvColor.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        Context context = v.getContext();
        if (context == null) {
            return;
        }
        // Dispatch is by view identity; subclasses call super.onClick first and then test their
        // own views, so a click on a subclass-only view passes through both branches here
        // untouched.
        if (v == mIvColor) {
            showColorPopup(context, mIvColor, getColorPopupShowColor());
        } else if (v == mIvMore) {
            showMorePopup(context, mIvMore);
        }
    }

    public void setShowColor(int color) {
        setShowColor(mColorPopup, mIvColor, color);
    }

    /**
     * The popup, its data and its listener are set up only on the first call, so getColorLists and
     * the span count are read once per bar; every call refreshes the selection before showing.
     */
    public void showColorPopup(@NonNull Context context, @NonNull View anchor, int selectedColor) {
        if (mColorPopup == null) {
            mColorPopup = new MenuListPopup(context, getColorPopupSpanCount()) {
                @Override
                public boolean isColorItem() {
                    return true;
                }
            };

            List<CommonPopupModel> items = new ArrayList<>();

            List<CommonPopupModel> colorList = getColorLists();

            mColorPopup.setData(colorList);
            mColorPopup.setListener(new MenuListPopup.OnPopupFuncSelectedListener() {
                @Override
                public void onPopupFuncSelect(int value, int index) {
                    // The icon and cached color are updated before the subclass hook runs.
                    BaseMenuBar.this.setShowColor(value);
                    onColorPopupSelected(value);

                    // Extra controller push under the rich-text flag only; it stops quietly when
                    // no annotation instance exists.
                    if (AnnoUtil.isCDCRichText) {
                        ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

                        if (annotationInstance == null) {
                            return;
                        }

                        annotationInstance.getAnnoUIControllerMgr().setColor(value);
                    }

                }
            });
        }

        mColorPopup.setSelectedValue(selectedColor);
        mColorPopup.showMenubarPopup(anchor, showLocX, showLocY);
    }

    @NonNull
    abstract public List<CommonPopupModel> getColorLists();

    abstract public int getColorPopupShowColor();

    abstract public int getColorPopupSpanCount();

    abstract public void onColorPopupSelected(int color);

    public void showMorePopup(@NonNull Context context, @NonNull View anchor) {
        if (mMorePopup == null) {
            mMorePopup = new MenuMorePopup(context);
        }

        // The more popup is configured on every show: a MultiMenuBar gets the group toggle with
        // its current state, any other bar is shown as non-multi and ungrouped.
        if (this instanceof MultiMenuBar) {
            MultiMenuBar multiMenuBar = (MultiMenuBar) this;
            mMorePopup.setMultiState(true);
            mMorePopup.setCurrentGroupState(multiMenuBar.isGroup());
        } else {
            mMorePopup.setMultiState(false);
            mMorePopup.setCurrentGroupState(false);
        }

        mMorePopup.setPopupSelfListener(new MenuMorePopup.OnMorePopupSelfListener() {
            @Override
            public void onDelete() {
                dismiss();
                if (mListener != null) {
                    mListener.onDeleteClick();
                }
            }

            @Override
            public void onGroupChange() {
                // Flipping the state also refreshes the group icon, then performGroupChange
                // applies group or ungroup, the same sequence as a tap on the bar's own group
                // button.
                if (BaseMenuBar.this instanceof MultiMenuBar) {
                    MultiMenuBar multiMenuBar = (MultiMenuBar) BaseMenuBar.this;
                    multiMenuBar.setGroupState(!multiMenuBar.isGroup());
                    multiMenuBar.performGroupChange();
                }
            }
        });

        // The anchor's top coordinate within its parent is handed to
        // PopupShowUtils.showBottomPopup together with the bar's show location.
        int circumAround = anchor.getTop();
        PopupShowUtils.showBottomPopup(mMorePopup, context, anchor, circumAround,
                showLocX, showLocY);
    }

    /**
     * Finds the icon by a linear search of getColorLists on every call; a color not in the list
     * leaves drawableId at -1, so the button icon stays unchanged while an open popup still moves
     * its selection. A closed popup is left alone because showColorPopup sets the selection before
     * showing.
     */
    public void setShowColor(@Nullable MenuListPopup popup,
                             @Nullable ShapeIconView ivColor,
                             int selectColor) {

        List<CommonPopupModel> colorList = getColorLists();
        int drawableId = -1;
        for (CommonPopupModel item : colorList) {
            if (item.getValue() == selectColor) {
                drawableId = item.getSrcResId();
                break;
            }
        }

        if (drawableId != -1 && ivColor != null) {
            ivColor.setShowColorForSpecialDrawable(drawableId,getColorBgDrawable());
        }

        if (popup != null) {
            if (popup.isShowing()) {
                popup.setSelectedValue(selectColor);
            }
        }

    }

    /**
     * Overridable background drawn together with the selected color's drawable in the color
     * button.
     */
    public int getColorBgDrawable() {
        return R.drawable.zm_ic_whiteboard_colors_base_inner;
    }

    public interface OnMenuBarListener {
        void onDeleteClick();
    }
}
