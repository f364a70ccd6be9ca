/*
 * Shows the name of the currently paired room and hides itself when there is none. updateInfo
 * reads the controller's paired-room info on construction, on attach and on room listener
 * callbacks. The name view is cleared on detach and looked up again on attach.
 */
package com.belrozo.videobox.zr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.zr.ZRController;
import com.belrozo.videobox.zr.model.PairedRoomInfo;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.videomeetings.R;

public class ZmPairedRoomInfoPanel extends FrameLayout implements IZmZRService.ZoomRoomListener {

    @Nullable
    private TextView roomNameView;

    public ZmPairedRoomInfoPanel(@NonNull Context context) {
        this(context, null);
    }

    public void init(Context context) {
        View.inflate(context, R.layout.zm_layout_paired_room_info, this);
        roomNameView = findViewById(R.id.tvPairedZR);
        // Starts hidden, so nothing shows until updateInfo finds a paired room.
        setVisibility(View.GONE);

        updateInfo();
    }

    public ZmPairedRoomInfoPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZmPairedRoomInfoPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private boolean hasView() {
        return roomNameView != null;
    }

    public void updateInfo() {
        if (!hasView()) {
            return;
        }

        PairedRoomInfo roomInfo = ZRController.getInstance().getPairedRoomInfo();
        // A room counts as paired only with a non-empty sharing key; info that has a name but no
        // key still hides the panel.
        if (roomInfo != null && !StringUtils.isEmptyOrNull(roomInfo.mSharingKey)) {
            roomNameView.setText(StringUtils.safeString(roomInfo.getName()));
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the reference that onDetachedFromWindow cleared, so a panel that is attached
        // again resumes updating.
        roomNameView = findViewById(R.id.tvPairedZR);
        updateInfo();
    }

    /**
     * Clearing the view makes listener callbacks no-ops until the panel is attached again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        roomNameView = null;
    }

    @Override
    public void onDetectZoomRoomStateChange() {
        updateInfo();
    }

    @Override
    public void onPairedZRInfoCleared() {
        updateInfo();
    }

    @Override
    public void onMyDeviceListUpdate() {
        updateInfo();
    }

    @Override
    public void onZRConfChange() {

    }

}
