/*
 * Renders one room entry as a row with its display name, a state label and a pair button, and
 * starts pairing with that room's JID when the button is tapped. The item arrives through
 * setPzrItem. updateView reads it together with the controller's meeting state, and the room
 * listener callbacks rerun the same refresh.
 */
package com.belrozo.videobox.zr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.zr.ZRController;
import com.belrozo.videobox.zr.model.PZRItem;
import com.belrozo.videobox.zr.model.ZmZREventModel;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.videomeetings.R;

public class ZmPairRoomItemPanel extends FrameLayout implements View.OnClickListener, IZmZRService.ZoomRoomListener {
    private static final String TAG = "ZmPairRoomItemPanel";

    /**
     * Null until setPzrItem is called; while it is null, refreshes change nothing and taps are
     * ignored.
     */
    PZRItem pzrItem;

    @Nullable
    private Button pairButton;

    @Nullable
    private TextView roomNameView;

    @Nullable
    private TextView roomStateView;

    public ZmPairRoomItemPanel(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Runs from the three-argument constructor, before any item can be set, so its updateView call
     * changes no text yet.
     */
    public void init(Context context) {
        View.inflate(context, R.layout.zm_item_room_info, this);
        pairButton = findViewById(R.id.zm_btn_item_pair);
        if (pairButton != null) {
            pairButton.setOnClickListener(this);
        }
        roomNameView = findViewById(R.id.zm_tv_room_name);
        roomStateView = findViewById(R.id.zm_tv_room_state);

        updateView();
    }

    public ZmPairRoomItemPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZmPairRoomItemPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    public void setPzrItem(PZRItem pzrItem) {
        this.pzrItem = pzrItem;
        updateView();
    }

    private boolean hasViews() {
        return pairButton != null && roomNameView != null && roomStateView != null;
    }

    private void updateView() {
        if (!hasViews()) {
            return;
        }

        boolean inMeeting = ZRController.getInstance().isInMeeting();
        // While a meeting is on, or with no item, the row keeps whatever it last showed.
        if (!inMeeting && pzrItem != null) {
            LogHelper.e(TAG, "mPzrinfo=" + pzrItem.toString());
            roomNameView.setText(StringUtils.safeString(pzrItem.getDisplayName()));
            // Presence 0 shows the state label and disables pairing; any other value, for example
            // 1, hides the label and enables the button.
            if (pzrItem.getPresence() == 0) {
                roomStateView.setVisibility(View.VISIBLE);
                pairButton.setEnabled(false);
            } else {
                roomStateView.setVisibility(View.GONE);
                pairButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.zm_btn_item_pair && pzrItem != null) {
            ZmZREventModel zmZREventModel = new ZmZREventModel();
            // Fixed numeric codes and the pzr context describe this tap in the event model. The
            // first pairRoom argument is left empty and the room is named by its JID.
            zmZREventModel.setEventSource(8);
            zmZREventModel.setEventLocation(10);
            zmZREventModel.setFeatureName(51);
            zmZREventModel.setEventName(92);
            zmZREventModel.setEventContext("pzr");
            ZRController.getInstance().pairRoom("", pzrItem.getJid(), zmZREventModel);
        }
    }

    @Override
    public void onDetectZoomRoomStateChange() {
        updateView();
    }

    @Override
    public void onPairedZRInfoCleared() {
        updateView();
    }

    @Override
    public void onMyDeviceListUpdate() {
        updateView();
    }

    /**
     * Meeting changes do not refresh the row.
     */
    @Override
    public void onZRConfChange() {

    }

}
