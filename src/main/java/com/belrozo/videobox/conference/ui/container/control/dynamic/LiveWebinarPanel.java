/*
 * Hosts a LiveWebinarView and keeps it current by calling its refreshUI whenever one of several
 * conference signals fires. bindView registers observers through the inherited liveDataHelper,
 * passing the activity as both arguments. They cover a UI command, two numeric conference commands
 * and a live-data type. Each observer calls refresh on a non-null value and reports a null one.
 * bindView then binds the view and forwards its live toggle to the conference view model. All
 * registration is skipped when no activity is available.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.view.LiveWebinarView;

import java.util.HashMap;

import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class LiveWebinarPanel extends DynamicPanel {

    public LiveWebinarPanel(@NonNull DynamicPanelHost host) {
        super(host);
    }

    @Nullable
    private LiveWebinarView webinarView;

    @Override
    public void bindView(@NonNull ViewGroup root) {
        super.bindView(root);
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Observers are attached before webinarView is looked up, so refresh must tolerate a null
        // view.
        observeUiCmds(activity);
        observeCmds(activity);
        observeLiveData(activity);
        webinarView = root.findViewById(R.id.dynamicLiveWebinar);
        webinarView.setLiveClickListener(new LiveWebinarView.LiveClickListener() {
            @Override
            public void onLiveClick(boolean isOn) {
                // The toggle state is published as the ON_CC_OPTION_CHANGE value. A missing view
                // model or live data drops it without notice.
                ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(getActivity(), ConfViewModel.class.getName());
                if (viewModel != null) {
                    ZmMutableLiveData liveData = viewModel.getMutableLiveData(ZmConfLiveDataType.ON_CC_OPTION_CHANGE);
                    if (liveData != null) {
                        liveData.setValue(isOn);
                    }
                }
            }
        });
    }

    private void observeCmds(@NonNull ZMActivity lifeActivity) {
        // Command ids are the SparseArray keys, each mapped to its own Boolean observer.
        SparseArray<Observer> args = new SparseArray<>();
        args.put(177, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean changed) {
                if (changed == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_LIVE_TRANSCRIPTION_STATUS_CHANGED");
                    return;
                }
                refresh();
            }
        });
        args.put(28, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean changed) {
                if (changed == null) {
                    ErrorReporter.logNullPointer("CMD_SHOW_PARCTICESESSION_STATUS_CHANGED");
                    return;
                }
                refresh();
            }
        });
        liveDataHelper.addConfCmdLiveData(lifeActivity, lifeActivity, args);
    }

    private void observeLiveData(@NonNull ZMActivity lifeActivity) {
        HashMap<ZmConfLiveDataType, Observer> observers = new HashMap<>();
        observers.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<ConfViewOptions>() {
            @Override
            public void onChanged( @Nullable ConfViewOptions confViewOptions) {
                if (confViewOptions == null) {
                    ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
                    return;
                }
                refresh();
            }
        });
        liveDataHelper.addObservers(lifeActivity, lifeActivity, observers);
    }

    private void observeUiCmds(@NonNull ZMActivity lifeActivity) {
        HashMap<ZmConfUICmdType, Observer> observers = new HashMap<>();
        observers.put(ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long myStatus) {
                if (myStatus == null) {
                    ErrorReporter.logNullPointer("MY_AUDIO_TYPE_CHANGED");
                    return;
                }
                refresh();
            }
        });
        liveDataHelper.addUICmdObservers(lifeActivity, lifeActivity, observers);
    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmDynamicLiveWebinar";
    }

    @Override
    public void refresh() {
        // Signals that arrive before bindView finds the view are ignored.
        if (webinarView != null) {
            webinarView.refreshUI();
        }
    }
}
