/*
 * Shows a confirmation alert whose positive button asks the conference BORoomsModel to end all BO
 * rooms. The message includes the remaining seconds from ConfFeatureHelper when that count is
 * positive. While the fragment is attached, two conference command observers registered through
 * liveDataRegistry recheck ZmMoreActionMultiInstHelper on every change, and they dismiss the
 * dialog once the end-all panel is no longer allowed. Observers are added in onAttach and removed
 * in onDetach.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.meeting.moreactionhelper.ZmMoreActionMultiInstHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.model.BORoomsModel;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class EndAllBORoomsDialog extends BaseDialogFragment {
    private static final String TAG = "ZmNewBOEndAllBORoomsDialog";
    @NonNull
    protected AddOrRemoveConfLiveData liveDataRegistry = new AddOrRemoveConfLiveData();

    /**
     * A new instance is built on each call, but it is shown with the synchronous showNow only when
     * BaseDialogFragment.shouldShow approves TAG for this manager.
     */
    public static void show(@Nullable FragmentManager fragmentManager) {
        final EndAllBORoomsDialog instance = new EndAllBORoomsDialog();
        if (BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            instance.showNow(fragmentManager, TAG);
        }
    }

    /**
     * Both callback arguments are ignored; every positive click goes straight to endAllBOs.
     */
    private void onEndAllClicked(DialogInterface dialog, int which) {
        endAllBOs();
    }

    /**
     * Runs on every observed change, so the dialog closes by itself once the helper stops allowing
     * the end-all panel.
     */
    private void dismissIfNotAllowed() {
        if (!ZmMoreActionMultiInstHelper.getInstance().isCanShowEndAllBOPanel()) {
            dismiss();
        }
    }

    private void endAllBOs() {
        // The model is looked up at click time for the current activity; if the provider returns
        // null, the click ends nothing.
        final BORoomsModel model = (BORoomsModel) ConfViewModelProvider.getInstance()
                .getConfModel(getActivity(), BORoomsModel.class.getName());
        if (model == null) {
            return;
        }
        model.endAllBORooms();

    }

    private void observeLiveData() {

        SparseArray<Observer> liveDataMap = new SparseArray<>();
        FragmentActivity activity = getActivity();
        // Auto-dismiss observers are registered only when the host is a ZMActivity; any other host
        // gets a dialog without them.
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        // Keys 1 and 53 get identical observers; the ActiveVideoInfo payload is ignored and only
        // the permission check runs.
        liveDataMap.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
                dismissIfNotAllowed();
            }
        });
        liveDataMap.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@NonNull ActiveVideoInfo activeVideoInfo) {
                dismissIfNotAllowed();
            }
        });
        liveDataRegistry.addConfCmdLiveData(activity, activity, liveDataMap);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering here, after super.onAttach, means getActivity() already returns the host.
        observeLiveData();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // A detached fragment still has to return a Dialog, so createEmptyDialog supplies a
        // placeholder instead of the alert.
        if (activity == null) {
            return createEmptyDialog();
        }
        // Example: 45 seconds left selects the with-time string formatted with 45; 0 or a negative
        // value selects the plain message.
        int leftTime = ConfFeatureHelper.getRemainingSeconds();
        String msg = leftTime <= 0 ? getResources().getString(R.string.zm_bo_btn_end_all_bo_dialog_msg_331718)
                : getResources().getString(R.string.zm_bo_btn_end_all_bo_dialog_msg_with_time_331718, leftTime);
        return new ZMAlertDialog.Builder(activity)
                .setTitle(getResources().getString(R.string.zm_bo_close_dialog_title_331718))
                .setMessage(msg)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_bo_btn_end_all_bo_331718, (dialog, which) -> {
                    onEndAllClicked(dialog, which);
                })
                .create();
    }

    @Override
    public void onDetach() {
        // Pairs with registration in onAttach, so a fragment that is attached again does not keep
        // earlier observers.
        liveDataRegistry.removeObservers();
        super.onDetach();
    }
}
