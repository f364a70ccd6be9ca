/*
 * Live-stream dialog built on ZmBaseLiveStreamDialog that refreshes itself when host roles change.
 * In onCreateDialog, before the base builds the dialog, it registers observers through an
 * AddOrRemoveConfLiveData for user command ids 53, 54 and 1, logged as co-host assigned, co-host
 * revoked and host changed, and each calls refresh(). onDestroyView removes these observers.
 * show() opens the dialog only from an active activity, only when BaseDialogFragment.shouldShow
 * allows this class-name tag, and only when the item list is non-empty.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;

public class NewLiveStreamDialog extends ZmBaseLiveStreamDialog {

    /**
     * Each dialog instance has its own holder, which keeps the command observers from registration
     * until onDestroyView.
     */
    @NonNull
    protected AddOrRemoveConfLiveData liveStreamViewModel = new AddOrRemoveConfLiveData();

    public NewLiveStreamDialog() {
        setCancelable(true);
    }

    @NonNull
    @Override
    public String getDialogTag() {
        return "ZmNewLiveStreamDialog";
    }

    /**
     * Maps command id to observer; a null payload is reported and skipped, and any non-null
     * payload triggers refresh().
     */
    private void observeHostChanges() {
        SparseArray<Observer> observableMap = new SparseArray<>();
        observableMap.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                refresh();
            }
        });

        observableMap.put(54, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_REVOKECOHOST");
                    return;
                }
                refresh();
            }
        });

        observableMap.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_HOST_CHANGED");
                    return;
                }
                refresh();
            }
        });
        // The observers are bound to the view lifecycle owner obtained through UiUtils.
        liveStreamViewModel.addUserCmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), observableMap);
    }

    /**
     * Returns the dialog that was shown, or null whenever any gate below stops it.
     */
    @Nullable
    public static NewLiveStreamDialog show(@Nullable ZMActivity zmActivity) {
        if (zmActivity == null || !zmActivity.isActive()) {
            return null;
        }

        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        if (BaseDialogFragment.shouldShow(fragmentManager, NewLiveStreamDialog.class.getName(), null)) {
            NewLiveStreamDialog dialog = new NewLiveStreamDialog();
            // The items are checked on a fresh instance before it is shown; an empty list means no
            // dialog is shown and null is returned.
            if (CollectionUtils.isEmpty(dialog.getLiveStreamItems())) {
                return null;
            }
            dialog.show(fragmentManager, NewLiveStreamDialog.class.getName());
            return dialog;
        }
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Observers must be in place before the base builds the dialog; this runs on every dialog
        // creation.
        observeHostChanges();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the base tears down the view, pairing with the registration
        // in onCreateDialog.
        liveStreamViewModel.removeObservers();
        super.onDestroyView();
    }
}
