/*
 * Concrete host key dialog. showEnterDialog passes the host name in the arguments. onSubmit closes
 * the dialog, verifies the key with ConfHelper and routes the result. A rejected key opens
 * HostKeyErrorDialog, whose retry reopens this dialog; an accepted key posts TRUE to the
 * conference view model's SHOW_VERIFY_HOST_KEY_DIALOG event.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;

import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.utils.StringUtils;

public class EnterHostKeyDialog extends EnterHostKeyBaseDialog {
    public static void showEnterDialog(FragmentManager fragmentManager, String host, String dialogTag) {
        Bundle args = new Bundle();
        EnterHostKeyDialog dialog = new EnterHostKeyDialog();
        // The caller chooses the tag; HostKeyErrorDialog reopens this dialog using the class name
        // as the tag.
        args.putString(EnterHostKeyBaseDialog.hostNameArgKey, host);
        dialog.setArguments(args);
        dialog.show(fragmentManager, dialogTag);
    }

    @Override
    public void onSubmit() {
        String hostKey = hostKeyInput.getText().toString();
        if (StringUtils.isEmptyOrNull(hostKey)) {
            return;
        }
        // The dialog is dismissed before verification, so it is gone whichever way the check turns
        // out.
        dismissAllowingStateLoss();
        boolean ok = ConfHelper.verifyHostKey(hostKey);
        if (!ok) {
            HostKeyErrorDialog.showErrorDialog(this.getFragmentManager());
            return;
        }
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(this.getActivity());
        // Without a conference view model for the activity, a verified key posts no event.
        if (viewModel == null) {
            return;
        }

        EventLiveData dataLiveData = viewModel.getSingleLiveDataHolder().getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_VERIFY_HOST_KEY_DIALOG);

        if (dataLiveData != null) {
            dataLiveData.setValue(Boolean.TRUE);
        }
    }
}
