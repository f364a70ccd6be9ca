/*
 * Concrete end-all dialog whose confirm action asks the EndAllBOViewModel from
 * ConfViewModelProvider to end all rooms.
 */
package com.belrozo.videobox.conference.ui.dialog;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.EndAllBOViewModel;

public class NewEndAllBORoomsDialog extends AbstractEndAllBODialog {

    private static final String TAG = "ZmNewEndAllBORoomsDialog";

    /**
     * The instance is created before the check but shown, synchronously via showNow, only when
     * shouldShow allows TAG on this manager.
     */
    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        NewEndAllBORoomsDialog newDialog = new NewEndAllBORoomsDialog();
        if (shouldShow(fragmentManager, TAG, null)) {
            newDialog.showNow(fragmentManager, TAG);
        }
    }

    @Override
    public void onConfirmEndAll() {
        EndAllBOViewModel viewModel = (EndAllBOViewModel) ConfViewModelProvider.getInstance()
                .getViewModel(getActivity(), EndAllBOViewModel.class.getName());
        // Nothing happens if the provider has no such view model for this activity.
        if (viewModel != null) {
            viewModel.endAllRooms();
        }
    }
}
