/*
 * Opens the participant-list appearance dialog for a user and template id; the static
 * showAppearanceDialog puts these into the argument bundle with type 1. The dialog holds an
 * AddOrRemoveConfLiveData and removes its observers in onDestroyView, before the base class tears
 * down the view.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;

public class ChangePlistAppearanceDialog extends AbstractChangePlistAppearanceDialog {

    private static final String TAG = "ZmNewChangePlistAppearanceDialog";

    @NonNull private AddOrRemoveConfLiveData viewModel = new AddOrRemoveConfLiveData();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setupDialog();
        return super.onCreateDialog(savedInstanceState);
    }

    private void setupDialog() {
    }

    public static void showAppearanceDialog(@Nullable FragmentManager fm, long userID, @Nullable String id) {
        if (fm == null) return;
        ChangePlistAppearanceDialog dlg = new ChangePlistAppearanceDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userID);
        bundle.putString("templateid", id);
        bundle.putInt("type", 1);
        dlg.setArguments(bundle);
        // Added under TAG, so the fragment manager can find it by that tag. With a null manager,
        // nothing is shown.
        dlg.show(fm, TAG);
    }

    @Override
    public void onDestroyView() {
        viewModel.removeObservers();
        super.onDestroyView();
    }

}
