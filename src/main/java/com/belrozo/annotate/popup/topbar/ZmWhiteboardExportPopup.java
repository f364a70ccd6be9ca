/*
 * Shows a toolbar popup with two export choices. The constructor makes this object the click
 * handler for both choices. A PDF click only notifies the listener and closes the popup. A PNG
 * click first asks the current annotation instance's UI controller manager to export(1), then
 * notifies the listener and closes the popup.
 */
package com.belrozo.annotate.popup.topbar;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.popup.BaseToolbarPopup;

import us.zoom.videomeetings.R;

public class ZmWhiteboardExportPopup extends BaseToolbarPopup implements View.OnClickListener {

    @Nullable
    private OnExportListener mListener;

    public ZmWhiteboardExportPopup(Context context) {
        super(context);
        View contentView = getContentView();
        // With no content view, neither choice gets a click handler, so the popup offers nothing
        // to click.
        if (contentView == null) {
            return;
        }
        View exportPDF = contentView.findViewById(R.id.tvExportPDF);
        if (exportPDF != null) {
            exportPDF.setOnClickListener(this);
        }
        View exportPNG = contentView.findViewById(R.id.tvExportPNG);
        if (exportPNG != null) {
            exportPNG.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.tvExportPDF) {
            if (mListener != null) {
                mListener.onExportClick();
            }
            dismiss();

        } else if (v.getId() == R.id.tvExportPNG) {
            ZmAnnotationInstance instance = ZmAnnotationMgr.getInstance();
            // With no annotation instance, the PNG click returns without exporting, notifying the
            // listener or dismissing, so the popup stays open.
            if (instance == null) {
                return;
            }
            instance.getAnnoUIControllerMgr().export(1);
            if (mListener != null) {
                mListener.onExportClick();
            }
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_popup_export;
    }

    public void setListener(OnExportListener listener) {
        this.mListener = listener;
    }

    public interface OnExportListener {
        void onExportClick();
    }

}
