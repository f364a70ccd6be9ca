/*
 * Extends the attention-tracking base with LiveData observers that feed its matching methods. User
 * UI events go to dismissIfUserInList. Four conference commands, keyed by integer in a
 * SparseArray, each pass the event's instance type and user id to onUserChanged. Both groups are
 * registered in onCreateDialog before the base dialog is created and bound to the view lifecycle
 * owner. They are removed together in onDestroyView through one shared AddOrRemoveConfLiveData.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;

import java.util.HashMap;
import java.util.List;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;

/**
 * Base dialog that dismisses itself on user events and host, co-host or moderator changes.
 **/
public abstract class UserEventDialog extends AttentionTrackDialog {

    /**
     * Shared by both registration methods, so one removeObservers call clears the user-event
     * observers and the command observers alike.
     */
    @NonNull
    private AddOrRemoveConfLiveData liveData = new AddOrRemoveConfLiveData();

    private void registerUserEventObservers() {
        final HashMap<ZmConfLiveDataType, Observer> liveDataList = new HashMap<>();
        liveDataList.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<ConfViewOptions>() {
            @Override
            public void onChanged(@Nullable ConfViewOptions viewOptions) {
                if (viewOptions == null) {
                    ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
                    return;
                }
                // The row count gates the check and the column count is passed as the instance
                // type. Example: row count 1, column count 2 and ids [5, 7] check both ids under
                // instance type 2; any other row count does nothing.
                int row = viewOptions.getRowCount();
                int instType = viewOptions.getColumnCount();
                List<Long> userIds = viewOptions.getUserIds();
                if (row == 1) {
                    dismissIfUserInList(instType, userIds);
                }
            }
        });

        liveData.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), liveDataList);
    }

    private void registerHostObservers() {
        final SparseArray<Observer> liveDataList = new SparseArray<>();
        // Keys 1, 53, 54 and 29 all get the same handler, and only the label logged for a null
        // payload differs. A null payload skips onUserChanged.
        liveDataList.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_HOST_CHANGED");
                    return;
                }
                onUserChanged(activeVideoInfo.getConfInstType(), activeVideoInfo.getUserId());
            }
        });
        liveDataList.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                onUserChanged(activeVideoInfo.getConfInstType(), activeVideoInfo.getUserId());
            }
        });
        liveDataList.put(54, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_USER_REVOKECOHOST");
                    return;
                }
                onUserChanged(activeVideoInfo.getConfInstType(), activeVideoInfo.getUserId());
            }
        });
        liveDataList.put(29, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_BO_MODERATOR_CHANGED");
                    return;
                }
                onUserChanged(activeVideoInfo.getConfInstType(), activeVideoInfo.getUserId());
            }
        });

        // The integer-keyed command observers go through addConfCmdLiveData, while the type-keyed
        // map above goes through addObservers.
        liveData.addConfCmdLiveData(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), liveDataList);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Both registrations run on every dialog creation, before the base class builds the
        // dialog.
        registerHostObservers();
        registerUserEventObservers();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the base class tears down the view.
        liveData.removeObservers();
        super.onDestroyView();
    }
}
