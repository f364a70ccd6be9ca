/*
 * A toolbar popup for picking a whiteboard shape tool. The static table sItemMap ties each shape's
 * item value to an icon, a content description and one of four groups. The constructor gives each
 * group view its type constant, wires the expand toggle, the close button and the search box, and
 * ends in the collapsed state. Each text edit goes through doSearch to every group view and
 * updates the recent row, the expand bar and the empty tip. afterShow reloads the recent shapes
 * each time the popup appears, and listeners and selected values are passed to the recent view and
 * every group view.
 */
package com.belrozo.annotate.popup.toolbarpopup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintProperties;
import androidx.core.widget.NestedScrollView;

import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.popup.BaseToolbarPopup;
import com.belrozo.annotate.popup.menupopup.CommonPopupModel;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;

/**
 * The popup is its own click listener, and onClick tells the expand bar from the close button by
 * view id.
 */
public class ShapePopup extends BaseToolbarPopup implements IToolbarPopup, View.OnClickListener {

    /**
     * Group type constants kept in column 0 of sItemMap and passed to setTypeAndInitData for the
     * group views.
     */
    public final static int TYPE_BASIC_SHAPES = 1;
    public final static int TYPE_FLOW_CHART = 2;
    public final static int TYPE_UML = 3;
    public final static int TYPE_EQUATIONS = 4;


    /**
     * Item values in sItemMap are enum ordinals, so reordering AnnoToolType changes every value,
     * including those compared against the recent shape list in setRecentData.
     */
    public final static int RECTANGLE = AnnoToolType.ANNO_TOOL_TYPE_AUTO_RECTANGLE.ordinal();

    //type, itemValue, resId of icon, resId of contentDescription
    public final static int sItemMap[][] = {
            {TYPE_BASIC_SHAPES, RECTANGLE, R.drawable.zm_ic_whiteboard_shape_rectangle, R.string.zm_whiteboard_accessibility_rectangle_289013},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_ROUNDEDRECTANGLE.ordinal(), R.drawable.zm_ic_whiteboard_shape_rounded_square, R.string.zm_whiteboard_accessibility_rounded_square_401903},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_ELLIPSE.ordinal(), R.drawable.zm_ic_whiteboard_shape_circle, R.string.zm_whiteboard_accessibility_circle_289013},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_DIAMOND.ordinal(), R.drawable.zm_ic_whiteboard_shape_diamond, R.string.zm_whiteboard_accessibility_diamond_289013},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_TRIANGLE.ordinal(), R.drawable.zm_ic_whiteboard_shape_triganle, R.string.zm_whiteboard_accessibility_triangle_289013},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_HEXAGON.ordinal(), R.drawable.zm_ic_whiteboard_shape_hexagon, R.string.zm_whiteboard_accessibility_hexagon_401903},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_CLOUD.ordinal(), R.drawable.zm_ic_whiteboard_shape_cloud, R.string.zm_whiteboard_accessibility_cloud_401903},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_ARROW_LEFT_RIGHT.ordinal(), R.drawable.zm_ic_whiteboard_shape_arrow_right_left, R.string.zm_whiteboard_accessibility_arrow_left_right_401903},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_ARROW_RIGHT.ordinal(), R.drawable.zm_ic_whiteboard_shape_arrow_right, R.string.zm_whiteboard_accessibility_arrow_right_401903},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_ARROW_LEFT.ordinal(), R.drawable.zm_ic_whiteboard_shape_arrow_left, R.string.zm_whiteboard_accessibility_arrow_left_401903},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_OCTAGON.ordinal(), R.drawable.zm_ic_whiteboard_shape_octagon, R.string.zm_whiteboard_accessibility_octagon_401903},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_STAR.ordinal(), R.drawable.zm_ic_whiteboard_shape_star, R.string.zm_whiteboard_accessibility_star_401903},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_PENTAGON.ordinal(), R.drawable.zm_ic_whiteboard_shape_pentagon, R.string.zm_whiteboard_accessibility_pentagon_401903},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_HEART.ordinal(), R.drawable.zm_ic_whiteboard_shape_heart, R.string.zm_whiteboard_accessibility_heart_401903},

            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_DECAGON.ordinal(), R.drawable.zm_ic_wb_shape_decagon, R.string.zm_wb_accessibility_shape_decagon_437414},
            {TYPE_BASIC_SHAPES, AnnoToolType.ANNO_TOOL_TYPE_AUTO_TRAPEZOID.ordinal(), R.drawable.zm_ic_wb_shape_trapezoid, R.string.zm_wb_accessibility_shape_trapezoid_437414},

            //FLOWCHART
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_DATA.ordinal(), R.drawable.zm_ic_whiteboard_shape_data, R.string.zm_whiteboard_accessibility_data_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_BARREL.ordinal(), R.drawable.zm_ic_whiteboard_shape_database, R.string.zm_whiteboard_accessibility_database_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_DELAY.ordinal(), R.drawable.zm_ic_whiteboard_shape_delay, R.string.zm_whiteboard_accessibility_delay_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_DISPLAY.ordinal(), R.drawable.zm_ic_whiteboard_shape_display, R.string.zm_wb_accessibility_shape_stored_data_437414},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_DOCUMENT.ordinal(), R.drawable.zm_ic_whiteboard_shape_document, R.string.zm_whiteboard_accessibility_document_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_MANUALINPUT.ordinal(), R.drawable.zm_ic_whiteboard_shape_manual_input, R.string.zm_whiteboard_accessibility_manual_input_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_MERGE.ordinal(), R.drawable.zm_ic_whiteboard_shape_merge, R.string.zm_whiteboard_accessibility_merge_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_MULTIDOC.ordinal(), R.drawable.zm_ic_whiteboard_shape_multi_document, R.string.zm_whiteboard_accessibility_multiple_document_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_OFFPAGE.ordinal(), R.drawable.zm_ic_whiteboard_shape_off_page, R.string.zm_whiteboard_accessibility_off_page_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_PREDEFPROCESS.ordinal(), R.drawable.zm_ic_whiteboard_shape_predefined_process, R.string.zm_whiteboard_accessibility_predefined_process_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_PREPARATION.ordinal(), R.drawable.zm_ic_whiteboard_shape_preparaton, R.string.zm_whiteboard_accessibility_preparation_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_TERMINATOR.ordinal(), R.drawable.zm_ic_whiteboard_shape_terminator, R.string.zm_whiteboard_accessibility_terminator_401903},

            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_OR.ordinal(), R.drawable.zm_ic_wb_shape_or, R.string.zm_wb_accessibility_shape_or_437414},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_MANUAL_OPERATION.ordinal(), R.drawable.zm_ic_wb_shape_manual_operation, R.string.zm_wb_accessibility_shape_manual_operation_437414},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_CARD.ordinal(), R.drawable.zm_ic_wb_shape_card, R.string.zm_wb_accessibility_shape_card_437414},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_HARD_DISK.ordinal(), R.drawable.zm_ic_wb_shape_hard_disk, R.string.zm_wb_accessibility_shape_hard_disk_437414},

            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_DISPLAY_NEW.ordinal(), R.drawable.zm_ic_wb_shape_display_new, R.string.zm_whiteboard_accessibility_display_401903},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_LOOP_LIMIT.ordinal(), R.drawable.zm_ic_wb_shape_loop_limit, R.string.zm_wb_accessibility_shape_loop_limit_437414},
            {TYPE_FLOW_CHART, AnnoToolType.ANNO_TOOL_TYPE_AUTO_COLLATE.ordinal(), R.drawable.zm_ic_wb_shape_collate, R.string.zm_wb_accessibility_shape_collate_437414},

            //UML
            {TYPE_UML, AnnoToolType.ANNO_TOOL_TYPE_AUTO_USE_CASE.ordinal(), R.drawable.zm_ic_wb_shape_use_case, R.string.zm_wb_accessibility_shape_use_case_437414},
            {TYPE_UML, AnnoToolType.ANNO_TOOL_TYPE_AUTO_SEND_SIGNAL.ordinal(), R.drawable.zm_ic_wb_shape_send_signal, R.string.zm_wb_accessibility_shape_send_signal_437414},
            {TYPE_UML, AnnoToolType.ANNO_TOOL_TYPE_AUTO_RECEIVE_SIGNAL.ordinal(), R.drawable.zm_ic_wb_shape_receive_signal, R.string.zm_wb_accessibility_shape_receive_signal_437414},

            //Equations
            {TYPE_EQUATIONS, AnnoToolType.ANNO_TOOL_TYPE_AUTO_PLUS.ordinal(), R.drawable.zm_ic_wb_shape_plus, R.string.zm_wb_accessibility_shape_plus_437414},
            {TYPE_EQUATIONS, AnnoToolType.ANNO_TOOL_TYPE_AUTO_MINUS.ordinal(), R.drawable.zm_ic_wb_shape_minus, R.string.zm_wb_accessibility_shape_minus_437414},
            {TYPE_EQUATIONS, AnnoToolType.ANNO_TOOL_TYPE_AUTO_MULTIPLY.ordinal(), R.drawable.zm_ic_wb_shape_multiply, R.string.zm_wb_accessibility_shape_multiply_437414},
            {TYPE_EQUATIONS, AnnoToolType.ANNO_TOOL_TYPE_AUTO_DIVIDE.ordinal(), R.drawable.zm_ic_wb_shape_divide, R.string.zm_wb_accessibility_shape_divide_437414},
            {TYPE_EQUATIONS, AnnoToolType.ANNO_TOOL_TYPE_AUTO_EQUAL.ordinal(), R.drawable.zm_ic_wb_shape_equal, R.string.zm_wb_accessibility_shape_equations_437414},
            {TYPE_EQUATIONS, AnnoToolType.ANNO_TOOL_TYPE_AUTO_NOT_EQUAL.ordinal(), R.drawable.zm_ic_wb_shape_not_equal, R.string.zm_wb_accessibility_shape_not_equal_437414}
    };

    /**
     * Holds the group views in the order basic, flow chart, UML, equations, and only those found
     * in the layout. getSelectedValue depends on this order because it returns the first group
     * that has a selection.
     */
    @NonNull
    private final List<ShapePopupChildView> mViewList = new ArrayList<>();

    /**
     * The recent row is kept out of mViewList, so search and collapse do not reach it directly.
     * Its visibility is set only by checkRecentView.
     */
    @Nullable
    private ShapePopupChildView mRecentView;
    /**
     * Starts true, so the popup opens collapsed. It changes only through showLessOrMoreView.
     */
    private boolean isShowLess = true;

    /**
     * Arrow of the expand bar, rotated 180 degrees when expanded.
     */
    @Nullable
    private View ivExpand;
    @Nullable
    private TextView tvExpand;
    /**
     * Click target that switches between the collapsed and expanded views.
     */
    @Nullable
    private View clExpand;

    /**
     * Clears the search text, and is visible only while a keyword is entered.
     */
    @Nullable
    private View ivClose;
    /**
     * Scroll container whose height is capped while collapsed.
     */
    @Nullable
    private NestedScrollView nsvShapes;

    /**
     * Its text drives doSearch. If it is missing, checkRecentView leaves the recent row untouched.
     */
    @Nullable
    private EditText edtSearch;

    @Nullable
    private TextView tvSearchEmptyTip;

    /**
     * If there is no content view, only the input modes are set: every view field stays null and
     * mViewList stays empty.
     */
    public ShapePopup(Context context) {
        super(context);

        // Asks for the keyboard to show whenever the popup has focus and to pan the window rather
        // than resize it. INPUT_METHOD_NEEDED lets the popup work with the keyboard so the search
        // box can be typed into.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        View contentView = getContentView();
        if (contentView == null) {
            return;
        }
        mRecentView = contentView.findViewById(R.id.mRecentView);
        // basic shapes
        ShapePopupChildView shapePopupChildView = contentView.findViewById(R.id.mBasicShapesView);
        // Each group is added only if the layout contains it, so mViewList can hold fewer than
        // four views.
        if (shapePopupChildView != null) {
            shapePopupChildView.setTypeAndInitData(TYPE_BASIC_SHAPES);
            mViewList.add(shapePopupChildView);
        }

        //flow chart
        shapePopupChildView = contentView.findViewById(R.id.mFlowChartView);
        if (shapePopupChildView != null) {
            shapePopupChildView.setTypeAndInitData(TYPE_FLOW_CHART);
            mViewList.add(shapePopupChildView);
        }

        //UML
        View umlView = contentView.findViewById(R.id.mUMLView);
        // UML and equations are looked up as plain Views and cast, so a view with that id of
        // another class throws ClassCastException here.
        if (umlView != null) {
            shapePopupChildView = (ShapePopupChildView) umlView;
            shapePopupChildView.setTypeAndInitData(TYPE_UML);
            mViewList.add(shapePopupChildView);
        }

        //equations
        View equationsView = contentView.findViewById(R.id.mEquationsView);
        if (equationsView != null) {
            shapePopupChildView = (ShapePopupChildView) equationsView;
            shapePopupChildView.setTypeAndInitData(TYPE_EQUATIONS);
            mViewList.add(shapePopupChildView);
        }

        ivExpand = contentView.findViewById(R.id.ivExpand);
        tvExpand = contentView.findViewById(R.id.tvExpand);
        clExpand = contentView.findViewById(R.id.clExpand);
        // The expand bar and the close button share onClick, which dispatches on the view id.
        if (clExpand != null) {
            clExpand.setOnClickListener(this);
        }

        ivClose = contentView.findViewById(R.id.ivClose);
        if (ivClose != null) {
            ivClose.setOnClickListener(this);
        }
        nsvShapes = contentView.findViewById(R.id.nsvShapes);

        edtSearch = contentView.findViewById(R.id.edtSearch);
        final View clSearch = contentView.findViewById(R.id.clSearch);
        if (edtSearch != null) {
            // Only afterTextChanged does work, so each edit, including setText("") from the close
            // button, runs doSearch with the whole current text.
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    doSearch(s.toString());
                }
            });

            // The popup is made focusable only while the search box has focus. update() applies
            // the new flag to the window already showing, and focus is requested again once the
            // window can take it so typed keys reach the box. Losing focus turns focusability off
            // again.
            edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (clSearch != null) {
                        // The search container's selected state mirrors the box's focus.
                        clSearch.setSelected(hasFocus);
                    }
                    if (hasFocus) {
                        setFocusable(true);
                        update();
                        v.requestFocus();
                    } else {
                        setFocusable(false);
                        update();
                    }
                }
            });
        }
        tvSearchEmptyTip = contentView.findViewById(R.id.tvSearchEmptyTip);

        // Runs last because it reads mViewList, tvExpand, ivExpand and nsvShapes, which must all
        // be set first.
        showLessOrMoreView(isShowLess);
    }


    /**
     * Shows the recent row only when the popup is expanded, the search text is empty and the
     * recent list has items. For example, expanded with an empty box and two recent shapes gives
     * VISIBLE, and typing "c" gives GONE.
     */
    private void checkRecentView() {
        if (edtSearch == null) {
            return;
        }
        // recent shapes only show in the expanded view without a search keyword
        boolean hideRecent = isShowLess || !StringUtils.isEmpty(edtSearch.getText());
        if (hideRecent) {
            if (mRecentView != null) {
                mRecentView.setVisibility(View.GONE);
            }
            return;
        }
        // A missing recent view counts as empty, but only an existing one has its visibility
        // changed.
        boolean isEmpty = mRecentView == null || mRecentView.isEmpty();
        if (mRecentView != null) {
            mRecentView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * With the keyword "star", the close button shows, the expand bar hides, each group filters
     * itself and the tip shows if every group ends up empty. An empty or null keyword reverses the
     * button and bar. checkRecentView reads the box's text rather than keyWord.
     */
    private void doSearch(@Nullable String keyWord) {
        boolean isShowSearch = !StringUtils.isEmptyOrNull(keyWord);
        checkRecentView();
        if (ivClose != null) {
            ivClose.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);
        }
        for (ShapePopupChildView shapePopupChildView : mViewList) {
            if (shapePopupChildView == null) {
                continue;
            }
            shapePopupChildView.doSearch(keyWord);
        }
        if (clExpand != null) {
            clExpand.setVisibility(isShowSearch ? View.GONE : View.VISIBLE);
        }

        if (tvSearchEmptyTip == null) {
            return;
        }
        // Assumed empty until some group reports items, so with an empty mViewList the tip is
        // shown.
        boolean isEmptyShapes = true;
        for (ShapePopupChildView shapePopupChildView : mViewList) {
            if (shapePopupChildView == null) {
                continue;
            }
            if (!shapePopupChildView.isEmpty()) {
                isEmptyShapes = false;
                break;
            }
        }
        tvSearchEmptyTip.setVisibility(isEmptyShapes ? View.VISIBLE : View.GONE);
        // The keyword is formatted into the tip text even when the tip is hidden.
        tvSearchEmptyTip.setText(tvSearchEmptyTip.getContext().getString(R.string.zm_wb_shape_search_empty_tip_410347, keyWord));
    }

    /**
     * Scans column 1 of sItemMap for the value and returns column 3, the description string
     * resource, from the first matching row. For example, RECTANGLE gives the rectangle
     * accessibility string. An unknown value returns -1.
     */
    public static int getToolbarContentDesByShapeType(int shapeType) {
        for (int annoShapeType[] : sItemMap) {
            if (annoShapeType[1] == shapeType) {
                return annoShapeType[3];
            }
        }
        return -1;
    }

    /**
     * Same scan as above, returning column 2, the icon drawable, or -1 when no row matches.
     */
    public static int getToolbarResIdByShapeType(int shapeType) {
        for (int annoShapeType[] : sItemMap) {
            if (annoShapeType[1] == shapeType) {
                return annoShapeType[2];
            }
        }
        return -1;
    }

    /**
     * Keeps the order of data. Each long is widened and compared to the int item values, and the
     * first matching row becomes a model. Values with no row are dropped, and a repeated value
     * gives a repeated entry. Null data gives an empty list, which hides the row.
     */
    private void setRecentData(@Nullable long[] data) {
        List<CommonPopupModel> recentData = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                for (int annoShapeType[] : sItemMap) {
                    if (data[i] == annoShapeType[1]) {
                        recentData.add(new CommonPopupModel(annoShapeType[1], annoShapeType[2], annoShapeType[3]));
                        break;
                    }
                }
            }
        }
        if (mRecentView != null) {
            mRecentView.setList(recentData);
        }
        checkRecentView();
    }

    /**
     * Reloads the recent shapes on every show. If no annotation instance exists, the recent row
     * keeps what it held before.
     */
    @Override
    public  void afterShow() {
        super.afterShow();

        ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
        if(zmAnnotationInstance != null){
            setRecentData(zmAnnotationInstance.getAnnoUIControllerMgr().getRecentlyShapes());
        }
    }

    /**
     * The field is stored first because checkRecentView reads the field, not the parameter.
     * Collapsing hides the search bar but leaves its text as it is.
     */
    private void showLessOrMoreView(boolean isShowLess) {
        this.isShowLess = isShowLess;

        View contentView = getContentView();
        if (contentView == null ||contentView.getContext() == null) {
            return;
        }
        View clSearch = contentView.findViewById(R.id.clSearch);
        if (clSearch != null) {
            clSearch.setVisibility(isShowLess ? View.GONE : View.VISIBLE);
        }
        // Called after the search bar's visibility is set, so the recent row follows the new mode.
        checkRecentView();
        for (ShapePopupChildView shapePopupChildView : mViewList) {
            if (shapePopupChildView == null) {
                continue;
            }
            shapePopupChildView.showLessOrMoreView(isShowLess);
        }

        if (tvExpand != null) {
            tvExpand.setText(isShowLess ? R.string.zm_wb_shape_more_shapes_401903 : R.string.zm_wb_shape_show_less_401903);
        }
        if (ivExpand != null) {
            ivExpand.setRotation(isShowLess ? 0 : 180);
        }
        if (nsvShapes != null) {
            // Collapsed uses a fixed 114 dp, for example 228 px at density 2.0. Expanded lets the
            // scroll view wrap its content. The height goes through ConstraintProperties, which
            // sets the view's ConstraintLayout layout params.
            int hei = isShowLess ? DensityUtil.dip2px(nsvShapes.getContext(), 114) : ConstraintProperties.WRAP_CONTENT;
            ConstraintProperties constraintProperties = new ConstraintProperties(nsvShapes);
            constraintProperties.constrainHeight(hei).apply();
        }
    }

    /**
     * Returns the first value other than -1 from the groups in mViewList order, without checking
     * the recent row, and -1 when no group has a selection.
     */
    public  int getSelectedValue() {
        int itemValue;
        for (ShapePopupChildView shapePopupChildView : mViewList) {
            if (shapePopupChildView == null) {
                continue;
            }
            itemValue = shapePopupChildView.getCurrentValue();
            if (itemValue != -1) {
                return itemValue;
            }
        }
        return -1;
    }

    @Override
    public  void onClick(View v) {
        int id = v.getId();
        // Flips between collapsed and expanded.
        if (id == R.id.clExpand) {
            showLessOrMoreView(!isShowLess);
        } else if (id == R.id.ivClose) {
            if (edtSearch != null) {
                // Clearing the text fires the text watcher, which runs doSearch with an empty
                // keyword and restores the non-search layout.
                edtSearch.setText("");
            }
        }
    }

    /**
     * Passes the same listener, even null, to the recent row and every group view so a pick from
     * any of them reaches one handler.
     */
    public  void setListener(@Nullable MenuListPopup.OnPopupFuncSelectedListener listener) {
        if (mRecentView != null) {
            mRecentView.setListener(listener);
        }
        for (ShapePopupChildView shapePopupChildView : mViewList) {
            if (shapePopupChildView == null) {
                continue;
            }
            shapePopupChildView.setListener(listener);
        }
    }

    /**
     * Sends the value to the recent row and every group view, and each view decides whether it
     * holds a matching item.
     */
    public  void setSelectedValue(int value) {
        if (mRecentView != null) {
            mRecentView.setSelectedValue(value);
        }
        for (ShapePopupChildView shapePopupChildView : mViewList) {
            if (shapePopupChildView == null) {
                continue;
            }
            shapePopupChildView.setSelectedValue(value);
        }
    }

    /**
     * Layout resource used for this popup's content.
     */
    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_toolbar_popup_shape;
    }
}
