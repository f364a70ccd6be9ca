/*
 * Turns main-session change notifications from the conference service registry into a live-data
 * signal for the owning view model. The listener is registered under the MODULE_BO key in
 * onCreated and unregistered in both onDestroyed and onCleared, so either teardown path detaches
 * it. Each notification posts true to the ON_MAIN_SESSION_STATE_CHANGED live data.
 */
package com.belrozo.videobox.conference.viewmodel.model.pip;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.ConfMainSessionListener;
import com.belrozo.videobox.conference.service.ConfServiceRegistry;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.BOLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;

import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.module.ZmModules;

public class BoConfPipModel extends ConfBaseModel {

    public BoConfPipModel(@NonNull ZmBaseConfViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public void onCreated() {
        super.onCreated();
        ConfServiceRegistry.registerListener(ZmModules.MODULE_BO.toString(), mainSessionListener);
    }

    @Override
    public void onDestroyed() {
        // Unregistering before super.onDestroyed stops callbacks from reaching a model that is
        // being torn down.
        ConfServiceRegistry.unregisterListener(ZmModules.MODULE_BO.toString(), mainSessionListener);
        super.onDestroyed();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        ConfServiceRegistry.unregisterListener(ZmModules.MODULE_BO.toString(), mainSessionListener);
    }

    @NonNull
    private ConfMainSessionListener mainSessionListener = new ConfMainSessionListener() {
        @Override
        public void onMainSessionChanged(byte[] data) {
            // The byte payload is ignored, so observers only learn that the main session changed
            // and must fetch any details themselves.
            ZmMutableLiveData<Boolean> liveData = getMutableLiveData(BOLiveDataType.ON_MAIN_SESSION_STATE_CHANGED);
            // If no live data is bound to this type, the notification is dropped.
            if (liveData != null) {
                liveData.setValue(true);
            }
        }
    };

    @NonNull
    @Override
    public String getTag() {
        return "ZmBoConfPipModel";
    }

}
