/*
 * Hosts the cloud document panel inside a meeting scene and keeps it in step with meeting UI
 * commands. onCreateView inflates the layout, and onViewCreated keeps a reference to the panel
 * view that later calls null-check. registerUIs attaches observers for three command types. Those
 * observers stop annotation and hide the keyboard when the document is hidden or the active source
 * changes, and they forward document status to CloudDocHelper. On tablets, onRealResume turns
 * window fullscreen on. onRealPause and onDestroy turn it off again, and every one of these three
 * calls also sets the meeting service's forced-fullscreen flag to match.
 */
package com.belrozo.annotate;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.annotate.newannoview.ZmNewAnnoCloudView;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashMap;

import us.zoom.core.helper.ZMLog;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.proguard.CloudDocHelper;
import us.zoom.proguard.DensityUtil;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.proguard.ZmActiveSourceData;
import com.belrozo.videobox.conference.ui.fragment.main.ZmBaseSceneFragment;
import us.zoom.bridge.BridgeHolder;
import us.zoom.videomeetings.R;

public class ZmCloudDocumentFragment extends ZmBaseSceneFragment {
    private static final String TAG = "ZmCloudDocumentFragment";

    /**************************************
     *
     * component of fragment
     *
     **************************************
     */

    @Nullable
    private ZmNewAnnoCloudView view;

    /**
     * Shared cleanup for view teardown, a hidden document and a changed active source: the
     * keyboard is dismissed before the panel's annotation session is stopped.
     */
    private void annoStopAndHideKeyboard() {
        FragmentActivity activity = getActivity();
        if (null != activity) {
            KeyboardUtils.hideKeyboard(activity);
        }
        if (null != view) {
            view.onAnnoStop();
        }
    }

    private void clearFullscreen() {
        Activity activity = getActivity();
        // Fullscreen is only handled on tablets; on phones, or once the fragment is detached,
        // neither the window nor the meeting service is touched.
        if (activity == null || !AnnoUtil.isTablet(activity)) {
            return;
        }
        // Window flags are left alone on displays with a cutout, but the meeting service is still
        // told to leave forced fullscreen.
        if (!DensityUtil.hasDisplayCutout(activity)) {
            Window window = activity.getWindow();
            if (window != null) {
                // Window.setFlags only changes bits in the mask, so passing the complement of
                // FLAG_FULLSCREEN with FLAG_FULLSCREEN as mask clears just that one bit;
                // setFullscreen passes the flag itself to set it.
                window.setFlags(~WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        IZmMeetingService meetingService = BridgeHolder.getInstance().getService(IZmMeetingService.class);
        if (meetingService != null) {
            meetingService.setForceFullScreen(meetingService.getMainConfViewModel(getActivity()), false);
        }
    }

    private void initConfUICmdLiveData() {
        // Maps each command type to its observer; the raw Observer type lets observers with
        // different payload types share one map.
        HashMap<ZmConfUICmdType, Observer> observers = new HashMap<>();
        observers.put(ZmConfUICmdType.CLOUD_DOCUMENT_ON_ACTIVE_SOURCE_CHANGED, new Observer<ZmActiveSourceData>() {
            @Override
            public void onChanged(ZmActiveSourceData data) {
                if (data == null) {
                    return;
                }
                onActiveSourceChanged();
            }
        });
        // The payload is a pair of document id and status code, handed unchanged to CloudDocHelper
        // together with the current activity.
        observers.put(ZmConfUICmdType.DASHBOARD_UPDATE_DOC_STATUS, new Observer<Pair<String, Integer>>() {
            @Override
            public void onChanged(Pair<String, Integer> data) {
                if (data == null) {
                    return;
                }
                CloudDocHelper.updateDocStatus(getActivity(), data.first, data.second);
            }
        });
        observers.put(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                if (data == null) {
                    return;
                }
                ZMLog.d(TAG, "onChanged: " + data);
                // Only a false value is acted on; true is logged and otherwise ignored here.
                if (!data) {
                    //means to hide cloud document.
                    annoStopAndHideKeyboard();
                }
            }
        });
        // The observers are registered for the activity against the lifecycle owner that
        // DensityUtil returns for this fragment, and unRegisterUIs removes nothing itself.
        mBaseAddOrRemoveConfLiveDataImpl.addUICmdObservers(getActivity(), DensityUtil.getLifecycleOwner(this), observers);
    }

    private void onActiveSourceChanged() {
        // Without a panel view there is no annotation session to stop, so the helper is not
        // notified either.
        if (null == view) {
            return;
        }
        annoStopAndHideKeyboard();
        ZMLog.d(TAG, "onActiveSourceChanged");
        CloudDocHelper.notifyActiveSourceChanged();
    }

    private void setFullscreen() {
        Activity activity = getActivity();
        if (activity == null || !AnnoUtil.isTablet(activity)) {
            return;
        }
        if (!DensityUtil.hasDisplayCutout(activity)) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        IZmMeetingService meetingService = BridgeHolder.getInstance().getService(IZmMeetingService.class);
        if (meetingService != null) {
            meetingService.setForceFullScreen(meetingService.getMainConfViewModel(getActivity()), true);
        }
    }

    /**************************************
     *
     * life cycle callback of fragment
     *
     **************************************
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that fullscreen is also cleared when the fragment is
        // destroyed without a final real pause.
        clearFullscreen();
    }

    @Override
    public void onDestroyView() {
        // Stops annotation before super.onDestroyView so that the panel is still attached while it
        // shuts down.
        annoStopAndHideKeyboard();
        super.onDestroyView();
    }

    @Override
    public void onRealPause() {
        super.onRealPause();
        CloudDocHelper.onPause();
        // Pause and resume are mirrored: the helper is paused and fullscreen dropped here, and
        // both are restored in onRealResume.
        clearFullscreen();
    }

    @Override
    public void onRealResume() {
        super.onRealResume();
        CloudDocHelper.onResume();
        setFullscreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        final IZmMeetingService service = BridgeHolder.getInstance().getService(IZmMeetingService.class);
        if (service != null) {
            // Runs on every plain resume, not only on a real resume, to report to the meeting
            // service that the presenter's cloud document UI is showing.
            service.onPresenterCloudDocUIShowed(service.getMainConfViewModel(getActivity()));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view.findViewById(R.id.panelCloudDocumentView);
    }

    /**************************************
     *
     * Inherited method of ZmBaseConfFragment
     *
     **************************************
     */
    public static ZmCloudDocumentFragment newInstance() {
        return new ZmCloudDocumentFragment();
    }

    @NonNull
    @Override
    public String getFragmentTAG() {
        return "cloud_document_fragment";
    }

    @NonNull
    @Override
    public String getTAG() {
        return TAG;
    }

    /**
     * Left empty because the command observers are attached in registerUIs.
     */
    @Override
    public void initLiveData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_fragment_cloud_document_layout, container, false);
    }

    @Override
    public void registerUIs() {
        initConfUICmdLiveData();
    }

    @Override
    public void unRegisterUIs() {

    }
}
