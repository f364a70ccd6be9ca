/*
 * Implements the draw tool popup: two pen buttons and three thickness buttons, each a
 * ShapeIconView found in the layout. A click marks the tapped button selected within its group,
 * stores the choice as the last pen mode or thickness, and then reports it to the listener.
 * setPenMode and setPenThickness do the same marking and storing but do not call the listener, so
 * they suit restoring state. The static sPenMap table turns a pen type into its toolbar icon and
 * accessibility string for this popup and for other callers.
 */
package com.belrozo.annotate.popup.toolbarpopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.annotate.popup.BaseToolbarPopup;
import com.belrozo.annotate.popup.menubar.ScribbleMenuBar;

import us.zoom.videomeetings.R;

/**
 * The draw tool popup: pen or highlighter, and the stroke thickness (ScribbleMenuBar's THIN,
 * REGULAR, THICK). It remembers the last choices (-1 before any).
 */
public class DrawPopup extends BaseToolbarPopup implements IToolbarPopup, View.OnClickListener {

    /**
     * Ordinals of AnnoToolType, so the values change if that enum's constants are reordered.
     */
    public static final int PEN = AnnoToolType.ANNO_TOOL_TYPE_PEN.ordinal();
    public static final int HIGHLIGHTER = AnnoToolType.ANNO_TOOL_TYPE_HIGHLIGHTER.ordinal();

    /** Each row is {pen type, toolbar icon, accessibility string}. */
    @NonNull
    private static final int[][] sPenMap = {
            {PEN, R.drawable.zm_ic_whiteboard_toolbar_pen_default, R.string.zm_whiteboard_accessibility_pen},
            {HIGHLIGHTER, R.drawable.zm_ic_whiteboard_toolbar_highlighter_default, R.string.zm_whiteboard_accessibility_highlighter},
    };

    /**
     * Called after the popup has already marked and stored the new choice; penMode is PEN or
     * HIGHLIGHTER, penThickness one of ScribbleMenuBar's THIN, REGULAR or THICK.
     */
    public interface OnDrawPopupListener {
        void onDrawPenChange(int penMode);

        void onDrawThinnessChange(int penThickness);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops the callbacks.
     */
    @Nullable
    private OnDrawPopupListener mListener;
    @Nullable
    private ShapeIconView mIvPen, mIvHighlighter, mIvThin, mIvRegular, mIvThick;
    /**
     * Ordinals are never negative, so -1 means no pen mode has been chosen or set yet.
     */
    private int mLastPenMode = -1;
    private int mLastPenThickness = -1;

    public DrawPopup(@NonNull Context context) {
        super(context);
        View contentView = getContentView();
        // Without a content view every button stays null; the setters then only store values and
        // no clicks arrive.
        if (contentView == null) {
            return;
        }
        mIvPen = contentView.findViewById(R.id.ivPen);
        mIvHighlighter = contentView.findViewById(R.id.ivHighlighter);
        mIvThin = contentView.findViewById(R.id.ivThin);
        mIvRegular = contentView.findViewById(R.id.ivRegular);
        mIvThick = contentView.findViewById(R.id.ivThick);
        if (mIvPen != null) {
            // Icons come from sPenMap, so the popup and the toolbar show the same drawable for
            // each pen type.
            mIvPen.setBaseDrawableWithResId(getToolbarResIdByPenType(PEN));
        }
        if (mIvHighlighter != null) {
            mIvHighlighter.setBaseDrawableWithResId(getToolbarResIdByPenType(HIGHLIGHTER));
        }
        // Buttons missing from the layout are skipped; all present ones share this popup as click
        // listener.
        for (View v : new View[]{mIvPen, mIvHighlighter, mIvThin, mIvRegular, mIvThick}) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_toolbar_popup_draw;
    }

    public void setListener(@Nullable OnDrawPopupListener listener) {
        mListener = listener;
    }

    public int getLastPenMode() {
        return mLastPenMode;
    }

    public int getLastPenThickness() {
        return mLastPenThickness;
    }

    /**
     * Stores any value, even one that matches no button; then both pen buttons end up unselected.
     */
    public void setPenMode(int penMode) {
        mLastPenMode = penMode;
        if (mIvPen != null) {
            mIvPen.setSelected(penMode == PEN);
        }
        if (mIvHighlighter != null) {
            mIvHighlighter.setSelected(penMode == HIGHLIGHTER);
        }
    }

    /**
     * Each thickness button is selected only when the value equals its constant, so at most one
     * shows selected if the three constants differ.
     */
    public void setPenThickness(int thickness) {
        mLastPenThickness = thickness;
        if (mIvThin != null) {
            mIvThin.setSelected(thickness == ScribbleMenuBar.THIN);
        }
        if (mIvRegular != null) {
            mIvRegular.setSelected(thickness == ScribbleMenuBar.REGULAR);
        }
        if (mIvThick != null) {
            mIvThick.setSelected(thickness == ScribbleMenuBar.THICK);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        // Buttons are told apart by reference against the stored fields; a view from elsewhere
        // falls through both branches and is ignored.
        if (v == mIvPen || v == mIvHighlighter) {
            int penMode = v == mIvPen ? PEN : HIGHLIGHTER;
            setPenMode(penMode);
            if (mListener != null) {
                mListener.onDrawPenChange(penMode);
            }
        } else if (v == mIvThin || v == mIvRegular || v == mIvThick) {
            // Within this branch any button that is neither thin nor regular must be the thick
            // one.
            int thickness = v == mIvThin ? ScribbleMenuBar.THIN : v == mIvRegular ? ScribbleMenuBar.REGULAR : ScribbleMenuBar.THICK;
            setPenThickness(thickness);
            if (mListener != null) {
                mListener.onDrawThinnessChange(thickness);
            }
        }
    }

    /** The toolbar icon of the pen type, or -1 for a type that is not a pen. */
    public static int getToolbarResIdByPenType(int penType) {
        // Scans the two rows in order; the first row whose type matches gives the icon.
        for (int[] row : sPenMap) {
            if (row[0] == penType) {
                return row[1];
            }
        }
        // -1 signals that the type is in no row, for example an eraser or any other tool ordinal.
        return -1;
    }

    /** The accessibility string of the pen type, or -1 for a type that is not a pen. */
    public static int getToolbarContentDesByPenType(int penType) {
        // Same scan as the icon lookup, reading the third column instead of the second.
        for (int[] row : sPenMap) {
            if (row[0] == penType) {
                return row[2];
            }
        }
        return -1;
    }
}
