/*
 * Lets the user pick one of three scribble stroke thicknesses and forwards scribble colour
 * choices. The constructor finds three icons in the content view that the superclass supplies and
 * makes this bar their click listener. A click marks the matching icon as selected through
 * setThickness. It then sends the same level to the UI controller of the current annotation
 * instance, if there is one. A colour chosen in the inherited colour popup goes straight to that
 * controller.
 */
package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.icon.ShapeIconView;

import us.zoom.videomeetings.R;

/**
 * 粗细菜单栏
 */
public class ScribbleMenuBar extends CommonSimpleMenuBar implements View.OnClickListener {

    /**
     * The same int is used for two things: choosing which icon is highlighted and the value passed
     * to setScribbleThickness.
     */
    public final static int THIN = 0;
    public final static int REGULAR = 1;
    public final static int THICK = 2;

    @Nullable
    private OnScribbleChangeListener mListener;

    @Nullable
    private ShapeIconView mIvThin;

    @Nullable
    private ShapeIconView mIvRegular;

    @Nullable
    private ShapeIconView mIvThick;

    public ScribbleMenuBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * Any of the icons may be missing from the layout, so each lookup is null-checked before a
     * listener is attached.
     */
    private void init(Context context) {
        View contentView = getContentView();
        mIvThin = contentView.findViewById(R.id.ivThin);
        mIvRegular = contentView.findViewById(R.id.ivRegular);
        mIvThick = contentView.findViewById(R.id.ivThick);

        if (mIvThin != null) {
            mIvThin.setOnClickListener(this);
        }
        if (mIvRegular != null) {
            mIvRegular.setOnClickListener(this);
        }
        if (mIvThick != null) {
            mIvThick.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The instance is fetched before the superclass handles the click. When there is no
        // instance, only the local icon highlight changes and the controller is never told.
        ZmAnnotationInstance anno = ZmAnnotationMgr.getInstance();
        super.onClick(v);
        if (v == mIvThin) {
            setThickness(THIN);
            if (anno != null) {
                anno.getAnnoUIControllerMgr().setScribbleThickness(THIN);
            }
        } else if (v == mIvThick) {
            setThickness(THICK);
            if (anno != null) {
                anno.getAnnoUIControllerMgr().setScribbleThickness(THICK);
            }
        } else if (v == mIvRegular) {
            setThickness(REGULAR);
            if (anno != null) {
                anno.getAnnoUIControllerMgr().setScribbleThickness(REGULAR);
            }
        }
    }

    @Override
    public void onColorPopupSelected(int mColor) {
        ZmAnnotationInstance anno = ZmAnnotationMgr.getInstance();
        if (anno == null) {
            return;
        }
        anno.getAnnoUIControllerMgr().setScribbleColor(mColor);
    }

    /**
     * For 0, 1 or 2 exactly one icon ends up selected. Any other value deselects all three; for
     * example, setThickness(5) clears every highlight.
     */
    public void setThickness(int thickness) {

        if (mIvThick != null) {
            mIvThick.setSelected(thickness == THICK);
        }
        if (mIvThin != null) {
            mIvThin.setSelected(thickness == THIN);
        }
        if (mIvRegular != null) {
            mIvRegular.setSelected(thickness == REGULAR);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_scribble_menu;
    }

    public interface OnScribbleChangeListener {

        void onScribbleThicknessChange(int thickness);

        void onScribbleColorChange(int color);
    }

    public void setListener(@Nullable OnScribbleChangeListener mListener) {
        this.mListener = mListener;
    }
}
