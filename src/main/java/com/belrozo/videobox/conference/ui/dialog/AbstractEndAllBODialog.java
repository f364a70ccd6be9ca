/*
 * Base confirmation dialog for ending all BO, leaving the action itself to subclasses through
 * onConfirmEndAll. From onAttach it observes two conference command keys on the host activity, and
 * on either one it closes itself if ZmMoreActionMultiInstHelper no longer allows the end-all
 * panel. Its message includes a remaining-seconds count when that count is positive.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.meeting.moreactionhelper.ZmMoreActionMultiInstHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class AbstractEndAllBODialog extends BaseDialogFragment {

    /**
     * Holds the command observers registered in onAttach; onDetach removes them.
     */
    @NonNull
    protected AddOrRemoveConfLiveData liveDataBinder = new AddOrRemoveConfLiveData();

    /**
     * Rechecks permission each time an observed command arrives, so the dialog closes if the panel
     * stops being allowed while it is open.
     */
    private void dismissIfNotAllowed() {
        if (!ZmMoreActionMultiInstHelper.getInstance().isCanShowEndAllBOPanel()) {
            dismiss();
        }
    }

    private void observeCommandChanges() {
        // Maps command keys 1 and 53 to observers; both ignore their payload and just rerun the
        // permission check.
        final SparseArray<Observer> active = new SparseArray<>();
        FragmentActivity activity = getActivity();
        // Only a ZMActivity host gets observers; otherwise later commands never close the dialog.
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        active.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@NonNull ActiveVideoInfo videoInfo) {
                onCommandReceived(AbstractEndAllBODialog.this);
            }
        });

        active.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@NonNull ActiveVideoInfo videoInfo) {
                onCommandReceived(AbstractEndAllBODialog.this);
            }
        });

        // The activity serves as both context and LifecycleOwner, so the observers follow the
        // activity's lifecycle until onDetach removes them.
        liveDataBinder.addConfCmdLiveData(activity, activity, active);
    }

    private void onConfirmClicked(DialogInterface dialog, int which) {
        onConfirmEndAll();
    }

    private static void onCommandReceived(AbstractEndAllBODialog dialog) {
        dialog.dismissIfNotAllowed();
    }

    public abstract void onConfirmEndAll();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        observeCommandChanges();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without an activity a placeholder from createEmptyDialog is returned.
        if (activity == null) {
            return createEmptyDialog();
        }

        // For example 0 or a negative value picks the plain message, while 45 fills the timed
        // message's placeholder with 45.
        int remainingSeconds = ConfFeatureHelper.getRemainingSeconds();
        String message = (remainingSeconds <= 0)
                ? getResources().getString(R.string.zm_bo_btn_end_all_bo_dialog_msg_331718)
                : getResources().getString(R.string.zm_bo_btn_end_all_bo_dialog_msg_with_time_331718,
                remainingSeconds);
        // Cancel has no listener and only closes the dialog; the end-all button goes through
        // onConfirmClicked to onConfirmEndAll.
        return new ZMAlertDialog.Builder(activity)
                .setTitle(getResources().getString(R.string.zm_bo_close_dialog_title_331718))
                .setMessage(message)
                .setInteractable(false)
                .setShowDivider(false)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_bo_btn_end_all_bo_331718, this::onConfirmClicked)
                .create();
    }

    @Override
    public void onDetach() {
        liveDataBinder.removeObservers();
        super.onDetach();
    }
}
