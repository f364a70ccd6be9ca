/*
 * Adds view-mode tracking and an unmute path to SpotlightUnmuteDialog. The class name serves as
 * the fragment tag that the static helpers use to show, find and dismiss the dialog. When its view
 * is created, the dialog observes conference view-mode changes and closes itself on a switch to
 * silent view. A confirmed unmute asks AudioConfPipModel to unmute with a permission request.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel;

import java.util.HashMap;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.activity.ZMActivity;

public class ViewModeDialog extends SpotlightUnmuteDialog {

    @NonNull
    private final AddOrRemoveConfLiveData liveDataRegistry = new AddOrRemoveConfLiveData();

    /**
     * There is no shouldShow check, so each call adds a new instance under the same tag; show()
     * commits asynchronously.
     */
    public static void show(@NonNull ZMActivity activity) {
        ViewModeDialog newDialog = new ViewModeDialog();
        newDialog.show(activity.getSupportFragmentManager(),
                ViewModeDialog.class.getName());
    }

    public static void dismissIfShowing(@NonNull FragmentManager friendlymanager) {
        // The cast assumes any fragment under this tag is a ViewModeDialog. If none is found,
        // nothing happens.
        ViewModeDialog dialog = (ViewModeDialog) friendlymanager.findFragmentByTag(ViewModeDialog.class.getName());
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void registerObservers() {
        final HashMap<ZmConfLiveDataType, Observer> map = new HashMap<>();
        map.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED, new Observer<ZmConfViewMode>() {
            @Override
            public void onChanged(@Nullable ZmConfViewMode viewMode) {
                if (viewMode == null) {
                    ErrorReporter.logNullPointer("ON_CONF_VIEW_MODE_CHANGED");
                    return;
                }
                // Only SILENT_VIEW closes the dialog; other modes leave it open.
                if (viewMode == ZmConfViewMode.SILENT_VIEW) {
                    dismiss();
                }
            }
        });
        // Bound to the view lifecycle owner from UiUtils.
        this.liveDataRegistry.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), map);
    }

    @Nullable
    public static ViewModeDialog findInstance(@NonNull FragmentManager fragmentManager) {
        // Null when no fragment has this tag.
        return (ViewModeDialog) fragmentManager.findFragmentByTag(ViewModeDialog.class.getName());
    }

    @Override
    public void onUnmuteConfirmed() {
        // The audio model is the conf view model's part of that class. If there is no conf view
        // model, the confirmation does nothing.
        AudioConfPipModel audioPipVM = (AudioConfPipModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(), AudioConfPipModel.class.getName());
        if (audioPipVM != null) {
            audioPipVM.requestUnmuteWithPermission();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Observers are registered here in onCreateView, before the base view is built, rather
        // than in onCreateDialog.
        registerObservers();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
