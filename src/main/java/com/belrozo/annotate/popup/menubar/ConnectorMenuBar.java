/*
 * Extends the simple color bar with three buttons for a connector line: a property popup for dash
 * type and thickness, and arrow-head popups for the start and end. Each popup is created on first
 * use, preloaded with the locally cached value, and its listener updates that cache (plus the
 * button icon for heads) before forwarding the choice to the annotation controller. The cached
 * fields start at 0 and change only through the public setters, so callers should set them from
 * the current selection before a popup opens, or it preselects 0.
 */
package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.annotate.popup.menupopup.ArrowPopup;
import com.belrozo.annotate.popup.menupopup.ConnectorPropertyPopup;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;

import us.zoom.videomeetings.R;

/**
 * 连接线相对复杂，单独继承后自已处理
 */
public class ConnectorMenuBar extends CommonSimpleMenuBar implements View.OnClickListener {

    @Nullable
    private ShapeIconView mIvProperty;
    @Nullable
    private ShapeIconView mIvStartPoint;
    @Nullable
    private ShapeIconView mIvEndPoint;
    @Nullable private ConnectorPropertyPopup mPropertyPopup;
    @Nullable private ArrowPopup mStartArrowPopup;
    @Nullable private ArrowPopup mEndArrowPopup;

    /**
     * Cached current values, read when a popup is next opened; the popup listeners write them
     * through the same setters external callers use.
     */
    private int mLineType = 0;
    private int mThickness = 0;
    private int mStartHeadType = 0;
    private int mEndHeadType = 0;

    /**
     * init runs after the superclass has wired the color and more buttons from the same content
     * view.
     */
    public ConnectorMenuBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * The three buttons are optional; a missing one never opens its popup.
     */
    private void init(Context context) {
        View contentView = getContentView();
        if (contentView == null) {
            return;
        }
        mIvProperty = contentView.findViewById(R.id.ivProperty);
        mIvStartPoint = contentView.findViewById(R.id.ivStartPoint);
        mIvEndPoint = contentView.findViewById(R.id.ivEndPoint);
        if (mIvProperty != null) {
            mIvProperty.setOnClickListener(this);
        }
        if (mIvStartPoint != null) {
            mIvStartPoint.setOnClickListener(this);
        }
        if (mIvEndPoint != null) {
            mIvEndPoint.setOnClickListener(this);
        }
    }

    /**
     * The boolean given to ArrowPopup is false for the end instance and true for the start one,
     * the same flag used with getToolbarResIdByAligh for the matching icons.
     */
    private void showEndPointPopup(@NonNull Context context, @NonNull View anchor) {
        if (mEndArrowPopup == null) {
            mEndArrowPopup = new ArrowPopup(context,false);
        }

        mEndArrowPopup.setSelectedValue(mEndHeadType);
        // The listener is replaced on every show; setEndPoint runs before the instance check, so
        // the icon and cache update even when the controller call is skipped.
        mEndArrowPopup.setListener(new MenuListPopup.OnPopupFuncSelectedListener() {
            @Override
            public void onPopupFuncSelect(int value, int index) {
                setEndPoint(value);

                ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

                if (annotationInstance == null) {
                    return;
                }

                annotationInstance.getAnnoUIControllerMgr().setLineHeadEnd(value);
            }
        });
        mEndArrowPopup.showMenubarPopup(anchor, showLocX, showLocY);

    }

    /**
     * Both cached values are pushed into the popup before showing so it reflects the current
     * state.
     */
    private void showPropertyPopup(@NonNull Context context, @NonNull View anchor) {
        if (mPropertyPopup == null) {
            mPropertyPopup = new ConnectorPropertyPopup(context);
        }
        mPropertyPopup.setThickness(mThickness);
        mPropertyPopup.setLineType(mLineType);
        mPropertyPopup.setListener(new ConnectorPropertyPopup.OnConnectorPropertyChangeListener() {
            @Override
            public void onLineTypeChange(int lineType) {
                // The cache updates first, so the next open shows this type even if no annotation
                // instance exists and setLineDash is skipped.
                setLineType(lineType);
                ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

                if (annotationInstance == null) {
                    return;
                }

                annotationInstance.getAnnoUIControllerMgr().setLineDash(lineType);


            }

            @Override
            public void onThicknessChange(int thickness) {
                setThickness(thickness);
                ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

                if (annotationInstance == null) {
                    return;
                }

                annotationInstance.getAnnoUIControllerMgr().setLineThickness(thickness);
            }
        });
        mPropertyPopup.showMenubarPopup(anchor, showLocX, showLocY);
    }

    private void showStartPointPopup(@NonNull Context context, @NonNull View anchor) {
        if (mStartArrowPopup == null) {
            mStartArrowPopup = new ArrowPopup(context,true);
        }

        // Same flow as showEndPointPopup, except that changes go to setLineHeadStart.
        mStartArrowPopup.setSelectedValue(mStartHeadType);
        mStartArrowPopup.setListener(new MenuListPopup.OnPopupFuncSelectedListener() {
            @Override
            public void onPopupFuncSelect(int value, int index) {
                setStartPoint(value);

                ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

                if (annotationInstance == null) {
                    return;
                }

                annotationInstance.getAnnoUIControllerMgr().setLineHeadStart(value);
            }
        });
        mStartArrowPopup.showMenubarPopup(anchor, showLocX, showLocY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_connector_menu;
    }

    /**
     * super.onClick handles the color and more buttons first; these branches then handle the
     * connector-only buttons, each popup anchored at the tapped view.
     */
    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        if (v == null) {
            return;
        }
        Context context = v.getContext();
        if (context == null) {
            return;
        }
        if (v == mIvProperty) {
            showPropertyPopup(context, v);
        } else if (v == mIvStartPoint) {
            showStartPointPopup(context, v);
        } else if (v == mIvEndPoint) {
            showEndPointPopup(context, v);
        }
    }

    @Override
    public void onColorPopupSelected(int color) {
        ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();

        if (annotationInstance == null) {
            return;
        }

        annotationInstance.getAnnoUIControllerMgr().setMultiColor(color);
    }

    public void setLineType(int lineType) {
        mLineType = lineType;
    }

    public void setThickness(int thickness) {
        mThickness = thickness;
    }

    public void setStartPoint(int type) {
        mStartHeadType = type;
        if (mIvStartPoint != null) {
            // The icon is chosen from the head type with the start flag true so it matches the
            // start popup's images.
            mIvStartPoint.setBaseDrawableWithResId(ArrowPopup.getToolbarResIdByAligh(type,true));
        }
    }

    public void setEndPoint(int type) {
        mEndHeadType = type;
        if (mIvEndPoint != null) {
            mIvEndPoint.setBaseDrawableWithResId(ArrowPopup.getToolbarResIdByAligh(type,false));
        }
    }
}
