/*
 * Confirmation dialog subclass that watches one conference command while its view exists and calls
 * dismissIfStateUnchanged when the command delivers a value. The binder is created lazily in
 * observeCommands, which runs from onCreateView, and its observers are removed in onDestroyView.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.fragment.BaseDialogFragment;

public class NewGRMoveConfirmDialog extends GRMoveConfirmBaseDialog {
    /**
     * Null until the first observeCommands call and reused afterwards, hence the null check in
     * onDestroyView.
     */
    @Nullable
    protected AddOrRemoveConfLiveData liveDataBinder = null;

    /**
     * The class name is the tag for both the shouldShow check and showNow.
     */
    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        if (BaseDialogFragment.shouldShow(fragmentManager, NewGRMoveConfirmDialog.class.getName(), null)) {
            NewGRMoveConfirmDialog newGRMoveConfirmDialog = new NewGRMoveConfirmDialog();
            newGRMoveConfirmDialog.showNow(fragmentManager, NewGRMoveConfirmDialog.class.getName());
        }
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "ZmNewGRMoveConfirmDialog";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        observeCommands();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (liveDataBinder != null) {
            liveDataBinder.removeObservers();
        }
    }

    private void observeCommands() {
        // Reusing an existing binder keeps one instance across repeated onCreateView calls.
        if (liveDataBinder == null) {
            liveDataBinder = new AddOrRemoveConfLiveData();
        }
        final SparseArray<Observer> active = new SparseArray<>();
        // Key 234 carries a Boolean; null is reported and ignored, while any non-null value, true
        // or false, leads to dismissIfStateUnchanged.
        active.put(234,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean videoInfo) {
                        if (videoInfo == null) {
                            ErrorReporter.logNullPointer("CMD_CONF_PANELIST_ENTER_GR_FREELY_CHANGED");
                            return;
                        }
                        dismissIfStateUnchanged();
                    }
                });
        // Tied to the view lifecycle owner from UiUtils.getViewLifecycleOwnerSafe; onDestroyView
        // also removes the observers explicitly.
        liveDataBinder.addConfCmdLiveData(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), active);
    }
}
