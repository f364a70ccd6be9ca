/*
 * Shows a dialog with a close button and a cloud-saving checkbox. show() creates it only when
 * BaseDialogFragment.shouldShow allows it for TAG_NAME, the base class inflates getLayoutResId()
 * and initView wires the views. The checkbox starts from the controller manager's current setting,
 * and each toggle writes the new value back through the manager.
 */
package com.belrozo.annotate.share;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;

import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The whiteboard's settings from the share dialog: whether its changes are saved to the cloud
 * (the engine's cloud-saving setting).
 */
public class ZmWhiteboardSettingsDialog extends ZmBaseWhiteboardShareDialog {
    /**
     * The same tag is used for the shouldShow check, for showNow, and by
     * ZmWhiteboardShareHelper.hideAllShareDialog to find and dismiss this dialog.
     */
    public static final String TAG_NAME = ZmWhiteboardSettingsDialog.class.getName();

    public static void show(@Nullable FragmentManager fragmentManager) {
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG_NAME, null)) {
            return;
        }
        ZmWhiteboardSettingsDialog dialog = new ZmWhiteboardSettingsDialog();
        // showNow commits the fragment at once, so it can be found by TAG_NAME as soon as show
        // returns.
        dialog.showNow(fragmentManager, TAG_NAME);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_whiteboard_settings_dialog;
    }

    @Override
    public void initView(@NonNull View view) {
        View close = view.findViewById(R.id.btnClose);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        CompoundButton chkCloudSaving = view.findViewById(R.id.chkCloudSaving);
        AnnoUIControllerMgr mgr = AnnoUtil.getAnnoUIControllerMgr();
        // With no checkbox or no manager, the checkbox keeps its layout default and gets no
        // listener, so toggling it changes nothing in the engine.
        if (chkCloudSaving == null || mgr == null) {
            return;
        }
        // The initial state is set before the listener is attached, so this sync does not fire
        // onCheckedChanged and write the same value back.
        chkCloudSaving.setChecked(mgr.getCloudSavingSetting());
        chkCloudSaving.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The manager is looked up again at toggle time; if it is null by then, the toggle
                // is dropped.
                AnnoUIControllerMgr controllerMgr = AnnoUtil.getAnnoUIControllerMgr();
                if (controllerMgr != null) {
                    controllerMgr.setCloudSavingSetting(isChecked);
                }
            }
        });
    }
}
