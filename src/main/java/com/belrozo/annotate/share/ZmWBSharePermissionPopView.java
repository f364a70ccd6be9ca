/*
 * Shows a toolbar popup with editor, commenter and viewer buttons. Tapping a button reports a
 * numeric permission code to an optional listener and then closes the popup. The constructor calls
 * init after the base popup is set up, and init makes this object the click handler of each button
 * found in the content view.
 */
package com.belrozo.annotate.share;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrozo.annotate.popup.BaseToolbarPopup;

import us.zoom.videomeetings.R;

public class ZmWBSharePermissionPopView extends BaseToolbarPopup implements View.OnClickListener {

    @Nullable
    private OnClickListener onClickListener;

    public ZmWBSharePermissionPopView(Context context) {
        super(context, false);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_share_dropdown_permission_view;
    }

    public void init() {
        View rootView = getContentView();
        // With no content view or no context, init returns early and no button gets a click
        // handler.
        if (rootView == null) {
            return;
        }
        Context context = rootView.getContext();
        if (context == null) {
            return;
        }
        int[] arr = new int[] {
                R.id.btn_editor,
                R.id.btn_commenter,
                R.id.btn_viewer
        };
        // Any button id missing from the layout is skipped, so only the buttons that are present
        // respond.
        for (int i : arr) {
            View v = rootView.findViewById(i);
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        // When no listener is set, any tap just closes the popup and reports nothing.
        if (onClickListener == null) {
            dismiss();
            return;
        }
        int id = v.getId();
        // Editor maps to 2, commenter to 3 and viewer to 4. Any other id reports nothing, but the
        // popup still closes below.
        if (id == R.id.btn_editor) {
            onClickListener.onClick(2);
        } else if (id == R.id.btn_commenter) {
            onClickListener.onClick(3);
        } else if (id == R.id.btn_viewer) {
            onClickListener.onClick(4);
        }
        dismiss();
    }

    public interface OnClickListener {
        /**
         * Receives 2, 3 or 4, as mapped in onClick.
         */
        void onClick(int permission);
    }

    /**
     * The listener is read on every click, so setting or clearing it takes effect on the next tap.
     */
    public void setOnClickListener(@Nullable OnClickListener listener) {
        onClickListener = listener;
    }


}
