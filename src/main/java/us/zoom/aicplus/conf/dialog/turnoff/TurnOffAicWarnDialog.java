/*
 * Shows a centered, dimmed, non-cancelable confirmation before AIC features are turned off, with a
 * checkbox to stop the warning from appearing again. The dialog returned by createDialog starts
 * empty, and onViewCreated later puts the inflated layout into it and wires the checkbox and the
 * two buttons. The checkbox only updates a field. Both buttons end in saveAndDismiss, so the
 * checkbox choice is persisted through ConfHelper whichever button is pressed. The turn-off button
 * first sends an updateFeatures request, for the scene of the current conference instance, before
 * saving and dismissing.
 */
package us.zoom.aicplus.conf.dialog.turnoff;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.confapp.ConfInstProvider;
import com.belrozo.videobox.conference.helper.ConfHelper;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.videomeetings.R;

public class TurnOffAicWarnDialog extends AicBaseDialogFragment {

    /**
     * Starts false, so pressing a button without touching the checkbox saves false.
     */
    private boolean notShowAgain = false;

    public TurnOffAicWarnDialog() {
    }

    public static void show(@NonNull FragmentManager fm) {
        TurnOffAicWarnDialog fragment = new TurnOffAicWarnDialog();
        // The fragment tag is the fully qualified class name.
        fragment.show(fm, TurnOffAicWarnDialog.class.getName());
    }

    @Nullable
    @Override
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // With all background insets at zero, the window background drawable set below draws the
        // visible edges.
        Dialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setBackgroundInsetStart(0)
                .setBackgroundInsetTop(0)
                .setBackgroundInsetEnd(0)
                .setBackgroundInsetBottom(0)
                .create();
        Window window = dialog.getWindow();
        // Layout tweaks are skipped if the dialog has no window.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setBackgroundDrawableResource(R.drawable.zm_corner_bg_gray_12_222325);
            window.setAttributes(layoutParams);
        }
        // Back presses and outside taps cannot close the dialog, so the only ways out are the two
        // buttons, which are also the only paths that save the checkbox state.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void onNotShowAgainChanged(CompoundButton buttonView, boolean isChecked) {
        notShowAgain = isChecked;
    }

    private void onTurnOffClick(View view) {
        turnOffAicFeatures();
    }

    @NonNull
    private ConfInstInfo buildAicScene() {
        // The scene pairs the current conf-instance type with the fixed value passed as the third
        // argument.
        int confinstType = ConfinstTypeProvider.getConfinstType();
        return ConfInstProvider.createConfInstInfo(MeetingSdkManager.instance, confinstType,
                0xFFFF);
    }

    private void turnOffAicFeatures() {
        // The change list holds a single feature id, 4.
        ArrayList<Integer> featureToBeChanged = new ArrayList<>();
        featureToBeChanged.add(4);

        MeetingSdkManager instance = MeetingSdkManager.instance;
        instance.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager()
                .updateFeatures(buildAicScene(), featureToBeChanged);
        // Runs after updateFeatures, so the checkbox state is saved and the dialog closed only
        // once the request has been issued.
        saveAndDismiss();
    }

    private void saveAndDismiss() {
        ConfHelper.setTurnOffAicWarnNotShowAgain(notShowAgain);
        dismiss();
    }

    private void onCancelClick(View view) {
        saveAndDismiss();
    }

    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmCheckStopAICDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_turn_off_aic_warn_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatCheckBox notShowAgainCheckBox = view.findViewById(R.id.txt_not_show_again);
        // Each view is null-checked, so a layout without one of these ids still shows and just
        // lacks that control.
        if (notShowAgainCheckBox != null) {
            notShowAgainCheckBox.setOnCheckedChangeListener(
                    (compoundButton, isChecked) -> TurnOffAicWarnDialog.this
                            .onNotShowAgainChanged(compoundButton, isChecked));
        }
        AppCompatButton btnAicTurnOffCancel = view.findViewById(R.id.btn_aic_turn_off_cancel);
        AppCompatButton btnAicTurnOff = view.findViewById(R.id.btn_aic_turn_off);
        if (btnAicTurnOffCancel != null) {
            btnAicTurnOffCancel.setOnClickListener((view1) -> onCancelClick(view1));
        }
        if (btnAicTurnOff != null) {
            btnAicTurnOff.setOnClickListener(v -> {
                onTurnOffClick(v);
            });
        }

        Dialog dlg = getDialog();
        // The layout is moved into the AlertDialog only when the fragment is showing as a dialog;
        // the padding of 12 is in raw pixels, since setPadding takes pixels.
        if (dlg instanceof AlertDialog) {
            if (getShowsDialog()) {
                view.setPadding(12, 12, 12, 12);
                ((AlertDialog) dlg).setView(view);
            }
        }
    }
}
