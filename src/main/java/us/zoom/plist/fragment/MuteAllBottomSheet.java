/*
 * Bottom sheet that confirms muting everyone, with an option to let participants unmute
 * themselves. onViewCreated looks up the views, seeds the checkbox from the current conference
 * setting, and registers this fragment as the click listener. onClick either sends the mute-all
 * command followed by a conference command chosen by the checkbox, closes the sheet, or toggles
 * the checkbox when its panel is tapped.
 */
package us.zoom.plist.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.uicommon.fragment.BaseBottomSheetFragment;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public class MuteAllBottomSheet extends BaseBottomSheetFragment implements View.OnClickListener {
    private static final String TAG = "PListMuteAllBottomSheet";

    @Nullable
    private Button muteAllButton;
    @Nullable
    private Button cancelButton;
    @Nullable
    private View allowUnmutePanel;
    @Nullable
    private ZMCheckedTextView allowUnmuteCheckBox;

    public static void dismissMuteAllSheet(@Nullable FragmentManager fragmentManager) {
        BaseBottomSheetFragment.dismiss(fragmentManager, TAG);
    }

    public MuteAllBottomSheet() {
    }

    /**
     * The sheet is shown synchronously, and only when shouldShow accepts TAG.
     */
    public static void show(@Nullable FragmentManager fragmentManager) {
        if (shouldShow(fragmentManager, TAG, null)) {
            MuteAllBottomSheet fragment = new MuteAllBottomSheet();
            fragment.showNow(fragmentManager, TAG);
        }
    }

    @Override
    public void onClick(View v) {
        // The mute command is sent first, then 102 when the box is checked or 103 when it is not.
        // Neither conference command is sent if the checkbox view is missing.
        if (v == this.muteAllButton) {
            ConfInstMgr.getInstance().getCurrentConfInst().handleUserCmd(58, 0L);
            if (this.allowUnmuteCheckBox != null) {
                if (this.allowUnmuteCheckBox.isChecked()) {
                    ConfInstMgr.getInstance().getCurrentConfInst().handleConfCmd(102);
                } else {
                    ConfInstMgr.getInstance().getCurrentConfInst().handleConfCmd(103);
                }
            }

            this.dismiss();
        } else if (v == this.cancelButton) {
            this.dismiss();
        } else if (v == this.allowUnmutePanel && this.allowUnmuteCheckBox != null) {
            this.allowUnmuteCheckBox.toggle();
        }

    }

    @Override
    public View onGetContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.zm_mute_all_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        this.muteAllButton = (Button)v.findViewById(R.id.btnMuteAll);
        this.cancelButton = (Button)v.findViewById(R.id.btnCancel);
        this.allowUnmutePanel = v.findViewById(R.id.panelAllowUnmute);
        this.allowUnmuteCheckBox = (ZMCheckedTextView)v.findViewById(R.id.chkAllowUnmute);
        // Checked means unmuting is allowed, so it starts as the inverse of
        // disabledAttendeeUnmuteSelf.
        this.allowUnmuteCheckBox.setChecked(!ConfInstMgr.getInstance().getDefaultConfInst().disabledAttendeeUnmuteSelf());
        this.setTopbar(false);
        // Listeners are attached only to the views that were found.
        if (this.muteAllButton != null) {
            this.muteAllButton.setOnClickListener(this);
        }

        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(this);
        }

        if (this.allowUnmutePanel != null) {
            this.allowUnmutePanel.setOnClickListener(this);
        }

    }
}
