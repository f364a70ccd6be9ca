/*
 * Composite proxy that owns three child proxies and forwards attach and detach to them. attach
 * stores the activity, builds a fresh set of children and attaches each one. detach detaches and
 * drops the children before the base class removes observers and clears the activity.
 */
package com.belrozo.videobox.conference.ui.proxy;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.belrozo.videobox.conference.ui.proxy.pip.ConfPipDialogUIProxy;
import com.belrozo.videobox.conference.ui.proxy.pip.ConfStatePipUIProxy;
import com.belrozo.videobox.conference.ui.proxy.pip.ConfStatusPipUIProxy;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;

public class ConfMainUIProxy extends AbstractUIProxy {
    @NonNull
    private List<AbstractUIProxy> childProxies = new ArrayList<>();

    @Override
    public void attach(@NonNull ZMActivity activity) {
        super.attach(activity);
        // The children are rebuilt on every attach, so each attach works on new child instances.
        rebuildChildProxies();
        for (AbstractUIProxy proxy : childProxies) {
            proxy.attach(activity);
        }
        // A missing view model is only reported; the children are already attached and stay
        // attached.
        if (ConfViewModelProvider.getInstance().getConfViewModel(activity) == null) {
            ErrorReporter.logNullPointer("attach");
        }
    }

    @Override
    public void detach() {
        for (AbstractUIProxy proxy : childProxies) {
            proxy.detach();
        }
        childProxies.clear();
        super.detach();
    }

    @NonNull
    @Override
    public String getProxyName() {
        return "ZmConfMainUIProxy";
    }

    private void rebuildChildProxies() {

        // Detaching earlier children first keeps a second attach without a detach from leaving the
        // old ones registered.
        for (AbstractUIProxy proxy : childProxies) {
            proxy.detach();
        }
        childProxies.clear();
        childProxies.add(new ConfStatusPipUIProxy());
        childProxies.add(new ConfPipDialogUIProxy());
        childProxies.add(new ConfStatePipUIProxy());
    }
}
