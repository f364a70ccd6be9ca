/*
 * Shows an audio-connection dialog for one user and reacts to conference events while it is open.
 * Before the parent builds the dialog, three observer maps are registered on one
 * AddOrRemoveConfLiveData holder, keyed by a live-data type, a UI command type and a numeric user
 * command. A silent-mode change calls dismissIfAudioConnected, an audio-type change calls
 * refreshAudioStatus, and the user command passes its ActiveVideoInfo to onActiveVideoChanged. All
 * of these observers are removed together in onDestroyView.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;

public class ConfObserverDialog extends ConnectAudioDialog {

    /**
     * Single holder for every observer this dialog registers, so one removeObservers call in
     * onDestroyView detaches all three groups.
     */
    @NonNull
    private AddOrRemoveConfLiveData confLiveData = new AddOrRemoveConfLiveData();

    /**
     * A null activity shows nothing. Otherwise the user id is stored in the fragment arguments and
     * the dialog is shown with the class name as its fragment tag.
     */
    public static void showDialog(@Nullable ZMActivity activity, long userId) {
        if (activity == null) {
            return;
        }
        ConfObserverDialog dialog = new ConfObserverDialog();
        Bundle args = new Bundle();
        args.putLong("arg_user_id", userId);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), ConfObserverDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Observers are registered before super.onCreateDialog builds the dialog, each bound to
        // the owner returned by UiUtils.getViewLifecycleOwnerSafe.
        registerRaiseHandObserver();
        registerAudioTypeObserver();
        registerSilentModeObserver();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clears the observers added in onCreateDialog before the parent tears down its view.
        confLiveData.removeObservers();
        super.onDestroyView();
    }

    private void registerSilentModeObserver() {
        HashMap<ZmConfLiveDataType, Observer> map = new HashMap<>();
        map.put(ZmConfLiveDataType.CONF_SILENT_MODE_CHANGED,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        dismissIfAudioConnected();
                    }
                });
        confLiveData.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    private void registerAudioTypeObserver() {
        HashMap<ZmConfUICmdType, Observer> map = new HashMap<>();
        map.put(ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED,
                new Observer<Long>() {
                    @Override
                    public void onChanged(@Nullable Long data) {
                        // A null payload is reported under the command name and ignored, so
                        // refreshAudioStatus runs only for a real audio-type value.
                        if (data == null) {
                            ErrorReporter.logNullPointer("MY_AUDIO_TYPE_CHANGED");
                            return;
                        }

                        refreshAudioStatus();
                    }
                });
        confLiveData.addUICmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    private void registerRaiseHandObserver() {
        SparseArray<Observer> map = new SparseArray<Observer>();
        map.put(43, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo data) {
                // Null payloads are reported and dropped, so onActiveVideoChanged always receives
                // a non-null ActiveVideoInfo.
                if (data == null) {
                    ErrorReporter.logNullPointer("CMD_USER_RAISE_HAND");
                    return;
                }
                onActiveVideoChanged(data);
            }
        });
        confLiveData.addUserCmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

}
