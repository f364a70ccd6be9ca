/*
 * Looks up five ShapeIconView buttons in its inflated layout and routes all their taps through one
 * onClick. A tap on one of the two line-type buttons or the three thickness buttons marks it
 * selected within its group, then passes the value to the listener. setLineType and setThickness
 * change the marks only, so they can show the current state without a callback. Buttons missing
 * from the layout stay null and are skipped.
 */
package com.belrozo.annotate.popup.menupopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.icon.ShapeIconView;
import com.belrozo.annotate.popup.BaseToolbarPopup;
import com.belrozo.annotate.popup.menubar.ScribbleMenuBar;

import us.zoom.videomeetings.R;

/**
 * A connector's line properties: solid (0) or dashed (1) line, and its thickness (ScribbleMenuBar's
 * THIN, REGULAR, THICK).
 */
public class ConnectorPropertyPopup extends BaseToolbarPopup implements View.OnClickListener {
    public static final int LINE_SOLID = 0;
    public static final int LINE_DASH = 1;

    public interface OnConnectorPropertyChangeListener {
        void onLineTypeChange(int lineType);

        void onThicknessChange(int thickness);
    }

    @Nullable
    private OnConnectorPropertyChangeListener mListener;
    @Nullable
    private ShapeIconView mIvSolid, mIvDash, mIvThin, mIvRegular, mIvThick;

    public ConnectorPropertyPopup(@NonNull Context context) {
        super(context);
        View contentView = getContentView();
        // Without a content view every button stays null, so the setters and onClick do nothing.
        if (contentView == null) {
            return;
        }
        mIvSolid = contentView.findViewById(R.id.ivSolid);
        mIvDash = contentView.findViewById(R.id.ivDash);
        mIvThin = contentView.findViewById(R.id.ivThin);
        mIvRegular = contentView.findViewById(R.id.ivRegular);
        mIvThick = contentView.findViewById(R.id.ivThick);
        // A missing id leaves its field null; that button gets no click listener, and the null
        // checks in the setters skip it.
        for (View v : new View[]{mIvSolid, mIvDash, mIvThin, mIvRegular, mIvThick}) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_connector_property_popup;
    }

    public void setListener(@Nullable OnConnectorPropertyChangeListener listener) {
        mListener = listener;
    }

    public void setLineType(int lineType) {
        if (mIvSolid != null) {
            mIvSolid.setSelected(lineType == LINE_SOLID);
        }
        if (mIvDash != null) {
            mIvDash.setSelected(lineType == LINE_DASH);
        }
    }

    /**
     * A thickness that matches none of the three constants clears all three marks.
     */
    public void setThickness(int thickness) {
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
        if (v == mIvSolid || v == mIvDash) {
            // Only the two line buttons reach this branch, so any view that is not solid means
            // dashed.
            int lineType = v == mIvSolid ? LINE_SOLID : LINE_DASH;
            setLineType(lineType);
            if (mListener != null) {
                mListener.onLineTypeChange(lineType);
            }
        } else if (v == mIvThin || v == mIvRegular || v == mIvThick) {
            // Only the three thickness buttons reach this branch, so any view that is neither thin
            // nor regular means thick.
            int thickness = v == mIvThin ? ScribbleMenuBar.THIN : v == mIvRegular ? ScribbleMenuBar.REGULAR : ScribbleMenuBar.THICK;
            setThickness(thickness);
            // The marks are updated before the callback, as in the line-type branch.
            if (mListener != null) {
                mListener.onThicknessChange(thickness);
            }
        }
    }
}
