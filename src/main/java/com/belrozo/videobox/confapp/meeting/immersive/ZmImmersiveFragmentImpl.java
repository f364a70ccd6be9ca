package com.belrozo.videobox.confapp.meeting.immersive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.lang.ref.Reference;
import java.util.HashSet;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.StringBuilderFactory;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.handler.WeakTargetUIHandler;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import us.zoom.uicommon.fragment.ZmBaseLifecycleFragment;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;
import us.zoom.proguard.InnerMsgHandler;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent;
import us.zoom.videomeetings.R;

/**
 * Immersive-layout page fragment that forwards lifecycle and toolbar events to
 * ZmImmersiveFragmentProxy and reacts to immersive-mode commands.
 */
public class ZmImmersiveFragmentImpl extends ZmBaseLifecycleFragment {
    private final static HashSet<ZmConfInnerMsgType> sMonitorConfInnerMsgTypes = new HashSet<>();

    static {
        sMonitorConfInnerMsgTypes.add(ZmConfInnerMsgType.TOOLBAR_VISIBILITY_CHANGED);
    }

    @NonNull
    private ZmImmersiveFragmentProxy mImmersiveFragmentProxy = new ZmImmersiveFragmentProxy("ZmImmersiveFragmentImpl");

    @NonNull
    private final MyWeakConfUIExternalHandler mConfUIHandler = new MyWeakConfUIExternalHandler(this);

    @NonNull
    private final static HashSet<ZmConfUICmdType> sMonitorConfUICmdTypes = new HashSet<>();

    static {
        sMonitorConfUICmdTypes.add(ZmConfUICmdType.IMMERSE_MODE_UPDATE);
        sMonitorConfUICmdTypes.add(ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD);
    }

    /**
     * Holds the fragment through a reference; commands for a collected fragment return false.
     */
    public static class MyWeakConfUIExternalHandler extends WeakTargetUIHandler<ZmImmersiveFragmentImpl> {

        public MyWeakConfUIExternalHandler(@NonNull ZmImmersiveFragmentImpl img) {
            super(img);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
            Reference<ZmImmersiveFragmentImpl> ref = mRef;
            if (ref == null) {
                return false;
            }
            ZmImmersiveFragmentImpl fragment = ref.get();
            if (fragment == null) {
                return false;
            }

            ZmConfUICmdType type = cmd.getCmdInfo().getType();
            switch (type) {
                case IMMERSE_MODE_UPDATE:
                    // Both cases refresh ZmImmersiveUtils after the proxy update; the only
                    // difference is update versus reload of the whole layout.
                    fragment.getImmersiveFragmentProxy().updateImmersiveMode(fragment);
                    MeetingUtils3.refreshImmersiveState();
                    return true;
                case IMMERSE_MODE_UPDATE_RELOAD:
                    fragment.getImmersiveFragmentProxy().reloadAll(fragment);
                    MeetingUtils3.refreshImmersiveState();
                    return true;
            }
            return false;
        }
    }

    @NonNull
    private final MyWeakConfInnerHandler mConfInnerHandler = new MyWeakConfInnerHandler(this);

    /**
     * Receives only TOOLBAR_VISIBILITY_CHANGED, as set in sMonitorConfInnerMsgTypes.
     */
    public static class MyWeakConfInnerHandler extends InnerMsgHandler<ZmImmersiveFragmentImpl> {
        private static final String TAG = "MyWeakConfInnerHandler in ZmImmersiveFragmentImpl";

        public MyWeakConfInnerHandler(@NonNull ZmImmersiveFragmentImpl sinkImmersiveFragment) {
            super(sinkImmersiveFragment);
        }

        @Override
        public <T> boolean handleInnerMsg(@NonNull ConferenceMessage<T> msg) {
            ZMLog.d(TAG, StringBuilderFactory.create("handleInnerMsg msg=%s mRef=").append(mRef).toString(), msg.toString());
            Reference<ZmImmersiveFragmentImpl> pWR = mRef;
            if (pWR == null) {
                return false;
            }
            ZmImmersiveFragmentImpl fragment = pWR.get();
            if (fragment == null) {
                return false;
            }
            ZmConfInnerMsgType msgType = msg.getType();
            T value = msg.getData();
            switch (msgType) {
                case TOOLBAR_VISIBILITY_CHANGED:
                    if (value instanceof Boolean) {
                        fragment.onToolbarVisibilityChanged((Boolean) value);
                    }
                    return true;
            }
            return false;
        }
    }

    /**
     * The position goes into the arguments Bundle so it survives fragment re-creation.
     */
    public static @NonNull ZmImmersiveFragmentImpl newInstance(int position) {
        ZmImmersiveFragmentImpl fragment = new ZmImmersiveFragmentImpl();
        Bundle args = ZmImmersiveFragmentProxy.createArgs(position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersiveFragmentProxy.onActivityCreated(this);
        // Registers in onActivityCreated and unregisters in onDestroyView; when the view is
        // rebuilt, onActivityCreated runs again and the handlers are registered anew.
        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Immersive, mConfUIHandler, sMonitorConfUICmdTypes);
        ConfUIListenerRegistry.addInnerMsgListener(this, ZmUISessionType.Immersive, mConfInnerHandler, sMonitorConfInnerMsgTypes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mImmersiveFragmentProxy.onCreateView();
        return inflater.inflate(R.layout.fragment_custom_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // The proxy is torn down before the handlers are unregistered.
        mImmersiveFragmentProxy.onDestroyView();
        ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Immersive, mConfUIHandler, sMonitorConfUICmdTypes, true);
        ConfUIListenerRegistry.removeInnerMsgListener(this, ZmUISessionType.Immersive, mConfInnerHandler, sMonitorConfInnerMsgTypes, true);
        super.onDestroyView();
    }

    @Override
    public void onRealPause() {
        mImmersiveFragmentProxy.onPause();
        super.onRealPause();
    }

    @Override
    public void onRealResume() {
        // Pause tells the proxy before super, and resume tells it after super, so the proxy runs
        // inside the base class's active window.
        super.onRealResume();
        mImmersiveFragmentProxy.onResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImmersiveFragmentProxy.onViewCreated(view, savedInstanceState);
        // The proxy gets onViewCreated before initView, matching the order of the proxy calls.
        mImmersiveFragmentProxy.initView(view);
        // Tapping the page toggles the toolbar, which later comes back as
        // TOOLBAR_VISIBILITY_CHANGED; this only happens inside a ConfActivityNormal.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolbarController.sendIntent(v.getContext(), SwitchToolbarVisibilityIntent.SwitchVisibilityOnSingleTap.INSTANCE);
            }
        });
    }

    private @NonNull ZmImmersiveFragmentProxy getImmersiveFragmentProxy() {
        return mImmersiveFragmentProxy;
    }

    private void onToolbarVisibilityChanged(boolean visible) {
        mImmersiveFragmentProxy.onToolbarVisibilityChanged(visible);
    }
}
