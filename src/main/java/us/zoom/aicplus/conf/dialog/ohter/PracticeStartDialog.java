/*
 * Shows a dialog that offers to start a practice session, and closes itself once the practice
 * session status changes. Its "start now" button opens a second ZMAlertDialog on the activity.
 * That dialog's Start button sends command 130 to the default conference instance, and its Cancel
 * button does nothing. In onCreate the fragment subscribes to the activity-scoped
 * AicPlusReceiveConfViewModel, and any status emission dismisses it.
 */
package us.zoom.aicplus.conf.dialog.ohter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.AicBaseDialogFragment;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class PracticeStartDialog extends AicBaseDialogFragment {

    /**
     * The arguments bundle is empty. The class name is used as the fragment tag, so the dialog can
     * be found again by that tag.
     */
    public static void open(@NonNull FragmentManager fragmentManager) {
        Bundle b = new Bundle();
        PracticeStartDialog dlg = new PracticeStartDialog();
        dlg.setArguments(b);
        dlg.show(fragmentManager, PracticeStartDialog.class.getName());
    }

    /**
     * The emitted value is ignored, so any status change closes the dialog. Dismissing allowing
     * state loss avoids an exception when the activity has already saved its state.
     */
    private void onPracticeFinished(Boolean isStart) {
        dismissAllowingStateLoss();
    }

    /**
     * The alert is built directly on the activity rather than through the fragment manager. A null
     * activity, as happens when the fragment is detached, means nothing is shown.
     */
    private void showPracticeDialog(@Nullable Activity activity) {
        if (activity == null) return;
        String message;
        // With a practice-mode detail, the detail is formatted into the message. Otherwise a fixed
        // text is used.
        if (ConfHelper.hasPracticeModeDetail()) {
            message = activity.getString(R.string.zm_webinar_practice_mode_dlg_txt_377018, ConfHelper.getPracticeModeDetail());
        } else {
            message = activity.getString(R.string.zm_webinar_practice_mode_dlg_txt_244724);
        }
        new ZMAlertDialog.Builder(activity)
                .setTitleResource(R.string.zm_webinar_practice_mode_dlg_title_244724)
                .setMessage(message)
                .setPositiveButton(R.string.zm_btn_start, PracticeStartDialog::onStartClick)
                .setNegativeButton(R.string.zm_btn_cancel, PracticeStartDialog::onCancelClick)
                .create()
                .show();
    }

    /**
     * These handlers are static so they fit the two-argument click-listener method references used
     * by the alert builder. Both ignore their arguments.
     */
    public static void onCancelClick(DialogInterface dialog, int which) {
        doNothing(dialog, which);
    }

    public static void onStartClick(DialogInterface dialog, int which) {
        startPractice(dialog, which);
    }

    /**
     * The command goes to the default conference instance, not to an instance bound to this
     * dialog.
     */
    private static void startPractice(DialogInterface dialog, int which) {
        ConfInstMgr.getInstance().getBaseDefaultConfInst().handleConfCmd(130);
    }

    private void showStartDialog() {
        showPracticeDialog(getActivity());
    }

    private static void doNothing(DialogInterface dialog, int which) {
        //do nothing
    }

    @NonNull
    @Override
    public AicDialogFragmentType getDialogType() {
        return AicDialogFragmentType.ZmAicPracticeSessionStartDialogFragment;
    }

    @Nullable
    @Override
    public Dialog createDialog(@Nullable Bundle savedInstanceState) {
        // Only the positive button has a callback, and it opens the practice alert. The neutral OK
        // button is configured without an action.
        return new AicDialogManager.ConfirmDialog.Builder()
                .setTitleRes(R.string.zm_aic_plus_webinar_start_title_793510)
                .setPositiveButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_aic_plus_webinar_start_button_now_793510,
                        () -> showStartDialog()
                ))
                .setNeutralButton(new AicDialogManager.ConfirmDialog.ButtonConfig(true, R.string.zm_btn_ok))
                .build().create(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // With no activity, no observer is registered, so the dialog will not close on a status
        // change.
        if (activity == null) return;
        // called only for its side effects; the result is not used
        ViewModelRegistry.getInstance();
        // The view model comes from the activity, so the status data is shared with its other
        // fragments. Observing with this fragment as lifecycle owner removes the observer when the
        // fragment is destroyed.
        new ViewModelProvider(activity).get(AicPlusReceiveConfViewModel.class)
                .getPracticeSessionStatusLiveData()
                .observe(this,
                        this::onPracticeFinished
                );
    }
}
