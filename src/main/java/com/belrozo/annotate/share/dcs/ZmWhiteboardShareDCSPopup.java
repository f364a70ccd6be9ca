package com.belrozo.annotate.share.dcs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrozo.annotate.popup.BaseToolbarPopup;

import us.zoom.videomeetings.R;

/**
 * The session user list as a popup under the topbar avatars (the tablet form of
 * ZmWhiteboardShareDCSFragment); it closes once an action on a user was taken.
 */
public class ZmWhiteboardShareDCSPopup extends BaseToolbarPopup {

    public ZmWhiteboardShareDCSPopup(@NonNull Context context) {
        super(context);
        View contentView = getContentView();
        if (contentView == null) {
            return;
        }
        ZmWhiteboardShareDCSView dcsView = contentView.findViewById(R.id.mZmWhiteboardShareDCSView);
        if (dcsView != null) {
            dcsView.setOnItemClickListener(new ZmWhiteboardShareDCSView.OnItemClickListener() {
                @Override
                public void onClickItem(int capablity) {
                    // Capability 0 only shows a tip, so the list stays open.
                    if (capablity != 0) {
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zm_whiteboard_share_dcs_popup;
    }
}
